/*
 * Waits for the first ON_RESUME event, then launches the given SplashAction wrapped in a
 * LaunchStepCoroutine in the activity's lifecycle coroutine scope. It then unregisters itself, so
 * each registration runs the action at most once.
 */
package app.splash;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity;

import app.detailfetch.LaunchStepCoroutine;
import async.CoroutineLauncher;
import functions.SplashAction;

public final class SplashResumeObserver implements LifecycleEventObserver {
    public final SplashActivity activity;
    public final Lifecycle lifecycle;
    public final SplashAction onResumeAction;

    public SplashResumeObserver(SplashActivity activity, Lifecycle lifecycle,
                                SplashAction onResumeAction) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.onResumeAction = onResumeAction;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The coroutine is tied to the activity's lifecycle scope, not to the source passed to
            // this callback.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    null,
                    new LaunchStepCoroutine(onResumeAction, null, 4),
                    3
            );
            // Removal uses the stored lifecycle, so the observer must be registered on that same
            // Lifecycle, or it stays attached and fires again on the next resume.
            lifecycle.removeObserver(this);
        }
    }
}
