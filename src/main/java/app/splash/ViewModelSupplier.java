/*
 * Returns one of the splash activity's ViewModel pieces, chosen by kind: 0 gives the default
 * factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package app.splash;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity;

import functions.SplashAction;

public final class ViewModelSupplier implements SplashAction {
    public final int kind;
    public final SplashActivity activity;

    public ViewModelSupplier(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
