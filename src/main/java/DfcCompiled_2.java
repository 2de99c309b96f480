/*
 * Computes a temperature value for one block position or for a batch of positions. The value is a
 * noise read from field_0 at quarter-scale x and z, each offset by four times another noise:
 * field_1 gives the x offset and field_4 the z offset. Every noise-derived node can sit behind an
 * IFastCacheLike field, and a null field means that node is recomputed on every call. The
 * evalSingle_0 and evalMulti_0 entry points walk the same chain of nodes, one value or one array
 * at a time, and the postprocess methods bind each cache to the code beneath it.
 */
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionFill;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionNoiseSample;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeDensityFunctionSample;
import static com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim.invokeMathHelperClampedMap;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi.ArgumentVisitor;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Each node has a single-value method and an array method, and the same cache field is written by
 * both paths. The two forms must therefore produce identical numbers for the same position.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    // Dependencies
    // noiseTemperature
    /**
     * Field numbers follow argument positions: field_N comes from args[N], and getArgs returns
     * them in the same order, so renumbering one side without the other would shift every argument
     * after the change.
     */
    /**
     * Noise sampled last for the result itself. It is read at the offset quarter-scale x, 0.0 and
     * the offset quarter-scale z.
     */
    private final DensityFunction.NoiseHolder field_0;

    /**
     * Noise that yields the x offset. It is read at (x/4, 0.0, z/4), and method_7 multiplies the
     * result by 4.
     */
    private final DensityFunction.NoiseHolder field_1;

    /**
     * Cache-like fields are the only ones that pass through a postprocess_field_N step before the
     * visitor sees them; noises, density functions and float arrays go to the visitor as they
     * arrive.
     */
    /**
     * Inner cache for the x offset, the cache_2d level. When it is null, method_6 and method_17
     * compute directly.
     */
    private final IFastCacheLike field_2;

    /**
     * Outer cache for the x offset, the flat_cache level. It is consulted before field_2, which is
     * reached only on a miss here.
     */
    private final IFastCacheLike field_3;

    /**
     * Noise that yields the z offset. It is read with z/4 as the first argument, x/4 as the second
     * and 0.0 as the third.
     */
    private final DensityFunction.NoiseHolder field_4;

    /**
     * Inner cache for the z offset, the cache_2d level.
     */
    private final IFastCacheLike field_5;

    /**
     * Outer cache for the z offset, the flat_cache level. It is checked before field_5.
     */
    private final IFastCacheLike field_6;

    /**
     * Outermost cache, holding the finished temperature value. Both entry points check it first.
     */
    private final IFastCacheLike field_7;

    // noiseVegetation
    private final DensityFunction.NoiseHolder field_8;

    /**
     * May be null; both the single and the batch vegetation entries test it on every call rather
     * than assuming a cache is present.
     */
    private final IFastCacheLike field_9;

    /**
     * field_10 to field_17 form four pairs (10/11, 12/13, 14/15, 16/17): the first of a pair is
     * sampled at the node coordinates, the second at those coordinates scaled by 0.95, and the
     * second is subtracted from the first.
     */
    private final DensityFunction.NoiseHolder field_10;

    private final DensityFunction.NoiseHolder field_11;

    /**
     * Noise sources read by the array shifted-noise nodes, one holder per node: field_12 through
     * field_17.
     */
    private final DensityFunction.NoiseHolder field_12;

    private final DensityFunction.NoiseHolder field_13;

    private final DensityFunction.NoiseHolder field_14;

    private final DensityFunction.NoiseHolder field_15;

    private final DensityFunction.NoiseHolder field_16;

    private final DensityFunction.NoiseHolder field_17;

    /**
     * Sampled only when the continents range test fails, at coordinates scaled by 0.2 plus
     * offsets.
     */
    // noiseContinents
    private final DensityFunction.NoiseHolder field_18;

    /**
     * Optional cache for the continents path, used the same way as field_9 is used for vegetation.
     */
    /**
     * Cache for the continents multi entry; when null, method_96 computes every call directly.
     */
    private final IFastCacheLike field_19;

    /**
     * Noise sampled by method_99, which both erosion paths reach for points outside the
     * range-choice interval.
     */
    /**
     * Noise sampled by method_260 for the erosion output.
     */
    private final DensityFunction.NoiseHolder field_20;

    /**
     * Read by both the single and the multi erosion entry; null makes both compute every time.
     */
    private final IFastCacheLike field_21;

    /**
     * Paired spline tables: each even-numbered field holds the sorted input locations of one
     * spline and the next odd-numbered field holds the derivative at each location, indexed the
     * same way.
     */
    /**
     * Float tables are stored exactly as the visitor returns them; the constructor checks neither
     * their length nor their contents.
     */
    private final float[] field_22;

    private final float[] field_23;

    private final float[] field_24;

    private final float[] field_25;

    private final float[] field_26;

    private final float[] field_27;

    private final float[] field_28;

    private final float[] field_29;

    private final float[] field_30;

    private final float[] field_31;

    private final float[] field_32;

    private final float[] field_33;

    private final float[] field_34;

    private final float[] field_35;

    private final float[] field_36;

    private final float[] field_37;

    private final float[] field_38;

    private final float[] field_39;

    /**
     * field_40, field_41 and field_42 are the three cache layers on the depth path: field_42
     * around the whole result, then field_41 and field_40 around the scaled spline term.
     */
    /**
     * Optional cache in front of method_122; when null, method_125 recomputes on every call.
     */
    private final IFastCacheLike field_40;

    private final IFastCacheLike field_41;

    /**
     * Optional cache in front of method_126; when null, method_128 recomputes on every call.
     */
    private final IFastCacheLike field_42;

    /**
     * Noise sampled by both shifted-noise node forms, with the two computed coordinate sums as
     * inputs and the middle coordinate fixed at 0.
     */
    /**
     * Noise sampled by method_278 for the ridges output.
     */
    /**
     * The noise sampled by the batch ridges path in method_281, with the two summed node results
     * as its first and third arguments.
     */
    private final DensityFunction.NoiseHolder field_43;

    /**
     * Cache in front of the shifted-noise subtree reached from the ridges entry. When null, every
     * call recomputes.
     */
    private final IFastCacheLike field_44;

    /**
     * Density function sampled point by point, or through fill, by the end-islands node forms.
     */
    /**
     * Plain density function arguments, kept as the visitor returns them without any postprocess
     * step.
     */
    private final DensityFunction field_45;

    /**
     * Cache in front of the end-islands node on the initial-density path. Its delegate is set by
     * postprocess_field_46.
     */
    private final IFastCacheLike field_46;

    /**
     * Density function that the interpolated sampler nodes hand to InvocationShim, either one
     * position at a time or as a whole batch.
     */
    private final DensityFunction field_47;

    /**
     * Optional cache in front of method_181; when it is null, every call samples field_47
     * directly.
     */
    private final IFastCacheLike field_48;

    /**
     * Spline tables come in pairs: a first array of locations searched with the coordinate, then
     * an array of derivatives at those locations, indexed alike. field_49/field_50 belong to
     * method_194, field_51/field_52 to method_195, and so on up to field_63/field_64 for
     * method_201.
     */
    private final float[] field_49;

    private final float[] field_50;

    private final float[] field_51;

    private final float[] field_52;

    private final float[] field_53;

    private final float[] field_54;

    private final float[] field_55;

    private final float[] field_56;

    private final float[] field_57;

    private final float[] field_58;

    private final float[] field_59;

    private final float[] field_60;

    private final float[] field_61;

    private final float[] field_62;

    private final float[] field_63;

    private final float[] field_64;

    /**
     * Inner cache of the spline chain; method_191 checks it after field_66 misses and before
     * evaluating the spline.
     */
    /**
     * Optional cache over the bulk path method_202; when it is null, method_203 computes every
     * value directly.
     */
    private final IFastCacheLike field_65;

    /**
     * Outer cache of the spline chain, checked first by method_190.
     */
    private final IFastCacheLike field_66;

    /**
     * Spline tables come in pairs: the first array of each pair is searched for the input's
     * interval, and the second is read per point as a slope scaled by the interval width.
     * field_67/68 serve method_212, 69/70 method_213, 71/72 method_214 and 73/74 method_215.
     */
    private final float[] field_67;

    private final float[] field_68;

    private final float[] field_69;

    private final float[] field_70;

    private final float[] field_71;

    private final float[] field_72;

    private final float[] field_73;

    private final float[] field_74;

    /**
     * field_75/76 serve method_216, 77/78 method_217 and 79/80 method_218; each interior case
     * reads both [index] and [index + 1] of its pair.
     */
    private final float[] field_75;

    private final float[] field_76;

    private final float[] field_77;

    private final float[] field_78;

    private final float[] field_79;

    private final float[] field_80;

    /**
     * Inner optional cache in front of method_208 and method_219; the single-point and array paths
     * both test it for null before use.
     */
    private final IFastCacheLike field_81;

    /**
     * Outer optional cache for single points, checked before field_81; when it is null, lookups
     * fall through to method_207.
     */
    private final IFastCacheLike field_82;

    /**
     * Noise sampled by method_223.
     */
    private final DensityFunction.NoiseHolder field_83;

    // densityA
    private final DensityFunction field_84;

    // densityB
    private final DensityFunction field_85;

    /**
     * May be null; method_226 then evaluates method_227 directly, and postprocess_field_86 passes
     * the null through unchanged.
     */
    // cacheA
    private final IFastCacheLike field_86;

    /**
     * Cache in front of the method_160 subtree of the final density. When null, the subtree is
     * evaluated on every call.
     */
    /**
     * May be null; method_241 then runs method_235 on every call without storing anything.
     */
    // cacheB
    private final IFastCacheLike field_87;

    // beardifier
    private final DensityFunction field_88;

    /**
     * Locations of the outer spline in method_268, searched by findRangeForLocation; segment i
     * runs from entry i to entry i + 1.
     */
    private final float[] field_89;

    /**
     * One derivative per entry of field_89, scaled by the segment width when the Hermite terms are
     * built.
     */
    private final float[] field_90;

    /**
     * Locations and, in field_92, derivatives of the three-point spline in method_269.
     */
    private final float[] field_91;

    private final float[] field_92;

    /**
     * Locations and, in field_94, derivatives of the five-point spline in method_270.
     */
    private final float[] field_93;

    private final float[] field_94;

    /**
     * Locations and, in field_96, derivatives of the five-point spline in method_271.
     */
    private final float[] field_95;

    private final float[] field_96;

    /**
     * Locations and, in field_98, derivatives of the two-point spline in method_272.
     */
    private final float[] field_97;

    private final float[] field_98;

    /**
     * Locations and, in field_100, derivatives of the five-point spline in method_273.
     */
    private final float[] field_99;

    private final float[] field_100;

    /**
     * Locations and, in field_102, derivatives of the eleven-point spline in method_274.
     */
    private final float[] field_101;

    private final float[] field_102;

    /**
     * Locations and, in field_104, derivatives of the two-point spline in method_275; field_105
     * and field_106 serve the four-point spline in method_276.
     */
    private final float[] field_103;

    private final float[] field_104;

    private final float[] field_105;

    private final float[] field_106;

    /**
     * Built last in the constructor; each entry holds method references bound to this instance, so
     * the array lives and dies with it.
     */
    // roots
    private final SubCompiledDensityFunction[] roots;

    /**
     * Entry for one position. It goes through the field_7 cache, so a repeat call for a cached
     * position skips all noise sampling.
     */
    public final double evalSingle_0_temperature(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_0_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Returns field_7's stored value unless its raw bits equal the fixed constant, which counts as
     * a miss. Only that exact bit pattern triggers recomputation through method_1. The computed
     * value is then stored so that the next lookup for the same position and evalType hits.
     */
    private final double method_0_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_7 == null) {
                {
                    return this.method_1_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_7.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_1_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
                    field_7.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Samples field_0 at (x/4 + x offset, 0.0, z/4 + z offset). Example: x=8 and z=12 with both
     * offsets at 0.5 give the arguments 2.5, 0.0 and 3.5.
     */
    private final double method_1_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_0, this.method_2_AddNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_18_AddNode(x, y, z, evalType, dfcObjectCache));
    }

    /**
     * Adds the cached x offset to x/4. method_3 is also reused as an input to both offset noises.
     */
    private final double method_2_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_3_MulNode(x, y, z, evalType, dfcObjectCache) + this.method_5_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_3_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Quarter scale of x, so x=8 gives 2.0.
        return 0.25 * this.method_4_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_4_CoordinateNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return (double) x;
    }

    /**
     * First of two cache levels for the x offset. On a miss it falls through to method_6, so a
     * value comes from field_3, then field_2, then fresh noise, in that order.
     */
    private final double method_5_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_3 == null) {
                {
                    return this.method_6_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_3.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_6_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                    field_3.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Second cache level, using the same raw-bits miss test. On a miss it computes four times the
     * field_1 noise through method_7 and stores it in field_2.
     */
    private final double method_6_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_2 == null) {
                {
                    return this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_2.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
                    field_2.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    private final double method_7_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 4.0 * this.method_8_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * field_1 gets x/4, 0.0 and z/4 as its arguments. For example, x=8 and z=12 give 2.0, 0.0 and
     * 3.0, and method_7 then scales the sample by 4.
     */
    private final double method_8_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_1, this.method_3_MulNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_9_MulNode(x, y, z, evalType, dfcObjectCache));
    }

    private final double method_9_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Quarter scale of z, so z=12 gives 3.0.
        return 0.25 * this.method_10_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_10_CoordinateNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return (double) z;
    }

    /**
     * Array form of method_7. It fills res with noise samples, then multiplies each entry by 4 in
     * place.
     */
    private final void method_11_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_12_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 4.0;
                }
    }

    /**
     * res first receives x/4 and a pooled scratch array receives z/4. The loop then replaces each
     * res entry with its field_1 sample, reading the old value before overwriting it. The scratch
     * array is sized from res.length, so xs and zs need at least that many entries. It goes back
     * to dfcObjectCache after the loop and must not be touched afterwards.
     */
    private final void method_12_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_13_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_15_MulNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_1, res[i], 0, noiseInput[i]);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    private final void method_13_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 0.25;
                }
    }

    /**
     * Copies xs into res as doubles. Only the first res.length entries of xs are read.
     */
    private final void method_14_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
                    res[i] = (double) xs[i];
                }
    }

    private final void method_15_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_16_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 0.25;
                }
    }

    /**
     * Copies zs into res as doubles, reading only the first res.length entries.
     */
    private final void method_16_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
                    res[i] = (double) zs[i];
                }
    }

    /**
     * Binds field_2 to a SubCompiledDensityFunction built from method_7 and method_11, the single
     * and array forms of the node beneath that cache; the object itself is passed as the third
     * argument. A null input is returned as is, which leaves that cache disabled.
     */
    private final Object postprocess_field_2(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_7_MulNode, this::method_11_MulNode, (DensityFunction)o));
    }

    /**
     * Array form of method_6. When field_2.c2me$getCached returns true, res is left as it stands
     * and nothing is computed. Otherwise res is filled by method_11 and then passed to
     * field_2.c2me$cache.
     */
    private final void method_17_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_2 == null) {
                {
                    this.method_11_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_2.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_11_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_2.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Same binding for field_3, but its delegate is the cache_2d level (method_6 and method_17).
     * Work done through field_3's delegate therefore still consults field_2 before sampling noise.
     */
    private final Object postprocess_field_3(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_6_CacheLikeNode_cache_2d, this::method_17_CacheLikeNode_cache_2d, (DensityFunction)o));
    }

    /**
     * Adds z/4 to the cached z offset, mirroring method_2 on the other axis.
     */
    private final double method_18_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_9_MulNode(x, y, z, evalType, dfcObjectCache) + this.method_19_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Outer cache for the z offset. It checks field_6, then falls through to field_5 via
     * method_20, then to fresh noise.
     */
    private final double method_19_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_6 == null) {
                {
                    return this.method_20_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_6.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_20_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                    field_6.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Inner cache for the z offset. On a miss it computes four times the field_4 noise via
     * method_21 and stores the result.
     */
    private final double method_20_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_5 == null) {
                {
                    return this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_5.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
                    field_5.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    private final double method_21_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 4.0 * this.method_22_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Unlike field_1, field_4 takes z/4 first, x/4 second and 0.0 third. For example, x=8 and z=12
     * give 3.0, 2.0 and 0.0.
     */
    private final double method_22_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_4, this.method_9_MulNode(x, y, z, evalType, dfcObjectCache), this.method_3_MulNode(x, y, z, evalType, dfcObjectCache), 0.0);
    }

    /**
     * Array form of method_21: it samples field_4 for every entry, then multiplies each entry by
     * 4.
     */
    private final void method_23_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_24_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 4.0;
                }
    }

    /**
     * Keeps method_22's argument order in batch form. res receives z/4 through method_15 and the
     * scratch array receives x/4 through method_13; these are passed as the first and second
     * arguments, with 0 as the third.
     */
    private final void method_24_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_15_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_13_MulNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_4, res[i], noiseInput[i], 0);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    /**
     * Binds field_5 to the z-offset node beneath it, method_21 and method_23. A null input passes
     * through unchanged.
     */
    private final Object postprocess_field_5(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_21_MulNode, this::method_23_MulNode, (DensityFunction)o));
    }

    /**
     * Array form of method_20. A true return from field_5.c2me$getCached ends the call early;
     * otherwise res is computed by method_23 and then cached.
     */
    private final void method_25_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_5 == null) {
                {
                    this.method_23_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_5.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_23_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_5.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Binds field_6 to the cache_2d level for the z offset (method_20 and method_25), so a fill
     * through field_6 still checks field_5.
     */
    private final Object postprocess_field_6(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_20_CacheLikeNode_cache_2d, this::method_25_CacheLikeNode_cache_2d, (DensityFunction)o));
    }

    /**
     * Array form of method_1. res gets x/4 plus the x offset and the scratch array gets z/4 plus
     * the z offset, then each pair is sampled from field_0. The helpers borrow their own arrays,
     * so up to three pooled arrays are out at once, for example here, in method_27 and in
     * method_12.
     */
    private final void method_26_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_27_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_29_AddNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_0, res[i], 0, noiseInput[i]);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    /**
     * x/4 goes into res, then the x offset is computed into a borrowed array and added element by
     * element. The borrowed array is recycled before returning.
     */
    private final void method_27_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] addend = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_13_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_28_CacheLikeNode_flat_cache(addend, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] += addend[i];
                }
                dfcObjectCache.recycle(addend);
    }

    /**
     * Array form of method_5. It checks field_3 first and falls back to method_17, which checks
     * field_2.
     */
    private final void method_28_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_3 == null) {
                {
                    this.method_17_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_3.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_17_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                field_3.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Same pattern as method_27 for the z axis: z/4 into res, plus the z offset from method_30.
     */
    private final void method_29_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] addend = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_15_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_30_CacheLikeNode_flat_cache(addend, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] += addend[i];
                }
                dfcObjectCache.recycle(addend);
    }

    /**
     * Array form of method_19. It checks field_6, then falls through to method_25 and its field_5
     * check.
     */
    private final void method_30_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_6 == null) {
                {
                    this.method_25_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_6.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_25_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                field_6.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Binds field_7 to the whole uncached temperature expression, method_1 and method_26, so this
     * cache's delegate still uses the inner offset caches.
     */
    private final Object postprocess_field_7(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_1_GenericShiftedNoiseNode, this::method_26_GenericShiftedNoiseNode, (DensityFunction)o));
    }

    /**
     * Batch entry point. The length of res sets how many positions are evaluated from xs, ys and
     * zs.
     */
    public final void evalMulti_0_temperature(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_31_CacheLikeNode_cache_once(res, xs, ys, zs, evalType, dfcObjectCache);
    }

    /**
     * Array form of method_0. A true return from field_7.c2me$getCached leaves res unchanged.
     * Otherwise the full batch is computed through method_26 and then stored.
     */
    private final void method_31_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_7 == null) {
                {
                    this.method_26_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_7.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_26_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_7.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

/*
 * Evaluates two fixed density expressions, each unrolled into one private method per node, with
 * per-point evalSingle entries and a per-batch evalMulti entry that works on coordinate arrays.
 * The vegetation path first checks the optional cache field_9, and only on a miss takes a
 * three-argument noise sample of field_8. The continents path works the same way through field_19,
 * wrapped around a range test on a sum of absolute noise differences. Batch methods write results
 * into the caller's arr in place and borrow extra arrays from the DfcObjectCache pool, handing
 * each back once its node's loop finishes. Either cache field may be null, and then every call
 * recomputes.
 */
/**
 * Holds no mutable state of its own, so a result depends only on the arguments, the final noise
 * fields and what the two caches return.
 */
    public double evalSingle_1_vegetation(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return method_32_CacheLikeNode_cache_once(x, y, z, evalType, cache);
    }

    /**
     * With no cache, every call walks the whole subtree. With a cache, a stored value
     * short-circuits the noise work, and a miss computes the value once and stores it.
     */
    private double method_32_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        if (field_9 == null) return method_33_GenericShiftedNoiseNode(x, y, z, evalType, cache);
        else {
            double cached = field_9.c2me$getCached(x, y, z, evalType);
            // this bit pattern marks a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
            else {
                double result = method_33_GenericShiftedNoiseNode(x, y, z, evalType, cache);
                // Stores with the same coordinates and evalType used for the lookup, so a later
                // lookup with the same arguments can hit.
                field_9.c2me$cache(x, y, z, evalType, result);
                return result;
            }
        }
    }

    private double method_33_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Arguments are evaluated left to right: the first coordinate comes from method_2_AddNode,
        // the middle one is fixed at 0, and the third comes from method_18_AddNode.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_8, method_2_AddNode(x, y, z, evalType, cache), 0, method_18_AddNode(x, y, z, evalType, cache));
    }

    private void method_34_GenericShiftedNoiseNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        // Scratch array borrowed from the pool for the third coordinate, while arr itself holds
        // the first coordinate until the loop replaces it.
        final double[] result_noise3 = cache.getDoubleArray(arr.length, false);
        method_27_AddNode(arr, x, y, z, evalType, cache);
        method_29_AddNode(result_noise3, x, y, z, evalType, cache);
        // Each arr[i] is read before it is overwritten with the sample, so reusing arr as both
        // input and output is consistent element by element.
        for (int i = 0; i < arr.length; i ++) {
            arr[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_8, arr[i], 0, result_noise3[i]);
        }
        // Returned only after the loop, since the loop still reads result_noise3; nothing here may
        // touch it afterwards.
        cache.recycle(result_noise3);
    }

    private Object postprocess_field_9(Object original) {
        final IFastCacheLike cache = (IFastCacheLike) original;
        // A null cache passes through unchanged. Otherwise the cache is rebuilt with a
        // SubCompiledDensityFunction that carries this class's single and batch evaluators plus
        // the original function, so filling it runs this class's compiled subtree.
        return cache == null ? cache : cache.c2me$withDelegate(new SubCompiledDensityFunction(this::method_33_GenericShiftedNoiseNode, this::method_34_GenericShiftedNoiseNode, (DensityFunction) original));
    }

    public void evalMulti_1_vegetation(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_35_CacheLikeNode_cache_once(arr, x, y, z, evalType, cache);
    }

    private void method_35_CacheLikeNode_cache_once(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        if (field_9 == null) method_34_GenericShiftedNoiseNode(arr, x, y, z, evalType, cache);
        else {
            // A true return means arr was already filled from the cache, so the batch is not
            // recomputed.
            if (field_9.c2me$getCached(arr, x, y, z, evalType)) return;
            method_34_GenericShiftedNoiseNode(arr, x, y, z, evalType, cache);
            // Must run after the batch computation, because it stores whatever arr holds at that
            // moment.
            field_9.c2me$cache(arr, x, y, z, evalType);
        }
    }

    public double evalSingle_2_continents(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return method_36_CacheLikeNode_cache_once(x, y, z, evalType, cache);
    }

    private double method_36_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Same flow as the vegetation cache: null means recompute, a stored value returns early,
        // and a miss computes the value and stores it.
        if (field_19 == null) return method_37_RangeChoiceNode(x, y, z, evalType, cache);
        else {
            double cached = field_19.c2me$getCached(x, y, z, evalType);
            // this bit pattern marks a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
            else {
                double result = method_37_RangeChoiceNode(x, y, z, evalType, cache);
                field_19.c2me$cache(x, y, z, evalType, result);
                return result;
            }
        }
    }

    private double method_37_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        final double in = method_38_MulNode(x, y, z, evalType, cache);
        // The input is 0.25 times a sum of absolute values, so it is never negative and the lower
        // bound never excludes it; a NaN fails both tests and falls through to the noise. Example:
        // absolute parts 0.001, 0.002, 0.003 and 0.001 sum to 0.007, times 0.25 gives 0.00175,
        // which is below 0.0019, so the result is -2.0. A sum of 0.008 gives 0.002, which samples
        // field_18.
        return in >= -1000000.0D && in < 0.0019D ? -2 : method_64_GenericShiftedNoiseNode(x, y, z, evalType, cache);
    }

    private double method_38_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Averages nothing by itself; the 0.25 factor just scales the four-term sum built below.
        return 0.25D * method_39_AddNode(x, y, z, evalType, cache);
    }

    private double method_39_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // The first two absolute differences (field_10 to field_13) plus the last two (field_14 to
        // field_17).
        return method_40_AddNode(x, y, z, evalType, cache) + method_53_AddNode(x, y, z, evalType, cache);
    }

    private double method_40_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return method_41_AbsNode(x, y, z, evalType, cache) + method_48_AbsNode(x, y, z, evalType, cache);
    }

    private double method_41_AbsNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return Math.abs(method_42_AddNode(x, y, z, evalType, cache));
    }

    private double method_42_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // The difference between the field_10 sample at unscaled coordinates and the field_11
        // sample at 0.95-scaled coordinates, expressed as an addition of a value negated by
        // method_44.
        return method_43_GenericShiftedNoiseNode(x, y, z, evalType, cache) + method_44_MulNode(x, y, z, evalType, cache);
    }

    private double method_43_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Uses method_4 and method_10 directly; the middle coordinate is always 0.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_10, method_4_CoordinateNode(x, y, z, evalType, cache), 0, method_10_CoordinateNode(x, y, z, evalType, cache));
    }

    private double method_44_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return -1.0D * method_45_GenericShiftedNoiseNode(x, y, z, evalType, cache);
    }

    private double method_45_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_11, method_46_MulNode(x, y, z, evalType, cache), 0, method_47_MulNode(x, y, z, evalType, cache));
    }

    private double method_46_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Shared by all four second-of-pair samples. Each call re-evaluates
        // method_4_CoordinateNode, so one point evaluates it several times.
        return 0.95D * method_4_CoordinateNode(x, y, z, evalType, cache);
    }

    private double method_47_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return 0.95D * method_10_CoordinateNode(x, y, z, evalType, cache);
    }

    private double method_48_AbsNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return Math.abs(method_49_AddNode(x, y, z, evalType, cache));
    }

    private double method_49_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // The same difference shape as method_42, but with field_12 and field_13.
        return method_50_GenericShiftedNoiseNode(x, y, z, evalType, cache) + method_51_MulNode(x, y, z, evalType, cache);
    }

    private double method_50_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_12, method_4_CoordinateNode(x, y, z, evalType, cache), 0, method_10_CoordinateNode(x, y, z, evalType, cache));
    }

    private double method_51_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return -1.0D * method_52_GenericShiftedNoiseNode(x, y, z, evalType, cache);
    }

    private double method_52_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_13, method_46_MulNode(x, y, z, evalType, cache), 0, method_47_MulNode(x, y, z, evalType, cache));
    }

    private double method_53_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // The second half of the four-term sum: |field_14 difference| plus |field_16 difference|.
        return method_54_AbsNode(x, y, z, evalType, cache) + method_59_AbsNode(x, y, z, evalType, cache);
    }

    private double method_54_AbsNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return Math.abs(method_55_AddNode(x, y, z, evalType, cache));
    }

    private double method_55_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return method_56_GenericShiftedNoiseNode(x, y, z, evalType, cache) + method_57_MulNode(x, y, z, evalType, cache);
    }

    private double method_56_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_14, method_4_CoordinateNode(x, y, z, evalType, cache), 0, method_10_CoordinateNode(x, y, z, evalType, cache));
    }

    private double method_57_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return -1.0D * method_58_GenericShiftedNoiseNode(x, y, z, evalType, cache);
    }

    private double method_58_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_15, method_46_MulNode(x, y, z, evalType, cache), 0, method_47_MulNode(x, y, z, evalType, cache));
    }

    private double method_59_AbsNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return Math.abs(method_60_AddNode(x, y, z, evalType, cache));
    }

    private double method_60_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // The same shape again with field_16 and field_17.
        return method_61_GenericShiftedNoiseNode(x, y, z, evalType, cache) + method_62_MulNode(x, y, z, evalType, cache);
    }

    private double method_61_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_16, method_4_CoordinateNode(x, y, z, evalType, cache), 0, method_10_CoordinateNode(x, y, z, evalType, cache));
    }

    private double method_62_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return -1.0D * method_63_GenericShiftedNoiseNode(x, y, z, evalType, cache);
    }

    private double method_63_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_17, method_46_MulNode(x, y, z, evalType, cache), 0, method_47_MulNode(x, y, z, evalType, cache));
    }

    private double method_64_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // Evaluated only when the range test fails. Its coordinates are offsets added to
        // coordinates scaled by 0.2.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_18, method_65_AddNode(x, y, z, evalType, cache), 0, method_67_AddNode(x, y, z, evalType, cache));
    }

    private double method_65_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        // For example, a method_4 value of 100 gives 20.0 plus whatever
        // method_5_CacheLikeNode_flat_cache returns.
        return method_66_MulNode(x, y, z, evalType, cache) + method_5_CacheLikeNode_flat_cache(x, y, z, evalType, cache);
    }

    private double method_66_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return 0.2D * method_4_CoordinateNode(x, y, z, evalType, cache);
    }

    private double method_67_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return method_68_MulNode(x, y, z, evalType, cache) + method_19_CacheLikeNode_flat_cache(x, y, z, evalType, cache);
    }

    private double method_68_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache cache) {
        return 0.2D * method_10_CoordinateNode(x, y, z, evalType, cache);
    }

    private void method_69_RangeChoiceNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_70_MulNode(arr, x, y, z, evalType, cache);
        // arr holds the scaled sum on entry to the loop and is overwritten with the choice.
        // Elements that fail the test are sampled one point at a time through method_64 using
        // x[i], y[i] and z[i], so that branch is not batched.
        for (int i = 0; i < arr.length; i ++) {
            arr[i] = arr[i] >= -1000000.0D && arr[i] < 0.0019D ? -2 : method_64_GenericShiftedNoiseNode(x[i], y[i], z[i], evalType, cache);
        }
    }

    private void method_70_MulNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_71_AddNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // Applies the same 0.25 factor as method_38, element by element, after method_71 has
            // filled arr.
            arr[i] = 0.25D * arr[i];
        }
    }

    private void method_71_AddNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        // Each batch add borrows its own scratch array, so nested adds hold several pooled arrays
        // at once and recycle them innermost first.
        final double[] result_noise1 = cache.getDoubleArray(arr.length, false);
        method_72_AddNode(arr, x, y, z, evalType, cache);
        method_85_AddNode(result_noise1, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // Adds the second half of the sum into the first; arr already holds method_72's
            // result.
            arr[i] += result_noise1[i];
        }
        cache.recycle(result_noise1);
    }

    private void method_72_AddNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        final double[] result_noise1 = cache.getDoubleArray(arr.length, false);
        // arr receives |first difference| and the scratch array receives |second difference|; the
        // two are then summed in place.
        method_73_AbsNode(arr, x, y, z, evalType, cache);
        method_80_AbsNode(result_noise1, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            arr[i] += result_noise1[i];
        }
        cache.recycle(result_noise1);
    }

    private void method_73_AbsNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        // The absolute value is applied only after method_74 has produced the full difference in
        // arr.
        method_74_AddNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            arr[i] = Math.abs(arr[i]);
        }
    }

    private void method_74_AddNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        final double[] result_noise1 = cache.getDoubleArray(arr.length, false);
        // arr gets the field_10 samples and the scratch array gets the negated field_11 samples,
        // so the sum below is their difference.
        method_75_GenericShiftedNoiseNode(arr, x, y, z, evalType, cache);
        method_76_MulNode(result_noise1, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            arr[i] += result_noise1[i];
        }
        cache.recycle(result_noise1);
    }

    private void method_75_GenericShiftedNoiseNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        final double[] result_noise1 = cache.getDoubleArray(arr.length, false);
        // In the batch path the coordinates come from method_14 and method_16 rather than method_4
        // and method_10.
        method_14_CoordinateNode(arr, x, y, z, evalType, cache);
        method_16_CoordinateNode(result_noise1, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // The middle coordinate is fixed at 0, as in the single-point method_43.
            arr[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_10, arr[i], 0, result_noise1[i]);
        }
        cache.recycle(result_noise1);
    }

    private void method_76_MulNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_77_GenericShiftedNoiseNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // Negation is what turns the later addition into a subtraction.
            arr[i] = -1.0D * arr[i];
        }
    }

    private void method_77_GenericShiftedNoiseNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        final double[] result_noise1 = cache.getDoubleArray(arr.length, false);
        method_78_MulNode(arr, x, y, z, evalType, cache);
        method_79_MulNode(result_noise1, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // Both scaled coordinate arrays must be complete before this loop, which reads them at
            // the same index.
            arr[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_11, arr[i], 0, result_noise1[i]);
        }
        cache.recycle(result_noise1);
    }

    private void method_78_MulNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_14_CoordinateNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // The same 0.95 scale as method_46, applied to the first batch coordinate.
            arr[i] = 0.95D * arr[i];
        }
    }

    private void method_79_MulNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        method_16_CoordinateNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            // The same 0.95 scale as method_47, applied to the second batch coordinate.
            arr[i] = 0.95D * arr[i];
        }
    }

    private void method_80_AbsNode(double[] arr, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache cache) {
        // method_81_AddNode fills arr first; the loop then takes absolute values in place.
        method_81_AddNode(arr, x, y, z, evalType, cache);
        for (int i = 0; i < arr.length; i ++) {
            arr[i] = Math.abs(arr[i]);
        }
    }

