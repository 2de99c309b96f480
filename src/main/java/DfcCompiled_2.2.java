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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Holds no mutable state of its own, so a result depends only on the arguments, the final noise
 * fields and what the two caches return.
 */
public final class DfcCompiled_2 implements CompiledEntry {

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
    private final DensityFunction.NoiseHolder field_18;
    /**
     * Optional cache for the continents path, used the same way as field_9 is used for vegetation.
     */
    private final IFastCacheLike field_19;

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


}
