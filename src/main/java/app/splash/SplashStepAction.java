/*
 * Runs one splash step, chosen by the step field, each time invoke is called. Steps 0 and 1 hand a
 * step-3 or step-4 action to the activity's runOnResume. Step 2 builds the after-splash native ad
 * once on the shared NativeAdManager and parses four splash ad configs from remote config. Step 3
 * opens the next screen. Any other step picks the native full-screen activity, the next screen or
 * the no-internet screen, using network state and the manager's flags.
 */
package app.splash;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.nointernet.NoInternetINVSB01Activity;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.NativeFullActivity;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity;

import ads.cache.AdCacheEntry;
import adconfig.AdConfigProvider;
import adconfig.NativeAdConverter;
import ads.loader.AdLoaderFactory;
import ads.NativeAdListener;
import ads.NativeAdManager;
import app.ads.config.AppOpenAdConfig;
import app.ads.config.BannerAdConfig;
import app.ads.config.InterstitialAdConfig;
import app.ads.config.NativeAdConfig;
import ads.nativead.NativeAdController;
import ads.nativead.NativeAdModel;
import app.splash2.SplashAdState;
import app.analytics.AdPlacements;
import util.AppUtils;
import functions.SplashAction;
import v8.ViewClickHelper;
import runtime.Lazy;
import kotlin.Pair;
import runtime.Unit;
import reflect.TypeReference;
import repository.RemoteConfig;
import tasks.SplashActionRunnable;
import util.readonly.AdLoaderFactoryHolder;

import java.util.List;

public final class SplashStepAction implements SplashAction {

    /**
     * Cases 0 to 3 have their own branches; any other value, such as 4, falls to the default
     * branch.
     */
    public final int step;
    public final SplashActivity activity;

