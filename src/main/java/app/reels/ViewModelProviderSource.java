package app.reels;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import functions.SplashAction;

/**
 * Supplies ViewModel plumbing from the reels activity. Kind 0 gives the default factory, 1 gives
 * the store, and any other kind gives the creation extras.
 */
public final class ViewModelProviderSource implements SplashAction {
    public final int kind;
    public final ReelsINVSB01Activity activity;

    public ViewModelProviderSource(ReelsINVSB01Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
