/*
 * Immutable left, top, right and bottom inset value, with per-edge max and min and conversion to
 * and from android.graphics.Insets. Construction through of, which max, min and toCompat all use,
 * returns the shared EMPTY instance for four zeros. equals still compares fields, so any
 * zero-valued instance built with the constructor also equals EMPTY.
 */
package graphics;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each edge is combined on its own. The max of (10,0,0,5) and (3,8,0,5) is (10,8,0,5), and min
     * gives (3,0,0,5).
     */
    public static InsetsCompat max(InsetsCompat first, InsetsCompat second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static InsetsCompat min(InsetsCompat first, InsetsCompat second) {
        return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat toCompat(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * android.graphics.Insets needs API level 29 or higher.
     */
    public final android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so no other type compares equal even with the same four
        // values.
        if (obj != null && InsetsCompat.class == obj.getClass()) {
            InsetsCompat other = (InsetsCompat) obj;
            return this.bottom == other.bottom && this.left == other.left && this.right == other.right && this.top == other.top;
        }
        return false;
    }

    public final int hashCode() {
        // The fields are folded in the order left, top, right, bottom with multiplier 31. For
        // (1,2,3,4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append('}');
        return builder.toString();
    }
}
