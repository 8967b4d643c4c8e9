// Obfuscated name of androidx.lifecycle.LifecycleRegistry: its observers and its state d.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class z_2 extends q_2 {
    public p_2 d = p_2.INITIALIZED;
    private final List<v_2> observers = new ArrayList<>();

    @Override
    public void a(v_2 observer) {
        observers.add(observer);
    }

    @Override
    public void b(v_2 observer) {
        observers.remove(observer);
    }
}
