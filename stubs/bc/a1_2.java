/* Obfuscated name of a Guava ImmutableList: an unmodifiable list (d is its size, e the empty one). */
package bc;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class a1_2 extends AbstractList<Object> {
    public static final a1_2 e = new a1_2(Collections.emptyList());
    private final List<?> items;
    public final int d;

    public a1_2(List<?> items) {
        this.items = items;
        this.d = items.size();
    }

    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return d; }
}
