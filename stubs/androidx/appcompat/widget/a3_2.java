// AppCompat's ViewUtils under an obfuscated name, handing on to it: a(view, insets, out) fits the
// system-window insets.
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

public final class a3_2 {
    public static void a(View view, Rect insets, Rect out) {
        ViewUtils.computeFitSystemWindows(view, insets, out);
    }
}
