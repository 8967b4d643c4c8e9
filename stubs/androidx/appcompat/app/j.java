// Obfuscated Hilt "inject when the context is available" listener: asks the activity for its
// component once its context exists. The int is the merged class's case.
package androidx.appcompat.app;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class j implements OnContextAvailableListener {
    public final Object a;
    public final int b;

    public j(Object activity, int kind) { a = activity; b = kind; }

    @Override
    public void onContextAvailable(Context context) {
        ((ug.b_2) a).b();
    }
}
