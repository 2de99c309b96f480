/*
 * Stand-in for the host game's density-function API, which cannot be had here. It holds only the
 * members that the compiled evaluator, its support classes, the example and the tests call.
 */
package net.minecraft.world.level.levelgen;

import java.util.Random;

/**
 * A value at each block position.
 */
public interface DensityFunction {

    double compute(FunctionContext context);

    /**
     * Fills array[i] with the value at the provider's position i.
     */
    default void fillArray(double[] array, ContextProvider provider) {
        for (int i = 0; i < array.length; i++) {
            array[i] = compute(provider.forIndex(i));
        }
    }

    interface FunctionContext {
        int blockX();

        int blockY();

        int blockZ();
    }

    interface ContextProvider {
        FunctionContext forIndex(int index);
    }

    /**
     * A smooth noise made from a seed: the mean of a few sine waves whose directions, frequencies
     * and phases come from the seed, so its values lie in [-1, 1] and different seeds give
     * different noises.
     */
    final class NoiseHolder {
        private static final int WAVES = 3;

        private final double[] waves = new double[4 * WAVES];

        public NoiseHolder(long seed) {
            Random random = new Random(seed);
            for (int i = 0; i < waves.length; i++) {
                waves[i] = i % 4 == 3 ? random.nextDouble() * 2.0 * Math.PI : random.nextDouble() * 0.2 - 0.1;
            }
        }

        public double getValue(double x, double y, double z) {
            double sum = 0.0;
            for (int i = 0; i < waves.length; i += 4) {
                sum += Math.sin(waves[i] * x + waves[i + 1] * y + waves[i + 2] * z + waves[i + 3]);
            }
            return sum / WAVES;
        }
    }
}
