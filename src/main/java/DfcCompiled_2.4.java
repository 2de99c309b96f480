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
 * Each public eval method is an entry point that delegates to one chain of private node methods.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    /**
     * Paired spline tables: each even-numbered field holds the sorted input locations of one
     * spline and the next odd-numbered field holds the derivative at each location, indexed the
     * same way.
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
     * Optional cache in front of method_122; when null, method_125 recomputes on every call.
     */
    private final IFastCacheLike field_40;
    /**
     * Optional cache in front of method_126; when null, method_128 recomputes on every call.
     */
    private final IFastCacheLike field_42;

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
}
