/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call and
 * reused afterwards.
 */
package random;

import java.util.Random;

/**
 * Random source below SDK 34: one java.util.Random per thread.
 */
public final class LegacyPlatformRandom extends PlatformRandom {
    private final ThreadLocal<Random> random = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getRandom() {
        return random.get();
    }
}
