package home

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import kotlinx.coroutines.CoroutineScope

/** Scrolls the home category tabs to [position] (kind 19: the selected tab). */
class PositionRunnable(val kind: Int, val activity: HomeDramaINVSB01Activity, val position: Int) : Runnable {
    override fun run() = activity.binding().layoutContent.rcvCategory.smoothScrollToPosition(position)
}

/** Scrolls the home category tabs to the current tab (kind 25: after a list delivery). */
class ScrollRunnable(val kind: Int, val activity: HomeDramaINVSB01Activity) : Runnable {
    override fun run() {
        val index = activity.categoryAdapter().currentList.indexOfFirst { it.tabKey == activity.currentTabKey }
        if (index >= 0) activity.binding().layoutContent.rcvCategory.scrollToPosition(index)
    }
}

/** The block that selects a home tab and shows its series: androidx.lifecycle.r_2 body 14. */
@Suppress("UNCHECKED_CAST")
fun fetchCategoryBlock(viewModel: HomeViewModel, model: CategoryModel) =
    androidx.lifecycle.r_2(viewModel, model, null, 14) as suspend CoroutineScope.() -> Unit
