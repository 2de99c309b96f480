/*
 * Evaluates three density outputs exposed through CompiledEntry: erosion for many points at once,
 * depth for one point or many, and ridges for one point. Each public entry delegates to a chain of
 * private node methods that all take the same integer position, EvalType and DfcObjectCache.
 * Erosion and ridges end in a shifted noise sample over one of the two NoiseHolder fields. Depth
 * ends in a nested spline whose segment values are themselves splines over constant points. The
 * bulk variants first fill res with an input value per point, then overwrite each entry in place,
 * reading coordinates from is, is1 and is2 at the same index.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_2 implements CompiledEntry {

    /**
     * Noise sampled by method_260 for the erosion output.
     */
    private final DensityFunction.NoiseHolder field_20;
    /**
     * Noise sampled by method_278 for the ridges output.
     */
    private final DensityFunction.NoiseHolder field_43;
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

}
