/*
 * Evaluates compiled density-function trees for continents, erosion and depth. Each public
 * evalSingle or evalMulti entry first checks an optional cache-like field and only walks a chain
 * of private node methods on a miss. Array variants fill res in place and borrow scratch arrays
 * from the DfcObjectCache, returning each one after combining. Scalar variants return one double
 * per point. Noise nodes sample a NoiseHolder with the middle coordinate fixed at 0.0, and
 * range-choice nodes test an input against a half-open interval to pick either a constant or a
 * deeper subtree.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Holds only final fields, so the evaluation methods keep no per-call state on the instance; all
 * scratch storage comes from the DfcObjectCache passed in.
 */
public final class DfcCompiled_2 implements CompiledEntry {
    /**
     * Noise sources read by the array shifted-noise nodes, one holder per node: field_12 through
     * field_17.
     */
    private final DensityFunction.NoiseHolder field_12;
    private final DensityFunction.NoiseHolder field_13;
    private final DensityFunction.NoiseHolder field_14;
    private final DensityFunction.NoiseHolder field_15;
    private final DensityFunction.NoiseHolder field_16;
    private final DensityFunction.NoiseHolder field_17;
    /**
     * Cache for the continents multi entry; when null, method_96 computes every call directly.
     */
    private final IFastCacheLike field_19;
    /**
     * Noise sampled by method_99, which both erosion paths reach for points outside the
     * range-choice interval.
     */
    private final DensityFunction.NoiseHolder field_20;
    /**
     * Read by both the single and the multi erosion entry; null makes both compute every time.
     */
    private final IFastCacheLike field_21;
    /**
     * field_40, field_41 and field_42 are the three cache layers on the depth path: field_42
     * around the whole result, then field_41 and field_40 around the scaled spline term.
     */
    private final IFastCacheLike field_40;
    private final IFastCacheLike field_41;
    private final IFastCacheLike field_42;

