// Obfuscated name of androidx.activity's EdgeToEdge: a and b are the default light and dark scrims,
// c the implementation chosen once for the SDK level.
package e;

import android.graphics.Color;

public final class q_2 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static t_2 c;

    private q_2() {}
}
