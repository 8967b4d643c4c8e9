package app.reels;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import functions.SplashAction;

import kotlin.jvm.functions.Function0;

/**
 * Supplies ViewModel plumbing from the reels activity. Kind 0 gives the default factory, 1 gives
 * the store, and any other kind gives the creation extras. T is the type the caller takes it as.
 */
@SuppressWarnings("unchecked")
public final class ViewModelProviderSource<T> implements SplashAction, Function0<T> {
    public final int kind;
    public final ReelsINVSB01Activity activity;

    public ViewModelProviderSource(ReelsINVSB01Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final T invoke() {
        switch (this.kind) {
            case 0:
                return (T) this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return (T) this.activity.getViewModelStore();
            default:
                return (T) this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
