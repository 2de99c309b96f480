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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every node method reads the same final fields. Each cache field may be null, and the matching
 * node then computes its subtree directly on every call.
 */
public final class DfcCompiled_2 implements CompiledEntry {

    /**
     * Noise sampled by both shifted-noise node forms, with the two computed coordinate sums as
     * inputs and the middle coordinate fixed at 0.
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
    private final net.minecraft.world.level.levelgen.DensityFunction field_45;
    /**
     * Cache in front of the end-islands node on the initial-density path. Its delegate is set by
     * postprocess_field_46.
     */
    private final IFastCacheLike field_46;
    /**
     * Cache in front of the method_160 subtree of the final density. When null, the subtree is
     * evaluated on every call.
     */
    private final IFastCacheLike field_87;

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
}
