/*
 * Checks the generated evaluator DfcCompiled_2 against the argument array that Example.arguments
 * builds. It calls each root's evalSingle_ and evalMulti_ methods by reflection, and each root's
 * host compute and fillArray through getRootsUnsafe. Most tests compare two paths that should
 * agree: one position or a batch, compiled or host entry, caches or none, original or rebuilt. The
 * helper expected works a root's value out directly from the noises and host functions, and some
 * tests change single arguments to force one branch of a formula.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi.ArgumentVisitor;
import com.ishland.c2me.opts.dfc.common.gen.jvm.util.DfcObjectCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class DfcCompiled_2Test {
    /**
     * Five positions with x, y and z of both signs and y from -40 to 300, so a batch covers more
     * than one point.
     */
    private static final Example.Pos[] POSITIONS = {new Example.Pos(0, 64, 0), new Example.Pos(100, 70, -30),
            new Example.Pos(-250, 0, 480), new Example.Pos(37, -40, -12), new Example.Pos(813, 300, -977)};

    /**
     * With the identity visitor, every argument but the caches is stored as passed; caches are
     * bound first, as the visitor test shows.
     */
    private static DfcCompiled_2 build(Object[] args) {
        return new DfcCompiled_2(args, Example.IDENTITY);
    }

    /**
     * Changes the given array in place and returns it; cachesGiveTheUncachedValues treats an
     * evaluator built from it as the uncached reference.
     */
    private static Object[] withoutCaches(Object[] args) {
        for (int i : Example.CACHES) {
            args[i] = null;
        }
        return args;
    }

    /**
     * Matches on prefix, root number and underscore: "evalSingle_13_" finds
     * evalSingle_13_multiNoiseSampler_depth, and the underscore keeps root 1 from matching it.
     * Throws NoSuchElementException when no method matches.
     */
    private static Method entry(String prefix, int root) {
        return Arrays.stream(DfcCompiled_2.class.getMethods()).filter(m -> m.getName().startsWith(prefix + root + "_")).findFirst().orElseThrow();
    }

    private static double single(DfcCompiled_2 evaluator, int root, Example.Pos p) throws ReflectiveOperationException {
        // Each call gets a new DfcObjectCache and a NORMAL evaluation, like a plain host compute.
        return (double) entry("evalSingle_", root).invoke(evaluator, p.blockX(), p.blockY(), p.blockZ(), EvalType.NORMAL, new DfcObjectCache());
    }

    private static double[] multi(DfcCompiled_2 evaluator, int root, Example.Pos... ps) throws ReflectiveOperationException {
        // The result and the three coordinate arrays follow the order of ps, so res[i] belongs to
        // ps[i].
        double[] res = new double[ps.length];
        int[] xs = Arrays.stream(ps).mapToInt(Example.Pos::blockX).toArray();
        int[] ys = Arrays.stream(ps).mapToInt(Example.Pos::blockY).toArray();
        int[] zs = Arrays.stream(ps).mapToInt(Example.Pos::blockZ).toArray();
        entry("evalMulti_", root).invoke(evaluator, res, xs, ys, zs, EvalType.NORMAL, new DfcObjectCache());
        return res;
    }

    private static double[] singles(DfcCompiled_2 evaluator, int root, Example.Pos... ps) throws ReflectiveOperationException {
        double[] res = new double[ps.length];
        for (int i = 0; i < ps.length; i++) {
            res[i] = single(evaluator, root, ps[i]);
        }
        return res;
    }

    private static double noise(Object[] args, int i, double x, double y, double z) {
        // Throws ClassCastException if position i does not hold a noise.
        return ((NoiseHolder) args[i]).getValue(x, y, z);
    }

    private static double squeeze(double d) {
        // Clamps to [-1, 1] before the cubic, so d = 100 is taken as 1 and gives 0.5 - 1/24, about
        // 0.458333.
        d = Math.min(Math.max(d, -1.0), 1.0);
        return d / 2.0 - d * d * d / 24.0;
    }

    /**
     * The root's value worked out from the stand-in noise and host functions, at a position where
     * the root's formula is plain: y = 64 but for depth (y = 0) and final density (y = -40).
     */
    private static double expected(int root, Object[] a, Example.Pos p) {
        double x = p.blockX(), y = p.blockY(), z = p.blockZ();
        // The z offset samples its noise with its coordinates rotated to (z/4, x/4, 0), unlike the
        // x offset's (x/4, 0, z/4).
        double xOffset = 4.0 * noise(a, 1, x / 4, 0.0, z / 4);
        double zOffset = 4.0 * noise(a, 4, z / 4, x / 4, 0.0);
        // A quarter of the summed absolute differences of four noise pairs, the second of each
        // pair sampled at 0.95 times x and z. Roots 2 and 3 switch to -2 when this falls below
        // 0.0019.
        double scaledSum = 0.25 * (Math.abs(noise(a, 10, x, 0, z) - noise(a, 11, 0.95 * x, 0, 0.95 * z))
                + Math.abs(noise(a, 12, x, 0, z) - noise(a, 13, 0.95 * x, 0, 0.95 * z))
                + Math.abs(noise(a, 14, x, 0, z) - noise(a, 15, 0.95 * x, 0, 0.95 * z))
                + Math.abs(noise(a, 16, x, 0, z) - noise(a, 17, 0.95 * x, 0, 0.95 * z)));
        // 0.1111111 * -1.6 is about -0.1777778, inside the clamp, so the squeeze gives -0.0888889
        // + 0.0002341, about -0.0886548, whatever x and z are.
        double finalDensityBelowMinus10 = squeeze(0.1111111 * (-0.2 - 1.4));
        return switch (root) {
            // Roots 9 to 14 give the same values as roots 0 to 5, so each pair shares one case.
            case 0, 9 -> noise(a, 0, x / 4 + xOffset, 0.0, z / 4 + zOffset);
            case 1, 10 -> noise(a, 8, x / 4 + xOffset, 0.0, z / 4 + zOffset);
            case 2, 11 -> scaledSum < 0.0019 ? -2.0 : noise(a, 18, 0.2 * x + xOffset, 0.0, 0.2 * z + zOffset);
            case 3, 12 -> scaledSum < 0.0019 ? -2.0 : noise(a, 20, 0.2 * x + xOffset, 0.0, 0.2 * z + zOffset);
            case 4, 13 -> 2.0;
            case 5, 14 -> noise(a, 43, 0.2325 * x + xOffset, 0.0, 0.2325 * z + zOffset);
            case 6 -> -0.234375 + (0.234375 - 23.4375 + (1.0 - (y - 56) / 256) * (23.4375 - 0.703125 + ((DensityFunction) a[45]).compute(p)));
            case 7 -> finalDensityBelowMinus10;
            case 8 -> finalDensityBelowMinus10 + ((DensityFunction) a[88]).compute(p);
            default -> throw new IllegalArgumentException("no root " + root);
        };
    }

    @Test
    void visitorSeesEachArgumentInOrderAndWhatItReturnsIsStored() {
        Object[] args = Example.arguments();
        List<Object> seen = new ArrayList<>();
        List<Object> returned = new ArrayList<>();
        // Records what each apply call sees and returns. Tables come back as clones, so the
        // identity checks below can tell a replacement from the input.
        ArgumentVisitor recording = new ArgumentVisitor() {
            private <T> T record(T value, T replacement) {
                seen.add(value);
                returned.add(replacement);
                return replacement;
            }

            @Override
            public NoiseHolder apply(NoiseHolder noise) {
                return record(noise, noise);
            }

            @Override
            public IFastCacheLike apply(IFastCacheLike cache) {
                return record(cache, cache);
            }

            @Override
            public float[] apply(float[] table) {
                return record(table, table.clone());
            }

            @Override
            public DensityFunction apply(DensityFunction function) {
                return record(function, function);
            }
        };

        Object[] stored = new DfcCompiled_2(args, recording).getArgs();

        // One visitor call for each argument, and seen index i lines up with argument i, so calls
        // follow argument order.
        assertEquals(args.length, seen.size());
        for (int i = 0; i < args.length; i++) {
            assertSame(returned.get(i), stored[i], "argument " + i);
            if (args[i] instanceof IFastCacheLike) {
                // The visitor sees the cache after withDelegate binds it. That is a new object,
                // both IFastCacheLike and DensityFunction.
                assertNotSame(args[i], seen.get(i), "cache " + i + " is bound before the visitor sees it");
                assertTrue(seen.get(i) instanceof IFastCacheLike && seen.get(i) instanceof DensityFunction);
            } else {
                assertSame(args[i], seen.get(i), "argument " + i);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(ints = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14})
    void rootGivesItsFormulaAndTheSameValueOnePointOrManyAtATime(int root) throws ReflectiveOperationException {
        Object[] args = Example.arguments();
        // The single and batch paths run on two separately built evaluators over the same
        // arguments.
        assertArrayEquals(singles(build(args), root, POSITIONS), multi(build(args), root, POSITIONS));

        Example.Pos p = switch (root) {
            case 4, 13 -> new Example.Pos(37, 0, -12);
            case 7, 8 -> new Example.Pos(37, -40, -12);
            default -> new Example.Pos(100, 64, -30);
        };
        assertEquals(expected(root, args, p), single(build(args), root, p), 1e-9);
    }

    @Test
    void hostComputeAndFillArrayOnTheRootsGiveTheCompiledValues() throws ReflectiveOperationException {
        Object[] args = Example.arguments();
        SubCompiledDensityFunction[] roots = build(args).getRootsUnsafe();
        // One root for each name in Example.ROOTS.
        assertEquals(15, roots.length);
        for (int root = 0; root < roots.length; root++) {
            DensityFunction function = roots[root];
            for (Example.Pos p : POSITIONS) {
                // An Example.Pos is not a NoisePosVanillaInterface, so compute takes the fallback
                // with NORMAL and a new DfcObjectCache.
                assertEquals(single(build(args), root, p), function.compute(p), "root " + root + " at " + p);
                double[] one = new double[1];
                // A lambda provider is not an EachApplierVanillaInterface, so fillArray copies
                // each position's coordinates into arrays first.
                function.fillArray(one, index -> p);
                assertArrayEquals(multi(build(args), root, p), one, "root " + root + " at " + p);
            }
            double[] all = new double[POSITIONS.length];
            roots[root].fillArray(all, index -> POSITIONS[index]);
            assertArrayEquals(multi(build(args), root, POSITIONS), all, "root " + root);
        }
    }

    @Test
    void cachesGiveTheUncachedValues() throws ReflectiveOperationException {
        DfcCompiled_2 cached = build(Example.arguments());
        DfcCompiled_2 uncached = build(withoutCaches(Example.arguments()));
        for (int root = 0; root < 15; root++) {
            assertArrayEquals(multi(uncached, root, POSITIONS), multi(cached, root, POSITIONS), "root " + root);
            assertArrayEquals(singles(uncached, root, POSITIONS), singles(cached, root, POSITIONS), "root " + root);
        }
    }

    @Test
    void aRepeatedEvaluationIsAnsweredFromTheCaches() throws ReflectiveOperationException {
        for (boolean caches : new boolean[] {true, false}) {
            Object[] args = caches ? Example.arguments() : withoutCaches(Example.arguments());
            AtomicInteger calls = new AtomicInteger();
            DensityFunction endIslands = (DensityFunction) args[45];
            // Counts the calls to host function 45, which root 6 reads through its end-islands
            // term.
            args[45] = (DensityFunction) context -> {
                calls.incrementAndGet();
                return endIslands.compute(context);
            };
            DfcCompiled_2 evaluator = build(args);

            double first = single(evaluator, 6, POSITIONS[0]);
            int firstCalls = calls.get();
            assertEquals(first, single(evaluator, 6, POSITIONS[0]));
            // Proves root 6 reaches function 45, so the count below means something.
            assertTrue(firstCalls > 0);
            // With caches the repeat makes no new calls. Without caches it makes exactly as many
            // again, doubling the count.
            assertEquals(caches ? firstCalls : 2 * firstCalls, calls.get(), caches ? "cached" : "uncached");
        }
    }

    @Test
    void aBoundCacheAskedByTheHostGivesTheSubtreeBeneathIt() throws ReflectiveOperationException {
        // Cache argument and the root whose whole value it holds.
        int[][] rootCaches = {{7, 0}, {9, 1}, {19, 2}, {21, 3}, {42, 4}, {44, 5}};
        for (int[] rootCache : rootCaches) {
            DfcCompiled_2 evaluator = build(Example.arguments());
            // getArgs returns the bound cache. Its host compute reaches the delegate subtree, so
            // it must match that root's compiled value.
            DensityFunction cache = (DensityFunction) evaluator.getArgs()[rootCache[0]];
            for (Example.Pos p : POSITIONS) {
                assertEquals(single(build(Example.arguments()), rootCache[1], p), cache.compute(p), "cache " + rootCache[0] + " at " + p);
            }
        }
    }

    @Test
    void rebuildingGivesTheSameValuesAndAReplacedNoiseChangesWhatItFeeds() throws ReflectiveOperationException {
        DfcCompiled_2 original = build(Example.arguments());
        DfcCompiled_2 rebuilt = (DfcCompiled_2) original.newInstance(original.getArgs(), Example.IDENTITY);
        DfcCompiled_2 replaced = (DfcCompiled_2) original.newInstance(original.getArgs(), new ArgumentVisitor() {
            @Override
            public NoiseHolder apply(NoiseHolder noise) {
                // Compared by identity, so only the stored noise at position 0 is replaced, by one
                // with another seed.
                return noise == original.getArgs()[0] ? new NoiseHolder(1000) : noise;
            }
        });
        for (int root = 0; root < 15; root++) {
            double[] values = singles(original, root, POSITIONS);
            assertArrayEquals(values, singles(rebuilt, root, POSITIONS), "root " + root);
            if (root == 0 || root == 9) {
                // Only the second position is checked for a change, since one position suffices to
                // show that noise 0 feeds temperature.
                assertNotEquals(values[1], single(replaced, root, POSITIONS[1]), "temperature reads noise 0");
            } else {
                assertArrayEquals(values, singles(replaced, root, POSITIONS), "root " + root + " does not read noise 0");
            }
        }
    }

    @Test
    void continentsAndErosionGiveMinusTwoWhereTheScaledSumOfDifferencesIsSmall() throws ReflectiveOperationException {
        Object[] args = Example.arguments();
        // Gives all eight noises the same seed. At x = z = 0 both members of each pair sample (0,
        // 0, 0), so each difference is 0 and the scaled sum 0 is below 0.0019.
        for (int i = 10; i <= 17; i++) {
            args[i] = new NoiseHolder(10);
        }
        DfcCompiled_2 evaluator = build(args);
        Example.Pos origin = new Example.Pos(0, 64, 0);
        for (int root : new int[] {2, 3, 11, 12}) {
            assertEquals(-2.0, single(evaluator, root, origin), "root " + root);
            assertArrayEquals(new double[] {-2.0}, multi(evaluator, root, origin), "root " + root);
        }
    }

    @Test
    void finalDensityIsClampedBeforeTheSqueeze() throws ReflectiveOperationException {
        Object[] args = Example.arguments();
        // Both functions return 100, far above the clamp, so the clamped value is 1 whatever the
        // other terms add.
        args[84] = (DensityFunction) context -> 100.0;
        args[85] = (DensityFunction) context -> 100.0;
        DfcCompiled_2 evaluator = build(args);
        Example.Pos p = POSITIONS[1];
        assertEquals(0.5 - 1.0 / 24.0, single(evaluator, 7, p), 1e-12);
        // Root 8 is root 7 plus host function 88 at the same position.
        assertEquals(0.5 - 1.0 / 24.0 + ((DensityFunction) args[88]).compute(p), multi(evaluator, 8, p)[0], 1e-12);
    }

    @Test
    void aSplineTableLongerThanItsSplineReachesTheDefaultCase() {
        Object[] args = withoutCaches(Example.arguments());
        // Continents lie below these locations, so the outer depth spline extends from its first
        // point, the three-point spline over erosion. Its table has two more locations, and every
        // erosion value lies between the fourth and the fifth.
        args[89] = new float[] {5, 6, 7, 8, 9, 10, 11, 12};
        args[91] = new float[] {-10, -9, -8, -7, 5};
        args[92] = new float[] {0, 0, 0, 0, 0};
        DfcCompiled_2 evaluator = build(args);
        // The depth root must fail with exactly this AssertionError and message instead of
        // returning a value.
        AssertionError error = assertThrows(AssertionError.class,
                () -> evaluator.evalSingle_13_multiNoiseSampler_depth(100, 64, -30, EvalType.NORMAL, new DfcObjectCache()));
        assertEquals("boom", error.getMessage());
    }
}
