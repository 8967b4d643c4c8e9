// Obfuscated name of androidx.activity's SystemBarStyle (auto style): a light and a dark scrim and
// the dark-mode detector; a(dark) is the scrim for the mode.
package e;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class e0_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Object> detectDarkMode;

    public e0_2(int lightScrim, int darkScrim, Function1<Resources, Object> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int a(boolean dark) { return dark ? darkScrim : lightScrim; }
}
