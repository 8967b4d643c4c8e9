// Obfuscated name of androidx.core's SoftwareKeyboardControllerCompat: it holds the view whose
// window the insets controllers act on.
package p8;

import android.view.View;

public final class a_2 {
    public final View a;

    public a_2(View view) { a = view; }
}
