package com.ishland.c2me.opts.dfc.common.gen.jvm.util;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A pool of the scratch objects that compiled code borrows for one evaluation: double arrays, kept
 * by length, and positions. What is recycled is handed to the next borrower, so a borrower must not
 * touch an object after recycling it. One pool serves one thread.
 */
public final class DfcObjectCache {
    private final Map<Integer, ArrayDeque<double[]>> doubleArrays = new HashMap<>();
    private final ArrayDeque<NoisePosVanillaInterface> noisePositions = new ArrayDeque<>();

    /**
     * Hands out an array of exactly this length, zero-filled when clear is true; otherwise it may
     * hold what its last borrower left.
     */
    public double[] getDoubleArray(int length, boolean clear) {
        ArrayDeque<double[]> free = doubleArrays.get(length);
        double[] array = free == null ? null : free.poll();
        if (array == null) {
            return new double[length];
        }
        if (clear) {
            Arrays.fill(array, 0.0);
        }
        return array;
    }

    public void recycle(double[] array) {
        doubleArrays.computeIfAbsent(array.length, length -> new ArrayDeque<>()).push(array);
    }

    public NoisePosVanillaInterface getNoisePosVanillaInterface(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        NoisePosVanillaInterface pos = noisePositions.poll();
        if (pos == null) {
            return new NoisePosVanillaInterface(x, y, z, evalType, dfcObjectCache);
        }
        return pos.reset(x, y, z, evalType, dfcObjectCache);
    }

    public void recycle(NoisePosVanillaInterface pos) {
        noisePositions.push(pos);
    }
}
