// Obfuscated name of androidx.core.view.ViewCompat: k(view, listener) sets the window-insets
// listener.
package w0;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class j0_2 {
    private j0_2() {}

    public static void k(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
