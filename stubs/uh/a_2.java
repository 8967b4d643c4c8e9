// Obfuscated name of kotlinx.coroutines' AbstractCoroutine, as a scope coroutine extends it: the
// parent context, and the hooks G (scoped), j (after completion) and k (after resume).
package uh;

public abstract class a_2 {
    public final bh.k context;
    public final boolean active;

    public a_2(bh.k context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean G() {
        return false;
    }

    public void j(Object state) {
    }

    public void k(Object state) {
    }
}
