package com.ishland.c2me.opts.dfc.common.gen.jvm;

import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The calls that compiled code makes into the host: noise samples, density functions, and the
 * host's math helpers.
 */
public final class InvocationShim {

    private InvocationShim() {
    }

    public static double invokeDensityFunctionNoiseSample(DensityFunction.NoiseHolder noise, double x, double y, double z) {
        return noise.getValue(x, y, z);
    }

    public static double invokeDensityFunctionSample(DensityFunction function, NoisePosVanillaInterface pos) {
        return function.compute(pos);
    }

    public static void invokeDensityFunctionFill(DensityFunction function, double[] res, EachApplierVanillaInterface applier) {
        function.fillArray(res, applier);
    }

    public static float invokeMathHelperLerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /**
     * Maps value from [fromMin, fromMax] onto [toMin, toMax] and clamps it at the target's ends:
     * y = 140 over [24, 256] onto [-2, 2] gives 0, and y = -20 over [-10, 27] onto [0, 1] gives 0.
     * A reversed target such as [1, 0] maps fromMin to 1.
     */
    public static double invokeMathHelperClampedMap(double value, double fromMin, double fromMax, double toMin, double toMax) {
        double delta = (value - fromMin) / (fromMax - fromMin);
        if (delta < 0.0) {
            return toMin;
        }
        if (delta > 1.0) {
            return toMax;
        }
        return toMin + delta * (toMax - toMin);
    }
}
