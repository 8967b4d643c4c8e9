// Obfuscated name of androidx.core.view.WindowInsetsControllerCompat; b_4 is its implementation.
package oe;

import android.view.View;
import android.view.Window;

public final class a_2 {
    public final Object b_4;

    public a_2(Window window, View view) { b_4 = new fj.b_2(window, view); }
}
