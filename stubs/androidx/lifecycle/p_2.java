// Obfuscated name of androidx.lifecycle.Lifecycle.State, in its order: DESTROYED first.
package androidx.lifecycle;

public enum p_2 {
    DESTROYED,
    INITIALIZED
}
