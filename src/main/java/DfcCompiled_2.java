/*
 * Computes a temperature value for one block position or for a batch of positions. The value is a
 * noise read from field_0 at quarter-scale x and z, each offset by four times another noise:
 * field_1 gives the x offset and field_4 the z offset. Every noise-derived node can sit behind an
 * IFastCacheLike field, and a null field means that node is recomputed on every call. The
 * evalSingle_0 and evalMulti_0 entry points walk the same chain of nodes, one value or one array
 * at a time, and the postprocess methods bind each cache to the code beneath it.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

/**
 * Each node has a single-value method and an array method, and the same cache field is written by
 * both paths. The two forms must therefore produce identical numbers for the same position.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    /**
     * Noise sampled last for the result itself. It is read at the offset quarter-scale x, 0.0 and
     * the offset quarter-scale z.
     */
    private final DensityFunction$NoiseHolder field_0;

    /**
     * Noise that yields the x offset. It is read at (x/4, 0.0, z/4), and method_7 multiplies the
     * result by 4.
     */
    private final DensityFunction$NoiseHolder field_1;

    /**
     * Inner cache for the x offset, the cache_2d level. When it is null, method_6 and method_17
     * compute directly.
     */
    private final IFastCacheLike field_2;

    /**
     * Outer cache for the x offset, the flat_cache level. It is consulted before field_2, which is
     * reached only on a miss here.
     */
    private final IFastCacheLike field_3;

    /**
     * Noise that yields the z offset. It is read with z/4 as the first argument, x/4 as the second
     * and 0.0 as the third.
     */
    private final DensityFunction$NoiseHolder field_4;

    /**
     * Inner cache for the z offset, the cache_2d level.
     */
    private final IFastCacheLike field_5;

    /**
     * Outer cache for the z offset, the flat_cache level. It is checked before field_5.
     */
    private final IFastCacheLike field_6;

    /**
     * Outermost cache, holding the finished temperature value. Both entry points check it first.
     */
    private final IFastCacheLike field_7;

    private final DensityFunction$NoiseHolder field_8;

    private final IFastCacheLike field_9;

    private final DensityFunction$NoiseHolder field_10;

    private final DensityFunction$NoiseHolder field_11;

    private final DensityFunction$NoiseHolder field_12;

    private final DensityFunction$NoiseHolder field_13;

    private final DensityFunction$NoiseHolder field_14;

    private final DensityFunction$NoiseHolder field_15;

    private final DensityFunction$NoiseHolder field_16;

    private final DensityFunction$NoiseHolder field_17;

    private final DensityFunction$NoiseHolder field_18;

    private final IFastCacheLike field_19;

    private final DensityFunction$NoiseHolder field_20;

    private final IFastCacheLike field_21;

    private final float[] field_22;

    private final float[] field_23;

    private final float[] field_24;

    private final float[] field_25;

    private final float[] field_26;

    private final float[] field_27;

    private final float[] field_28;

    private final float[] field_29;

    private final float[] field_30;

    private final float[] field_31;

    private final float[] field_32;

    private final float[] field_33;

    private final float[] field_34;

    private final float[] field_35;

    private final float[] field_36;

    private final float[] field_37;

    private final float[] field_38;

    private final float[] field_39;

    private final IFastCacheLike field_40;

    private final IFastCacheLike field_41;

    private final IFastCacheLike field_42;

    private final DensityFunction$NoiseHolder field_43;

    private final IFastCacheLike field_44;

    private final DensityFunction field_45;

    private final IFastCacheLike field_46;

    private final DensityFunction field_47;

    private final IFastCacheLike field_48;

    private final float[] field_49;

    private final float[] field_50;

    private final float[] field_51;

    private final float[] field_52;

    private final float[] field_53;

    private final float[] field_54;

    private final float[] field_55;

    private final float[] field_56;

    private final float[] field_57;

    private final float[] field_58;

    private final float[] field_59;

    private final float[] field_60;

    private final float[] field_61;

    private final float[] field_62;

    private final float[] field_63;

    private final float[] field_64;

    private final IFastCacheLike field_65;

    private final IFastCacheLike field_66;

    private final float[] field_67;

    private final float[] field_68;

    private final float[] field_69;

    private final float[] field_70;

    private final float[] field_71;

    private final float[] field_72;

    private final float[] field_73;

    private final float[] field_74;

    private final float[] field_75;

    private final float[] field_76;

    private final float[] field_77;

    private final float[] field_78;

    private final float[] field_79;

    private final float[] field_80;

    private final IFastCacheLike field_81;

    private final IFastCacheLike field_82;

    private final DensityFunction$NoiseHolder field_83;

    private final DensityFunction field_84;

    private final DensityFunction field_85;

    private final IFastCacheLike field_86;

    private final IFastCacheLike field_87;

    private final DensityFunction field_88;

    private final float[] field_89;

    private final float[] field_90;

    private final float[] field_91;

    private final float[] field_92;

    private final float[] field_93;

    private final float[] field_94;

    private final float[] field_95;

    private final float[] field_96;

    private final float[] field_97;

    private final float[] field_98;

    private final float[] field_99;

    private final float[] field_100;

    private final float[] field_101;

    private final float[] field_102;

    private final float[] field_103;

    private final float[] field_104;

    private final float[] field_105;

    private final float[] field_106;

    // roots
    private final SubCompiledDensityFunction[] roots;

    /**
     * Entry for one position. It goes through the field_7 cache, so a repeat call for a cached
     * position skips all noise sampling.
     */
    public final double evalSingle_0_temperature(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_0_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Returns field_7's stored value unless its raw bits equal the fixed constant, which counts as
     * a miss. Only that exact bit pattern triggers recomputation through method_1. The computed
     * value is then stored so that the next lookup for the same position and evalType hits.
     */
    private final double method_0_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_7 == null) {
                {
                    return this.method_1_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_7.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_1_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
                    field_7.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Samples field_0 at (x/4 + x offset, 0.0, z/4 + z offset). Example: x=8 and z=12 with both
     * offsets at 0.5 give the arguments 2.5, 0.0 and 3.5.
     */
    private final double method_1_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_0, this.method_2_AddNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_18_AddNode(x, y, z, evalType, dfcObjectCache));
    }

    /**
     * Adds the cached x offset to x/4. method_3 is also reused as an input to both offset noises.
     */
    private final double method_2_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_3_MulNode(x, y, z, evalType, dfcObjectCache) + this.method_5_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_3_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Quarter scale of x, so x=8 gives 2.0.
        return 0.25 * this.method_4_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_4_CoordinateNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return (double) x;
    }

    /**
     * First of two cache levels for the x offset. On a miss it falls through to method_6, so a
     * value comes from field_3, then field_2, then fresh noise, in that order.
     */
    private final double method_5_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_3 == null) {
                {
                    return this.method_6_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_3.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_6_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                    field_3.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Second cache level, using the same raw-bits miss test. On a miss it computes four times the
     * field_1 noise through method_7 and stores it in field_2.
     */
    private final double method_6_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_2 == null) {
                {
                    return this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_2.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_7_MulNode(x, y, z, evalType, dfcObjectCache);
                    field_2.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    private final double method_7_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 4.0 * this.method_8_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * field_1 gets x/4, 0.0 and z/4 as its arguments. For example, x=8 and z=12 give 2.0, 0.0 and
     * 3.0, and method_7 then scales the sample by 4.
     */
    private final double method_8_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_1, this.method_3_MulNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_9_MulNode(x, y, z, evalType, dfcObjectCache));
    }

    private final double method_9_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Quarter scale of z, so z=12 gives 3.0.
        return 0.25 * this.method_10_CoordinateNode(x, y, z, evalType, dfcObjectCache);
    }

    private final double method_10_CoordinateNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return (double) z;
    }

    /**
     * Array form of method_7. It fills res with noise samples, then multiplies each entry by 4 in
     * place.
     */
    private final void method_11_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_12_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 4.0;
                }
    }

    /**
     * res first receives x/4 and a pooled scratch array receives z/4. The loop then replaces each
     * res entry with its field_1 sample, reading the old value before overwriting it. The scratch
     * array is sized from res.length, so xs and zs need at least that many entries. It goes back
     * to dfcObjectCache after the loop and must not be touched afterwards.
     */
    private final void method_12_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_13_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_15_MulNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_1, res[i], 0, noiseInput[i]);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    private final void method_13_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 0.25;
                }
    }

    /**
     * Copies xs into res as doubles. Only the first res.length entries of xs are read.
     */
    private final void method_14_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
                    res[i] = (double) xs[i];
                }
    }

    private final void method_15_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_16_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 0.25;
                }
    }

    /**
     * Copies zs into res as doubles, reading only the first res.length entries.
     */
    private final void method_16_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        for (int i = 0; i < res.length; i++) {
                    res[i] = (double) zs[i];
                }
    }

    /**
     * Binds field_2 to a SubCompiledDensityFunction built from method_7 and method_11, the single
     * and array forms of the node beneath that cache; the object itself is passed as the third
     * argument. A null input is returned as is, which leaves that cache disabled.
     */
    private final Object postprocess_field_2(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_7_MulNode, this::method_11_MulNode, (DensityFunction)o));
    }

    /**
     * Array form of method_6. When field_2.c2me$getCached returns true, res is left as it stands
     * and nothing is computed. Otherwise res is filled by method_11 and then passed to
     * field_2.c2me$cache.
     */
    private final void method_17_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_2 == null) {
                {
                    this.method_11_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_2.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_11_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_2.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Same binding for field_3, but its delegate is the cache_2d level (method_6 and method_17).
     * Work done through field_3's delegate therefore still consults field_2 before sampling noise.
     */
    private final Object postprocess_field_3(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_6_CacheLikeNode_cache_2d, this::method_17_CacheLikeNode_cache_2d, (DensityFunction)o));
    }

    /**
     * Adds z/4 to the cached z offset, mirroring method_2 on the other axis.
     */
    private final double method_18_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return this.method_9_MulNode(x, y, z, evalType, dfcObjectCache) + this.method_19_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Outer cache for the z offset. It checks field_6, then falls through to field_5 via
     * method_20, then to fresh noise.
     */
    private final double method_19_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_6 == null) {
                {
                    return this.method_20_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_6.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_20_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
                    field_6.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    /**
     * Inner cache for the z offset. On a miss it computes four times the field_4 noise via
     * method_21 and stores the result.
     */
    private final double method_20_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_5 == null) {
                {
                    return this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
                }
            } else {
                double val = this.field_5.c2me$getCached(x, y, z, evalType);
                if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
                    return val;
                } else {
                    val = this.method_21_MulNode(x, y, z, evalType, dfcObjectCache);
                    field_5.c2me$cache(x, y, z, evalType, val);
                    return val;
                }
            }
    }

    private final double method_21_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return 4.0 * this.method_22_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
    }

    /**
     * Unlike field_1, field_4 takes z/4 first, x/4 second and 0.0 third. For example, x=8 and z=12
     * give 3.0, 2.0 and 0.0.
     */
    private final double method_22_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_4, this.method_9_MulNode(x, y, z, evalType, dfcObjectCache), this.method_3_MulNode(x, y, z, evalType, dfcObjectCache), 0.0);
    }

    /**
     * Array form of method_21: it samples field_4 for every entry, then multiplies each entry by
     * 4.
     */
    private final void method_23_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_24_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] *= 4.0;
                }
    }

    /**
     * Keeps method_22's argument order in batch form. res receives z/4 through method_15 and the
     * scratch array receives x/4 through method_13; these are passed as the first and second
     * arguments, with 0 as the third.
     */
    private final void method_24_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_15_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_13_MulNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_4, res[i], noiseInput[i], 0);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    /**
     * Binds field_5 to the z-offset node beneath it, method_21 and method_23. A null input passes
     * through unchanged.
     */
    private final Object postprocess_field_5(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_21_MulNode, this::method_23_MulNode, (DensityFunction)o));
    }

    /**
     * Array form of method_20. A true return from field_5.c2me$getCached ends the call early;
     * otherwise res is computed by method_23 and then cached.
     */
    private final void method_25_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_5 == null) {
                {
                    this.method_23_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_5.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_23_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_5.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Binds field_6 to the cache_2d level for the z offset (method_20 and method_25), so a fill
     * through field_6 still checks field_5.
     */
    private final Object postprocess_field_6(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_20_CacheLikeNode_cache_2d, this::method_25_CacheLikeNode_cache_2d, (DensityFunction)o));
    }

    /**
     * Array form of method_1. res gets x/4 plus the x offset and the scratch array gets z/4 plus
     * the z offset, then each pair is sampled from field_0. The helpers borrow their own arrays,
     * so up to three pooled arrays are out at once, for example here, in method_27 and in
     * method_12.
     */
    private final void method_26_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] noiseInput = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_27_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_29_AddNode(noiseInput, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_0, res[i], 0, noiseInput[i]);
                }
                dfcObjectCache.recycle(noiseInput);
    }

    /**
     * x/4 goes into res, then the x offset is computed into a borrowed array and added element by
     * element. The borrowed array is recycled before returning.
     */
    private final void method_27_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] addend = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_13_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_28_CacheLikeNode_flat_cache(addend, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] += addend[i];
                }
                dfcObjectCache.recycle(addend);
    }

    /**
     * Array form of method_5. It checks field_3 first and falls back to method_17, which checks
     * field_2.
     */
    private final void method_28_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_3 == null) {
                {
                    this.method_17_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_3.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_17_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                field_3.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Same pattern as method_27 for the z axis: z/4 into res, plus the z offset from method_30.
     */
    private final void method_29_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        double[] addend = dfcObjectCache.getDoubleArray(res.length, false);
                this.method_15_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
                this.method_30_CacheLikeNode_flat_cache(addend, xs, ys, zs, evalType, dfcObjectCache);
                for (int i = 0; i < res.length; i++) {
                    res[i] += addend[i];
                }
                dfcObjectCache.recycle(addend);
    }

    /**
     * Array form of method_19. It checks field_6, then falls through to method_25 and its field_5
     * check.
     */
    private final void method_30_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_6 == null) {
                {
                    this.method_25_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_6.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_25_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, dfcObjectCache);
                field_6.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

    /**
     * Binds field_7 to the whole uncached temperature expression, method_1 and method_26, so this
     * cache's delegate still uses the inner offset caches.
     */
    private final Object postprocess_field_7(Object o) {
        final var cast = (IFastCacheLike) o;
                if (cast == null) {
                    return cast;
                }
                return cast.c2me$withDelegate(new SubCompiledDensityFunction(this::method_1_GenericShiftedNoiseNode, this::method_26_GenericShiftedNoiseNode, (DensityFunction)o));
    }

    /**
     * Batch entry point. The length of res sets how many positions are evaluated from xs, ys and
     * zs.
     */
    public final void evalMulti_0_temperature(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        this.method_31_CacheLikeNode_cache_once(res, xs, ys, zs, evalType, dfcObjectCache);
    }

    /**
     * Array form of method_0. A true return from field_7.c2me$getCached leaves res unchanged.
     * Otherwise the full batch is computed through method_26 and then stored.
     */
    private final void method_31_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        if (this.field_7 == null) {
                {
                    this.method_26_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                    return;
                }
            } else {
                if (field_7.c2me$getCached(res, xs, ys, zs, evalType)) return;
                this.method_26_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
                field_7.c2me$cache(res, xs, ys, zs, evalType);
                return;
            }
    }

}
