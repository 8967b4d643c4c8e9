// Support-library name that the SmartRefreshLayout kernel (built for the support library) uses, handed
// on to its AndroidX counterpart, as jetifier would map it.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) { super(context); }
}
