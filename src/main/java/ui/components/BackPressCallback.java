package ui.components;

import androidx.appcompat.app.AppCompatActivity;

import e.y_2;

public final class BackPressCallback extends y_2 {
    public final int mode;
    public final AppCompatActivity target;

    public BackPressCallback(AppCompatActivity target, int mode) {
        super(true);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void b() {
        // Mode 0 casts target to TransportBackendConfig and any other mode casts it to
        // BackendRequest, so a target of the wrong type throws ClassCastException.
        switch (mode) {
            case 0 -> ((TransportBackendConfig) target).handleBack();
            default -> ((BackendRequest) target).handleBack();
        }
    }
}
