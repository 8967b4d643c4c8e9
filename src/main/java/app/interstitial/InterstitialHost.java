package app.interstitial;

import android.app.Activity;

/**
 * Hears what became of the interstitial ad, from loading to dismissal; each member does nothing
 * unless the listener needs it.
 */
public interface InterstitialHost {
    default void onAdShowed() {}

    default void onAdDismissed() {}

    default void onAdFailedToShow() {}

    default void notifyLoaded() {}

    default void notifyLoadFailed() {}

    default void clearStartFlag() {}

    default void onPause() {}

    /** The activity to show a just-loaded ad on, or null when there is none. */
    default Activity getActivity() {
        return null;
    }
}
