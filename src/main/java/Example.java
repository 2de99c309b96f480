/*
 * The short example that plays the host, which cannot be had here. It builds the evaluator's 107
 * arguments from the stand-ins in stubs/, evaluates every root at the given block positions, once
 * through the host's compute and once through one fillArray over all of them, and checks that an
 * instance rebuilt from getArgs gives the same values.
 */
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi.ArgumentVisitor;

import java.util.Arrays;
import java.util.Locale;

import net.minecraft.world.level.levelgen.CacheLikeFunction;
import net.minecraft.world.level.levelgen.DensityFunction;

public final class Example {
    /**
     * The roots in the order of getRootsUnsafe.
     */
    static final String[] ROOTS = {"temperature", "vegetation", "continents", "erosion", "depth", "ridges",
            "initial_density_without_jaggedness", "final_density", "final_final_density",
            "multiNoiseSampler_temperature", "multiNoiseSampler_vegetation", "multiNoiseSampler_continents",
            "multiNoiseSampler_erosion", "multiNoiseSampler_depth", "multiNoiseSampler_ridges"};

    /**
     * Argument positions of the noises, the caches and the plain host functions, as the
     * constructor casts them; every other position holds a spline table.
     */
    static final int[] NOISES = {0, 1, 4, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 43, 83};
    static final int[] CACHES = {2, 3, 5, 6, 7, 9, 19, 21, 40, 41, 42, 44, 46, 48, 65, 66, 81, 82, 86, 87};
    static final int[] FUNCTIONS = {45, 47, 84, 85, 88};

    /**
     * One row a spline: the position of its locations table, which its derivatives table follows,
     * and its number of points, one more than the index that its {@code == N} test names.
     */
    static final int[][] SPLINES = {
            {22, 8}, {24, 3}, {26, 5}, {28, 5}, {30, 2}, {32, 5}, {34, 11}, {36, 2}, {38, 4},
            {49, 7}, {51, 4}, {53, 3}, {55, 5}, {57, 5}, {59, 5}, {61, 3}, {63, 6},
            {67, 7}, {69, 5}, {71, 10}, {73, 7}, {75, 6}, {77, 3}, {79, 2},
            {89, 8}, {91, 3}, {93, 5}, {95, 5}, {97, 2}, {99, 5}, {101, 11}, {103, 2}, {105, 4}};

    static final ArgumentVisitor IDENTITY = new ArgumentVisitor() {};

    /**
     * A plain host position.
     */
    record Pos(int blockX, int blockY, int blockZ) implements DensityFunction.FunctionContext {
        @Override
        public String toString() {
            return "(" + blockX + ", " + blockY + ", " + blockZ + ")";
        }
    }

    private static final Pos[] DEFAULT_POSITIONS = {new Pos(0, 64, 0), new Pos(100, 70, -30), new Pos(-250, 0, 480), new Pos(37, -40, -12)};

    /**
     * The arguments in the constructor's order: a noise with its own seed, an unbound cache, a
     * host function over the block position, or a spline table whose locations are spread evenly
     * over [-1, 1] and whose derivatives alternate in sign.
     */
    static Object[] arguments() {
        Object[] args = new Object[107];
        for (int i : NOISES) {
            args[i] = new DensityFunction.NoiseHolder(i);
        }
        for (int i : CACHES) {
            args[i] = new CacheLikeFunction(null);
        }
        for (int i : FUNCTIONS) {
            DensityFunction.NoiseHolder noise = new DensityFunction.NoiseHolder(i);
            args[i] = (DensityFunction) context -> noise.getValue(context.blockX(), context.blockY(), context.blockZ());
        }
        for (int[] spline : SPLINES) {
            int points = spline[1];
            float[] locations = new float[points];
            float[] derivatives = new float[points];
            for (int p = 0; p < points; p++) {
                locations[p] = -1.0F + 2.0F * p / (points - 1);
                derivatives[p] = p % 2 == 0 ? 0.25F : -0.25F;
            }
            args[spline[0]] = locations;
            args[spline[0] + 1] = derivatives;
        }
        return args;
    }

    /**
     * Each root's values at the positions: row 2r through compute, row 2r + 1 through one
     * fillArray.
     */
    static double[][] evaluate(CompiledEntry entry, Pos[] positions) {
        SubCompiledDensityFunction[] roots = entry.getRootsUnsafe();
        double[][] values = new double[2 * roots.length][positions.length];
        for (int r = 0; r < roots.length; r++) {
            for (int p = 0; p < positions.length; p++) {
                values[2 * r][p] = roots[r].compute(positions[p]);
            }
            roots[r].fillArray(values[2 * r + 1], index -> positions[index]);
        }
        return values;
    }

    public static void main(String[] argv) {
        Pos[] positions = DEFAULT_POSITIONS;
        if (argv.length > 0) {
            try {
                if (argv.length % 3 != 0) {
                    throw new NumberFormatException();
                }
                positions = new Pos[argv.length / 3];
                for (int p = 0; p < positions.length; p++) {
                    positions[p] = new Pos(Integer.parseInt(argv[3 * p]), Integer.parseInt(argv[3 * p + 1]), Integer.parseInt(argv[3 * p + 2]));
                }
            } catch (NumberFormatException e) {
                System.err.println("usage: Example [x y z]...  (whole block coordinates, three for each position)");
                System.exit(2);
            }
        }

        CompiledEntry entry = new DfcCompiled_2(arguments(), IDENTITY);
        double[][] values = evaluate(entry, positions);
        System.out.println("compute / fillArray at " + Arrays.toString(positions));
        for (int r = 0; r < ROOTS.length; r++) {
            StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "%-35s", ROOTS[r]));
            for (int p = 0; p < positions.length; p++) {
                line.append(String.format(Locale.ROOT, "  %10.6f / %10.6f", values[2 * r][p], values[2 * r + 1][p]));
            }
            System.out.println(line);
        }

        CompiledEntry rebuilt = entry.newInstance(entry.getArgs(), IDENTITY);
        System.out.println("newInstance(getArgs()) gives the same values: " + Arrays.deepEquals(values, evaluate(rebuilt, positions)));
    }
}
