package ads.appopen;

import android.app.Activity;

/** Hears what became of the app-open ad; each member does nothing unless the listener needs it. */
public interface AppOpenAdListener {
    default void onAdDismissed() {}

    default void onAdFailedToShow() {}

    default void onAdFailedToLoad() {}

    default void onAdNotAvailable() {}

    default void onAdShown() {}

    /** The activity to show a just-loaded ad on, or null when there is none. */
    default Activity getActivity() {
        return null;
    }
}
