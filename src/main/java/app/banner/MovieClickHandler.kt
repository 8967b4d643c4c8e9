/*
 * Click handler bound to one banner view and its movie, created for each view in
 * MovieBannerFragment.initViews.
 */
package app.banner

import actions.CompletionAction
import android.view.View
import androidx.lifecycle.viewModelScope
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.AppUtils

/**
 * Type 0 and any other type except 1 run OpenBannerDramaAction (config 0 or 1) under a loading
 * dialog; type 1 launches view-model work on Dispatchers.IO with no dialog.
 */
class MovieClickHandler(val fragment: MovieBannerFragment, val model: MovieUiModel, val type: Int) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (type) {
            0 -> {
                // BannerLoadingAction types 4 and 1 both show the loading dialog if it is hidden,
                // so type 0 and the else branch differ only in the OpenBannerDramaAction config.
                AppUtils.runWithCallbacks(
                    fragment.requireActivity(),
                    fragment.lifecycle,
                    OpenBannerDramaAction(fragment, model, 0),
                    IndexedAction(0),
                    BannerLoadingAction(fragment, 4)
                )
            }

            1 -> {
                // Reading value here creates the view model if initViews has not already done so.
                val viewModel = fragment.viewModelLazy.value
                viewModel.viewModelScope
                    .launch(Dispatchers.IO, block = androidx.lifecycle.r_2(viewModel, model, null, 2) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(CompletionAction(2, viewModel, model))
            }

            else -> {
                AppUtils.runWithCallbacks(
                    fragment.requireActivity(),
                    fragment.lifecycle,
                    OpenBannerDramaAction(fragment, model, 1),
                    IndexedAction(0),
                    BannerLoadingAction(fragment, 1)
                )

            }
        }
    }
}
