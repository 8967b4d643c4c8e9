// Support-library name that the SmartRefreshLayout kernel (built for the support library) uses, handed
// on to its AndroidX counterpart, as jetifier would map it.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) { super(context); }
}
