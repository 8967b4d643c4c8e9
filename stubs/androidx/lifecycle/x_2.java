// Obfuscated name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface x_2 {
    q_2 getLifecycle();
}
