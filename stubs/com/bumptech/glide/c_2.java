// Obfuscated utility name (R8 merged it into this package): c_2.z(value) is Kotlin's
// parameter null check, which throws on null; c_2.A(result) is Kotlin's Result.throwOnFailure;
// c_2.f(error) is a failed Result's value; k and h are datatransport's error and debug logs.
package com.bumptech.glide;

import java.util.Objects;

public final class c_2 {
    private c_2() {}

    public static void z(Object value) {
        Objects.requireNonNull(value);
    }

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object f(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static void k(String tag, String message, Throwable error) {
        android.util.Log.e("TRuntime." + tag, message, error);
    }

    public static void h(String tag, String format, Object arg) {
        android.util.Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
