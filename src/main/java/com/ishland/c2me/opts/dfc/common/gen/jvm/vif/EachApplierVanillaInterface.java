package com.ishland.c2me.opts.dfc.common.gen.jvm.vif;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The host's ContextProvider over a batch of compiled positions: position i is
 * (xs[i], ys[i], zs[i]), with the batch's EvalType and DfcObjectCache.
 */
public record EachApplierVanillaInterface(int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache)
        implements DensityFunction.ContextProvider {

    @Override
    public DensityFunction.FunctionContext forIndex(int index) {
        return new NoisePosVanillaInterface(xs[index], ys[index], zs[index], evalType, dfcObjectCache);
    }
}
