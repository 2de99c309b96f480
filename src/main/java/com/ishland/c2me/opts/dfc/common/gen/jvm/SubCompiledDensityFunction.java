package com.ishland.c2me.opts.dfc.common.gen.jvm;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.gen.jvm.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * A host DensityFunction that runs a compiled subtree: one evaluator for a single position and one
 * for a batch. Positions that come from compiled code carry their EvalType and DfcObjectCache,
 * and those are used; any other host position is a plain evaluation with a new DfcObjectCache.
 */
public class SubCompiledDensityFunction implements DensityFunction {

    @FunctionalInterface
    public interface SingleEvaluator {
        double evalSingle(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache);
    }

    @FunctionalInterface
    public interface MultiEvaluator {
        void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache);
    }

    private final SingleEvaluator single;
    private final MultiEvaluator multi;

    /**
     * The third argument is the function that this one stands for, null for a root; the compiled
     * subtree computes its values, so nothing here reads it.
     */
    public SubCompiledDensityFunction(SingleEvaluator single, MultiEvaluator multi, DensityFunction original) {
        this.single = single;
        this.multi = multi;
    }

    @Override
    public double compute(FunctionContext context) {
        if (context instanceof NoisePosVanillaInterface pos) {
            return single.evalSingle(pos.blockX(), pos.blockY(), pos.blockZ(), pos.evalType(), pos.dfcObjectCache());
        }
        return single.evalSingle(context.blockX(), context.blockY(), context.blockZ(), EvalType.NORMAL, new DfcObjectCache());
    }

    @Override
    public void fillArray(double[] array, ContextProvider provider) {
        if (provider instanceof EachApplierVanillaInterface applier) {
            multi.evalMulti(array, applier.xs(), applier.ys(), applier.zs(), applier.evalType(), applier.dfcObjectCache());
            return;
        }
        int[] xs = new int[array.length];
        int[] ys = new int[array.length];
        int[] zs = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            FunctionContext context = provider.forIndex(i);
            xs[i] = context.blockX();
            ys[i] = context.blockY();
            zs[i] = context.blockZ();
        }
        multi.evalMulti(array, xs, ys, zs, EvalType.NORMAL, new DfcObjectCache());
    }
}
