package com.ishland.c2me.opts.dfc.common.ducks;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The cache-like view that the host's cache functions offer to compiled code. Values are kept by
 * block position and EvalType. A single lookup that misses returns the NaN whose raw bits are
 * 9222769054270909007L; the compiled code tests exactly those bits.
 */
public interface IFastCacheLike {

    /**
     * Returns the value stored for this position and EvalType, or the miss NaN.
     */
    double c2me$getCached(int x, int y, int z, EvalType evalType);

    /**
     * Fills res with the values stored for the positions (xs[i], ys[i], zs[i]) and returns true
     * only when every one of them is stored; on false, res holds nothing to rely on.
     */
    boolean c2me$getCached(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType);

    /**
     * Stores one value for this position and EvalType.
     */
    void c2me$cache(int x, int y, int z, EvalType evalType, double cached);

    /**
     * Stores res[i] for each position (xs[i], ys[i], zs[i]).
     */
    void c2me$cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType);

    /**
     * Returns a cache of the same kind bound to the given function, which computes what the cache
     * does not hold. The result is both a DensityFunction and an IFastCacheLike.
     */
    DensityFunction c2me$withDelegate(DensityFunction delegate);
}
