package actions

import androidx.lifecycle.viewModelScope
import app.banner.BannerViewModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs when a job ends; the int is the merged callback's case. Case 2: once the banner's
 * favourite toggle is over, the favourite state of its drama is read again (androidx.lifecycle.r_2
 * body 1), so the page shows the new state.
 */
class CompletionAction(val kind: Int, val viewModel: BannerViewModel, val model: MovieUiModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.viewModelScope.launch(Dispatchers.IO, block = androidx.lifecycle.r_2(viewModel, model.episodeId, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
