// Obfuscated R8-outlined helpers (R8 placed them in this package): c(key, value) is bundleOf(key
// to value), f(n, prefix, suffix) is prefix + n + suffix, m(builder, n, c) appends n and c and
// returns the text.
package android.support.v4.media.session;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static Bundle c(String key, Object value) {
        return BundleKt.bundleOf(new Pair[]{new Pair<>(key, value)});
    }

    public static String f(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String m(StringBuilder builder, int n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }
}
