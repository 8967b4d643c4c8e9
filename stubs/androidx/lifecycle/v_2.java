// Obfuscated name of androidx.lifecycle.LifecycleEventObserver: d(source, event) gets each event.
package androidx.lifecycle;

public interface v_2 {
    void d(x_2 source, o_2 event);
}
