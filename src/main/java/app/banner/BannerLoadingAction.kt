/*
 * Performs one loading-indicator step for a MovieBannerFragment, chosen by type. Type 0 builds the
 * full-screen loading dialog that backs the fragment's lazy loadingDialog. Types 2 and 3 hide the
 * banner's progress bar, and every other type shows that dialog if it is not already showing.
 */
package app.banner

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.R
import dialogs.FullScreenLoadingDialog

class BannerLoadingAction(val fragment: MovieBannerFragment, val type: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // Type 0 is the only branch that does not read fragment.loadingDialog, because it
                // is the lazy initializer that creates it.
                FullScreenLoadingDialog(fragment.requireActivity(), R.style.full_screen_dialog)
            }

            1 -> {
                (fragment.loadingDialog as FullScreenLoadingDialog).apply {
                    if (!isShowing) show()
                }
                Unit
            }

            4 -> {
                (fragment.loadingDialog as FullScreenLoadingDialog).apply {
                    if (!isShowing) show()
                }
                Unit
            }

            2, 3 -> {
                fragment.binding.prLoading.visibility = View.GONE
                Unit
            }

            else -> {
                (fragment.loadingDialog as FullScreenLoadingDialog).apply {
                    if (!isShowing) show()
                }
                Unit
            }
        }
    }
}
