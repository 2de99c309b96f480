/*
 * Evaluates compiled density-function trees for final density, final-final density and the
 * temperature, vegetation, continents and erosion samplers, each as a single-point evalSingle
 * method and a batched evalMulti method that fills a result array. Every public entry delegates
 * down a chain of private node methods, with arithmetic done inline and leaf samples sent through
 * the InvocationShim helpers to the stored DensityFunction and NoiseHolder fields. Temporary
 * NoisePos objects and scratch double arrays are borrowed from the caller's DfcObjectCache and
 * recycled once their values are read. The two IFastCacheLike fields are optional; when present
 * they are consulted before recomputing, and the postprocess methods bind them to this class's
 * compiled evaluation paths.
 */
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionFill;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionNoiseSample;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionSample;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeMathHelperClampedMap;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_2 implements CompiledEntry {

    // Dependencies
    private final DensityFunction.NoiseHolder field_0; // noiseTemperature
    private final DensityFunction.NoiseHolder field_8; // noiseVegetation
    private final DensityFunction.NoiseHolder field_18; // noiseContinents
    private final DensityFunction field_84; // densityA
    private final DensityFunction field_85; // densityB
    /**
     * May be null; method_226 then evaluates method_227 directly, and postprocess_field_86 passes
     * the null through unchanged.
     */
    private final IFastCacheLike field_86; // cacheA
    /**
     * May be null; method_241 then runs method_235 on every call without storing anything.
     */
    private final IFastCacheLike field_87; // cacheB
    private final DensityFunction field_88; // beardifier

    /**
     * Scales method_10_CoordinateNode by 1500, so an input of 2.0 yields 3000.0.
     */
    private final double method_225_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 1.5e3 * this.method_10_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }
    /**
     * Read-through cache around method_227: without a cache it computes every time, otherwise it
     * returns a stored value or computes, stores and returns one.
     */
    private final double method_226_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        var cache = this.field_86;
        if (cache == null)
            return this.method_227_MulNode(x, y, z, evalType, dfcObjectCache);

        var value = cache.c2me$getCached(x, y, z, evalType);
        // this raw bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        // On a miss the value is computed and stored under the same position and evalType, so the
        // next identical lookup hits.
        value = this.method_227_MulNode(x, y, z, evalType, dfcObjectCache);
        cache.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Returns 0.8 times the sum of densityA and densityB; samples of 0.5 and 0.25 give 0.8 * 0.75
     * = 0.6.
     */
    private final double method_227_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 0.8 * this.method_228_AddNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_228_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_229_InterpolatedNoiseSamplerNode(x, y, z, evalType, dfcObjectCache)
                + this.method_230_InterpolatedNoiseSamplerNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * The pooled NoisePos is only valid until recycled, so the sample is held in a local first and
     * the object is returned to the pool before the value.
     */
    private final double method_229_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x, y, z, evalType, dfcObjectCache);
        final double value = (invokeDensityFunctionSample(this.field_84, noisePos));
        dfcObjectCache.recycle(noisePos);
        return value;
    }

    private final double method_230_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x, y, z, evalType, dfcObjectCache);
        final double value = (invokeDensityFunctionSample(this.field_85, noisePos));
        dfcObjectCache.recycle(noisePos);
        return value;
    }

    /**
     * Batch form of method_227: res is filled with the sum first, then scaled by 0.8 in place,
     * giving the same per-point result as the single path.
     */
    private final void method_231_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_232_AddNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = (0.8 * res[i]);
        }
    }

    private final void method_232_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Only one scratch array is borrowed because res itself holds the first term; the scratch
        // must be recycled after the sum loop, since recycling earlier would let the pool hand it
        // out while still being read.
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_233_InterpolatedNoiseSamplerNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_234_InterpolatedNoiseSamplerNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += density2[i];
        }
        dfcObjectCache.recycle(density2);
    }

    private final void method_233_InterpolatedNoiseSamplerNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // A one-point batch samples point 0 directly, avoiding the EachApplierVanillaInterface
        // allocation; larger batches let the density function fill res in one call.
        if (res.length <= 1) {
            final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x[0], y[0], z[0], evalType, dfcObjectCache);
            final double value = invokeDensityFunctionSample(this.field_84, noisePos);
            dfcObjectCache.recycle(noisePos);
            res[0] = value;
        } else {
            invokeDensityFunctionFill(this.field_84, res, new EachApplierVanillaInterface(x, y, z, evalType, dfcObjectCache));
        }
    }

    private final void method_234_InterpolatedNoiseSamplerNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (res.length <= 1) {
            final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x[0], y[0], z[0], evalType, dfcObjectCache);
            final double value = invokeDensityFunctionSample(this.field_85, noisePos);
            dfcObjectCache.recycle(noisePos);
            res[0] = value;
        } else {
            invokeDensityFunctionFill(this.field_85, res, new EachApplierVanillaInterface(x, y, z, evalType, dfcObjectCache));
        }
    }

    /**
     * Gives null back for a missing cache; otherwise hands the cache a SubCompiledDensityFunction
     * whose single-point path is method_227 and batch path is method_231, with the original
     * function o also passed in, and returns the result of c2me$withDelegate.
     */
    private final Object postprocess_field_86(Object o) {
        var cache = (IFastCacheLike) o;
        if (cache == null)
            return cache;
        return cache.c2me$withDelegate(new SubCompiledDensityFunction(this::method_227_MulNode, this::method_231_MulNode, (DensityFunction) o));
    }

    /**
     * Subtracts 1.4 from each entry after method_236; a product of 0.0 becomes -1.4.
     */
    private final void method_235_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_236_MulNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = (-1.4 + res[i]);
        }
    }

    private final void method_236_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_237_YClampedGradientNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // Where the gradient is exactly 0.0 the product is left at 0.0 without evaluating
            // method_163_AddNode for that point, saving that work for every point at or below y =
            // -10.
            res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_163_AddNode(x[i], y[i], z[i], evalType, dfcObjectCache);
        }
    }

    private final void method_237_YClampedGradientNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
            // Maps y linearly from [-10, 27] onto [0, 1] and clamps outside that range; y = 8.5
            // gives (8.5 + 10) / 37 = 0.5, y = -20 gives 0.0 and y = 40 gives 1.0.
            res[i] = (invokeMathHelperClampedMap(y[i], -10.0, 27.0, 0.0, 1.0));
        }
    }

    /**
     * Same binding as postprocess_field_86 but for field_87, pairing method_160_AddNode as the
     * single-point path with method_235 as the batch path.
     */
    private final Object postprocess_field_87(Object o) {
        var cache = (IFastCacheLike) o;
        if (cache == null)
            return cache;
        return cache.c2me$withDelegate(new SubCompiledDensityFunction(this::method_160_AddNode, this::method_235_AddNode, (DensityFunction) o));
    }

    public final void evalMulti_7_final_density(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_238_SqueezeNode(res, x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Batch chain for final density: method_235 (possibly via the field_87 cache), minus 0.2,
     * times 0.1111111, then the squeeze below.
     */
    private final void method_238_SqueezeNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_239_MulNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // Clamping to [-1, 1] first keeps the cubic on its rising part; inputs of 3.0 and 1.0
            // both give 1/2 - 1/24 ≈ 0.458333.
            var val = Math.min(Math.max(res[i], -1.0), 1.0);
            // Worked example: a gradient of 0.0 gives -1.4, then -1.6, then -0.17777776 after
            // scaling, and the squeeze gives about -0.0888889 + 0.0002341 ≈ -0.0886548.
            res[i] = val / 2.0 - val * val * val / 24.0;
        }
    }

    private final void method_239_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_240_AddNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.1111111 * res[i];
        }
    }

    private final void method_240_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_241_CacheLikeNode_interpolated(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = (-0.2 + res[i]);
        }
    }

    /**
     * When the cache reports it filled res, that data is used as is; otherwise res is computed by
     * method_235 and then offered to the cache, so the cache always sees fully computed values.
     */
    private final void method_241_CacheLikeNode_interpolated(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        var cache = this.field_87;
        if (cache == null) {
            this.method_235_AddNode(res, x, y, z, evalType, dfcObjectCache);
            return;
        }
        if (cache.c2me$getCached(res, x, y, z, evalType))
            return;
        this.method_235_AddNode(res, x, y, z, evalType, dfcObjectCache);
        cache.c2me$cache(res, x, y, z, evalType);
    }


    /**
     * Single-point final-final density: method_156_SqueezeNode plus the beardifier sample at the
     * same position.
     */
    public final double evalSingle_8_final_final_density(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_242_AddNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_242_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_156_SqueezeNode(x, y, z, evalType, dfcObjectCache)
                + this.method_243_BeardifierNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_243_BeardifierNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x, y, z, evalType, dfcObjectCache);
        final double value = invokeDensityFunctionSample(this.field_88, noisePos);
        dfcObjectCache.recycle(noisePos);
        return value;
    }

    public final void evalMulti_8_final_final_density(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_244_AddNode(res, x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Batch form of method_242: res gets the squeezed final density from method_238, the scratch
     * array gets the beardifier values, and the two are summed element by element.
     */
    private final void method_244_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_238_SqueezeNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_245_BeardifierNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += density2[i];
        }
        dfcObjectCache.recycle(density2);
    }

    /**
     * Same one-point shortcut as the interpolated sampler nodes, applied to the beardifier
     * function field_88.
     */
    private final void method_245_BeardifierNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (res.length <= 1) {
            final NoisePosVanillaInterface noisePos = dfcObjectCache.getNoisePosVanillaInterface(x[0], y[0], z[0], evalType, dfcObjectCache);
            final double value = invokeDensityFunctionSample(this.field_88, noisePos);
            dfcObjectCache.recycle(noisePos);
            res[0] = value;
        } else {
            invokeDensityFunctionFill(this.field_88, res, new EachApplierVanillaInterface(x, y, z, evalType, dfcObjectCache));
        }
    }

    public final double evalSingle_9_multiNoiseSampler_temperature(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_246_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Samples the temperature noise with the two shifted coordinates from method_247 and
     * method_248; the middle coordinate is fixed at 0.0, so the result does not vary with the
     * second axis.
     */
    private final double method_246_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return invokeDensityFunctionNoiseSample(this.field_0,
                this.method_247_AddNode(x, y, z, evalType, dfcObjectCache),
                0.0,
                this.method_248_AddNode(x, y, z, evalType, dfcObjectCache));
    }

    private final double method_247_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_3_MulNode(x, y, z, evalType, dfcObjectCache)
                + this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_248_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_9_MulNode(x, y, z, evalType, dfcObjectCache)
                + this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    public final void evalMulti_9_multiNoiseSampler_temperature(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_249_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
    }

    /**
     * res is filled with the first shifted coordinate and the scratch array with the second, then
     * each noise sample overwrites res[i] in place, which works because res[i] is read before it
     * is written.
     */
    private final void method_249_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_250_AddNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_251_AddNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = (invokeDensityFunctionNoiseSample(this.field_0, res[i], 0.0, density2[i]));
        }
        dfcObjectCache.recycle(density2);
    }

    private final void method_250_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_13_MulNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_11_MulNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += density2[i];
        }
        dfcObjectCache.recycle(density2);
    }

    private final void method_251_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_15_MulNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_23_MulNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += density2[i];
        }
        dfcObjectCache.recycle(density2);
    }

    public final double evalSingle_10_multiNoiseSampler_vegetation(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_252_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Builds the same two shifted coordinates as the temperature path and differs only in sampling
     * the vegetation noise field_8.
     */
    private final double method_252_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return invokeDensityFunctionNoiseSample(this.field_8,
                this.method_247_AddNode(x, y, z, evalType, dfcObjectCache),
                0.0,
                this.method_248_AddNode(x, y, z, evalType, dfcObjectCache));
    }

    public final void evalMulti_10_multiNoiseSampler_vegetation(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_253_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Batch form for vegetation; it reuses method_250 and method_251 exactly as the temperature
     * batch does, changing only the NoiseHolder.
     */
    private final void method_253_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] density2 = dfcObjectCache.getDoubleArray(res.length, false);
        this.method_250_AddNode(res, x, y, z, evalType, dfcObjectCache);
        this.method_251_AddNode(density2, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = (invokeDensityFunctionNoiseSample(this.field_8, res[i], 0.0, density2[i]));
        }
        dfcObjectCache.recycle(density2);
    }

    public final double evalSingle_11_multiNoiseSampler_continents(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_254_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Gate: an input in [-1.0E6, 0.0019) returns the constant -2.0 without sampling noise; an
     * input of 0.001 gives -2.0, while 0.0019 or 0.5 falls through to the continents noise.
     */
    private final double method_254_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double inputValue = this.method_38_MulNode(x, y, z, evalType, dfcObjectCache);
        return inputValue >= -1.0E6 && inputValue < 0.0019 ? -2.0 : this.method_255_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * The continents coordinates reuse method_7_MulNode and method_21_MulNode but combine them
     * with method_66_MulNode and method_68_MulNode instead of the terms used for temperature.
     */
    private final double method_255_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return invokeDensityFunctionNoiseSample(this.field_18,
                this.method_256_AddNode(x, y, z, evalType, dfcObjectCache),
                0.0,
                this.method_257_AddNode(x, y, z, evalType, dfcObjectCache));
    }

    private final double method_256_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_66_MulNode(x, y, z, evalType, dfcObjectCache)
                + this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_257_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_68_MulNode(x, y, z, evalType, dfcObjectCache)
                + this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    public final void evalMulti_11_multiNoiseSampler_continents(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_258_RangeChoiceNode(res, x, y, z, evalType, dfcObjectCache);
    }

    private final void method_258_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_70_MulNode(res, x, y, z, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // The gate is checked per element, and method_255 is called one point at a time only
            // for entries outside the range, so in-range points cost no noise sample.
            res[i] = (res[i] >= -1.0E6 && res[i] < 0.0019 ? -2.0 : this.method_255_GenericShiftedNoiseNode(x[i], y[i], z[i], evalType, dfcObjectCache));
        }
    }

    public final double evalSingle_12_multiNoiseSampler_erosion(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Uses the same gate and input as continents (method_38_MulNode, same bounds, same -2.0
     * result) but falls through to method_260_GenericShiftedNoiseNode instead.
     */
    private final double method_259_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double inputValue = this.method_38_MulNode(x, y, z, evalType, dfcObjectCache);
        return inputValue >= -1.0E6 && inputValue < 0.0019 ? -2.0 : this.method_260_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }
}
