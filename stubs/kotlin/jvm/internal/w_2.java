// Stand-in for an obfuscated Kotlin standard-library name: Ref.ObjectRef, a box whose field a holds
// a value shared with a lambda. Kotlin source cannot declare classes in kotlin.*, so it is Java.
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;
}
