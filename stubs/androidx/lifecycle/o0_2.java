// Obfuscated name of androidx.lifecycle's ReportFragment: b(activity) makes the activity report its
// lifecycle, handed on to ReportFragment.
package androidx.lifecycle;

import android.app.Activity;

public final class o0_2 {
    private o0_2() {}

    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
