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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every field is final, so each evaluation reads the same spline tables, caches and noise; the
 * methods keep no per-call state beyond what the caches and the passed DfcObjectCache hold.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    /**
     * Spline tables come in pairs: the first array of each pair is searched for the input's
     * interval, and the second is read per point as a slope scaled by the interval width.
     * field_67/68 serve method_212, 69/70 method_213, 71/72 method_214 and 73/74 method_215.
     */
    private final float[] field_67; private final float[] field_68;
    private final float[] field_69; private final float[] field_70;
    private final float[] field_71; private final float[] field_72;
    private final float[] field_73; private final float[] field_74;
    /**
     * field_75/76 serve method_216, 77/78 method_217 and 79/80 method_218; each interior case
     * reads both [index] and [index + 1] of its pair.
     */
    private final float[] field_75; private final float[] field_76;
    private final float[] field_77; private final float[] field_78;
    private final float[] field_79; private final float[] field_80;

    /**
     * Optional cache over the bulk path method_202; when it is null, method_203 computes every
     * value directly.
     */
    private final IFastCacheLike field_65;
    /**
     * Outer optional cache for single points, checked before field_81; when it is null, lookups
     * fall through to method_207.
     */
    private final IFastCacheLike field_82;
    /**
     * Inner optional cache in front of method_208 and method_219; the single-point and array paths
     * both test it for null before use.
     */
    private final IFastCacheLike field_81;
    /**
     * Noise sampled by method_223.
     */
    private final DensityFunction.NoiseHolder field_83;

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
}
