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
     * An ad break before the next screen: the loading step shows, then next runs on the main
     * looper. No interstitial is shown here, so shown (the step run when one is) is not called.
     */
    public static void runWithCallbacks(Activity activity, Lifecycle lifecycle, Function0<?> next, Function0<?> shown, Function0<?> loading) {
        loading.invoke();
        new Handler(Looper.getMainLooper()).post(next::invoke);
    }
}
