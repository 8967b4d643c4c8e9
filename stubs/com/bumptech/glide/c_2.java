// Obfuscated utility name (R8 merged it into this package): c_2.z(value) is Kotlin's
// parameter null check, which throws on null.
package com.bumptech.glide;

import java.util.Objects;

public final class c_2 {
    private c_2() {}

    public static void z(Object value) {
        Objects.requireNonNull(value);
    }
}
