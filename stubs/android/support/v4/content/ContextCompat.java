// Support-library name that the SmartRefreshLayout kernel (built for the support library) uses, handed
// on to its AndroidX counterpart, as jetifier would map it.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {}

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
