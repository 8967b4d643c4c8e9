/*
 * Presents a full-screen native ad between screens. On the way out, it sends the user to the home
 * screen or to the age question, depending on a saved flag. setupViews stores the launch extras in
 * fields, sets the app-wide showing flag, starts a coroutine step and wires the close button.
 * onDestroy clears that flag and uses the screenKey extra to pick one preloaded ad in the shared
 * NativeAdManager. It destroys that ad and resets its loaded flag.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.splash;

import android.content.Intent;

import androidx.lifecycle.u0_2;

import com.google.gson.GsonBuilder;
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication;
import com.dranevex.shortdrama.watchdrama.dramatv.R;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity;

import ads.NativeAdManager;

import app.ui.callback.ActionCallback;

import kotlin.Pair;

import ui.components.BaseActivity;

import adconfig.AdConfigProvider;

import uh.y_2;

import databinding.NativeFullBinding;

import app.splash.NativeFullBindingInflater;

import model.ScreenPermissionConfig;

import ads.nativead.NativeAdController;

import reflect.TypeReference;

import app.detailfetch.LaunchStepCoroutine;

import v8.ViewClickHelper;

public final class NativeFullActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Set from the BUNDLE_NATIVE_FULL extra in setupViews; onDestroy uses it to choose which ad
     * slot to release and does nothing when it is null.
     */
    public String screenKey;
    public Integer homeScreen;
    public String homeScreenString;
    /**
     * Both flags are always true and are returned by isEdgeToEdgeEnabled and
     * shouldApplyRootInsets.
     */
    public final boolean isFullscreenEnabled = true;
    public final boolean isAdEnabled = true;

    public NativeFullActivity() {
        super(NativeFullBindingInflater.INSTANCE);
    }

    public final void navigateAfterAgeCheck() {
        // A missing key counts as not passed, so first-time users go to the age question.
        if (getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("isPassedAgeCheck", false)) {
            // The home screen gets BUNDLE_INTENT_INTRO set to countApp as its only extra.
            Pair[] extras = {new Pair("BUNDLE_INTENT_INTRO", "countApp")};
            startActivityWithExtras(HomeDramaINVSB01Activity.class, ViewClickHelper.bundleOf(extras));
        } else {
            startActivity(new Intent(this, AgeQuestionINVSB01Activity.class));
        }
        // Finishes this activity and those below it in the same affinity, so Back from the next
        // screen does not return to the ad.
        finishAffinity();
    }

    @Override
    public final void onInitExtras() {
    }

    @Override
    public final boolean shouldApplyRootInsets() {
        return this.isAdEnabled;
    }

    @Override
    public final void onDestroy() {
        NativeAdManager.Companion adManagerHolder = NativeAdManager.holder;
        super.onDestroy();
        // Cleared on every destroy, even when screenKey is null, so the flag set in setupViews
        // never stays true after this screen is gone.
        MyApplication.isNativeFullShowing = false;
        String key = this.screenKey;
        if (key != null) {
            switch (key) {
                // For the home key the manager is only fetched; no ad is destroyed or reset.
                case "BUNDLE_NATIVE_AFTER_INTER_HOME":
                    adManagerHolder.getInstance();
                    return;
                case "BUNDLE_NATIVE_AFTER_INTER_SPLASH": {
                    NativeAdManager manager = adManagerHolder.getInstance();
                    NativeAdController nativeAdController = manager.afterInterSplashAd;
                    if (nativeAdController != null) {
                        nativeAdController.destroy();
                    }
                    // Nulling the field after destroy and clearing the loaded flag keep the
                    // destroyed controller out of the manager; the intro slots below follow the
                    // same steps.
                    manager.afterInterSplashAd = null;
                    manager.afterInterSplashLoaded = false;
                    return;
                }
                case "BUNDLE_NATIVE_AFTER_INTER_INTRO": {
                    NativeAdManager manager = adManagerHolder.getInstance();
                    NativeAdController nativeAdController = manager.afterInterIntroAd;
                    if (nativeAdController != null) {
                        nativeAdController.destroy();
                    }
                    manager.afterInterIntroAd = null;
                    manager.afterInterIntroLoaded = false;
                    return;
                }
                case "BUNDLE_NATIVE_FULL_INTRO": {
                    NativeAdManager manager = adManagerHolder.getInstance();
                    NativeAdController nativeAdController = manager.fullIntroAd;
                    if (nativeAdController != null) {
                        nativeAdController.destroy();
                    }
                    manager.fullIntroAd = null;
                    manager.fullIntroLoaded = false;
                    return;
                }
                // Unknown keys release nothing.
                default:
                    return;
            }
        }
    }

    @Override
    public final void setupViews() {
        setStatusBarColorRes(R.color.shimmer_placeholder);
        ScreenPermissionConfig screenPermissionConfig;
        // An empty string skips parsing; otherwise the JSON is parsed through Gson into
        // ScreenPermissionConfig, and any failure is printed and turned into null.
        String json = AdConfigProvider.getInstance().getString("screen_permission");
        if (json.length() > 0) {
            try {
                screenPermissionConfig = new GsonBuilder().create().fromJson(json, new TypeReference<>(ScreenPermissionConfig.class).getType());
            } catch (Exception e) {
                e.printStackTrace();
                screenPermissionConfig = null;
            }
        }
        // Set here and cleared in onDestroy.
        MyApplication.isNativeFullShowing = true;
        this.screenKey = getIntent().getStringExtra("BUNDLE_NATIVE_FULL");
        // Defaults to 0 when the extra is missing.
        this.homeScreen = getIntent().getIntExtra("BUNDLE_HOME_SCREEN", 0);
        this.homeScreenString = getIntent().getStringExtra("BUNDLE_HOME_SCREEN_STRING");
        // Launched after the extras are stored, so the step, which receives this activity, already
        // finds screenKey and the home screen fields set.
        y_2.l(u0_2.e(this), null, new LaunchStepCoroutine(this, null, 3), 3);
        // The close button runs an ActionCallback built with the value 10 and this activity.
        ViewClickHelper.setOnClick(((NativeFullBinding) getBinding()).ivClose, new ActionCallback(10, this));
    }

    @Override
    public final boolean isEdgeToEdgeEnabled() {
        return this.isFullscreenEnabled;
    }
}
