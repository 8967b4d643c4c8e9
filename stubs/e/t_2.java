// Obfuscated edge-to-edge implementation of androidx.activity (t_2 older SDKs, u_2 API 30+, v_2 API
// 35+): a() draws behind the bars with the styles' scrims and bar icons that suit them, b() lets the
// window use the display cutout.
package e;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class t_2 {
    public void a(e0_2 statusStyle, e0_2 navStyle, Window window, View view, boolean statusDark, boolean navDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusStyle.a(statusDark));
        window.setNavigationBarColor(navStyle.a(navDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusDark);
        controller.setAppearanceLightNavigationBars(!navDark);
    }

    public void b(Window window) {}
}
