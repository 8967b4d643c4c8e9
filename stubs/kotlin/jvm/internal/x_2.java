// Stand-in for an obfuscated Kotlin standard-library name: Reflection, whose a(class) gives the
// Kotlin class reference of a Java class. Kotlin source cannot declare classes in kotlin.*, so it is Java.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class x_2 {
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> type) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }
}
