// Stand-in for an obfuscated Kotlin standard-library class: the forward iterator of a read-only
// list, whose cursor is the field b. Kotlin source cannot declare classes in kotlin.*, so it is Java.
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class b_2 implements Iterator<Object> {
    public int b;
    private final List<?> list;

    public b_2(int mode, Object list) {
        this.list = (List<?>) list;
    }

    @Override
    public boolean hasNext() {
        return b < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(b++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
