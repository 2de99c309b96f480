/*
 * Checks the support rules that compiled density evaluators rely on: finding a spline segment and
 * extending straight past its ends, clamped linear mapping and lerp through InvocationShim, and
 * array reuse in DfcObjectCache.
 */
package com.ishland.c2me.opts.dfc.common.gen.jvm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import org.junit.jupiter.api.Test;

class SupportRulesTest {

    @Test
    void splineSegmentSearchAndStraightExtension() {
        float[] locations = {-1.0F, 0.0F, 0.5F, 1.0F};
        // The result is the index of the last location not above the value, or -1 below the first;
        // 7.0 stays at 3, the last index.
        assertEquals(-1, SplineSupport.findRangeForLocation(locations, -1.5F));
        assertEquals(0, SplineSupport.findRangeForLocation(locations, -1.0F));
        assertEquals(1, SplineSupport.findRangeForLocation(locations, 0.25F));
        assertEquals(2, SplineSupport.findRangeForLocation(locations, 0.5F));
        assertEquals(3, SplineSupport.findRangeForLocation(locations, 1.0F));
        assertEquals(3, SplineSupport.findRangeForLocation(locations, 7.0F));

        float[] derivatives = {2.0F, 0.0F, 0.0F, -0.5F};
        // Past the ends the value extends in a straight line: 0.1 plus derivative 2 times the
        // distance -1.5 - (-1.0) = -0.5.
        assertEquals(0.1F + 2.0F * -0.5F, SplineSupport.sampleOutsideRange(-1.5F, locations, 0.1F, derivatives, 0));
        assertEquals(0.25F - 0.5F * 3.0F, SplineSupport.sampleOutsideRange(4.0F, locations, 0.25F, derivatives, 3));
    }

    @Test
    void clampedMapClampsAtBothEndsAndLerpInterpolates() {
        // 140 lies halfway from 24 to 256, and halfway from -2 to 2 is 0.
        assertEquals(0.0, InvocationShim.invokeMathHelperClampedMap(140, 24, 256, -2, 2));
        assertEquals(0.5, InvocationShim.invokeMathHelperClampedMap(8.5, -10, 27, 0, 1));
        assertEquals(0.0, InvocationShim.invokeMathHelperClampedMap(-20, -10, 27, 0, 1));
        assertEquals(1.0, InvocationShim.invokeMathHelperClampedMap(40, -10, 27, 0, 1));
        assertEquals(1.0, InvocationShim.invokeMathHelperClampedMap(0, 56, 312, 1, 0));
        // (120 - 56) / 256 = 0.25, which the descending target maps to 1 - 0.25 = 0.75.
        assertEquals(0.75, InvocationShim.invokeMathHelperClampedMap(120, 56, 312, 1, 0));
        assertEquals(0.0, InvocationShim.invokeMathHelperClampedMap(400, 56, 312, 1, 0));

        // -0.36 plus half of 0.095 is -0.3125; the tolerance absorbs float rounding.
        assertEquals(-0.3125F, InvocationShim.invokeMathHelperLerp(0.5F, -0.36F, -0.265F), 1e-7F);
        assertEquals(0.25F, InvocationShim.invokeMathHelperLerp(1.0F, 0.2F, 0.25F));
    }

    @Test
    void objectCacheHandsOutArraysOfTheAskedLengthAndReusesRecycledOnes() {
        DfcObjectCache cache = new DfcObjectCache();
        double[] four = cache.getDoubleArray(4, false);
        assertEquals(4, four.length);
        four[2] = 9.0;
        cache.recycle(four);

        double[] three = cache.getDoubleArray(3, false);
        assertEquals(3, three.length);
        // A recycled array of length 4 is not handed out for length 3.
        assertNotSame(four, three);

        assertSame(four, cache.getDoubleArray(4, false));
        cache.recycle(four);
        // The true flag zeroes the reused array, which clears the 9.0 still at index 2.
        assertSame(four, cache.getDoubleArray(4, true));
        assertArrayEquals(new double[4], four);
    }
}
