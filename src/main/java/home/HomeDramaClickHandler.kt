package home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.components.widget.PlaybackProgressSlider
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist.MyListINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.search.SearchDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity

import app.ui.callback.DramaPagerAdapter
import app.ui.callback.HeroBigAdapter
import app.banner.IndexedAction as SoundItem
import splash.SplashActionRunnable
import util.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Observer and click callbacks of the home screen; [callbackId] selects which one runs.
 */
class HomeDramaClickHandler(
    private val activity: HomeDramaINVSB01Activity,
    private val callbackId: Int
) : (Any?) -> Unit {

    /**
     * The type of o depends on callbackId, and a wrong type fails the cast with ClassCastException
     * before any work is done.
     */
    override fun invoke(o: Any?) {
        when (callbackId) {
            0 -> {
                val position = o as Int
                // o must be a non-null Int, the selected category position; the scroll is posted
                // so it runs after the RecyclerView's next layout pass.
                Log.d("ShortDramaActivity", "positionSelectCategory: $position")
                (activity.binding().layoutContent.rcvCategory as RecyclerView).post(PositionRunnable(19, activity, position))
            }
            1 -> {
                val list = o as List<*>?
                if (list != null && !list.isEmpty()) {
                    // A new pager adapter is built only for a non-empty list; a null or empty
                    // delivery keeps the pages already shown.
                    activity.adapter = DramaPagerAdapter(activity, list)
                    (activity.binding().layoutContent.vpBanner as ViewPager2).adapter = activity.adapter
                    // Errors from resetting the page or the slider are only printed, so a failure
                    // here leaves the new adapter in place.
                    try {
                        (activity.binding().layoutContent.vpBanner as ViewPager2).setCurrentItem(0)
                        (activity.binding().layoutContent.sliderBanner as PlaybackProgressSlider).progress = (activity.binding().layoutContent.vpBanner as ViewPager2).currentItem.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val list = o as List<*>?
                if (list != null) {
                    // The hero adapter's list is updated in place. A null list leaves it
                    // unchanged, and an empty list clears it.
                    val mutableList = activity.heroAdapter.value as HeroBigAdapter
                    val items = mutableList.items as ArrayList<Any?>
                    items.clear()
                    items.addAll(list)
                    mutableList.notifyDataSetChanged()
                }
            }
            3 -> {
                val isLoading = o as Boolean?
                val progressBar = activity.binding().layoutContent.prLoading as ProgressBar
                // A null loading value throws here, because of the !! operator.
                progressBar.setVisibility(if (isLoading!!) View.VISIBLE else View.GONE)
            }
            4 -> {
                val model = o as DetailCategoryModel
                AppUtils.runWithCallbacks(
                    activity,
                    activity.lifecycle,
                    SplashActionRunnable(8, activity, model),
                    SoundItem(17),
                    HomeDramaAction(activity, 4)
                )
            }
            5 -> {
                val view = o as View
                // Closes this activity and every activity below it in the same task.
                activity.finishAffinity()
            }
            6 -> {
                val view = o as View
                val bundle = Bundle()
                // Analytics failures are swallowed so that navigation still happens.
                try {
                    Firebase.analytics.logEvent("home_setting_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, SettingINVSB01Activity::class.java)
                // Open without a transition animation
                intent.addFlags(65536)
                activity.startActivity(intent)
                // Home is finished, so it is no longer on the back stack behind settings.
                activity.finish()
            }
            7 -> {
                val view = o as View
                // Unlike settings and my list, home stays open under search, so back returns here.
                activity.startActivity(Intent(activity, SearchDramaINVSB01Activity::class.java))
                // A zero enter and exit animation makes the switch instant.
                activity.overridePendingTransition(0, 0)
            }
            8 -> {
                val view = o as View
                val bundle = Bundle()
                try {
                    Firebase.analytics.logEvent("home_playlist_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, MyListINVSB01Activity::class.java)
                // Open without a transition animation
                intent.addFlags(65536)
                activity.startActivity(intent)
                activity.finish()
            }
            9 -> {
                val model = o as CategoryModel
                val bundle = Bundle()
                try {
                    Firebase.analytics.logEvent("home_item_category_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The tab key is recorded before the fetch starts, so it already names the new tab
                // while loading.
                activity.currentTabKey = model.tabKey
                val viewModel = activity.viewModel
                val scope = viewModel.viewModelScope
                // The fetch runs on the IO dispatcher and is cancelled together with the
                // ViewModel's scope.
                scope.launch(Dispatchers.IO, block = fetchCategoryBlock(viewModel, model))
            }
            else -> {
                // This branch handles the category list. A null list is logged with null size and
                // then throws at the !! operator below.
                val list = o as List<CategoryModel>?
                val size = list?.size
                val isEmpty = list?.isEmpty()
                Log.d("ShortDramaActivity", "Categories received: size=$size, isEmpty=$isEmpty")
                // Exactly one of the empty view f and the category container c is shown.
                activity.binding().tvEmpty.setVisibility(if (list!!.isEmpty()) View.VISIBLE else View.GONE)
                (activity.binding().layoutContent.ctlCategory as ConstraintLayout).setVisibility(if (!list.isEmpty()) View.VISIBLE else View.GONE)
                // An empty list also clears the category and hero adapters, so no stale items stay
                // visible.
                if (list.isEmpty()) {
                    val categoryAdapter = activity.categoryAdapter()
                    val emptyItems = emptyList<CategoryModel>()
                    categoryAdapter.submitList(emptyItems)
                    val mutableList2 = activity.heroAdapter.value as HeroBigAdapter
                    val items2 = mutableList2.items as ArrayList<Any?>
                    items2.clear()
                    items2.addAll(emptyItems)
                    mutableList2.notifyDataSetChanged()
                } else {
                    // First delivery: select the first tab and load its content
                    if (activity.currentTabKey == null) {
                        // Safe because this branch runs only for a non-empty list.
                        val model = list.first()
                        activity.currentTabKey = model.tabKey
                        val viewModel = activity.viewModel
                        val scope = viewModel.viewModelScope
                        scope.launch(Dispatchers.IO, block = fetchCategoryBlock(viewModel, model))
                        Log.d("ShortDramaActivity", "Initialized currentTabKey: ${activity.currentTabKey}, detailCount=${model.detailCategoryModels.size}")
                    } else {
                        // The list is submitted here only once a tab has already been chosen.
                        activity.categoryAdapter().submitList(yg.m_2.a0(list))
                    }
                    (activity.binding().layoutContent.rcvCategory as RecyclerView).post(ScrollRunnable(25, activity))
                }
            }
        }
    }
}
