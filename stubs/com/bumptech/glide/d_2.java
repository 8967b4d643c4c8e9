// Obfuscated utility name (R8 merged it into this package): d_2.i(id, root) is view binding's
// findChildViewById, which looks for the id among root's descendants, not root itself;
// d_2.o(continuation) is Kotlin's intercepted(), d_2.v(block, value, continuation) invokes a suspend
// block with a receiver.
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

    public static kotlin.coroutines.Continuation<Object> o(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object v(kotlin.jvm.functions.Function2<Object, Object, Object> block, Object value,
            kotlin.coroutines.Continuation<Object> continuation) {
        return block.invoke(value, continuation);
    }
}
