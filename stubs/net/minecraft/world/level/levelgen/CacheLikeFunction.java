/*
 * Stand-in for one of the host game's cache functions, which cannot be had here. It keeps values
 * by block position and EvalType and computes the rest through the function that it wraps.
 */
package net.minecraft.world.level.levelgen;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache in front of a delegate function. Compiled code reads and writes it as an IFastCacheLike;
 * the host asks it as a DensityFunction, and a miss then computes through the delegate and stores
 * the value. A cache made before an evaluator binds it may have a null delegate.
 */
public final class CacheLikeFunction implements DensityFunction, IFastCacheLike {
    private static final double MISS = Double.longBitsToDouble(9222769054270909007L);

    private record Key(int x, int y, int z, EvalType evalType) {
    }

    private final DensityFunction delegate;
    private final Map<Key, Double> values = new HashMap<>();

    public CacheLikeFunction(DensityFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public double c2me$getCached(int x, int y, int z, EvalType evalType) {
        Double value = values.get(new Key(x, y, z, evalType));
        return value == null ? MISS : value;
    }

    @Override
    public boolean c2me$getCached(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType) {
        for (int i = 0; i < res.length; i++) {
            Double value = values.get(new Key(xs[i], ys[i], zs[i], evalType));
            if (value == null) {
                return false;
            }
            res[i] = value;
        }
        return true;
    }

    @Override
    public void c2me$cache(int x, int y, int z, EvalType evalType, double cached) {
        values.put(new Key(x, y, z, evalType), cached);
    }

    @Override
    public void c2me$cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType) {
        for (int i = 0; i < res.length; i++) {
            values.put(new Key(xs[i], ys[i], zs[i], evalType), res[i]);
        }
    }

    @Override
    public DensityFunction c2me$withDelegate(DensityFunction delegate) {
        return new CacheLikeFunction(delegate);
    }

    @Override
    public double compute(FunctionContext context) {
        double value = c2me$getCached(context.blockX(), context.blockY(), context.blockZ(), EvalType.NORMAL);
        if (Double.doubleToRawLongBits(value) != Double.doubleToRawLongBits(MISS)) {
            return value;
        }
        value = delegate.compute(context);
        c2me$cache(context.blockX(), context.blockY(), context.blockZ(), EvalType.NORMAL, value);
        return value;
    }
}
