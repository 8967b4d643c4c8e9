package zh;

import uh.l1_2;

/**
 * Allocates an Object array and an l1_2 array, both of length size.
 */
public final class v_2 {
    public final Object[] a;
    public final l1_2[] b;

    public v_2(int size, bh.k context) {
        a = new Object[size];
        b = new l1_2[size];
    }
}
