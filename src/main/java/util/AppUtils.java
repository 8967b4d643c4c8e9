package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import tracking.AdTracker;

public final class AppUtils {
    /** When the splash screen started, in milliseconds since the epoch. */
    public static long splashStartTime;

    /** Ads may be requested once the consent step has run and allows them. */
    public static boolean isAdAllowed() {
        app.consent.ConsentManager manager = app.consent.ConsentManager.Companion.getInstance();
        return manager != null && manager.getConsentInformation().canRequestAds();
    }

    private AppUtils() {}

    /** Sends the event to the tracker; nothing is sent without a context. */
    public static void logEvent(AdTracker tracker, Context context, String event) {
        if (tracker != null && context != null) tracker.track(context, event, new Bundle());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
