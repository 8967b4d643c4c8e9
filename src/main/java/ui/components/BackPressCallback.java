package ui.components;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    public final AppCompatActivity target;

    public BackPressCallback(AppCompatActivity target, int mode) {
        super(true);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Mode 0 casts target to BackPressHandler and any other mode casts it to
        // BindingBackPressHandler, so a target of the wrong type throws ClassCastException.
        switch (mode) {
            case 0 -> ((BackPressHandler) target).handleBack();
            default -> ((BindingBackPressHandler) target).handleBack();
        }
    }
}
