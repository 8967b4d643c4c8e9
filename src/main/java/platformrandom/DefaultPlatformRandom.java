package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.PlatformRandom;

/**
 * Random source of SDK 34 and above: the calling thread's ThreadLocalRandom.
 */
public final class DefaultPlatformRandom extends PlatformRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