/*
 * Evaluates compiled density-function trees for continents, erosion and depth. Each public
 * evalSingle or evalMulti entry first checks an optional cache-like field and only walks a chain
 * of private node methods on a miss. Array variants fill res in place and borrow scratch arrays
 * from the DfcObjectCache, returning each one after combining. Scalar variants return one double
 * per point. Noise nodes sample a NoiseHolder with the middle coordinate fixed at 0.0, and
 * range-choice nodes test an input against a half-open interval to pick either a constant or a
 * deeper subtree.
 */
/**
 * Holds only final fields, so the evaluation methods keep no per-call state on the instance; all
 * scratch storage comes from the DfcObjectCache passed in.
 */
   /**
    * Computes noise(field_12) minus noise(field_13) per element, since method_83 negates its
    * operand. The left operand goes straight into res and the right into a borrowed array, so res
    * must not be read as input after the first call.
    */
   private final void method_81_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_82_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
      method_83_MulNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      // Recycled only after the sum loop has read every element; handing it back earlier would let
      // a nested borrow overwrite it mid-use.
      dfcObjectCache.recycle(tmp);
   }

   /**
    * Fills res with the first coordinate from method_14 and a scratch array with the third from
    * method_16, then replaces each res element with the noise sample at (res[i], 0.0, tmp[i]).
    * Reading res[i] before writing it back is what allows reuse of the output array as input.
    */
   private final void method_82_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_12, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Multiplying by -1.0 turns the enclosing AddNode into a subtraction. For example, samples 0.3
    * and 0.5 give 0.3 + (-0.5) = -0.2.
    */
   private final void method_83_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_84_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Same shape as method_82, but its coordinates come from method_78 and method_79 and it samples
    * field_13.
    */
   private final void method_84_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_13, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Produces |noise14 - noise15| + |noise16 - noise17| per element. The two absolute values are
    * built in res and a borrowed array and then summed; for example 0.4 - 0.6 and 0.1 - (-0.2)
    * give 0.2 + 0.3 = 0.5.
    */
   private final void method_85_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_86_AbsNode(res, x, y, z, evalType, dfcObjectCache);
      method_91_AbsNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * The absolute value is applied after the whole difference is in res. For inputs 0.4 and 0.6
    * this gives 0.2, not 0.4 + 0.6.
    */
   private final void method_86_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_87_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }
   }

   private final void method_87_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_88_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
      method_89_MulNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Uses the same coordinate sources as method_82 but samples field_14, so both draw on identical
    * coordinates for different noises.
    */
   private final void method_88_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_14, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_89_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_90_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Mirrors method_84 with field_15 as the sampled noise.
    */
   private final void method_90_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_15, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_91_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_92_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }
   }

   /**
    * Second half of method_85: noise(field_16) minus noise(field_17), later passed through
    * method_91's absolute value.
    */
   private final void method_92_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_93_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_94_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_93_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_16, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_94_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_95_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Mirrors method_84 with field_17; every method_78/method_79 caller recomputes those
    * coordinates itself rather than sharing them.
    */
   private final void method_95_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_17, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }
   /**
    * Turns the cache object into one whose delegate is this class's compiled code: method_37 for
    * single points and method_69 for arrays. A null input passes through as null.
    */
   private final Object postprocess_field_19(Object obj) {
      IFastCacheLike cache = (IFastCacheLike)(DensityFunction)obj;
      if (cache == null) {
         return cache;
      } else {
         return cache.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_37_RangeChoiceNode, this::method_69_RangeChoiceNode, (DensityFunction)obj)));
      }
   }

   public final void evalMulti_2_continents(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_96_CacheLikeNode_cache_once(res, x, y, z, evalType, dfcObjectCache);
   }

   /**
    * On a hit, c2me$getCached has already filled res, so the method returns at once. On a miss,
    * res is computed first and only then stored, since storing earlier would cache incomplete
    * values.
    */
   private final void method_96_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_19 == null) {
         method_69_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
      } else {
         if (this.field_19.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
         }

         this.method_69_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
         this.field_19.c2me$cache(res, xs, ys, zs, evalType);
      }

   }

   public final double evalSingle_3_erosion(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Single-point erosion. A null field_21 skips the lookup; otherwise a miss computes via
    * method_98 and stores the result so the next lookup for the same point can hit.
    */
   private final double method_97_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_21 == null) {
         return this.method_98_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_21.c2me$getCached(x, y, z, evalType);
         // a cache miss is reported as a NaN with these exact raw bits
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_98_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
         this.field_21.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * Inputs in [-1000000.0, 0.0019) yield the constant -2.0 and skip the noise sample entirely. An
    * input of 0.0 gives -2.0, while exactly 0.0019 falls outside the half-open range and samples
    * the noise.
    */
   private final double method_98_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double inputValue = this.method_38_MulNode(x, y, z, evalType, dfcObjectCache);
      return inputValue >= -1000000.0 && inputValue < 0.0019 ? -2.0 : this.method_99_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Both coordinates are evaluated for every call that reaches here, with the middle coordinate
    * fixed at 0.0 like the array noise nodes.
    */
   private final double method_99_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_20, this.method_65_AddNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_67_AddNode(x, y, z, evalType, dfcObjectCache));
   }
   /**
    * Array form of method_98. res first holds the tested inputs, then each element is overwritten
    * in place, and noise falls back to one method_99 call per point. Each element is read once
    * before it is written, so no scratch array is needed.
    */
   private final void method_100_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_70_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = res[loopIdx] >= -1000000.0 && res[loopIdx] < 0.0019 ? -2.0 : this.method_99_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType, dfcObjectCache);
      }
   }
   /**
    * Same wiring as postprocess_field_19, but for the erosion cache, using method_98 and
    * method_100 as its single and multi delegates.
    */
   private final Object postprocess_field_21(Object obj) {
      IFastCacheLike cache = (IFastCacheLike)(DensityFunction)obj;
      if (cache == null) {
         return cache;
      } else {
         return cache.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_98_RangeChoiceNode, this::method_100_RangeChoiceNode, (DensityFunction)obj)));
      }
   }

   public final void evalMulti_3_erosion(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_101_CacheLikeNode_cache_once(res, x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Array erosion, sharing field_21 with method_97; the miss path stores only after method_100
    * has filled res.
    */
   private final void method_101_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_21 == null) {
         method_100_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
      } else {
         if (this.field_21.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
         }

         method_100_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
         this.field_21.c2me$cache(res, xs, ys, zs, evalType);
      }

   }

   public final double evalSingle_4_depth(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_102_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Outer depth cache, consulted before any of the gradient or spline work beneath it.
    */
   private final double method_102_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_42 == null) {
         return this.method_103_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_42.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_103_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
         this.field_42.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * When the first gradient lands in [0.0, 1.0) the result is the constant 2.0; otherwise the
    * scaled spline term decides.
    */
   private final double method_103_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double inputValue = this.method_104_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
      return inputValue >= 0.0 && inputValue < 1.0 ? 2.0 : this.method_105_MulNode(x, y, z, evalType, dfcObjectCache);
   }

   private final double method_104_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      // Clamped map from [0, 256] onto the same range, so the range check in method_103 sees the
      // clamped y. Any y at or below 0 maps to 0.0 and takes the constant branch.
      return InvocationShim.invokeMathHelperClampedMap(y, 0.0, 256.0, 0.0, 256.0);
   }

   /**
    * A zero gradient returns 0.0 without touching the flat and 2d caches or the spline below them.
    */
   private final double method_105_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double gradient = this.method_106_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
      return gradient == 0.0 ? 0.0 : gradient * this.method_107_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_106_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      // Maps y from [24, 256] onto [-2, 2], clamped at both ends: y = 24 gives -2, y = 140 gives
      // -2 + 4 * 116 / 232 = 0, and y = 256 gives 2.
      return InvocationShim.invokeMathHelperClampedMap(y, 24.0, 256.0, -2.0, 2.0);
   }
   /**
    * Flat cache layered over the 2d cache. A miss here still tries field_40 before computing, and
    * whichever layer computes the value stores it on the way back.
    */
   private final double method_107_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_41 == null) {
         return this.method_108_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_41.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_108_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
         this.field_41.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * Inner cache layer, directly around the scaled spline term.
    */
   private final double method_108_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_40 == null) {
         return this.method_109_MulNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_40.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_109_MulNode(x, y, z, evalType, dfcObjectCache);
         this.field_40.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }
   /**
    * Scales the shifted spline: a spline value of 0.5 gives 1.88 * (0.5 - 0.15) = 0.658, and 0.15
    * gives 0.
    */
   private final double method_109_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return 1.88 * this.method_110_AddNode(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_110_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return -0.15 + this.method_111_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
   }
   /**
    * Forwards unchanged to method_112, which returns the result of method_113 as a double.
    */
   private final double method_111_Multi2SingleNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_112_ToF64Node(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_112_ToF64Node(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return method_113_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
   }

/*
 * Evaluates one density function in two ways: per point as a nested cubic spline over float
 * values, and per array as arithmetic, a Y gradient and a range choice. The spline path starts in
 * method_113, which reads one input value, picks a segment and blends two child splines
 * (method_114 to method_121); each child reads its own input through method_97 and interpolates
 * fixed constants. The array path runs evalMulti_4_depth to method_128 to method_126, with
 * optional caches in front of some nodes. The postprocess methods rewrap cache objects so that a
 * cache miss calls back into this class's evaluators. The final tables and caches are only read
 * here, never written.
 */
/**
 * Each public eval method is an entry point that delegates to one chain of private node methods.
 */
    /**
     * Outer spline whose control-point values are themselves splines: point i's value comes from a
     * child method, so only the two children bounding the chosen segment are evaluated, plus one
     * child when the input lies outside the locations.
     */
    private float method_113_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            // The double result is narrowed to float because all spline arithmetic and tables here
            // are float.
            var value_0 = (float) method_36_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            // A negative index means the value lies below the first location; an index equal to
            // the last location's index (7 here, since the switch covers segments 0 to 6) means it
            // lies at or beyond the last location.
            var ix_0 = SplineSupport.findRangeForLocation(field_22, value_0);
            // Below the range, the spline extends from the first point, using the first point's
            // value (method_114) and derivative slot 0.
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_22, method_114_SplineNormalNode(x, y, z, evalType, dfcObjectCache), field_23, 0);
            else if (ix_0 == 7) return SplineSupport.sampleOutsideRange(value_0, field_22, method_115_SplineNormalNode(x, y, z, evalType, dfcObjectCache), field_23, 7);
            else {
                var j_0 = field_22[ix_0];
                var k_0 = field_22[ix_0 + 1];
                // The locations must be strictly increasing. Two equal neighbours would give l_0
                // of zero and a non-finite g_0.
                var l_0 = k_0 - j_0;
                // g_0 is the position within the segment, from 0 at j_0 to 1 at k_0. For example,
                // locations 0.2 and 0.6 with value 0.3 give g_0 = 0.1 / 0.4 = 0.25.
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                // Segment i blends the values of points i and i+1. The case order fixes which
                // child method stands for which point, so reordering cases or tables changes the
                // curve.
                switch (ix_0) {
                    case 0: {
                        m_0 = method_114_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_116_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 1: {
                        m_0 = method_116_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_117_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 2: {
                        m_0 = method_117_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_118_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 3: {
                        m_0 = method_118_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_119_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 4: {
                        m_0 = method_119_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_120_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 5: {
                        m_0 = method_120_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        n_0 = method_121_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    case 6: {
                        m_0 = method_121_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        // Point 7 is method_115, the same child used for the above-range
                        // extension, so the curve stays continuous at the last location.
                        n_0 = method_115_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                        break;
                    }
                    // Only reached if findRangeForLocation returns an index with no segment. NaN
                    // is returned when the assertion call returns normally.
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                // o_0 is the rise across the segment; p_0 and q_0 compare each endpoint's
                // derivative, scaled by the segment width, against that rise.
                var o_0 = n_0 - m_0;
                var p_0 = field_23[ix_0] * l_0 - o_0;
                var q_0 = -field_23[ix_0 + 1] * l_0 + o_0;
                // Cubic Hermite blend. At g_0 = 0 the result is m_0 and at g_0 = 1 it is n_0,
                // because the correction term g_0 * (1 - g_0) vanishes. Worked case: m_0 = -0.36,
                // n_0 = -0.265, both derivatives 0, g_0 = 0.5 gives p_0 = 0.095 and q_0 = 0.095,
                // so the result is -0.3125 + 0.25 * ((p_0 + q_0) / 2) = -0.3125 + 0.02375 =
                // -0.28875.
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with three points (-0.36, -0.265, -0.05) over the locations in field_24; index 2
     * marks input past the last location.
     */
    private float method_114_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_24, value_0);
            // The extension constants repeat the first and last point values, so the extrapolated
            // line meets the curve at the range ends.
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_24, -0.36F, field_25, 0);
            else if (ix_0 == 2) return SplineSupport.sampleOutsideRange(value_0, field_24, -0.05F, field_25, 2);
            else {
                // Same segment blend as in method_113, except the endpoint values are constants
                // chosen by the switch instead of child calls.
                var j_0 = field_24[ix_0];
                var k_0 = field_24[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = -0.36F;
                        n_0 = -0.265F;
                        break;
                    }
                    case 1: {
                        m_0 = -0.265F;
                        n_0 = -0.05F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_25[ix_0] * l_0 - o_0;
                var q_0 = -field_25[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with five points over field_26; index 4 marks input past the last location.
     */
    private float method_115_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_26, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_26, 0.05F, field_27, 0);
            else if (ix_0 == 4) return SplineSupport.sampleOutsideRange(value_0, field_26, 0.09F, field_27, 4);
            else {
                var j_0 = field_26[ix_0];
                var k_0 = field_26[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = 0.05F;
                        n_0 = 0.09F;
                        break;
                    }
                    // Both endpoints are 0.09, so o_0 is zero, but the segment can still bend when
                    // the stored derivatives are non-zero.
                    case 1: {
                        m_0 = 0.09F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 2: {
                        m_0 = 0.09F;
                        n_0 = 0.13F;
                        break;
                    }
                    case 3: {
                        m_0 = 0.13F;
                        n_0 = 0.09F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_27[ix_0] * l_0 - o_0;
                var q_0 = -field_27[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with five points over field_28 whose values fall to -0.36 and then rise to -0.05
     * at the last point.
     */
    private float method_116_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_28, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_28, -0.165F, field_29, 0);
            else if (ix_0 == 4) return SplineSupport.sampleOutsideRange(value_0, field_28, -0.05F, field_29, 4);
            else {
                var j_0 = field_28[ix_0];
                var k_0 = field_28[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = -0.165F;
                        n_0 = -0.1655F;
                        break;
                    }
                    case 1: {
                        m_0 = -0.1655F;
                        n_0 = -0.265F;
                        break;
                    }
                    case 2: {
                        m_0 = -0.265F;
                        n_0 = -0.36F;
                        break;
                    }
                    case 3: {
                        m_0 = -0.36F;
                        n_0 = -0.05F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_29[ix_0] * l_0 - o_0;
                var q_0 = -field_29[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with only two points, so segment 0 is the whole interior range and index 1
     * already means above range.
     */
    private float method_117_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_30, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_30, -0.025F, field_31, 0);
            else if (ix_0 == 1) return SplineSupport.sampleOutsideRange(value_0, field_30, -0.05F, field_31, 1);
            else {
                var j_0 = field_30[ix_0];
                var k_0 = field_30[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = -0.025F;
                        n_0 = -0.05F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_31[ix_0] * l_0 - o_0;
                var q_0 = -field_31[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with five points over field_32; both ends are 0.09, so both extensions start
     * from the same value.
     */
    private float method_118_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_32, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_32, 0.09F, field_33, 0);
            else if (ix_0 == 4) return SplineSupport.sampleOutsideRange(value_0, field_32, 0.09F, field_33, 4);
            else {
                var j_0 = field_32[ix_0];
                var k_0 = field_32[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = 0.09F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 1: {
                        m_0 = 0.09F;
                        n_0 = 0.1F;
                        break;
                    }
                    case 2: {
                        m_0 = 0.1F;
                        n_0 = 0.13F;
                        break;
                    }
                    case 3: {
                        m_0 = 0.13F;
                        n_0 = 0.09F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_33[ix_0] * l_0 - o_0;
                var q_0 = -field_33[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with eleven points over field_34; index 10 marks input past the last location.
     */
    private float method_119_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_34, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_34, 0.05F, field_35, 0);
            else if (ix_0 == 10) return SplineSupport.sampleOutsideRange(value_0, field_34, 0.09F, field_35, 10);
            else {
                var j_0 = field_34[ix_0];
                var k_0 = field_34[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = 0.05F;
                        n_0 = 0.08F;
                        break;
                    }
                    case 1: {
                        m_0 = 0.08F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 2: {
                        m_0 = 0.09F;
                        n_0 = 0.15F;
                        break;
                    }
                    case 3: {
                        m_0 = 0.15F;
                        n_0 = 0.16F;
                        break;
                    }
                    case 4: {
                        m_0 = 0.16F;
                        n_0 = 0.09F;
                        break;
                    }
                    // Segments 5 and 6 share the endpoint values 0.09 and 0.09, so one case body
                    // serves both; their shapes still differ through field_35 and their own
                    // widths.
                    case 5, 6: {
                        m_0 = 0.09F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 7: {
                        m_0 = 0.09F;
                        n_0 = 0.1F;
                        break;
                    }
                    case 8: {
                        m_0 = 0.1F;
                        n_0 = 0.13F;
                        break;
                    }
                    case 9: {
                        m_0 = 0.13F;
                        n_0 = 0.09F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_35[ix_0] * l_0 - o_0;
                var q_0 = -field_35[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with two points (0.09 and 0.1), so there is one segment.
     */
    private float method_120_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_36, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_36, 0.09F, field_37, 0);
            else if (ix_0 == 1) return SplineSupport.sampleOutsideRange(value_0, field_36, 0.1F, field_37, 1);
            else {
                var j_0 = field_36[ix_0];
                var k_0 = field_36[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = 0.09F;
                        n_0 = 0.1F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_37[ix_0] * l_0 - o_0;
                var q_0 = -field_37[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Leaf spline with four points over field_38; index 3 marks input past the last location.
     */
    private float method_121_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        {
            var value_0 = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
            var ix_0 = SplineSupport.findRangeForLocation(field_38, value_0);
            if (ix_0 < 0) return SplineSupport.sampleOutsideRange(value_0, field_38, 0.08F, field_39, 0);
            else if (ix_0 == 3) return SplineSupport.sampleOutsideRange(value_0, field_38, 0.1F, field_39, 3);
            else {
                var j_0 = field_38[ix_0];
                var k_0 = field_38[ix_0 + 1];
                var l_0 = k_0 - j_0;
                var g_0 = (value_0 - j_0) / l_0;
                float m_0;
                float n_0;
                switch (ix_0) {
                    case 0: {
                        m_0 = 0.08F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 1: {
                        m_0 = 0.09F;
                        n_0 = 0.09F;
                        break;
                    }
                    case 2: {
                        m_0 = 0.09F;
                        n_0 = 0.1F;
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                var o_0 = n_0 - m_0;
                var p_0 = field_39[ix_0] * l_0 - o_0;
                var q_0 = -field_39[ix_0 + 1] * l_0 + o_0;
                return InvocationShim.invokeMathHelperLerp(g_0, m_0, n_0) + g_0 * (1.0F - g_0) * InvocationShim.invokeMathHelperLerp(g_0, p_0, q_0);
            }
        }
    }

    /**
     * Array form of 1.88 * (-0.15 + method_111) for each point. Example: method_111 giving 0.5
     * yields (0.5 - 0.15) * 1.88 = 0.658.
     */
    private void method_122_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The inner node fills res first; the scale is applied afterwards, in place, so the order
        // of operations matches the per-point formula.
        method_123_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 1.88 * res[i];
        }
    }

    /**
     * Adds -0.15 in place to every value produced by method_124.
     */
    private void method_123_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_124_Multi2SingleNode(res, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.15 + res[i];
        }
    }

    /**
     * Adapts the per-point evaluator method_111 to arrays. xs, ys and zs must each hold at least
     * res.length entries, or the loop throws an ArrayIndexOutOfBoundsException.
     */
    private void method_124_Multi2SingleNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_111_Multi2SingleNode(xs[i], ys[i], zs[i], evalType, dfcObjectCache);
        }
    }

    // Rewraps the cache so that it delegates to the compiled single and multi evaluators.
    private Object postprocess_field_40(Object value) {
        // The value is cast to DensityFunction and then to IFastCacheLike, so a value that is not
        // a cache fails here with a ClassCastException.
        var casted_2 = (IFastCacheLike) (DensityFunction) value;
        // A null value passes through unchanged. Otherwise the cache gets a delegate whose
        // per-point path is method_109 and whose array path is method_122, with the original value
        // kept alongside.
        return casted_2 == null ? casted_2 : casted_2.c2me$withDelegate(new SubCompiledDensityFunction(this::method_109_MulNode, this::method_122_MulNode, (DensityFunction) value));
    }

    /**
     * Cached array node over method_122: with no cache it computes directly; with a cache it
     * reuses stored results when available.
     */
    private void method_125_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (field_40 == null) {
            method_122_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
        } else {
            // On a hit, the cache has filled res and nothing is recomputed.
            if (field_40.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_122_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
            // Storing happens only after method_122 has filled res, so the cache receives the
            // computed values rather than stale buffer contents.
            field_40.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Same wrapping as postprocess_field_40, but the delegate's per-point path is method_108 and
     * its array path is the cached method_125.
     */
    private Object postprocess_field_41(Object value) {
        var casted_2 = (IFastCacheLike) (DensityFunction) value;
        return casted_2 == null ? casted_2 : casted_2.c2me$withDelegate(new SubCompiledDensityFunction(this::method_108_CacheLikeNode_cache_2d, this::method_125_CacheLikeNode_cache_2d, (DensityFunction) value));
    }

    /**
     * Chooses per point: if the Y gradient lies in [0, 1), the result is the constant 2.0;
     * otherwise it is the per-point value of method_105 at the same coordinates.
     */
    private void method_126_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // res serves first as the buffer for the gradient input and is then overwritten in place
        // with the choice, so each element is read before it is replaced.
        method_127_YClampedGradientNode(res, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // The lower bound is inclusive and the upper bound exclusive: a gradient of 0.0 or 0.5
            // gives 2.0, while exactly 1.0 falls through to method_105.
            res[i] = res[i] >= 0 && res[i] < 1 ? 2.0 : method_105_MulNode(xs[i], ys[i], zs[i], evalType, dfcObjectCache);
        }
    }

    /**
     * Fills res with a value that depends only on ys, mapping the range 0 to 256 onto 0 to 256
     * with clamping; xs and zs are not read.
     */
    private void method_127_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeMathHelperClampedMap(ys[i], 0.0, 256.0, 0.0, 256.0);
        }
    }

    /**
     * Wraps the cache in front of method_126: its per-point path is method_103 and its array path
     * is method_126, the same node method_128 runs on a miss.
     */
    private Object postprocess_field_42(Object value) {
        var casted_2 = (IFastCacheLike) (DensityFunction) value;
        return casted_2 == null ? casted_2 : casted_2.c2me$withDelegate(new SubCompiledDensityFunction(this::method_103_RangeChoiceNode, this::method_126_RangeChoiceNode, (DensityFunction) value));
    }

    /**
     * Public array entry point; all work and caching happen in method_128.
     */
    public final void evalMulti_4_depth(final double[] res, final int[] xs, final int[] ys, final int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_128_CacheLikeNode_cache_once(res, xs, ys, zs, evalType, dfcObjectCache);
    }

    /**
     * Cached array node over method_126, using the same check, compute and store sequence as
     * method_125 but with field_42.
     */
    private void method_128_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (field_42 == null) {
            method_126_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
        } else {
            // On a hit, the cache has filled res and nothing is recomputed.
            if (field_42.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_126_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
            // Storing after method_126 has run means the cache records the final range-choice
            // values.
            field_42.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Public per-point entry point, delegating to method_129_CacheLikeNode_cache_once.
     */
    public final double evalSingle_5_ridges(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return method_129_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
    }

/*
 * Evaluates density-function expression trees as straight-line Java, with one private method per
 * tree node in two forms: a scalar form for a single x, y, z point and an array form that fills a
 * result buffer from parallel coordinate arrays. Public evalSingle and evalMulti entries start at
 * a tree's root and descend through direct calls. Values flow back up through sums, products,
 * gradients, clamps and range choices. Cache-like nodes check an IFastCacheLike field before
 * recomputing, and the postprocess methods give those caches a delegate built from this class's
 * own node methods. Array forms borrow scratch buffers from the DfcObjectCache passed down every
 * call and return them when done.
 */
/**
 * Every node method reads the same final fields. Each cache field may be null, and the matching
 * node then computes its subtree directly on every call.
 */
    /**
     * Scalar read-through cache: a hit returns the stored value. A miss, or a null cache, computes
     * the shifted noise, and when a cache exists the result is stored through c2me$cache.
     */
    private final double method_129_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        if (field_44 == null) return method_130_GenericShiftedNoiseNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        double __c2me_dfc_temp_1 = field_44.c2me$getCached(x, y, z, evalType);
        // any other bit pattern than the cache-miss NaN sentinel is a cached value
        if (Double.doubleToRawLongBits(__c2me_dfc_temp_1) != 9222769054270909007L) {
            return __c2me_dfc_temp_1;
        }
        // The value is computed fully before it is stored, so the cache only receives finished
        // results.
        double __c2me_dfc_temp_0 = method_130_GenericShiftedNoiseNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        field_44.c2me$cache(x, y, z, evalType, __c2me_dfc_temp_0);
        return __c2me_dfc_temp_0;
    }
    /**
     * Samples field_43 at (first sum, 0, second sum). Both sums are evaluated before the call,
     * first then second, because Java evaluates arguments left to right.
     */
    private final double method_130_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_43, method_131_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache), 0d, method_133_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache));
    }
    private final double method_131_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // A scaled coordinate plus a flat-cached term. With a coordinate of 100, the scaled part
        // is 0.2325 * 100 = 23.25 before the cached term is added.
        return method_132_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache) + method_5_CacheLikeNode_flat_cache(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_132_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.2325d * method_4_CoordinateNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_133_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return method_134_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache) + method_19_CacheLikeNode_flat_cache(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_134_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.2325d * method_10_CoordinateNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    /**
     * Array counterpart of method_130. res first receives the first sums and is then overwritten
     * in place with noise samples, while zCoords holds the second sums.
     */
    private final void method_135_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Scratch buffer borrowed from the pool with the same length as res. It goes back through
        // recycle once the loop no longer reads it.
        double[] zCoords = __c2me_dfc_obj_cache.getDoubleArray(res.length, false);
        method_136_AddNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        method_138_AddNode(zCoords, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            // Each index reads only its own res[i] before overwriting it, so res can serve as both
            // input and output without mixing points.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_43, res[i], 0d, zCoords[i]);
        }
        __c2me_dfc_obj_cache.recycle(zCoords);
    }
    /**
     * Fills res with the scaled coordinates, then a borrowed buffer with the flat-cached terms,
     * and adds them element by element. The separate buffer is needed because both parts must
     * exist at once.
     */
    private final void method_136_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double[] addend = __c2me_dfc_obj_cache.getDoubleArray(res.length, false);
        method_137_MulNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        method_28_CacheLikeNode_flat_cache(addend, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            res[i] += addend[i];
        }
        __c2me_dfc_obj_cache.recycle(addend);
    }
    /**
     * Writes coordinates into res, then scales them in place. No extra buffer is needed because
     * each element depends only on itself.
     */
    private final void method_137_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_14_CoordinateNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.2325d * res[i];
        }
    }
    /**
     * Second sum for the array shifted noise, shaped like method_136 but using the other
     * coordinate and cache nodes. Its result lands in the caller's zCoords buffer.
     */
    private final void method_138_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double[] addend = __c2me_dfc_obj_cache.getDoubleArray(res.length, false);
        method_139_MulNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        method_30_CacheLikeNode_flat_cache(addend, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            res[i] += addend[i];
        }
        __c2me_dfc_obj_cache.recycle(addend);
    }
    private final void method_139_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_16_CoordinateNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.2325d * res[i];
        }
    }

    /**
     * Wraps a cache so that, when it has to compute values itself, it calls back into method_130
     * and method_135. The same object is also passed as the DensityFunction, so it must implement
     * both interfaces. A null input is returned unchanged, which matches the null checks in the
     * cache nodes.
     */
    private final Object postprocess_field_44(Object o) {
        final IFastCacheLike like = (IFastCacheLike) o;
        if (like == null) return like;
        return like.c2me$withDelegate(new SubCompiledDensityFunction(this::method_130_GenericShiftedNoiseNode, this::method_135_GenericShiftedNoiseNode, (DensityFunction) o));
    }

    /**
     * Public batch entry for the ridges tree. A result for every index of the coordinate arrays is
     * written into res.
     */
    public final void evalMulti_5_ridges(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_140_CacheLikeNode_cache_once(res, x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    /**
     * Array cache lookup: c2me$getCached reports whether it filled res itself. On false, the
     * subtree fills res, and only then are the results handed to c2me$cache.
     */
    private final void method_140_CacheLikeNode_cache_once(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        if (field_44 == null) {
            method_135_GenericShiftedNoiseNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
            return;
        }
        if (field_44.c2me$getCached(res, x, y, z, evalType)) return;
        method_135_GenericShiftedNoiseNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        field_44.c2me$cache(res, x, y, z, evalType);
    }

    /**
     * Scalar entry for the initial density without jaggedness, built from offsets around two
     * nested vertical gradients and a cached end-islands sample.
     */
    public final double evalSingle_6_initial_density_without_jaggedness(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return method_141_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_141_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // With both gradients at 1 the offsets cancel, giving the cached sample minus 0.703125.
        // With the outer gradient at 0 the result is -0.234375.
        return -0.234375d + method_142_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_142_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_143_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        // Short-circuit: with a zero gradient the whole product subtree, including its cached
        // sample, is never evaluated.
        if (gradient == 0d) return 0d;
        return gradient * method_144_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_143_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Passes y with the bounds 4 to 32 and the target 0 to 1 to the clamped map. The other
        // gradient nodes differ only in these four numbers.
        return InvocationShim.invokeMathHelperClampedMap(y, 4d, 32d, 0d, 1d);
    }
    private final double method_144_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.234375d + method_145_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_145_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return -23.4375d + method_146_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_146_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_147_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        if (gradient == 0d) return 0d;
        return gradient * method_148_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_147_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Here the target is given as 1 then 0, reversed from method_143, across the bounds 56 to
        // 312.
        return InvocationShim.invokeMathHelperClampedMap(y, 56d, 312d, 1d, 0d);
    }
    private final double method_148_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 23.4375d + method_149_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_149_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return -0.703125d + method_150_CacheLikeNode_cache_2d(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    /**
     * Same read-through pattern as method_129, but over field_46 and the end-islands sample.
     */
    private final double method_150_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        if (field_46 == null) return method_151_EndIslandsNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        double __c2me_dfc_temp_1 = field_46.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(__c2me_dfc_temp_1) != 9222769054270909007L) {
            return __c2me_dfc_temp_1;
        }
        double __c2me_dfc_temp_0 = method_151_EndIslandsNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        field_46.c2me$cache(x, y, z, evalType, __c2me_dfc_temp_0);
        return __c2me_dfc_temp_0;
    }
    private final double method_151_EndIslandsNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Borrows a position object for this point, samples field_45 through it, and recycles it
        // before returning, so the pooled object is not held past the call.
        final NoisePosVanillaInterface noisePos = __c2me_dfc_obj_cache.getNoisePosVanillaInterface(x, y, z, evalType, __c2me_dfc_obj_cache);
        double __v = InvocationShim.invokeDensityFunctionSample(field_45, noisePos);
        __c2me_dfc_obj_cache.recycle(noisePos);
        return __v;
    }
    private final void method_152_EndIslandsNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // A single-element batch samples directly at the first coordinates instead of building an
        // each-applier for fill.
        if (res.length <= 1) {
            final NoisePosVanillaInterface noisePos = __c2me_dfc_obj_cache.getNoisePosVanillaInterface(x[0], y[0], z[0], evalType, __c2me_dfc_obj_cache);
            double __v = InvocationShim.invokeDensityFunctionSample(field_45, noisePos);
            __c2me_dfc_obj_cache.recycle(noisePos);
            res[0] = __v;
            return;
        }
        // Larger batches let field_45 fill res through an applier that wraps the coordinate arrays
        // and the pool.
        InvocationShim.invokeDensityFunctionFill(field_45, res, new EachApplierVanillaInterface(x, y, z, evalType, __c2me_dfc_obj_cache));
    }

    /**
     * Same wrapping as postprocess_field_44, but it gives the 2D cache the end-islands node forms
     * as its delegate.
     */
    private final Object postprocess_field_46(Object o) {
        final IFastCacheLike like = (IFastCacheLike) o;
        if (like == null) return like;
        return like.c2me$withDelegate(new SubCompiledDensityFunction(this::method_151_EndIslandsNode, this::method_152_EndIslandsNode, (DensityFunction) o));
    }




    /**
     * Batch entry for the initial density. Each index must match the scalar entry, and the array
     * path reuses scalar methods for most of the tree.
     */
    public final void evalMulti_6_initial_density_without_jaggedness(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_153_AddNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final void method_153_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_154_MulNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            // The offset is applied after the products, so each element equals method_141 at that
            // point.
            res[i] = -0.234375d + res[i];
        }
    }
    /**
     * Computes the lower gradient for every index. Only where it is nonzero does it evaluate the
     * remaining factor with the scalar method_144 at that point, which keeps the zero
     * short-circuit per element.
     */
    private final void method_154_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        method_155_YClampedGradientNode(res, x, y, z, evalType, __c2me_dfc_obj_cache);
        for (int i = 0; i < res.length; i++) {
            final double d = res[i];
            res[i] = d == 0d ? 0d : d * method_144_AddNode(x[i], y[i], z[i], evalType, __c2me_dfc_obj_cache);
        }
    }
    private final void method_155_YClampedGradientNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeMathHelperClampedMap(y[i], 4d, 32d, 0d, 1d);
        }
    }

    /**
     * Scalar entry for the final density: a squeezed, scaled and offset form of a cached
     * interpolated subtree.
     */
    public final double evalSingle_7_final_density(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return method_156_SqueezeNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_156_SqueezeNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Clamps to [-1, 1], then applies d/2 - d^3/24. For d = 1 this gives 0.5 - 1/24 ≈ 0.4583,
        // and d = -1 gives the negation, so the output stays within about ±0.4583.
        double d = Math.min(Math.max(method_157_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache), -1d), 1d);
        return d / 2d - (d * d * d) / 24d;
    }
    private final double method_157_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // With the cached subtree at 2.0, the sum is 1.8 and the product is about 0.2, which the
        // squeeze turns into about 0.0997.
        return 0.1111111d * method_158_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_158_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return -0.2d + method_159_CacheLikeNode_interpolated(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    /**
     * Read-through over field_87, using the same sentinel test as the other scalar cache nodes.
     */
    private final double method_159_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        if (field_87 == null) return method_160_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        double __c2me_dfc_temp_1 = field_87.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(__c2me_dfc_temp_1) != 9222769054270909007L) {
            return __c2me_dfc_temp_1;
        }
        double __c2me_dfc_temp_0 = method_160_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        field_87.c2me$cache(x, y, z, evalType, __c2me_dfc_temp_0);
        return __c2me_dfc_temp_0;
    }
    private final double method_160_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // When method_162's gradient is 0 this returns -1.4. At a gradient of 1 the ±1.4 offsets
        // cancel and only the inner sum remains.
        return -1.4d + method_161_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_161_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_162_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        if (gradient == 0d) return 0d;
        return gradient * method_163_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_162_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return InvocationShim.invokeMathHelperClampedMap(y, -10d, 27d, 0d, 1d);
    }
    private final double method_163_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 1.4d + method_164_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_164_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Same pattern one level down: a gradient of 1 cancels the ±0.1 offsets and passes the
        // range choice through, while a gradient of 0 leaves -0.1.
        return -0.1d + method_165_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_165_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_166_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        if (gradient == 0d) return 0d;
        return gradient * method_167_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_166_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return InvocationShim.invokeMathHelperClampedMap(y, 105d, 165d, 1d, 0d);
    }
    private final double method_167_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.1d + method_168_RangeChoiceNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_168_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // The selector value from method_38 picks the branch. Values in [-1000000, 0.0019) go to
        // the nested choice, and everything else goes to method_185, including NaN, since NaN
        // fails both comparisons.
        double inputValue = method_38_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        return inputValue >= -1000000d && inputValue < 0.0019d ? method_169_RangeChoiceNode(x, y, z, evalType, __c2me_dfc_obj_cache) : method_185_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_169_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // method_38 is evaluated again here rather than passed down, so the selector subtree runs
        // twice on this path. The narrower bound 5.0E-4 picks method_170, and otherwise method_183
        // is used.
        double inputValue = method_38_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        return inputValue >= -1000000d && inputValue < 5.0E-4d ? method_170_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache) : method_183_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_170_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Same offset-and-gradient layout as method_141 with different bounds. With both gradients
        // at 1, the result is 0.55 plus the end-islands sample plus the method_180 value.
        return -0.234375d + method_171_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_171_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_172_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        if (gradient == 0d) return 0d;
        return gradient * method_173_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_172_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return InvocationShim.invokeMathHelperClampedMap(y, -4d, 32d, 0d, 1d);
    }
    private final double method_173_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.234375d + method_174_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_174_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // The inner gradient uses 45 to 270 with a reversed target, and a zero there leaves
        // -23.4375 + 0.234375 inside the outer product.
        return -23.4375d + method_175_MulNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_175_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        double gradient = method_176_YClampedGradientNode(x, y, z, evalType, __c2me_dfc_obj_cache);
        if (gradient == 0d) return 0d;
        return gradient * method_177_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_176_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return InvocationShim.invokeMathHelperClampedMap(y, 45d, 270d, 1d, 0d);
    }
    private final double method_177_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 23.4375d + method_178_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_178_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        return 0.55d + method_179_AddNode(x, y, z, evalType, __c2me_dfc_obj_cache);
    }
    private final double method_179_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache __c2me_dfc_obj_cache) {
        // Calls method_151 directly, bypassing the field_46 cache that method_150 uses, and adds
        // the cache_once value from method_180.
        return method_151_EndIslandsNode(x, y, z, evalType, __c2me_dfc_obj_cache) + method_180_CacheLikeNode_cache_once(x, y, z, evalType, __c2me_dfc_obj_cache);
    }

