// Obfuscated name of the window-insets controller implementation of androidx.core
// (WindowInsetsControllerCompat.Impl); hands on to WindowInsetsControllerCompat.
// J(light) sets light status bars, K() hides the navigation bars, w(behavior) sets the bars'
// behaviour.
package fj;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class b_2 {
    private final WindowInsetsControllerCompat controller;

    public b_2(Window window, View view) {
        controller = new WindowInsetsControllerCompat(window, view);
    }

    public void J(boolean light) { controller.setAppearanceLightStatusBars(light); }

    public void K() { controller.hide(WindowInsetsCompat.Type.navigationBars()); }

    public void w(int behavior) { controller.setSystemBarsBehavior(behavior); }
}
