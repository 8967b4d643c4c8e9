// Obfuscated name of androidx.lifecycle.Lifecycle.Event, with the event the leftovers name.
package androidx.lifecycle;

public enum o_2 {
    ON_DESTROY
}
