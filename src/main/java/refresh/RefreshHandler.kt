package refresh

import androidx.lifecycle.viewModelScope
import com.dranevex.shortdrama.watchdrama.dramatv.ui.genres.GenresINVSB01Activity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Load-more of a pull layout; [kind] 22 is the genres screen, which fetches its tab's next page. */
class RefreshHandler(val kind: Int, val activity: GenresINVSB01Activity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val vm = activity.viewModel
        vm.viewModelScope.launch(Dispatchers.IO) { vm.loadMore() }
    }
}
