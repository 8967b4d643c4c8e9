// Stand-in for AppCompat's delegate under an obfuscated name: the fields its window-insets listener
// uses (k context, A sub-decor, v the action-mode bar, C the status guard, c0/d0 scratch rects, H
// whether the action mode overlays).
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class e0_2 {
    public final Context k;
    public final ViewGroup A;
    public View v;
    public View C;
    public Rect c0;
    public Rect d0;
    public boolean H;

    public e0_2(Context k, ViewGroup A) {
        this.k = k;
        this.A = A;
    }
}
