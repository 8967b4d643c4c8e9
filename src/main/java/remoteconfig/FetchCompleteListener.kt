/*
 * Bridges the Remote Config fetch task to the splash's suspended coroutine: success resumes it
 * with true, while failure (also logged as an analytics event) or cancellation resumes it with
 * false.
 */
package remoteconfig

import analytics.logEvent
import app.analytics.AdPlacements
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the splash's config fetch once: true when it succeeded, false when it failed or was cancelled. */
class FetchCompleteListener(val activity: SplashActivity, val continuation: CancellableContinuation<Boolean>) :
    OnCompleteListener<Boolean>, OnFailureListener, OnCanceledListener {
    override fun onComplete(task: Task<Boolean>) = resume(task.isSuccessful)

    override fun onFailure(e: Exception) {
        logEvent(AdPlacements, activity, "fetch_remote_config_failure")
        resume(false)
    }

    override fun onCanceled() = resume(false)

    private fun resume(success: Boolean) {
        // A continuation may be resumed once; a later callback for the same task, or a cancelled
        // coroutine, finds it inactive and is dropped.
        if (continuation.isActive) continuation.resume(success)
    }
}
