// Obfuscated name of androidx.lifecycle.Lifecycle: a adds an observer, b removes it.
package androidx.lifecycle;

public abstract class q_2 {
    public abstract void a(v_2 observer);

    public abstract void b(v_2 observer);
}
