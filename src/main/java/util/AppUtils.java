package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;

import tracking.AdTracker;

public final class AppUtils {
    /** When the splash screen started, in milliseconds since the epoch. */
    public static long splashStartTime;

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

    /**
     * Runs an action behind the loading step: showLoading shows the loading view, then, on the
     * main looper and only while the screen is still started, onShown runs and the action follows
     * (the action closes the loading view before it opens the next screen).
     */
    public static void runWithCallbacks(Activity activity, Lifecycle lifecycle, Function0<?> action,
            Function0<?> onShown, Function0<?> showLoading) {
        showLoading.invoke();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing() && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                onShown.invoke();
                action.invoke();
            }
        });
    }

    /** Ads may be requested once the consent step has run and allows them. */
    public static boolean isAdAllowed() {
        app.consent.ConsentManager manager = app.consent.ConsentManager.Companion.getInstance();
        return manager != null && manager.getConsentInformation().canRequestAds();
    }
}
