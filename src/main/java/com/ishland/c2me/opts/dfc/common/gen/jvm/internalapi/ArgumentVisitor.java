package com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi;

import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Sees each argument of a generated evaluator as it is built, and returns what the evaluator
 * stores in its place. Every kind is returned unchanged unless a visitor overrides it, so
 * {@code new ArgumentVisitor() {}} is the identity visitor.
 */
public interface ArgumentVisitor {

    default DensityFunction.NoiseHolder apply(DensityFunction.NoiseHolder noise) {
        return noise;
    }

    default IFastCacheLike apply(IFastCacheLike cache) {
        return cache;
    }

    default float[] apply(float[] table) {
        return table;
    }

    default DensityFunction apply(DensityFunction function) {
        return function;
    }
}
