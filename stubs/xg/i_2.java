// Obfuscated Kotlin Result helper: a(value) is the failure's exception, or null on success.
package xg;

import kotlin.Result;

public final class i_2 {
    private i_2() {}

    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
