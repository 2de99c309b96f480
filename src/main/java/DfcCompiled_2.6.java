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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every input the node methods read is held in a final field, so no evaluation path can swap a
 * sampler, cache or spline table after construction.
 */
public final class DfcCompiled_2 implements CompiledEntry {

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
    private final IFastCacheLike field_65;
    /**
     * Outer cache of the spline chain, checked first by method_190.
     */
    private final IFastCacheLike field_66;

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

}
