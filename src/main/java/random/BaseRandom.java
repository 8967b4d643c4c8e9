/*
 * Abstract random source whose static initialiser creates one shared DEFAULT and chooses the
 * PLATFORM implementation once, from the SDK level.
 */
package random;

import platform.SdkInfo;

import platformrandom.DefaultPlatformRandom;

public abstract class BaseRandom {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final PlatformRandom PLATFORM;

    static {
        PlatformRandom platform;
        Integer sdkInt = SdkInfo.sdkInt;
        // Versions below 34 use the legacy implementation
        if (sdkInt == null || sdkInt.intValue() >= 34) {
            platform = new DefaultPlatformRandom();
        } else {
            platform = new LegacyPlatformRandom();
        }
        PLATFORM = platform;
    }

    public BaseRandom() {}

    public abstract int nextInt(int bound);

    public BaseRandom(int i) {}
}