    public SplashStepAction(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    /**
     * Runs the branch chosen by step and always returns Unit.INSTANCE, so callers get no result
     * value.
     */
    @Override
    public final Object invoke() {
        switch (step) {
            case 0: {
                // Step 0 does no work here; it passes a step-3 action and the activity's lifecycle
                // to runOnResume.
                activity.runOnResume(activity.getLifecycle(), new SplashStepAction(activity, 3));
            }
            break;

            case 1: {
                // Step 1 passes a step-4 action instead, which lands in the default branch that
                // checks the network.
                activity.runOnResume(activity.getLifecycle(), new SplashStepAction(activity, 4));
            }
            break;
            case 2: {
                // Stores the time step 2 began in a shared static field on AppUtils.
                AppUtils.splashStartTime = System.currentTimeMillis();
                List adConfigs = AdConfigProvider.getAdConfigs();
                // The ad configs are added to the shared factory's validators only when the
                // provider returns a list; null skips this.
                if (adConfigs != null) {
                    AdLoaderFactory factory = AdLoaderFactoryHolder.getInstance();
                    factory.validators.add(new AdCacheEntry(adConfigs));
                }
                NativeAdManager nativeAdManager = NativeAdManager.holder.getInstance();
                // Holding the manager's lock keeps the null check and the later assignment of
                // afterInterSplashAd together.
                synchronized (nativeAdManager) {
                    NativeAdController currentAd = nativeAdManager.afterInterSplashAd;
                    // The after-splash ad is built only when none is stored, so repeated calls of
                    // step 2 reuse the existing controller.
                    if (currentAd == null) {
                        NativeAdModel initialModel = null;
                        String config = AdConfigProvider.remoteConfig().getString("native_after_inter_splash");
                        NativeAdConfig nativeConfig = null;
                        // An empty remote-config string skips parsing; malformed JSON is caught
                        // and printed, leaving nativeConfig null.
                        if (config.length() > 0) {
                            try {
                                nativeConfig = new GsonBuilder().create().fromJson(config, new TypeReference<>(NativeAdConfig.class).getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (nativeConfig != null) {
                            initialModel = NativeAdConverter.toNativeAd(nativeConfig);
                        }
                        // A missing or unconvertible config is only logged as an analytics event,
                        // and no ad is created.
                        if (initialModel == null) {
                            AppUtils.logEvent(AdPlacements.DEFAULT, activity, "pre_na_after_inter_splash_null");
                        } else {
                            AdLoaderFactory factory = AdLoaderFactoryHolder.getInstance();
                            NativeAdController newAd = factory.createRewardLoader(
                                    nativeAdManager.lifecycleHolder,
                                    initialModel,
                                    AdPlacements.DEFAULT
                            );
                            if (newAd == null) {
                                AppUtils.logEvent(AdPlacements.DEFAULT, activity, "pre_pro_na_after_splash_null");
                            } else {
                                // The listener is attached before load is called, and the
                                // controller is stored while the lock is still held, so the next
                                // null check sees it.
                                newAd.setListener(new NativeAdListener(nativeAdManager,activity,0));
                                newAd.load(activity);
                                nativeAdManager.afterInterSplashAd = newAd;
                                Log.e("tag111","status splash "+nativeAdManager.afterInterSplashShown);
                            }
                        }
                    }
                }
                // Without adController the splash continues at once through continueSplash(null);
                // otherwise the four splash ad configs are parsed and stored before the runnable
                // runs.
                SplashAdState splashAdState = activity.adController;
                if (splashAdState == null) {
                    activity.continueSplash(null);
                } else {
                    SplashActionRunnable runnable = new SplashActionRunnable(2,splashAdState,activity);
                    // Each of the four keys is parsed the same way: an empty string or a parse
                    // failure leaves that config null, and the null is still written to
                    // splashAdState, replacing any earlier value.
                    String config = ((RemoteConfig) ((Lazy) splashAdState.remoteConfig).getValue()).getString("app_open_splash");
                    AppOpenAdConfig appOpenAdConfig = null;
                    if (config.length() > 0) {
                        try {
                            appOpenAdConfig = new GsonBuilder().create().fromJson(config, new TypeReference<>(AppOpenAdConfig.class).getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    splashAdState.appOpenConfig = appOpenAdConfig;
                    String config2 = ((RemoteConfig) ((Lazy) splashAdState.remoteConfig).getValue()).getString("inter_splash");
                    InterstitialAdConfig interstitialAdConfig = null;
                    if (config2.length() > 0) {
                        try {
                            interstitialAdConfig = new GsonBuilder().create().fromJson(config2, new TypeReference<>(InterstitialAdConfig.class).getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    splashAdState.interstitialConfig = interstitialAdConfig;
                    String config3 = ((RemoteConfig) ((Lazy) splashAdState.remoteConfig).getValue()).getString("native_splash");
                    NativeAdConfig nativeAdConfig = null;
                    if (config3.length() > 0) {
                        try {
                            nativeAdConfig = new GsonBuilder().create().fromJson(config3, new TypeReference<>(NativeAdConfig.class).getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    splashAdState.nativeConfig = nativeAdConfig;
                    String config4 = ((RemoteConfig) ((Lazy) splashAdState.remoteConfig).getValue()).getString("banner_splash");
                    BannerAdConfig bannerAdConfig = null;
                    if (config4.length() > 0) {
                        try {
                            bannerAdConfig = new GsonBuilder().create().fromJson(config4, new TypeReference<>(BannerAdConfig.class).getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    splashAdState.bannerConfig = bannerAdConfig;
                    // Runs only after all four config fields on splashAdState, the object the
                    // runnable was built with, have been assigned.
                    runnable.invoke();
                }
            }
            break;
            case 3: {
                activity.openNextScreen();
            }
            break;

            default: {
                // Without network, the no-internet screen opens and the splash activity finishes.
                if (AppUtils.isNetworkAvailable(activity)) {
                    NativeAdController nativeAdController = NativeAdManager.holder.getInstance().afterInterSplashAd;
                    // The full-screen native ad opens only when an after-splash ad exists, has
                    // loaded and has not been shown. For example, an ad that is set with loaded
                    // true and shown false opens NativeFullActivity, while shown true or a null ad
                    // goes to openNextScreen.
                    if (nativeAdController == null || !((!NativeAdManager.holder.getInstance().afterInterSplashShown) && (NativeAdManager.holder.getInstance().afterInterSplashLoaded))) {
                        activity.openNextScreen();
                    } else {
                        // The bundle carries the pair BUNDLE_NATIVE_FULL to
                        // BUNDLE_NATIVE_AFTER_INTER_SPLASH to the started activity.
                        Bundle bundle = ViewClickHelper.bundleOf(new Pair[]{new Pair("BUNDLE_NATIVE_FULL", "BUNDLE_NATIVE_AFTER_INTER_SPLASH")});
                        activity.openActivity(NativeFullActivity.class, bundle);
                        // Passing 0 for both animations turns off the transition into the
                        // full-screen ad.
                        activity.overridePendingTransition(0, 0);
                    }
                    // Both network paths finish the splash activity after starting the next one.
                    activity.finish();
                } else {
                    activity.openActivity(NoInternetINVSB01Activity.class, null);
                    activity.finish();
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
