// Obfuscated utility name (R8 merged it into this package): d_2.i(id, root) is view binding's
// findChildViewById, which looks for the id among root's descendants, not root itself.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    private d_2() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T i(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int n = 0; n < group.getChildCount(); n++) {
            View found = group.getChildAt(n).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
