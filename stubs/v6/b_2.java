// Obfuscated window-insets listener of the base screens (case 11 and 12 are the same job): the
// root view takes the system bars' insets as padding, so content stays clear of the bars.
package v6;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class b_2 implements OnApplyWindowInsetsListener {
    public final int a;

    public b_2(int kind) { a = kind; }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
