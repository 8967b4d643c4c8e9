// Obfuscated name of androidx.activity.OnBackPressedCallback: b() is handleOnBackPressed().
package e;

import androidx.activity.OnBackPressedCallback;

public abstract class y_2 extends OnBackPressedCallback {
    public y_2(boolean enabled) { super(enabled); }

    public abstract void b();

    @Override
    public final void handleOnBackPressed() { b(); }
}
