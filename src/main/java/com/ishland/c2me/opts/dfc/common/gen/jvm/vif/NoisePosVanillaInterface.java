package com.ishland.c2me.opts.dfc.common.gen.jvm.vif;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The host's FunctionContext for one block position, carrying the EvalType and DfcObjectCache of
 * the compiled code that made it. A DfcObjectCache hands these out and takes them back, so one
 * object serves many positions in turn.
 */
public final class NoisePosVanillaInterface implements DensityFunction.FunctionContext {
    private int x;
    private int y;
    private int z;
    private EvalType evalType;
    private DfcObjectCache dfcObjectCache;

    public NoisePosVanillaInterface(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        reset(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Points this object at another position, for its next borrower.
     */
    public NoisePosVanillaInterface reset(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.evalType = evalType;
        this.dfcObjectCache = dfcObjectCache;
        return this;
    }

    @Override
    public int blockX() {
        return x;
    }

    @Override
    public int blockY() {
        return y;
    }

    @Override
    public int blockZ() {
        return z;
    }

    public EvalType evalType() {
        return evalType;
    }

    public DfcObjectCache dfcObjectCache() {
        return dfcObjectCache;
    }
}