   /**
    * Computes noise(field_12) minus noise(field_13) per element, since method_83 negates its
    * operand. The left operand goes straight into res and the right into a borrowed array, so res
    * must not be read as input after the first call.
    */
   private final void method_81_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_82_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
      method_83_MulNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      // Recycled only after the sum loop has read every element; handing it back earlier would let
      // a nested borrow overwrite it mid-use.
      dfcObjectCache.recycle(tmp);
   }

   /**
    * Fills res with the first coordinate from method_14 and a scratch array with the third from
    * method_16, then replaces each res element with the noise sample at (res[i], 0.0, tmp[i]).
    * Reading res[i] before writing it back is what allows reuse of the output array as input.
    */
   private final void method_82_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_12, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Multiplying by -1.0 turns the enclosing AddNode into a subtraction. For example, samples 0.3
    * and 0.5 give 0.3 + (-0.5) = -0.2.
    */
   private final void method_83_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_84_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Same shape as method_82, but its coordinates come from method_78 and method_79 and it samples
    * field_13.
    */
   private final void method_84_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_13, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Produces |noise14 - noise15| + |noise16 - noise17| per element. The two absolute values are
    * built in res and a borrowed array and then summed; for example 0.4 - 0.6 and 0.1 - (-0.2)
    * give 0.2 + 0.3 = 0.5.
    */
   private final void method_85_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_86_AbsNode(res, x, y, z, evalType, dfcObjectCache);
      method_91_AbsNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * The absolute value is applied after the whole difference is in res. For inputs 0.4 and 0.6
    * this gives 0.2, not 0.4 + 0.6.
    */
   private final void method_86_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_87_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }
   }

   private final void method_87_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_88_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);
      method_89_MulNode(tmp, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   /**
    * Uses the same coordinate sources as method_82 but samples field_14, so both draw on identical
    * coordinates for different noises.
    */
   private final void method_88_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_14, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_89_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_90_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Mirrors method_84 with field_15 as the sampled noise.
    */
   private final void method_90_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_15, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_91_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_92_AddNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }
   }

   /**
    * Second half of method_85: noise(field_16) minus noise(field_17), later passed through
    * method_91's absolute value.
    */
   private final void method_92_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_93_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_94_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmp[loopIdx];
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_93_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      method_14_CoordinateNode(res, xs, ys, zs, evalType, dfcObjectCache);
      method_16_CoordinateNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_16, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }

   private final void method_94_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_95_GenericShiftedNoiseNode(res, x, y, z, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = -1.0 * res[loopIdx];
      }
   }

   /**
    * Mirrors method_84 with field_17; every method_78/method_79 caller recomputes those
    * coordinates itself rather than sharing them.
    */
   private final void method_95_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double[] tmp = dfcObjectCache.getDoubleArray(res.length, false);
      this.method_78_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);
      this.method_79_MulNode(tmp, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_17, res[loopIdx], 0.0, tmp[loopIdx]);
      }

      dfcObjectCache.recycle(tmp);
   }
   /**
    * Turns the cache object into one whose delegate is this class's compiled code: method_37 for
    * single points and method_69 for arrays. A null input passes through as null.
    */
   private final Object postprocess_field_19(Object obj) {
      IFastCacheLike cache = (IFastCacheLike)(DensityFunction)obj;
      if (cache == null) {
         return cache;
      } else {
         return cache.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_37_RangeChoiceNode, this::method_69_RangeChoiceNode, (DensityFunction)obj)));
      }
   }

   public final void evalMulti_2_continents(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_96_CacheLikeNode_cache_once(res, x, y, z, evalType, dfcObjectCache);
   }

   /**
    * On a hit, c2me$getCached has already filled res, so the method returns at once. On a miss,
    * res is computed first and only then stored, since storing earlier would cache incomplete
    * values.
    */
   private final void method_96_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_19 == null) {
         method_69_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
      } else {
         if (this.field_19.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
         }

         this.method_69_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
         this.field_19.c2me$cache(res, xs, ys, zs, evalType);
      }

   }

   public final double evalSingle_3_erosion(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_97_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Single-point erosion. A null field_21 skips the lookup; otherwise a miss computes via
    * method_98 and stores the result so the next lookup for the same point can hit.
    */
   private final double method_97_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_21 == null) {
         return this.method_98_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_21.c2me$getCached(x, y, z, evalType);
         // a cache miss is reported as a NaN with these exact raw bits
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_98_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
         this.field_21.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * Inputs in [-1000000.0, 0.0019) yield the constant -2.0 and skip the noise sample entirely. An
    * input of 0.0 gives -2.0, while exactly 0.0019 falls outside the half-open range and samples
    * the noise.
    */
   private final double method_98_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double inputValue = this.method_38_MulNode(x, y, z, evalType, dfcObjectCache);
      return inputValue >= -1000000.0 && inputValue < 0.0019 ? -2.0 : this.method_99_GenericShiftedNoiseNode(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Both coordinates are evaluated for every call that reaches here, with the middle coordinate
    * fixed at 0.0 like the array noise nodes.
    */
   private final double method_99_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_20, this.method_65_AddNode(x, y, z, evalType, dfcObjectCache), 0.0, this.method_67_AddNode(x, y, z, evalType, dfcObjectCache));
   }
   /**
    * Array form of method_98. res first holds the tested inputs, then each element is overwritten
    * in place, and noise falls back to one method_99 call per point. Each element is read once
    * before it is written, so no scratch array is needed.
    */
   private final void method_100_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_70_MulNode(res, xs, ys, zs, evalType, dfcObjectCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = res[loopIdx] >= -1000000.0 && res[loopIdx] < 0.0019 ? -2.0 : this.method_99_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType, dfcObjectCache);
      }
   }
   /**
    * Same wiring as postprocess_field_19, but for the erosion cache, using method_98 and
    * method_100 as its single and multi delegates.
    */
   private final Object postprocess_field_21(Object obj) {
      IFastCacheLike cache = (IFastCacheLike)(DensityFunction)obj;
      if (cache == null) {
         return cache;
      } else {
         return cache.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_98_RangeChoiceNode, this::method_100_RangeChoiceNode, (DensityFunction)obj)));
      }
   }

   public final void evalMulti_3_erosion(double[] res, int[] x, int[] y, int[] z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      this.method_101_CacheLikeNode_cache_once(res, x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Array erosion, sharing field_21 with method_97; the miss path stores only after method_100
    * has filled res.
    */
   private final void method_101_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_21 == null) {
         method_100_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
      } else {
         if (this.field_21.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
         }

         method_100_RangeChoiceNode(res, xs, ys, zs, evalType, dfcObjectCache);
         this.field_21.c2me$cache(res, xs, ys, zs, evalType);
      }

   }

   public final double evalSingle_4_depth(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_102_CacheLikeNode_cache_once(x, y, z, evalType, dfcObjectCache);
   }

   /**
    * Outer depth cache, consulted before any of the gradient or spline work beneath it.
    */
   private final double method_102_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_42 == null) {
         return this.method_103_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_42.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_103_RangeChoiceNode(x, y, z, evalType, dfcObjectCache);
         this.field_42.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * When the first gradient lands in [0.0, 1.0) the result is the constant 2.0; otherwise the
    * scaled spline term decides.
    */
   private final double method_103_RangeChoiceNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double inputValue = this.method_104_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
      return inputValue >= 0.0 && inputValue < 1.0 ? 2.0 : this.method_105_MulNode(x, y, z, evalType, dfcObjectCache);
   }

   private final double method_104_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      // Clamped map from [0, 256] onto the same range, so the range check in method_103 sees the
      // clamped y. Any y at or below 0 maps to 0.0 and takes the constant branch.
      return InvocationShim.invokeMathHelperClampedMap(y, 0.0, 256.0, 0.0, 256.0);
   }

   /**
    * A zero gradient returns 0.0 without touching the flat and 2d caches or the spline below them.
    */
   private final double method_105_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      double gradient = this.method_106_YClampedGradientNode(x, y, z, evalType, dfcObjectCache);
      return gradient == 0.0 ? 0.0 : gradient * this.method_107_CacheLikeNode_flat_cache(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_106_YClampedGradientNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      // Maps y from [24, 256] onto [-2, 2], clamped at both ends: y = 24 gives -2, y = 140 gives
      // -2 + 4 * 116 / 232 = 0, and y = 256 gives 2.
      return InvocationShim.invokeMathHelperClampedMap(y, 24.0, 256.0, -2.0, 2.0);
   }
   /**
    * Flat cache layered over the 2d cache. A miss here still tries field_40 before computing, and
    * whichever layer computes the value stores it on the way back.
    */
   private final double method_107_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_41 == null) {
         return this.method_108_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_41.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_108_CacheLikeNode_cache_2d(x, y, z, evalType, dfcObjectCache);
         this.field_41.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }

   /**
    * Inner cache layer, directly around the scaled spline term.
    */
   private final double method_108_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      if (this.field_40 == null) {
         return this.method_109_MulNode(x, y, z, evalType, dfcObjectCache);
      } else {
         double cached = this.field_40.c2me$getCached(x, y, z, evalType);
         if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
         }

         double eval = method_109_MulNode(x, y, z, evalType, dfcObjectCache);
         this.field_40.c2me$cache(x, y, z, evalType, eval);
         return eval;
      }
   }
   /**
    * Scales the shifted spline: a spline value of 0.5 gives 1.88 * (0.5 - 0.15) = 0.658, and 0.15
    * gives 0.
    */
   private final double method_109_MulNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return 1.88 * this.method_110_AddNode(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_110_AddNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return -0.15 + this.method_111_Multi2SingleNode(x, y, z, evalType, dfcObjectCache);
   }
   /**
    * Forwards unchanged to method_112, which returns the result of method_113 as a double.
    */
   private final double method_111_Multi2SingleNode(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return this.method_112_ToF64Node(x, y, z, evalType, dfcObjectCache);
   }
   private final double method_112_ToF64Node(int x, int y, int z, EvalType evalType, DfcObjectCache dfcObjectCache) {
      return method_113_SplineNormalNode(x, y, z, evalType, dfcObjectCache);
   }
}