/*
 * Evaluates one density function tree as a chain of private methods, each node computing a value
 * at block coordinates x, y, z, with the EvalType and DfcObjectCache passed unchanged down every
 * call. Cache nodes consult an optional IFastCacheLike and return a hit. On a miss they compute
 * the child and store the result, and a null cache field means the value is always computed.
 * Product nodes skip their second operand when the first is exactly zero. The spline nodes form a
 * nested cubic spline: an outer spline picks a segment from one coordinate and interpolates
 * between inner splines, which interpolate between constant knot values using per-knot derivatives
 * held in the float array fields.
 */
/**
 * Every input the node methods read is held in a final field, so no evaluation path can swap a
 * sampler, cache or spline table after construction.
 */
    private final double method_180_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // A missing cache is not an error; the node then acts as a plain pass-through to its
        // child.
        if (this.field_48 == null) {
            return this.method_181_InterpolatedNoiseSamplerNode(x, y, z, evalType, dfcObjectCache);
        } else {
            // A hit is detected by comparing raw bits rather than with ==, so a NaN stored in the
            // cache still counts as a hit unless its bits equal the sentinel.
            final double cached = this.field_48.c2me$getCached(x, y, z, evalType);
            // raw bits of the sentinel value the cache returns on a miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
            final double computed = this.method_181_InterpolatedNoiseSamplerNode(x, y, z, evalType, dfcObjectCache);
            // Stores the freshly computed value so a later lookup with the same arguments can
            // return it. A computed value whose bits equal the sentinel would read as a miss and
            // be recomputed on each call.
            this.field_48.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_181_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The position is handed back to dfcObjectCache right after the sample, so it must not be
        // kept or read after the recycle call.
        final NoisePosVanillaInterface pos = dfcObjectCache.getNoisePosVanillaInterface(x, y, z, evalType, dfcObjectCache);
        final double ret = InvocationShim.invokeDensityFunctionSample(this.field_47, pos);
        dfcObjectCache.recycle(pos);
        return ret;
    }

    private final void method_182_InterpolatedNoiseSamplerNode(double[] res, int[] xBatch, int[] yBatch, int[] zBatch, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // A single-element batch is sampled like a point call instead of building an
        // EachApplierVanillaInterface. A zero-length res also takes this branch and still reads
        // and writes index 0.
        if (res.length <= 1) {
            final NoisePosVanillaInterface pos = dfcObjectCache.getNoisePosVanillaInterface(xBatch[0], yBatch[0], zBatch[0], evalType, dfcObjectCache);
            final double sample = InvocationShim.invokeDensityFunctionSample(this.field_47, pos);
            dfcObjectCache.recycle(pos);
            res[0] = sample;
        } else {
            // Larger batches are filled in one call to field_47 through an applier that wraps the
            // three coordinate arrays, evalType and dfcObjectCache.
            InvocationShim.invokeDensityFunctionFill(this.field_47, res, new EachApplierVanillaInterface(xBatch, yBatch, zBatch, evalType, dfcObjectCache));
        }
    }

    /**
     * Wraps a cache object so that it delegates to this class's point and batch samplers for
     * field_47; a null input is returned unchanged. The input is cast both to IFastCacheLike and
     * to DensityFunction, so it must implement both or a ClassCastException is thrown.
     */
    private final Object postprocess_field_48(Object in) {
        final IFastCacheLike like = (IFastCacheLike) in;
        if (like == null) return in;
        return like.c2me$withDelegate(new SubCompiledDensityFunction(this::method_181_InterpolatedNoiseSamplerNode, this::method_182_InterpolatedNoiseSamplerNode, (DensityFunction) in));
    }

    /**
     * Short-circuits when method_184 gives exactly 0 or -0: method_178 is then not evaluated and
     * +0 is returned, even where the full product would have been NaN or -0.
     */
    private final double method_183_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = method_184_MulNode(x, y, z, evalType, dfcObjectCache);
        if (a == 0.) return 0.;
        double b = method_178_AddNode(x, y, z, evalType, dfcObjectCache);
        return a * b;
    }

    /**
     * Scales method_38 by the constant 320. With a constant first operand there is no zero check,
     * so method_38 is always evaluated.
     */
    private final double method_184_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = 320.;
        double b = method_38_MulNode(x, y, z, evalType, dfcObjectCache);
        return a * b;
    }

    /**
     * Sums the scaled spline product and method_226's cached value; both operands are always
     * evaluated, left first.
     */
    private final double method_185_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = method_186_MulNode(x, y, z, evalType, dfcObjectCache);
        double b = method_226_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        return a + b;
    }

    /**
     * Multiplies by 0.8; for example, a method_187 result of 0.25 gives 0.2.
     */
    private final double method_186_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = 0.8;
        double b = method_187_MulNode(x, y, z, evalType, dfcObjectCache);
        return a * b;
    }

    /**
     * Skips the method_206 flat cache lookup whenever method_188 is exactly zero.
     */
    private final double method_187_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = method_188_AddNode(x, y, z, evalType, dfcObjectCache);
        if (a == 0.) return 0.;
        double b = method_206_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
        return a * b;
    }

    /**
     * Adds method_102's cached value to the spline-weighted term from method_189.
     */
    private final double method_188_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = method_102_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        double b = method_189_MulNode(x, y, z, evalType, dfcObjectCache);
        return a + b;
    }

    /**
     * The cached spline result is the factor tested against zero; method_204 is evaluated only
     * when that value is nonzero.
     */
    private final double method_189_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double a = method_190_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
        if (a == 0.) return 0.;
        double b = method_204_NegMulNode(x, y, z, evalType, dfcObjectCache);
        return a * b;
    }

    /**
     * Outer of two stacked caches over the same spline. On a miss here the value comes from
     * method_191, which may answer from field_65, and it is then also written to field_66.
     */
    private final double method_190_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_66 == null) {
            return this.method_191_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
        } else {
            final double cached = this.field_66.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
            final double computed = this.method_191_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
            this.field_66.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_191_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // With no field_65, the spline is evaluated every time this point is reached.
        if (this.field_65 == null) {
            return this.method_192_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
        } else {
            final double cached = this.field_65.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
            final double computed = this.method_192_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
            this.field_65.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    /**
     * Forwards unchanged to method_193.
     */
    private final double method_192_Multi2SingleNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_193_ToF64Node(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Returning the float from method_194 widens it to double here, so the spline's float
     * precision carries into every node above it.
     */
    private final double method_193_ToF64Node(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_194_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Outer spline: the coordinate is method_36 narrowed to float, the knot locations are field_49
     * and the derivatives field_50. Its knot values are not constants but the inner splines
     * method_195 to method_201, so each segment evaluates only the two inner splines at its ends.
     * Index 6 marks the last knot, giving seven knots and six segments.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_194_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_36_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        // A negative index is treated as below the first knot and 6 as at or past the last. Both
        // extrapolate from the end knot's value and derivative, where the value is method_195 at
        // the low end and method_196 at the high end.
        int i = SplineSupport.findRangeForLocation(this.field_49, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_49, this.method_195_SplineNormalNode(x, y, z, evalType, caches), this.field_50, 0);
        } else if (i == 6) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_49, this.method_196_SplineNormalNode(x, y, z, evalType, caches), this.field_50, 6);
        } else {
            // f and g bound segment i, and h is the coordinate's fraction of the way across it;
            // for example, f = -1, g = 0 and coordinate -0.25 give h = 0.75.
            float f = this.field_49[i];
            float g = this.field_49[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            // Each case evaluates the two inner splines at segment i's ends. Neighbouring segments
            // share one of them; for example, method_197 ends segment 0 and starts segment 1.
            switch (i) {
                case 0 -> {
                    k = this.method_195_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_197_SplineNormalNode(x, y, z, evalType, caches);
                }
                case 1 -> {
                    k = this.method_197_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_198_SplineNormalNode(x, y, z, evalType, caches);
                }
                case 2 -> {
                    k = this.method_198_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_199_SplineNormalNode(x, y, z, evalType, caches);
                }
                case 3 -> {
                    k = this.method_199_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_200_SplineNormalNode(x, y, z, evalType, caches);
                }
                case 4 -> {
                    k = this.method_200_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_201_SplineNormalNode(x, y, z, evalType, caches);
                }
                case 5 -> {
                    k = this.method_201_SplineNormalNode(x, y, z, evalType, caches);
                    l = this.method_196_SplineNormalNode(x, y, z, evalType, caches);
                }
                // Reached only for an index the switch does not cover. NaN is returned in case the
                // assertion does not stop execution.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Hermite form: lerp(h, k, l) is the straight line between the knot values, and
            // h*(1-h)*lerp(h, n, o) bends it so the slope matches field_50[i] at f and
            // field_50[i+1] at g. n and o are the slope mismatches scaled by segment length, and
            // the bend vanishes at h = 0 and h = 1, so the curve passes through k and l exactly.
            float n = this.field_50[i] * (g - f) - (l - k);
            float o = -this.field_50[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Inner spline with constant knot values 0.05, 0.15, 0.2 and 0.25 at the four locations in
     * field_51, with derivatives from field_52. Below the range it extrapolates from 0.05, and at
     * index 3 from 0.25.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_195_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        // Every inner spline reads its coordinate from method_97 itself, so each inner spline that
        // is evaluated makes its own call.
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_51, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_51, 0.05f, this.field_52, 0);
        } else if (i == 3) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_51, 0.25f, this.field_52, 3);
        } else {
            float f = this.field_51[i];
            float g = this.field_51[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.05f;
                    l = 0.15f;
                }
                case 1 -> {
                    k = 0.15f;
                    l = 0.2f;
                }
                case 2 -> {
                    k = 0.2f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // With zero derivatives at both ends, segment 0 at h = 0.5 gives n = -0.1 and o = 0.1,
            // so lerp(0.5, n, o) = 0 and the result is 0.1, the midpoint of 0.05 and 0.15.
            float n = this.field_52[i] * (g - f) - (l - k);
            float o = -this.field_52[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Three knots in field_53 with values 0.17, 0.2 and 0.25 and derivatives in field_54. Index 2
     * is the top knot, so only cases 0 and 1 are segments. The outer spline uses this value beyond
     * its last knot and at the end of segment 5.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_196_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_53, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_53, 0.17f, this.field_54, 0);
        } else if (i == 2) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_53, 0.25f, this.field_54, 2);
        } else {
            float f = this.field_53[i];
            float g = this.field_53[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.17f;
                    l = 0.2f;
                }
                case 1 -> {
                    k = 0.2f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_54[i] * (g - f) - (l - k);
            float o = -this.field_54[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Five knots in field_55 rising 0.05, 0.1, 0.15, 0.2 and 0.25 in equal value steps, with
     * derivatives in field_56; index 4 means at or past the last knot.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_197_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_55, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_55, 0.05f, this.field_56, 0);
        } else if (i == 4) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_55, 0.25f, this.field_56, 4);
        } else {
            float f = this.field_55[i];
            float g = this.field_55[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.05f;
                    l = 0.1f;
                }
                case 1 -> {
                    k = 0.1f;
                    l = 0.15f;
                }
                case 2 -> {
                    k = 0.15f;
                    l = 0.2f;
                }
                case 3 -> {
                    k = 0.2f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_56[i] * (g - f) - (l - k);
            float o = -this.field_56[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Five knots in field_57 with values 0.1, 0.114, 0.17, 0.2 and 0.25, and derivatives in
     * field_58.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_198_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_57, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_57, 0.1f, this.field_58, 0);
        } else if (i == 4) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_57, 0.25f, this.field_58, 4);
        } else {
            float f = this.field_57[i];
            float g = this.field_57[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.1f;
                    l = 0.114f;
                }
                case 1 -> {
                    k = 0.114f;
                    l = 0.17f;
                }
                case 2 -> {
                    k = 0.17f;
                    l = 0.2f;
                }
                case 3 -> {
                    k = 0.2f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_58[i] * (g - f) - (l - k);
            float o = -this.field_58[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Values 0.05, 0.055, 0.1, 0.114 and 0.25 over the five knots of field_59, with derivatives in
     * field_60; the last segment spans the largest value step.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_199_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_59, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_59, 0.05f, this.field_60, 0);
        } else if (i == 4) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_59, 0.25f, this.field_60, 4);
        } else {
            float f = this.field_59[i];
            float g = this.field_59[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.05f;
                    l = 0.055f;
                }
                case 1 -> {
                    k = 0.055f;
                    l = 0.1f;
                }
                case 2 -> {
                    k = 0.1f;
                    l = 0.114f;
                }
                case 3 -> {
                    k = 0.114f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_60[i] * (g - f) - (l - k);
            float o = -this.field_60[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Three knots in field_61 with values 0.05, 0.1 and 0.25, and derivatives in field_62.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_200_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_61, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_61, 0.05f, this.field_62, 0);
        } else if (i == 2) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_61, 0.25f, this.field_62, 2);
        } else {
            float f = this.field_61[i];
            float g = this.field_61[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                case 0 -> {
                    k = 0.05f;
                    l = 0.1f;
                }
                case 1 -> {
                    k = 0.1f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_62[i] * (g - f) - (l - k);
            float o = -this.field_62[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

    /**
     * Six knots in field_63 with values 0.05, 0.05, 0.055, 0.15, 0.2 and 0.25, and derivatives in
     * field_64; index 5 means at or past the last knot.
     */
    @SuppressWarnings("UnusedAssignment")
    private final float method_201_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache caches) {
        float coordinate = (float) this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, caches);
        int i = SplineSupport.findRangeForLocation(this.field_63, coordinate);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_63, 0.05f, this.field_64, 0);
        } else if (i == 5) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_63, 0.25f, this.field_64, 5);
        } else {
            float f = this.field_63[i];
            float g = this.field_63[i + 1];
            float h = (coordinate - f) / (g - f);
            float k, l;
            switch (i) {
                // Equal end values make the linear part of segment 0 flat: l - k is 0, so n =
                // field_64[0]*(g-f) and o = -field_64[1]*(g-f). Any change across the segment
                // comes from the derivatives alone, and with both zero the result stays 0.05.
                case 0 -> {
                    k = 0.05f;
                    l = 0.05f;
                }
                case 1 -> {
                    k = 0.05f;
                    l = 0.055f;
                }
                case 2 -> {
                    k = 0.055f;
                    l = 0.15f;
                }
                case 3 -> {
                    k = 0.15f;
                    l = 0.2f;
                }
                case 4 -> {
                    k = 0.2f;
                    l = 0.25f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float n = this.field_64[i] * (g - f) - (l - k);
            float o = -this.field_64[i + 1] * (g - f) + (l - k);
            return InvocationShim.invokeMathHelperLerp(h, k, l) + h * (1 - h) * InvocationShim.invokeMathHelperLerp(h, n, o);
        }
    }

/*
 * Evaluates a fixed tree of density-function nodes at integer block coordinates, either for one
 * point or for a whole array of points. The single-point methods call down the tree. method_204
 * halves negative values of a product whose first factor passes through two optional position
 * caches before reaching a nested cubic spline, and whose second factor is a noise sample. Each
 * array method fills the result array first and then transforms it in place, so it has to match
 * its single-point twin value for value. The postprocess methods wrap a density function so that
 * its cache delegates to a matching pair of methods here. The caches in field_65, field_81 and
 * field_82 are shared by every call on one instance.
 */
/**
 * Every field is final, so each evaluation reads the same spline tables, caches and noise; the
 * methods keep no per-call state beyond what the caches and the passed DfcObjectCache hold.
 */
    /**
     * Bulk form of method_192: point i is built from arrayX[i], arrayY[i] and arrayZ[i]. Only
     * resultArray's length drives the loop, so the coordinate arrays must be at least that long.
     */
    private final void method_202_Multi2SingleNode(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < resultArray.length; i++) {
            resultArray[i] = method_192_Multi2SingleNode(arrayX[i], arrayY[i], arrayZ[i], evalType, dfcObjectCache);
        }
    }

    /**
     * A null argument yields null rather than a wrapper; otherwise the function's cache is pointed
     * at method_192 for single points and method_202 for arrays.
     */
    private final Object postprocess_field_65(Object arg) {
        var that = (DensityFunction)arg;
        if (that == null) return null;
        var compiled = new SubCompiledDensityFunction(this::method_192_Multi2SingleNode, this::method_202_Multi2SingleNode, (DensityFunction) arg);
        // The cast through Object lets a DensityFunction be treated as IFastCacheLike; it throws
        // ClassCastException if arg does not implement that interface.
        return ((IFastCacheLike) (Object) that).c2me$withDelegate(compiled);
    }

    /**
     * Bulk read-through cache: a true result from c2me$getCached means resultArray is already
     * filled. On false the array is computed and then stored, so the store has to come after the
     * fill.
     */
    private final void method_203_CacheLikeNode_cache_2d(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_65 == null) {
            method_202_Multi2SingleNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache); return;
        }
        if (this.field_65.c2me$getCached(resultArray, arrayX, arrayY, arrayZ, evalType)) return;
        method_202_Multi2SingleNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache);
        this.field_65.c2me$cache(resultArray, arrayX, arrayY, arrayZ, evalType);
    }

    /**
     * Same wrapping as postprocess_field_65, pairing method_191 for single points with method_203,
     * which itself goes through field_65.
     */
    private final Object postprocess_field_66(Object arg) {
        var that = (DensityFunction)arg;
        if (that == null) return null;
        var compiled = new SubCompiledDensityFunction(this::method_191_CacheLikeNode_cache_2d, this::method_203_CacheLikeNode_cache_2d, (DensityFunction) arg);
        return ((IFastCacheLike) (Object) that).c2me$withDelegate(compiled);
    }

    /**
     * Keeps positive values and halves the rest: 0.6 stays 0.6, -0.4 becomes -0.2, and 0.0 stays
     * 0.0 because 0.0 times 0.5 is still 0.0.
     */
    private final double method_204_NegMulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double result = method_205_MulNode(x, y, z, evalType, dfcObjectCache);
        return result > 0.0 ? result : result * 0.5;
    }

    private final double method_205_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double val1 = method_206_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
        // A zero first factor returns 0.0 without sampling the noise in method_223. A plain
        // multiply would give NaN here if the noise returned NaN or infinity, so this shortcut
        // changes results only in that case.
        if (val1 == 0.0) return 0.0;
        final double val2 = method_223_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
        return val1 * val2;
    }

    private final double method_206_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Without field_82, every call goes straight to the inner cache layer, method_207.
        if (field_82 == null) return method_207_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
        double result = field_82.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(result) == 9222769054270909007L) {
            result = method_207_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
            // Only a miss writes to field_82; a hit returns the stored value as it is.
            field_82.c2me$cache(x, y, z, evalType, result);
        }
        return result;
    }

    private final double method_207_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Without field_81, every call computes the spline expression directly through method_208.
        if (field_81 == null) return method_208_AddNode(x, y, z, evalType, dfcObjectCache);
        double result = field_81.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(result) == 9222769054270909007L) {
            result = method_208_AddNode(x, y, z, evalType, dfcObjectCache);
            // The value is stored only after it is computed, so a failing computation leaves
            // nothing cached.
            field_81.c2me$cache(x, y, z, evalType, result);
        }
        return result;
    }

    private final double method_208_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Together with method_209 this computes 1.5 * spline - 0.1; for example, a spline value
        // of 0.2 gives 0.3 - 0.1 = 0.2.
        return -0.1 + method_209_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_209_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double val3 = method_210_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
        return 1.5 * val3;
    }

    private final double method_210_Multi2SingleNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double val5 = method_211_ToF64Node(x, y, z, evalType, dfcObjectCache);
        return val5;
    }

    private final double method_211_ToF64Node(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Widens the float spline result to double; precision lost in the float arithmetic is not
        // recovered.
        float val6 = method_212_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
        return (double) val6;
    }

    private final float method_212_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The double input from method_36 is narrowed to float, so the whole outer spline runs in
        // float arithmetic.
        final float input = (float) method_36_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_67, input);
        // A negative index means the input lies before the first location. The value of method_213
        // is passed as the end value, with slope array field_68 and point 0, to
        // SplineSupport.sampleOutsideRange.
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(input, field_67, method_213_SplineNormalNode(x, y, z, evalType, dfcObjectCache), field_68, 0);
        } else if (index == 6) {
            return SplineSupport.sampleOutsideRange(input, field_67, method_214_SplineNormalNode(x, y, z, evalType, dfcObjectCache), field_68, 6);
        } else {
            final float loc0 = field_67[index];
            final float loc1 = field_67[index + 1];
            // u is the fraction of the interval covered: 0 at loc0 and 1 at loc1. Equal
            // neighbouring locations would divide by zero and give NaN or infinity.
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            // Each point's value is itself a spline, and only the two sub-splines bounding the
            // interval are evaluated. Points 0 to 6 come from method_213, 215, 214, 216, 217, 218
            // and 214, so method_214 supplies both point 2 and point 6.
            switch (index) {
                case 0 -> {from = method_213_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_215_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                case 1 -> {from = method_215_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_214_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                case 2 -> {from = method_214_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_216_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                case 3 -> {from = method_216_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_217_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                case 4 -> {from = method_217_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_218_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                case 5 -> {from = method_218_SplineNormalNode(x, y, z, evalType, dfcObjectCache); to = method_214_SplineNormalNode(x, y, z, evalType, dfcObjectCache);}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            // Cubic Hermite step: f is the rise across the interval, and g and h compare each
            // end's slope times the width with that rise.
            float f = to - from;
            float g = field_68[index] * (loc1 - loc0) - f;
            float h = -field_68[index + 1] * (loc1 - loc0) + f;
            // At u = 0 or 1 the term u * (1 - u) is zero, so the curve passes exactly through from
            // and to. For example, with both slopes 0, from 0.15, to 0.20 and u 0.5: f = 0.05, g =
            // -0.05, h = 0.05, the first lerp gives 0.175 and lerp(0.5, g, h) is 0, so the result
            // is 0.175.
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_213_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Unlike method_212, the inner splines all take their input from method_97, so this value
        // is read again by whichever sub-splines run.
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_69, input);
        if (index < 0) {
            // Inputs before the first location use the end value 0.15, and index 4 uses 0.25;
            // these match the first and last constants in the switch below.
            return SplineSupport.sampleOutsideRange(input, field_69, 0.15f, field_70, 0);
        } else if (index == 4) {
            return SplineSupport.sampleOutsideRange(input, field_69, 0.25f, field_70, 4);
        } else {
            final float loc0 = field_69[index];
            final float loc1 = field_69[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                // Point values are constants here, so this spline needs no further node calls
                // after reading its input.
                case 0 -> {from = 0.15f; to = 0.20f;}
                case 1 -> {from = 0.20f; to = 0.21f;}
                case 2 -> {from = 0.21f; to = 0.37f;}
                case 3 -> {from = 0.37f; to = 0.25f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_70[index] * (loc1 - loc0) - f;
            float h = -field_70[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_214_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_71, input);
        if (index < 0) {
            // Ten locations: the constant values fall from 0.10 to 0.00 at point 2, then rise to
            // 0.37 before ending at 0.25.
            return SplineSupport.sampleOutsideRange(input, field_71, 0.10f, field_72, 0);
        } else if (index == 9) {
            return SplineSupport.sampleOutsideRange(input, field_71, 0.25f, field_72, 9);
        } else {
            final float loc0 = field_71[index];
            final float loc1 = field_71[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                // Case k uses point k as from and point k + 1 as to, so each constant appears as
                // the to of one case and the from of the next.
                case 0 -> {from = 0.10f; to = 0.05f;}
                case 1 -> {from = 0.05f; to = 0.00f;}
                case 2 -> {from = 0.00f; to = 0.05f;}
                case 3 -> {from = 0.05f; to = 0.10f;}
                case 4 -> {from = 0.10f; to = 0.15f;}
                case 5 -> {from = 0.15f; to = 0.20f;}
                case 6 -> {from = 0.20f; to = 0.21f;}
                case 7 -> {from = 0.21f; to = 0.37f;}
                case 8 -> {from = 0.37f; to = 0.25f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_72[index] * (loc1 - loc0) - f;
            float h = -field_72[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_215_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_73, input);
        if (index < 0) {
            // Seven locations; the same low dip as method_214, but it jumps from 0.10 straight to
            // 0.37 over interval 4.
            return SplineSupport.sampleOutsideRange(input, field_73, 0.10f, field_74, 0);
        } else if (index == 6) {
            return SplineSupport.sampleOutsideRange(input, field_73, 0.25f, field_74, 6);
        } else {
            final float loc0 = field_73[index];
            final float loc1 = field_73[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                case 0 -> {from = 0.10f; to = 0.05f;}
                case 1 -> {from = 0.05f; to = 0.00f;}
                case 2 -> {from = 0.00f; to = 0.05f;}
                case 3 -> {from = 0.05f; to = 0.10f;}
                case 4 -> {from = 0.10f; to = 0.37f;}
                case 5 -> {from = 0.37f; to = 0.25f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_74[index] * (loc1 - loc0) - f;
            float h = -field_74[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_216_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_75, input);
        if (index < 0) {
            // Six locations, starting at 0.00 before the first location and ending at 0.25 from
            // index 5 on.
            return SplineSupport.sampleOutsideRange(input, field_75, 0.00f, field_76, 0);
        } else if (index == 5) {
            return SplineSupport.sampleOutsideRange(input, field_75, 0.25f, field_76, 5);
        } else {
            final float loc0 = field_75[index];
            final float loc1 = field_75[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                case 0 -> {from = 0.00f; to = 0.05f;}
                case 1 -> {from = 0.05f; to = 0.10f;}
                case 2 -> {from = 0.10f; to = 0.21f;}
                case 3 -> {from = 0.21f; to = 0.37f;}
                case 4 -> {from = 0.37f; to = 0.25f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_76[index] * (loc1 - loc0) - f;
            float h = -field_76[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_217_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_77, input);
        if (index < 0) {
            // Three locations with a steady rise 0.05, 0.10, 0.15; index 2 is past the end.
            return SplineSupport.sampleOutsideRange(input, field_77, 0.05f, field_78, 0);
        } else if (index == 2) {
            return SplineSupport.sampleOutsideRange(input, field_77, 0.15f, field_78, 2);
        } else {
            final float loc0 = field_77[index];
            final float loc1 = field_77[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                case 0 -> {from = 0.05f; to = 0.10f;}
                case 1 -> {from = 0.10f; to = 0.15f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_78[index] * (loc1 - loc0) - f;
            float h = -field_78[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final float method_218_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final float input = (float) method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
        final int index = SplineSupport.findRangeForLocation(field_79, input);
        if (index < 0) {
            // Two locations and a single interior interval, case 0, from 0.10 to 0.21; index 1 is
            // already past the end.
            return SplineSupport.sampleOutsideRange(input, field_79, 0.10f, field_80, 0);
        } else if (index == 1) {
            return SplineSupport.sampleOutsideRange(input, field_79, 0.21f, field_80, 1);
        } else {
            final float loc0 = field_79[index];
            final float loc1 = field_79[index + 1];
            final float u = (input - loc0) / (loc1 - loc0);
            float from, to;
            switch (index) {
                case 0 -> {from = 0.10f; to = 0.21f;}
                default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
            }
            float f = to - from;
            float g = field_80[index] * (loc1 - loc0) - f;
            float h = -field_80[index + 1] * (loc1 - loc0) + f;
            return InvocationShim.invokeMathHelperLerp(u, from, to) + u * (1 - u) * InvocationShim.invokeMathHelperLerp(u, g, h);
        }
    }

    private final void method_219_AddNode(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // method_220 fills the array first and the loop then shifts it in place, so the order
        // cannot be swapped. Element by element this equals method_208.
        method_220_MulNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache);
        for (int i = 0; i < resultArray.length; i++) {
            resultArray[i] = -0.1 + resultArray[i];
        }
    }

    private final void method_220_MulNode(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Fills through method_221, then scales each element by 1.5, matching method_209.
        method_221_Multi2SingleNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache);
        for (int i = 0; i < resultArray.length; i++) {
            resultArray[i] = 1.5 * resultArray[i];
        }
    }

    private final void method_221_Multi2SingleNode(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < resultArray.length; i++) {
            // Each element calls the single-point method_210, so the array and single-point paths
            // share one spline implementation and give identical values.
            resultArray[i] = method_210_Multi2SingleNode(arrayX[i], arrayY[i], arrayZ[i], evalType, dfcObjectCache);
        }
    }

    private final Object postprocess_field_81(Object arg) {
        var that = (DensityFunction)arg;
        if (that == null) return null;
        // This delegate computes raw values through method_208 and method_219 and does not consult
        // field_81 itself.
        var compiled = new SubCompiledDensityFunction(this::method_208_AddNode, this::method_219_AddNode, (DensityFunction) arg);
        return ((IFastCacheLike) (Object) that).c2me$withDelegate(compiled);
    }

    private final void method_222_CacheLikeNode_cache_2d(double[] resultArray, int[] arrayX, int[] arrayY, int[] arrayZ, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_81 == null) {
            method_219_AddNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache); return;
        }
        // Same read-through order as method_203: try the bulk lookup, compute on a miss, then
        // store the filled array.
        if (this.field_81.c2me$getCached(resultArray, arrayX, arrayY, arrayZ, evalType)) return;
        method_219_AddNode(resultArray, arrayX, arrayY, arrayZ, evalType, dfcObjectCache);
        this.field_81.c2me$cache(resultArray, arrayX, arrayY, arrayZ, evalType);
    }

    private final Object postprocess_field_82(Object arg) {
        var that = (DensityFunction)arg;
        if (that == null) return null;
        // The field_82 delegate goes through field_81's paths, so an outer miss can still be
        // answered by the inner cache.
        var compiled = new SubCompiledDensityFunction(this::method_207_CacheLikeNode_cache_2d, this::method_222_CacheLikeNode_cache_2d, (DensityFunction) arg);
        return ((IFastCacheLike) (Object) that).c2me$withDelegate(compiled);
    }

    private final double method_223_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Samples field_83 with x from method_224, y fixed at 0.0 and z from method_225; the block
        // y still reaches those methods but never the noise directly.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_83, method_224_MulNode(x, y, z, evalType, dfcObjectCache), 0.0, method_225_MulNode(x, y, z, evalType, dfcObjectCache));
    }

    private final double method_224_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Scales method_4's value by 1500; for example, 0.002 becomes 3.0 before it is used as the
        // noise x coordinate.
        return 1500.0 * method_4_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }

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

/*
 * Evaluates three density outputs exposed through CompiledEntry: erosion for many points at once,
 * depth for one point or many, and ridges for one point. Each public entry delegates to a chain of
 * private node methods that all take the same integer position, EvalType and DfcObjectCache.
 * Erosion and ridges end in a shifted noise sample over one of the two NoiseHolder fields. Depth
 * ends in a nested spline whose segment values are themselves splines over constant points. The
 * bulk variants first fill res with an input value per point, then overwrite each entry in place,
 * reading coordinates from is, is1 and is2 at the same index.
 */
    /**
     * Samples field_20 with x from method_256, y fixed at 0.0 and z from method_257, so the
     * integer position reaches the noise only through those two coordinate nodes.
     */
    private final double method_260_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_20,
                this.method_256_AddNode(x, y, z, evalType, dfcObjectCache),
                0.0,
                this.method_257_AddNode(x, y, z, evalType, dfcObjectCache)
        );
    }

    /**
     * res, is, is1 and is2 are parallel arrays; the loop runs to res.length, so each coordinate
     * array must be at least that long.
     */
    public final void evalMulti_12_multiNoiseSampler_erosion(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_261_RangeChoiceNode(res, is, is1, is2, evalType, dfcObjectCache);
    }

    private final void method_261_RangeChoiceNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // res is filled with the method_70 values first and then serves as both input and output
        // of the loop below.
        method_70_MulNode(res, is, is1, is2, evalType, dfcObjectCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // A value in [-1000000, 0.0019) becomes -2.0 without sampling noise; for example 0.001
            // gives -2.0, while exactly 0.0019 or NaN fails the test and samples noise at that
            // point's coordinates.
            res[loopIdx] = res[loopIdx] >= -1000000 && res[loopIdx] < 0.0019 ? -2.0 : method_260_GenericShiftedNoiseNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType, dfcObjectCache);
        }
    }

    public final double evalSingle_13_multiNoiseSampler_depth(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return method_262_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_262_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The gradient value only selects the branch; it is not part of the result.
        double inputValue = this.method_104_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
        // A gradient in [0, 1) returns the constant 2.0 and skips the spline chain, so 0.5 gives
        // 2.0 while 1.0 or -0.1 evaluates method_263.
        return inputValue >= 0.0 && inputValue < 1.0 ? 2.0 : method_263_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_263_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The gradient from method_106 is a multiplier on the spline result.
        double depthInput = this.method_106_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
        // A zero multiplier returns 0.0 at once, so the whole spline tree is not evaluated for
        // that point.
        if (depthInput == 0.0) {
            return 0.0;
        }
        return depthInput * method_264_MulNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_264_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // With a spline value of 0.05, method_265 gives -0.10 and this returns -0.188; a
        // multiplier of 0.5 in method_263 then yields -0.094.
        return 1.88 * method_265_AddNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_265_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return -0.15 + this.method_266_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_266_Multi2SingleNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Only forwards the call; the float spline result is widened to double in method_267.
        return method_267_ToF64Node(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_267_ToF64Node(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_268_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
    }

    // Cubic Hermite interpolation between the values of the two neighbouring spline points
    private final float method_268_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The double coordinate is narrowed to float because all spline tables and arithmetic here
        // are float.
        float point = (float) this.method_254_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        // A negative index means the point lies before the first location; otherwise it names the
        // segment that starts at that location.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_89, point);
        if (rangeForLocation < 0) {
            // Before the first location, the spline extends from the value of child spline
            // method_269 using derivative 0 of field_90.
            return SplineSupport.sampleOutsideRange(point, this.field_89, this.method_269_SplineNormalNode(x, y, z, evalType, dfcObjectCache), this.field_90, 0);
        }
        // Index 7 is the last location, past which no segment exists, so the value extends from
        // child spline method_270 with derivative 7.
        if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_89, this.method_270_SplineNormalNode(x, y, z, evalType, dfcObjectCache), this.field_90, 7);
        }
        final float loc0 = this.field_89[rangeForLocation];
        final float loc1 = this.field_89[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        // k is the point's fraction through the segment; locations -1 and 1 with point 0 give k =
        // 0.5.
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        // Each segment pairs two child splines, and only those two are evaluated; each child
        // computes its own coordinate again through method_259.
        switch (rangeForLocation) {
            case 0:
                n = this.method_269_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_271_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 1:
                n = this.method_271_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_272_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 2:
                n = this.method_272_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_273_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 3:
                n = this.method_273_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_274_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 4:
                n = this.method_274_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_275_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 5:
                n = this.method_275_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_276_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            case 6:
                n = this.method_276_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                o = this.method_270_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
                break;
            // The checks above send every other index elsewhere, so any index reaching here trips
            // the assertion and yields NaN.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // p is the value change across the segment; q and r compare each end's slope, scaled by
        // locDist, with that straight-line change.
        final float p = o - n;
        final float q = this.field_90[rangeForLocation] * locDist - p;
        final float r = -this.field_90[rangeForLocation + 1] * locDist + p;
        // At k = 0 the extra term vanishes and the result is n, at k = 1 it is o; with n = 0.09, o
        // = 0.13, k = 0.5 and both derivatives 0, q = -0.04 and r = 0.04 cancel and the result is
        // 0.11.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Inner spline over field_91 with constant values -0.36, -0.265 and -0.05; like every child
     * here it reads its coordinate from method_259.
     */
    private final float method_269_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_91, point);
        if (rangeForLocation < 0) {
            // Below the first location the curve extends from -0.36 with the first derivative of
            // field_92.
            return SplineSupport.sampleOutsideRange(point, this.field_91, -0.36F, this.field_92, 0);
        }
        // Index 2 is the third and last location, so beyond it the curve extends from -0.05.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_91, -0.05F, this.field_92, 2);
        }
        final float loc0 = this.field_91[rangeForLocation];
        final float loc1 = this.field_91[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.36F;
                o = -0.265F;
                break;
            case 1:
                n = -0.265F;
                o = -0.05F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_92[rangeForLocation] * locDist - p;
        final float r = -this.field_92[rangeForLocation + 1] * locDist + p;
        // With n = -0.36, o = -0.265, k = 0.5 and zero derivatives, the result is the midpoint
        // -0.3125.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Inner spline over field_93 with values 0.05, 0.09, 0.09, 0.13 and 0.09; it is the outer
     * spline's last value.
     */
    private final float method_270_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_93, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.05F, this.field_94, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.09F, this.field_94, 4);
        }
        final float loc0 = this.field_93[rangeForLocation];
        final float loc1 = this.field_93[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.05F;
                o = 0.09F;
                break;
            case 1:
                // Equal ends make p zero, so within this segment any bend comes only from the
                // field_94 derivatives; with both zero the value stays 0.09.
                n = 0.09F;
                o = 0.09F;
                break;
            case 2:
                n = 0.09F;
                o = 0.13F;
                break;
            case 3:
                n = 0.13F;
                o = 0.09F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_94[rangeForLocation] * locDist - p;
        final float r = -this.field_94[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Inner spline over field_95 with values -0.165, -0.1655, -0.265, -0.36 and -0.05, used at the
     * ends of outer segments 0 and 1.
     */
    private final float method_271_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_95, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_95, -0.165F, this.field_96, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_95, -0.05F, this.field_96, 4);
        }
        final float loc0 = this.field_95[rangeForLocation];
        final float loc1 = this.field_95[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.165F;
                o = -0.1655F;
                break;
            case 1:
                n = -0.1655F;
                o = -0.265F;
                break;
            case 2:
                n = -0.265F;
                o = -0.36F;
                break;
            case 3:
                // The largest change in this spline, 0.31 across one segment, is in this last
                // segment.
                n = -0.36F;
                o = -0.05F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_96[rangeForLocation] * locDist - p;
        final float r = -this.field_96[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Two-point spline over field_97 from -0.025 to -0.05; only segment 0 interpolates and index 1
     * extends from -0.05.
     */
    private final float method_272_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_97, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_97, -0.025F, this.field_98, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_97, -0.05F, this.field_98, 1);
        }
        final float loc0 = this.field_97[rangeForLocation];
        final float loc1 = this.field_97[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.025F;
                o = -0.05F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_98[rangeForLocation] * locDist - p;
        final float r = -this.field_98[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Inner spline over field_99 with values 0.09, 0.09, 0.1, 0.13 and 0.09, used by outer
     * segments 2 and 3.
     */
    private final float method_273_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_99, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_99, 0.09F, this.field_100, 0);
        }
        if (rangeForLocation == 4) {
            // Both sides outside the locations extend from the same value 0.09, differing only in
            // the derivative used.
            return SplineSupport.sampleOutsideRange(point, this.field_99, 0.09F, this.field_100, 4);
        }
        final float loc0 = this.field_99[rangeForLocation];
        final float loc1 = this.field_99[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.09F;
                o = 0.09F;
                break;
            case 1:
                n = 0.09F;
                o = 0.1F;
                break;
            case 2:
                n = 0.1F;
                o = 0.13F;
                break;
            case 3:
                n = 0.13F;
                o = 0.09F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_100[rangeForLocation] * locDist - p;
        final float r = -this.field_100[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Eleven-point spline over field_101 with values 0.05, 0.08, 0.09, 0.15, 0.16, 0.09, 0.09,
     * 0.09, 0.1, 0.13 and 0.09.
     */
    private final float method_274_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_101, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_101, 0.05F, this.field_102, 0);
        }
        // Index 10 is the eleventh and last location, past which the curve extends from 0.09.
        if (rangeForLocation == 10) {
            return SplineSupport.sampleOutsideRange(point, this.field_101, 0.09F, this.field_102, 10);
        }
        final float loc0 = this.field_101[rangeForLocation];
        final float loc1 = this.field_101[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.05F;
                o = 0.08F;
                break;
            case 1:
                n = 0.08F;
                o = 0.09F;
                break;
            case 2:
                n = 0.09F;
                o = 0.15F;
                break;
            case 3:
                n = 0.15F;
                o = 0.16F;
                break;
            case 4:
                n = 0.16F;
                o = 0.09F;
                break;
            case 5:
            // Segments 5 and 6 both join 0.09 to 0.09, so they share one case and differ only
            // through their field_102 derivatives.
            case 6:
                n = 0.09F;
                o = 0.09F;
                break;
            case 7:
                n = 0.09F;
                o = 0.1F;
                break;
            case 8:
                n = 0.1F;
                o = 0.13F;
                break;
            case 9:
                n = 0.13F;
                o = 0.09F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_102[rangeForLocation] * locDist - p;
        final float r = -this.field_102[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Two-point spline over field_103 from 0.09 to 0.1, used by outer segments 4 and 5.
     */
    private final float method_275_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_103, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_103, 0.09F, this.field_104, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_103, 0.1F, this.field_104, 1);
        }
        final float loc0 = this.field_103[rangeForLocation];
        final float loc1 = this.field_103[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.09F;
                o = 0.1F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_104[rangeForLocation] * locDist - p;
        final float r = -this.field_104[rangeForLocation + 1] * locDist + p;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Four-point spline over field_105 with values 0.08, 0.09, 0.09 and 0.1, used by outer
     * segments 5 and 6.
     */
    private final float method_276_SplineNormalNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        float point = (float) this.method_259_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_105, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_105, 0.08F, this.field_106, 0);
        }
        // Index 3 is the last location, past which the curve extends from 0.1.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_105, 0.1F, this.field_106, 3);
        }
        final float loc0 = this.field_105[rangeForLocation];
        final float loc1 = this.field_105[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.08F;
                o = 0.09F;
                break;
            case 1:
                n = 0.09F;
                o = 0.09F;
                break;
            case 2:
                n = 0.09F;
                o = 0.1F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float p = o - n;
        final float q = this.field_106[rangeForLocation] * locDist - p;
        final float r = -this.field_106[rangeForLocation + 1] * locDist + p;
        // With n = 0.09, o = 0.1 and k = 0.25, the straight-line part is 0.0925 before the
        // derivative term from field_106 is added.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, q, r);
    }

    /**
     * Bulk form of evalSingle_13; res and the three coordinate arrays are parallel and indexed up
     * to res.length.
     */
    public final void evalMulti_13_multiNoiseSampler_depth(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_277_RangeChoiceNode(res, is, is1, is2, evalType, dfcObjectCache);
    }

    private final void method_277_RangeChoiceNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Fills res with the bulk gradient from method_127, which the loop reads only to choose a
        // branch.
        method_127_YClampedGradientNode(res, is, is1, is2, evalType, dfcObjectCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Entries whose value lies in [0, 1) become 2.0, and every other entry is replaced by
            // the single-point method_263 at that entry's coordinates, so the spline tree runs
            // once per remaining point.
            res[loopIdx] = res[loopIdx] >= 0.0 && res[loopIdx] < 1.0 ? 2.0 : this.method_263_MulNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType, dfcObjectCache);
        }
    }

    public final double evalSingle_14_multiNoiseSampler_ridges(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Single-point ridges value; no bulk form is defined here.
        return method_278_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_278_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Samples field_43 with x from method_279, y fixed at 0.0 and z from method_280.
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_43,
                this.method_279_AddNode(x, y, z, evalType, dfcObjectCache),
                0.0,
                this.method_280_AddNode(x, y, z, evalType, dfcObjectCache)
        );
    }

    private final double method_279_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // The x coordinate is the sum of two product nodes, method_132 and method_7, both
        // evaluated at the same position.
        return this.method_132_MulNode(x, y, z, evalType, dfcObjectCache) + this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
    }

/*
 * Holds one generated evaluator for a set of density functions. Its constructor takes an argument
 * array of noises, cache-like nodes, plain density functions and float tables, passes each through
 * the visitor, and keeps the results in fields numbered by their argument positions. Fifteen roots
 * each pair a single-point method with a batch method, and getRootsUnsafe hands that array out.
 * Batch nodes work in place: a node writes its first operand into the caller's result array,
 * borrows a scratch array from the DfcObjectCache for the second, combines them element by
 * element, and returns the scratch array before it leaves. getArgs and newInstance together let a
 * new instance be built from the current arguments with any visitor.
 */
/**
 * Every field is final and set once in the constructor, so an instance's references never change
 * after construction; per-call scratch data lives only in arrays borrowed from the DfcObjectCache
 * passed into each method.
 */
    /**
     * Single-point sum of two multiply nodes: both are evaluated at the same x, y, z with the same
     * evalType and cache, each result is cast to double, and the two are added; for example 0.75
     * and -0.25 give 0.5.
     */
    private final double method_280_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return ((double) method_134_MulNode(x, y, z, evalType, dfcObjectCache)) + ((double) method_21_MulNode(x, y, z, evalType, dfcObjectCache));
    }

    /**
     * Batch entry for the multiNoiseSampler ridges root, the last entry in roots; it forwards
     * straight to method_281. Every loop on this path runs over res.length, so the length of res
     * sets the batch size and res receives one value per index.
     */
    public final void evalMulti_14_multiNoiseSampler_ridges(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_281_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
    }

    private final void method_281_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Scratch array sized to res so that both operand buffers share indices; it is borrowed
        // from the cache and must be handed back by the recycle call below.
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        // The first operand is written straight into res, which the loop then overwrites with the
        // noise value, so only one scratch array is needed.
        method_282_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_283_AddNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // Each result becomes the field_43 noise sampled with res[i] as first argument, 0 as
            // second and other[i] as third; for example res[i] = 3.5 and other[i] = -1.25 call the
            // shim with (field_43, 3.5, 0.0, -1.25).
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_43, res[i], (double)0, other[i]);
        }
        // Returned only after the loop has read every other[i]; nothing may read or write this
        // array after this call, since the cache can hand it to the next borrower.
        dfcObjectCache.recycle(other);
    }

    /**
     * Elementwise sum of two multiply nodes that supplies the first noise argument in method_281.
     * method_137 fills res, method_11 fills a borrowed array, and the loop adds them in place; for
     * example res = [1.0, 2.0] and other = [0.5, -2.0] leave res = [1.5, 0.0].
     */
    private final void method_282_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        method_137_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_11_MulNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i ++) {
            res[i] = res[i] + other[i];
        }
        dfcObjectCache.recycle(other);
    }

    /**
     * Same in-place sum as method_282, but over method_139 and method_23; its output becomes the
     * third noise argument in method_281. It must complete before that loop runs, which the call
     * order there ensures.
     */
    private final void method_283_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        method_139_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_23_MulNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i ++) {
            res[i] = res[i] + other[i];
        }
        dfcObjectCache.recycle(other);
    }

    /**
     * Each argument is cast to the type of its field, so args must hold at least 107 entries in
     * exactly this type order, or an index or cast exception is thrown before the instance exists.
     * The visitor is called once per argument in increasing index order, and whatever it returns
     * is what gets stored.
     */
    public DfcCompiled_2(Object[] args, ArgumentVisitor visitor) {
        field_0 = visitor.apply((NoiseHolder) args[0]);
        field_1 = visitor.apply((NoiseHolder) args[1]);
        // For cache-like arguments the postprocess step runs before the visitor, so the visitor
        // receives the postprocessed object rather than the raw argument.
        field_2 = visitor.apply((IFastCacheLike) postprocess_field_2((IFastCacheLike) args[2]));
        field_3 = visitor.apply((IFastCacheLike) postprocess_field_3((IFastCacheLike) args[3]));
        field_4 = visitor.apply((NoiseHolder) args[4]);
        field_5 = visitor.apply((IFastCacheLike) postprocess_field_5((IFastCacheLike) args[5]));
        field_6 = visitor.apply((IFastCacheLike) postprocess_field_6((IFastCacheLike) args[6]));
        field_7 = visitor.apply((IFastCacheLike) postprocess_field_7((IFastCacheLike) args[7]));
        field_8 = visitor.apply((NoiseHolder) args[8]);
        field_9 = visitor.apply((IFastCacheLike) postprocess_field_9((IFastCacheLike) args[9]));
        field_10 = visitor.apply((NoiseHolder) args[10]);
        field_11 = visitor.apply((NoiseHolder) args[11]);
        field_12 = visitor.apply((NoiseHolder) args[12]);
        field_13 = visitor.apply((NoiseHolder) args[13]);
        field_14 = visitor.apply((NoiseHolder) args[14]);
        field_15 = visitor.apply((NoiseHolder) args[15]);
        field_16 = visitor.apply((NoiseHolder) args[16]);
        field_17 = visitor.apply((NoiseHolder) args[17]);
        field_18 = visitor.apply((NoiseHolder) args[18]);
        field_19 = visitor.apply((IFastCacheLike) postprocess_field_19((IFastCacheLike) args[19]));
        field_20 = visitor.apply((NoiseHolder) args[20]);
        field_21 = visitor.apply((IFastCacheLike) postprocess_field_21((IFastCacheLike) args[21]));
        field_22 = visitor.apply((float[]) args[22]);
        field_23 = visitor.apply((float[]) args[23]);
        field_24 = visitor.apply((float[]) args[24]);
        field_25 = visitor.apply((float[]) args[25]);
        field_26 = visitor.apply((float[]) args[26]);
        field_27 = visitor.apply((float[]) args[27]);
        field_28 = visitor.apply((float[]) args[28]);
        field_29 = visitor.apply((float[]) args[29]);
        field_30 = visitor.apply((float[]) args[30]);
        field_31 = visitor.apply((float[]) args[31]);
        field_32 = visitor.apply((float[]) args[32]);
        field_33 = visitor.apply((float[]) args[33]);
        field_34 = visitor.apply((float[]) args[34]);
        field_35 = visitor.apply((float[]) args[35]);
        field_36 = visitor.apply((float[]) args[36]);
        field_37 = visitor.apply((float[]) args[37]);
        field_38 = visitor.apply((float[]) args[38]);
        field_39 = visitor.apply((float[]) args[39]);
        field_40 = visitor.apply((IFastCacheLike) postprocess_field_40((IFastCacheLike) args[40]));
        field_41 = visitor.apply((IFastCacheLike) postprocess_field_41((IFastCacheLike) args[41]));
        field_42 = visitor.apply((IFastCacheLike) postprocess_field_42((IFastCacheLike) args[42]));
        field_43 = visitor.apply((NoiseHolder) args[43]);
        field_44 = visitor.apply((IFastCacheLike) postprocess_field_44((IFastCacheLike) args[44]));
        field_45 = visitor.apply((DensityFunction) args[45]);
        field_46 = visitor.apply((IFastCacheLike) postprocess_field_46((IFastCacheLike) args[46]));
        field_47 = visitor.apply((DensityFunction) args[47]);
        field_48 = visitor.apply((IFastCacheLike) postprocess_field_48((IFastCacheLike) args[48]));
        field_49 = visitor.apply((float[]) args[49]);
        field_50 = visitor.apply((float[]) args[50]);
        field_51 = visitor.apply((float[]) args[51]);
        field_52 = visitor.apply((float[]) args[52]);
        field_53 = visitor.apply((float[]) args[53]);
        field_54 = visitor.apply((float[]) args[54]);
        field_55 = visitor.apply((float[]) args[55]);
        field_56 = visitor.apply((float[]) args[56]);
        field_57 = visitor.apply((float[]) args[57]);
        field_58 = visitor.apply((float[]) args[58]);
        field_59 = visitor.apply((float[]) args[59]);
        field_60 = visitor.apply((float[]) args[60]);
        field_61 = visitor.apply((float[]) args[61]);
        field_62 = visitor.apply((float[]) args[62]);
        field_63 = visitor.apply((float[]) args[63]);
        field_64 = visitor.apply((float[]) args[64]);
        field_65 = visitor.apply((IFastCacheLike) postprocess_field_65((IFastCacheLike) args[65]));
        field_66 = visitor.apply((IFastCacheLike) postprocess_field_66((IFastCacheLike) args[66]));
        field_67 = visitor.apply((float[]) args[67]);
        field_68 = visitor.apply((float[]) args[68]);
        field_69 = visitor.apply((float[]) args[69]);
        field_70 = visitor.apply((float[]) args[70]);
        field_71 = visitor.apply((float[]) args[71]);
        field_72 = visitor.apply((float[]) args[72]);
        field_73 = visitor.apply((float[]) args[73]);
        field_74 = visitor.apply((float[]) args[74]);
        field_75 = visitor.apply((float[]) args[75]);
        field_76 = visitor.apply((float[]) args[76]);
        field_77 = visitor.apply((float[]) args[77]);
        field_78 = visitor.apply((float[]) args[78]);
        field_79 = visitor.apply((float[]) args[79]);
        field_80 = visitor.apply((float[]) args[80]);
        field_81 = visitor.apply((IFastCacheLike) postprocess_field_81((IFastCacheLike) args[81]));
        field_82 = visitor.apply((IFastCacheLike) postprocess_field_82((IFastCacheLike) args[82]));
        field_83 = visitor.apply((NoiseHolder) args[83]);
        field_84 = visitor.apply((DensityFunction) args[84]);
        field_85 = visitor.apply((DensityFunction) args[85]);
        field_86 = visitor.apply((IFastCacheLike) postprocess_field_86((IFastCacheLike) args[86]));
        field_87 = visitor.apply((IFastCacheLike) postprocess_field_87((IFastCacheLike) args[87]));
        field_88 = visitor.apply((DensityFunction) args[88]);
        field_89 = visitor.apply((float[]) args[89]);
        field_90 = visitor.apply((float[]) args[90]);
        field_91 = visitor.apply((float[]) args[91]);
        field_92 = visitor.apply((float[]) args[92]);
        field_93 = visitor.apply((float[]) args[93]);
        field_94 = visitor.apply((float[]) args[94]);
        field_95 = visitor.apply((float[]) args[95]);
        field_96 = visitor.apply((float[]) args[96]);
        field_97 = visitor.apply((float[]) args[97]);
        field_98 = visitor.apply((float[]) args[98]);
        field_99 = visitor.apply((float[]) args[99]);
        field_100 = visitor.apply((float[]) args[100]);
        field_101 = visitor.apply((float[]) args[101]);
        field_102 = visitor.apply((float[]) args[102]);
        field_103 = visitor.apply((float[]) args[103]);
        field_104 = visitor.apply((float[]) args[104]);
        field_105 = visitor.apply((float[]) args[105]);
        field_106 = visitor.apply((float[]) args[106]);
        // Entry order sets the root indices 0 to 14; each entry pairs the single-point and batch
        // methods named for the same output, with null as the third constructor argument in every
        // case.
        roots = new SubCompiledDensityFunction[]{
                new SubCompiledDensityFunction(this::evalSingle_0_temperature, this::evalMulti_0_temperature, null),
                new SubCompiledDensityFunction(this::evalSingle_1_vegetation, this::evalMulti_1_vegetation, null),
                new SubCompiledDensityFunction(this::evalSingle_2_continents, this::evalMulti_2_continents, null),
                new SubCompiledDensityFunction(this::evalSingle_3_erosion, this::evalMulti_3_erosion, null),
                new SubCompiledDensityFunction(this::evalSingle_4_depth, this::evalMulti_4_depth, null),
                new SubCompiledDensityFunction(this::evalSingle_5_ridges, this::evalMulti_5_ridges, null),
                new SubCompiledDensityFunction(this::evalSingle_6_initial_density_without_jaggedness, this::evalMulti_6_initial_density_without_jaggedness, null),
                new SubCompiledDensityFunction(this::evalSingle_7_final_density, this::evalMulti_7_final_density, null),
                new SubCompiledDensityFunction(this::evalSingle_8_final_final_density, this::evalMulti_8_final_final_density, null),
                new SubCompiledDensityFunction(this::evalSingle_9_multiNoiseSampler_temperature, this::evalMulti_9_multiNoiseSampler_temperature, null),
                new SubCompiledDensityFunction(this::evalSingle_10_multiNoiseSampler_vegetation, this::evalMulti_10_multiNoiseSampler_vegetation, null),
                new SubCompiledDensityFunction(this::evalSingle_11_multiNoiseSampler_continents, this::evalMulti_11_multiNoiseSampler_continents, null),
                new SubCompiledDensityFunction(this::evalSingle_12_multiNoiseSampler_erosion, this::evalMulti_12_multiNoiseSampler_erosion, null),
                new SubCompiledDensityFunction(this::evalSingle_13_multiNoiseSampler_depth, this::evalMulti_13_multiNoiseSampler_depth, null),
                new SubCompiledDensityFunction(this::evalSingle_14_multiNoiseSampler_ridges, this::evalMulti_14_multiNoiseSampler_ridges, null)
        };
    }
    /**
     * Returns the stored fields in argument order, as a new array on each call, holding the values
     * already passed through postprocess and the visitor. Feeding this array back to newInstance
     * runs the cache-like values through postprocess and a visitor a second time.
     */
    public final Object[] getArgs() {
        return new Object[] {field_0, field_1, field_2, field_3, field_4, field_5, field_6, field_7, field_8, field_9, field_10, field_11, field_12, field_13, field_14, field_15, field_16, field_17, field_18, field_19, field_20, field_21, field_22, field_23, field_24, field_25, field_26, field_27, field_28, field_29, field_30, field_31, field_32, field_33, field_34, field_35, field_36, field_37, field_38, field_39, field_40, field_41, field_42, field_43, field_44, field_45, field_46, field_47, field_48, field_49, field_50, field_51, field_52, field_53, field_54, field_55, field_56, field_57, field_58, field_59, field_60, field_61, field_62, field_63, field_64, field_65, field_66, field_67, field_68, field_69, field_70, field_71, field_72, field_73, field_74, field_75, field_76, field_77, field_78, field_79, field_80, field_81, field_82, field_83, field_84, field_85, field_86, field_87, field_88, field_89, field_90, field_91, field_92, field_93, field_94, field_95, field_96, field_97, field_98, field_99, field_100, field_101, field_102, field_103, field_104, field_105, field_106};
    }
    /**
     * Builds a fresh instance from the given arguments rather than copying this one; the new
     * instance shares only the objects that the args array itself references.
     */
    public final CompiledEntry newInstance(Object[] args, ArgumentVisitor visitor) {
        return new DfcCompiled_2(args, visitor);
    }
    /**
     * Returns the internal roots array itself, not a copy, so a caller that writes into it changes
     * what every later caller of this instance sees.
     */
    public final SubCompiledDensityFunction[] getRootsUnsafe() {
        return roots;
    }

}
