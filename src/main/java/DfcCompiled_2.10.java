/*
 * Holds one generated evaluator for a set of density functions. Its constructor takes an argument
 * array of noises, cache-like nodes, plain density functions and float tables, passes each through
 * the visitor, and keeps the results in fields numbered by their argument positions. Fifteen roots
 * each pair a single-point method with a batch method, and getRootsUnsafe hands that array out.
 * Batch nodes work in place: a node writes its first operand into the caller's result array,
 * borrows a scratch array from the DfcObjectCache for the second, combines them element by
 * element, and returns the scratch array before it leaves. getArgs and newInstance together let a
 * new instance be built from the current arguments with any visitor.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi.ArgumentVisitor;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Every field is final and set once in the constructor, so an instance's references never change
 * after construction; per-call scratch data lives only in arrays borrowed from the DfcObjectCache
 * passed into each method.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    /**
     * Field numbers follow argument positions: field_N comes from args[N], and getArgs returns
     * them in the same order, so renumbering one side without the other would shift every argument
     * after the change.
     */
    private final NoiseHolder field_0;
    private final NoiseHolder field_1;
    /**
     * Cache-like fields are the only ones that pass through a postprocess_field_N step before the
     * visitor sees them; noises, density functions and float arrays go to the visitor as they
     * arrive.
     */
    private final IFastCacheLike field_2;
    private final IFastCacheLike field_3;
    private final NoiseHolder field_4;
    private final IFastCacheLike field_5;
    private final IFastCacheLike field_6;
    private final IFastCacheLike field_7;
    private final NoiseHolder field_8;
    private final IFastCacheLike field_9;

    private final NoiseHolder field_10;
    private final NoiseHolder field_11;
    private final NoiseHolder field_12;
    private final NoiseHolder field_13;
    private final NoiseHolder field_14;
    private final NoiseHolder field_15;
    private final NoiseHolder field_16;
    private final NoiseHolder field_17;
    private final NoiseHolder field_18;
    private final IFastCacheLike field_19;
    private final NoiseHolder field_20;
    private final IFastCacheLike field_21;
    /**
     * Float tables are stored exactly as the visitor returns them; the constructor checks neither
     * their length nor their contents.
     */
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
    /**
     * The noise sampled by the batch ridges path in method_281, with the two summed node results
     * as its first and third arguments.
     */
    private final NoiseHolder field_43;
    private final IFastCacheLike field_44;
    /**
     * Plain density function arguments, kept as the visitor returns them without any postprocess
     * step.
     */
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
    private final NoiseHolder field_83;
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
    /**
     * Built last in the constructor; each entry holds method references bound to this instance, so
     * the array lives and dies with it.
     */
    private final SubCompiledDensityFunction[] roots;
    /**
     * Single-point sum of two multiply nodes: both are evaluated at the same x, y, z with the same
     * evalType and cache, each result is cast to double, and the two are added; for example 0.75
     * and -0.25 give 0.5.
     */
    private final double method_280_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
        return ((double) method_134_MulNode(x, y, z, evalType, dfcObjectCache)) + ((double) method_21_MulNode(x, y, z, evalType, dfcObjectCache));
    }

    /**
     * Batch entry for the multiNoiseSampler ridges root, the last entry in roots; it forwards
     * straight to method_281. Every loop on this path runs over res.length, so the length of res
     * sets the batch size and res receives one value per index.
     */
    public final void evalMulti_14_multiNoiseSampler_ridges(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        method_281_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
    }

    private final void method_281_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        // Scratch array sized to res so that both operand buffers share indices; it is borrowed
        // from the cache and must be handed back by the recycle call below.
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        // The first operand is written straight into res, which the loop then overwrites with the
        // noise value, so only one scratch array is needed.
        method_282_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_283_AddNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i++) {
            // Each result becomes the field_43 noise sampled with res[i] as first argument, 0 as
            // second and other[i] as third; for example res[i] = 3.5 and other[i] = -1.25 call the
            // shim with (field_43, 3.5, 0.0, -1.25).
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_43, res[i], (double)0, other[i]);
        }
        // Returned only after the loop has read every other[i]; nothing may read or write this
        // array after this call, since the cache can hand it to the next borrower.
        dfcObjectCache.recycle(other);
    }

    /**
     * Elementwise sum of two multiply nodes that supplies the first noise argument in method_281.
     * method_137 fills res, method_11 fills a borrowed array, and the loop adds them in place; for
     * example res = [1.0, 2.0] and other = [0.5, -2.0] leave res = [1.5, 0.0].
     */
    private final void method_282_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        method_137_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_11_MulNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i ++) {
            res[i] = res[i] + other[i];
        }
        dfcObjectCache.recycle(other);
    }

    /**
     * Same in-place sum as method_282, but over method_139 and method_23; its output becomes the
     * third noise argument in method_281. It must complete before that loop runs, which the call
     * order there ensures.
     */
    private final void method_283_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
        final double[] other = dfcObjectCache.getDoubleArray(res.length, false);
        method_139_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
        method_23_MulNode(other, xs, ys, zs, evalType, dfcObjectCache);
        for (int i = 0; i < res.length; i ++) {
            res[i] = res[i] + other[i];
        }
        dfcObjectCache.recycle(other);
    }

    /**
     * Each argument is cast to the type of its field, so args must hold at least 107 entries in
     * exactly this type order, or an index or cast exception is thrown before the instance exists.
     * The visitor is called once per argument in increasing index order, and whatever it returns
     * is what gets stored.
     */
    public DfcCompiled_2(Object[] args, ArgumentVisitor visitor) {
        field_0 = visitor.apply((NoiseHolder) args[0]);
        field_1 = visitor.apply((NoiseHolder) args[1]);
        // For cache-like arguments the postprocess step runs before the visitor, so the visitor
        // receives the postprocessed object rather than the raw argument.
        field_2 = visitor.apply((IFastCacheLike) postprocess_field_2((IFastCacheLike) args[2]));
        field_3 = visitor.apply((IFastCacheLike) postprocess_field_3((IFastCacheLike) args[3]));
        field_4 = visitor.apply((NoiseHolder) args[4]);
        field_5 = visitor.apply((IFastCacheLike) postprocess_field_5((IFastCacheLike) args[5]));
        field_6 = visitor.apply((IFastCacheLike) postprocess_field_6((IFastCacheLike) args[6]));
        field_7 = visitor.apply((IFastCacheLike) postprocess_field_7((IFastCacheLike) args[7]));
        field_8 = visitor.apply((NoiseHolder) args[8]);
        field_9 = visitor.apply((IFastCacheLike) postprocess_field_9((IFastCacheLike) args[9]));
        field_10 = visitor.apply((NoiseHolder) args[10]);
        field_11 = visitor.apply((NoiseHolder) args[11]);
        field_12 = visitor.apply((NoiseHolder) args[12]);
        field_13 = visitor.apply((NoiseHolder) args[13]);
        field_14 = visitor.apply((NoiseHolder) args[14]);
        field_15 = visitor.apply((NoiseHolder) args[15]);
        field_16 = visitor.apply((NoiseHolder) args[16]);
        field_17 = visitor.apply((NoiseHolder) args[17]);
        field_18 = visitor.apply((NoiseHolder) args[18]);
        field_19 = visitor.apply((IFastCacheLike) postprocess_field_19((IFastCacheLike) args[19]));
        field_20 = visitor.apply((NoiseHolder) args[20]);
        field_21 = visitor.apply((IFastCacheLike) postprocess_field_21((IFastCacheLike) args[21]));
        field_22 = visitor.apply((float[]) args[22]);
        field_23 = visitor.apply((float[]) args[23]);
        field_24 = visitor.apply((float[]) args[24]);
        field_25 = visitor.apply((float[]) args[25]);
        field_26 = visitor.apply((float[]) args[26]);
        field_27 = visitor.apply((float[]) args[27]);
        field_28 = visitor.apply((float[]) args[28]);
        field_29 = visitor.apply((float[]) args[29]);
        field_30 = visitor.apply((float[]) args[30]);
        field_31 = visitor.apply((float[]) args[31]);
        field_32 = visitor.apply((float[]) args[32]);
        field_33 = visitor.apply((float[]) args[33]);
        field_34 = visitor.apply((float[]) args[34]);
        field_35 = visitor.apply((float[]) args[35]);
        field_36 = visitor.apply((float[]) args[36]);
        field_37 = visitor.apply((float[]) args[37]);
        field_38 = visitor.apply((float[]) args[38]);
        field_39 = visitor.apply((float[]) args[39]);
        field_40 = visitor.apply((IFastCacheLike) postprocess_field_40((IFastCacheLike) args[40]));
        field_41 = visitor.apply((IFastCacheLike) postprocess_field_41((IFastCacheLike) args[41]));
        field_42 = visitor.apply((IFastCacheLike) postprocess_field_42((IFastCacheLike) args[42]));
        field_43 = visitor.apply((NoiseHolder) args[43]);
        field_44 = visitor.apply((IFastCacheLike) postprocess_field_44((IFastCacheLike) args[44]));
        field_45 = visitor.apply((DensityFunction) args[45]);
        field_46 = visitor.apply((IFastCacheLike) postprocess_field_46((IFastCacheLike) args[46]));
        field_47 = visitor.apply((DensityFunction) args[47]);
        field_48 = visitor.apply((IFastCacheLike) postprocess_field_48((IFastCacheLike) args[48]));
        field_49 = visitor.apply((float[]) args[49]);
        field_50 = visitor.apply((float[]) args[50]);
        field_51 = visitor.apply((float[]) args[51]);
        field_52 = visitor.apply((float[]) args[52]);
        field_53 = visitor.apply((float[]) args[53]);
        field_54 = visitor.apply((float[]) args[54]);
        field_55 = visitor.apply((float[]) args[55]);
        field_56 = visitor.apply((float[]) args[56]);
        field_57 = visitor.apply((float[]) args[57]);
        field_58 = visitor.apply((float[]) args[58]);
        field_59 = visitor.apply((float[]) args[59]);
        field_60 = visitor.apply((float[]) args[60]);
        field_61 = visitor.apply((float[]) args[61]);
        field_62 = visitor.apply((float[]) args[62]);
        field_63 = visitor.apply((float[]) args[63]);
        field_64 = visitor.apply((float[]) args[64]);
        field_65 = visitor.apply((IFastCacheLike) postprocess_field_65((IFastCacheLike) args[65]));
        field_66 = visitor.apply((IFastCacheLike) postprocess_field_66((IFastCacheLike) args[66]));
        field_67 = visitor.apply((float[]) args[67]);
        field_68 = visitor.apply((float[]) args[68]);
        field_69 = visitor.apply((float[]) args[69]);
        field_70 = visitor.apply((float[]) args[70]);
        field_71 = visitor.apply((float[]) args[71]);
        field_72 = visitor.apply((float[]) args[72]);
        field_73 = visitor.apply((float[]) args[73]);
        field_74 = visitor.apply((float[]) args[74]);
        field_75 = visitor.apply((float[]) args[75]);
        field_76 = visitor.apply((float[]) args[76]);
        field_77 = visitor.apply((float[]) args[77]);
        field_78 = visitor.apply((float[]) args[78]);
        field_79 = visitor.apply((float[]) args[79]);
        field_80 = visitor.apply((float[]) args[80]);
        field_81 = visitor.apply((IFastCacheLike) postprocess_field_81((IFastCacheLike) args[81]));
        field_82 = visitor.apply((IFastCacheLike) postprocess_field_82((IFastCacheLike) args[82]));
        field_83 = visitor.apply((NoiseHolder) args[83]);
        field_84 = visitor.apply((DensityFunction) args[84]);
        field_85 = visitor.apply((DensityFunction) args[85]);
        field_86 = visitor.apply((IFastCacheLike) postprocess_field_86((IFastCacheLike) args[86]));
        field_87 = visitor.apply((IFastCacheLike) postprocess_field_87((IFastCacheLike) args[87]));
        field_88 = visitor.apply((DensityFunction) args[88]);
        field_89 = visitor.apply((float[]) args[89]);
        field_90 = visitor.apply((float[]) args[90]);
        field_91 = visitor.apply((float[]) args[91]);
        field_92 = visitor.apply((float[]) args[92]);
        field_93 = visitor.apply((float[]) args[93]);
        field_94 = visitor.apply((float[]) args[94]);
        field_95 = visitor.apply((float[]) args[95]);
        field_96 = visitor.apply((float[]) args[96]);
        field_97 = visitor.apply((float[]) args[97]);
        field_98 = visitor.apply((float[]) args[98]);
        field_99 = visitor.apply((float[]) args[99]);
        field_100 = visitor.apply((float[]) args[100]);
        field_101 = visitor.apply((float[]) args[101]);
        field_102 = visitor.apply((float[]) args[102]);
        field_103 = visitor.apply((float[]) args[103]);
        field_104 = visitor.apply((float[]) args[104]);
        field_105 = visitor.apply((float[]) args[105]);
        field_106 = visitor.apply((float[]) args[106]);
        // Entry order sets the root indices 0 to 14; each entry pairs the single-point and batch
        // methods named for the same output, with null as the third constructor argument in every
        // case.
        roots = new SubCompiledDensityFunction[]{
                new SubCompiledDensityFunction(this::evalSingle_0_temperature, this::evalMulti_0_temperature, null),
                new SubCompiledDensityFunction(this::evalSingle_1_vegetation, this::evalMulti_1_vegetation, null),
                new SubCompiledDensityFunction(this::evalSingle_2_continents, this::evalMulti_2_continents, null),
                new SubCompiledDensityFunction(this::evalSingle_3_erosion, this::evalMulti_3_erosion, null),
                new SubCompiledDensityFunction(this::evalSingle_4_depth, this::evalMulti_4_depth, null),
                new SubCompiledDensityFunction(this::evalSingle_5_ridges, this::evalMulti_5_ridges, null),
                new SubCompiledDensityFunction(this::evalSingle_6_initial_density_without_jaggedness, this::evalMulti_6_initial_density_without_jaggedness, null),
                new SubCompiledDensityFunction(this::evalSingle_7_final_density, this::evalMulti_7_final_density, null),
                new SubCompiledDensityFunction(this::evalSingle_8_final_final_density, this::evalMulti_8_final_final_density, null),
                new SubCompiledDensityFunction(this::evalSingle_9_multiNoiseSampler_temperature, this::evalMulti_9_multiNoiseSampler_temperature, null),
                new SubCompiledDensityFunction(this::evalSingle_10_multiNoiseSampler_vegetation, this::evalMulti_10_multiNoiseSampler_vegetation, null),
                new SubCompiledDensityFunction(this::evalSingle_11_multiNoiseSampler_continents, this::evalMulti_11_multiNoiseSampler_continents, null),
                new SubCompiledDensityFunction(this::evalSingle_12_multiNoiseSampler_erosion, this::evalMulti_12_multiNoiseSampler_erosion, null),
                new SubCompiledDensityFunction(this::evalSingle_13_multiNoiseSampler_depth, this::evalMulti_13_multiNoiseSampler_depth, null),
                new SubCompiledDensityFunction(this::evalSingle_14_multiNoiseSampler_ridges, this::evalMulti_14_multiNoiseSampler_ridges, null)
        };
    }
    /**
     * Returns the stored fields in argument order, as a new array on each call, holding the values
     * already passed through postprocess and the visitor. Feeding this array back to newInstance
     * runs the cache-like values through postprocess and a visitor a second time.
     */
    public final Object[] getArgs() {
        return new Object[] {field_0, field_1, field_2, field_3, field_4, field_5, field_6, field_7, field_8, field_9, field_10, field_11, field_12, field_13, field_14, field_15, field_16, field_17, field_18, field_19, field_20, field_21, field_22, field_23, field_24, field_25, field_26, field_27, field_28, field_29, field_30, field_31, field_32, field_33, field_34, field_35, field_36, field_37, field_38, field_39, field_40, field_41, field_42, field_43, field_44, field_45, field_46, field_47, field_48, field_49, field_50, field_51, field_52, field_53, field_54, field_55, field_56, field_57, field_58, field_59, field_60, field_61, field_62, field_63, field_64, field_65, field_66, field_67, field_68, field_69, field_70, field_71, field_72, field_73, field_74, field_75, field_76, field_77, field_78, field_79, field_80, field_81, field_82, field_83, field_84, field_85, field_86, field_87, field_88, field_89, field_90, field_91, field_92, field_93, field_94, field_95, field_96, field_97, field_98, field_99, field_100, field_101, field_102, field_103, field_104, field_105, field_106};
    }
    /**
     * Builds a fresh instance from the given arguments rather than copying this one; the new
     * instance shares only the objects that the args array itself references.
     */
    public final CompiledEntry newInstance(Object[] args, ArgumentVisitor visitor) {
        return new DfcCompiled_2(args, visitor);
    }
    /**
     * Returns the internal roots array itself, not a copy, so a caller that writes into it changes
     * what every later caller of this instance sees.
     */
    public final SubCompiledDensityFunction[] getRootsUnsafe() {
        return roots;
    }
}
