/*
 * Dispatches one genres-screen callback per instance. The event code given to the constructor
 * picks a branch. invoke casts the incoming value to the type that branch expects and applies it
 * to the activity's binding, adapters, view model or navigation. Codes 0 to 7 are handled one by
 * one, and any other code falls back to a plain category list submit. A value of the wrong type
 * fails with a ClassCastException, and every branch returns Unit.
 */
package genres.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.genres.GenresINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import databinding.GenresBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Callbacks of the genres screen; [event] selects which one runs.
class GenresEventHandler(val activity: GenresINVSB01Activity, val event: Int): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(event){
            0 -> {
                // Ends the load-more; the layout keeps it open until 300 ms after it opened.
                (activity.binding as GenresBinding).refreshLayout.finishLoadMore()
            }
            1 -> {
                val name = value as String
                (activity.binding as GenresBinding).tvTitleMovie.setText(name)
            }
            2 -> {
                val series = value as DetailCategoryModel
                val intent = Intent(activity, ReelsINVSB01Activity::class.java)
                val bundleReels = Bundle()
                val data = ContentPackage()
                data.seriesId = series.seriesId
                data.indexPlay = series.indexPlay
                // The series id and play index travel under the key bundle_episode, so the reels
                // screen must read that same key.
                bundleReels.putParcelable("bundle_episode",data)
                intent.putExtras(bundleReels)
                activity.startActivity(intent)
            }
            3 -> {
                val category = value as CategoryModel
                val vm = activity.viewModel
                // Reselecting the current tab is ignored. For a new tab, the previous load job is
                // cancelled first, then the tab key is recorded, and the detail fetch runs on the
                // IO dispatcher rather than the main thread.
                if (category.tabKey != vm.currentSelectTab) {
                    vm.loadJob?.cancel(null)
                    vm.currentSelectTab = category.tabKey
                    vm._tabChanged.k(Unit)
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.loadCategoryDetail(category)
                    }
                }
            }
            4 -> {
                activity.finish()
            }
            5 -> {
                val list = value as List<DetailCategoryModel>
                val adapter = activity.detailAdapter
                adapter.submitList(list)
            }
            6 -> {
                val position = value as Int
                val rv = (activity.binding as GenresBinding).rcvCategory
                // Posting defers the scroll until after the pending layout pass, so it lands on
                // the list already submitted.
                rv.post {
                    rv.scrollToPosition(position)
                }
            }
            7 -> {
                val list = value as List<CategoryModel>
                val adapter = activity.categoryAdapter
                // The commit callback runs once the diff is applied and rebinds the selected row,
                // which redraws it even when the diff saw no change in that item.
                adapter.submitList(list) {
                    val categoryAdapter = activity.categoryAdapter
                    val selected = categoryAdapter.currentList.indexOfFirst { category -> category.isSelect }
                    if (selected != -1) {
                        categoryAdapter.notifyItemChanged(selected)
                    }
                }
            }
            else -> {
                val list = value as List<CategoryModel>
                val adapter = activity.categoryAdapter
                adapter.submitList(list)
            }
        }
        return Unit
    }
}
