/*
 * Subclass of j that stores the int given to its constructor.
 */
package zh;

public final class h_2 extends j {
    public final int d;

    public h_2(int value) {
        this.d = value;
    }
}
