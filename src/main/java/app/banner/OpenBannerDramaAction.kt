package app.banner

import android.content.Intent
import android.os.Bundle
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import dialogs.FullScreenLoadingDialog

/**
 * Opens the banner's drama in the player once the loading step is over; config 0 comes from
 * "watch now", 1 from the cover. The loading dialog is dismissed first, so it is not left over
 * the home screen.
 */
class OpenBannerDramaAction(val fragment: MovieBannerFragment, val model: MovieUiModel, val config: Int) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.loadingDialog as FullScreenLoadingDialog
        if (dialog.isShowing) dialog.dismiss()
        val data = ContentPackage()
        data.seriesId = model.seriesId
        data.indexPlay = model.indexPlay
        // The reels screen reads the package from the "bundle_episode" key.
        val bundle = Bundle()
        bundle.putParcelable("bundle_episode", data)
        fragment.startActivity(Intent(fragment.requireActivity(), ReelsINVSB01Activity::class.java).putExtras(bundle))
    }
}
