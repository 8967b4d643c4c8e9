/*
 * Shows an offline screen and switches to the splash screen as soon as the network is back. The
 * binding is built by hand and checks that both required text views exist. Each return to the
 * foreground checks connectivity again.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.nointernet;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.channel.BooleanCallback;
import app.delegate.TypedDelegate;
import app.network.NetworkStateCallback;
import bindings.LayoutBinding;

import com.bumptech.glide.d_2;
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication;
import com.dranevex.shortdrama.watchdrama.dramatv.R;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity;

import ui.components.BaseViewBindingActivity;
import ui.components.SavedStateViewModel;

import databinding.ActivityNoInternetBinding;

import util.AppUtils;

public final class NoInternetINVSB01Activity extends BaseViewBindingActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final LayoutBinding createBinding() {
        // Inflated without a parent, so the returned view is the layout root and becomes the
        // binding's root.
        View rootView = getLayoutInflater().inflate(R.layout.activity_no_internet_inv_sb_1, null, false);
        // missingId holds the id being checked, so the exception names the first missing view;
        // tvRetry is checked before tv_title.
        int missingId = R.id.tvRetry;
        TextView tvRetry = d_2.i(R.id.tvRetry, rootView);
        if (tvRetry != null) {
            missingId = R.id.tv_title;
            if ((TextView) d_2.i(R.id.tv_title, rootView) != null) {
                return new ActivityNoInternetBinding((ConstraintLayout) rootView, tvRetry);
            }
        }
        // If tv_title is absent, missingId is R.id.tv_title and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final SavedStateViewModel createPresenter() {
        return new SavedStateViewModel();
    }

    @Override
    public final void onInitExtras() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. When online, it opens the splash screen and finishes this one, so
        // Back does not return here.
        if (AppUtils.isNetworkAvailable(this)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    /**
     * The retry click is handled by a listener object built with the value 7 and this activity.
     */
    @Override
    public final void setupViews() {
        ((ActivityNoInternetBinding) getBinding()).tvRetry.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(7, this));
    }

    /** While the screen is started, the first network that comes up opens the splash screen. */
    private NetworkStateCallback networkCallback;

    @Override
    protected void onStart() {
        super.onStart();
        networkCallback = new NetworkStateCallback((BooleanCallback) online -> {
            if (online && !isFinishing()) {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
        }, new TypedDelegate((MyApplication) getApplication()));
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback, new Handler(Looper.getMainLooper()));
    }

    @Override
    protected void onStop() {
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onStop();
    }
}
