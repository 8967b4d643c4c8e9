// Stand-in for an obfuscated Kotlin standard-library name: a class reference (KClass), holding the
// Java class. Kotlin source cannot declare classes in kotlin.*, so it is Java.
package kotlin.jvm.internal;

public final class f_2 {
    public final Class<?> a;

    public f_2(Class<?> type) {
        this.a = type;
    }
}
