// Obfuscated name of one SDK variant of androidx.core's window-insets controller implementation
// (t1_2 older, u1_2 API 30+, v1_2 API 35+); androidx.core picks the platform path itself.
package w0;

import android.view.Window;

public final class t1_2 extends fj.b_2 {
    public t1_2(Window window, p8.a_2 keyboard) { super(window, keyboard.a); }
}
