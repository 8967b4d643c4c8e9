/*
 * Base for platform-backed randoms: nextInt delegates to the java.util.Random that each subclass
 * supplies through getRandom.
 */
package random;

import java.util.Random;

public abstract class PlatformRandom extends BaseRandom {
    @Override
    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();

    public PlatformRandom() {
        super(0);
    }
}
