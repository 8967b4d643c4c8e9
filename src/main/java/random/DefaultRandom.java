/*
 * Shared random source whose nextInt forwards to BaseRandom.PLATFORM. Java serialization writes
 * DefaultRandomProxy in its place, and reading an instance directly throws InvalidObjectException.
 */
package random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class DefaultRandom extends BaseRandom implements Serializable {
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return DefaultRandomProxy.INSTANCE;
    }

    @Override
    public final int nextInt(int bound) {
        return BaseRandom.PLATFORM.nextInt(bound);
    }

    // Uniform value in [4.5, 5.0)
    public final double nextDoubleInRange() {
        PlatformRandom platform = BaseRandom.PLATFORM;
        double result;
        // Either branch computes 4.5 plus half of the platform's nextDouble. For example, a draw
        // of 0.5 gives 4.75.
        if (Double.isInfinite(0.5d) && Math.abs(4.5d) <= Double.MAX_VALUE && Math.abs(5.0d) <= Double.MAX_VALUE) {
            double nextDouble = platform.getRandom().nextDouble();
            double divisor = 2;
            double half = ((5.0d / divisor) - (4.5d / divisor)) * nextDouble;
            result = 4.5d + half + half;
        } else {
            result = 4.5d + platform.getRandom().nextDouble() * 0.5d;
        }
        // If rounding reaches 5.0, the value is lowered to the largest double below 5.0 so the
        // upper bound stays exclusive.
        return result >= 5.0d ? Math.nextAfter(5.0d, Double.NEGATIVE_INFINITY) : result;
    }

    public DefaultRandom() {
        super(0);
    }
}
