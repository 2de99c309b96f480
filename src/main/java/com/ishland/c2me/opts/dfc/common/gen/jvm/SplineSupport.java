package com.ishland.c2me.opts.dfc.common.gen.jvm;

/**
 * Segment search and straight extension for the compiled cubic splines.
 */
public final class SplineSupport {

    private SplineSupport() {
    }

    /**
     * Returns the segment index i with locations[i] <= x < locations[i + 1]: -1 below the first
     * location, and the last index at or past the last location. The locations must be sorted.
     */
    public static int findRangeForLocation(float[] locations, float x) {
        int low = 0;
        int high = locations.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (x < locations[mid]) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return low - 1;
    }

    /**
     * The straight line through point i with that point's derivative, evaluated at x.
     */
    public static float sampleOutsideRange(float x, float[] locations, float value, float[] derivatives, int i) {
        return value + derivatives[i] * (x - locations[i]);
    }
}
