package random;

import java.io.Serializable;

/**
 * What every DefaultRandom serializes as; it reads back as BaseRandom.DEFAULT.
 */
public final class DefaultRandomProxy implements Serializable {
    public static final DefaultRandomProxy INSTANCE = new DefaultRandomProxy();

    private DefaultRandomProxy() {}

    private Object readResolve() {
        return BaseRandom.DEFAULT;
    }
}
