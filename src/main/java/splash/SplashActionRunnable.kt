/*
 * Opens the player for a home card's series. It closes the screen's loading dialog if that dialog
 * is showing, copies the model's series id and play index into a ContentPackage, and starts the
 * reels activity with that package under "bundle_episode". run only calls invoke, so both entry
 * points do the same work.
 */
package splash

import android.content.Intent
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

/** A home step; [kind] 8: a home hero card plays its series (loading dialog closed first). */
class SplashActionRunnable(val kind: Int, val activity: HomeDramaINVSB01Activity, val model: DetailCategoryModel) :
    () -> Any, Runnable {
    override fun invoke(): Any {
        activity.loadingDialog.value.let { if (it.isShowing) it.dismiss() }
        val data = ContentPackage()
        data.seriesId = model.seriesId
        data.indexPlay = model.indexPlay
        activity.startActivity(Intent(activity, ReelsINVSB01Activity::class.java).putExtra("bundle_episode", data))
        // Unit is the runtime's no-result marker, and run discards it.
        return Unit
    }

    override fun run() {
        invoke()
    }
}
