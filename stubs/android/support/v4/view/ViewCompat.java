// Support-library name that the SmartRefreshLayout kernel (built for the support library) uses, handed
// on to its AndroidX counterpart, as jetifier would map it.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {}

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
