/*
 * Holds every callback of the my-list screen in one class, with kind choosing the action:
 * navigation to other screens, switching between the favourites and history tabs, showing the list
 * and the loading flag from the view model, playing a tapped row and removing a row.
 */
package mylistui

import android.content.Intent
import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist.MyListINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity
import databinding.ActivityMyListInvSb1Binding
import mylisttab.MyListTab

/**
 * Callbacks of the my-list screen; [kind]: 0 home (bottom menu), 1 settings, 2 favourites tab,
 * 3 history tab, 4 watch now (home), 5 the list, 6 the loading flag, 7 a row (plays it), 8 remove.
 */
class MyListActions(val activity: MyListINVSB01Activity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The screen's binding is cast to the my-list layout to reach rootNoData and pbLoading.
        val binding = activity.binding as ActivityMyListInvSb1Binding
        when (kind) {
            0, 4 -> open(HomeDramaINVSB01Activity::class.java)
            1 -> open(SettingINVSB01Activity::class.java)
            2, 3 -> {
                // The tab is set before updateTabs and copied into the view model before loadData,
                // so the load queries the new tab's type.
                activity.currentTab = if (kind == 2) MyListTab.FAVORITES else MyListTab.HISTORY
                activity.updateTabs(kind == 2)
                activity.getViewModel().tab = activity.currentTab
                activity.getViewModel().loadData()
            }
            5 -> {
                // With a null adapter nothing is submitted, yet the empty-state view still follows
                // the list.
                val list = value as List<DramaEntity>
                activity.listAdapter?.submitList(list)
                binding.rootNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            // Only Boolean true shows the spinner; false or null hide it.
            6 -> binding.pbLoading.visibility = if (value == true) View.VISIBLE else View.GONE
            7 -> {
                val item = value as DramaEntity
                val data = ContentPackage()
                // A row with a null seriesId is sent on with an empty one.
                data.seriesId = item.seriesId ?: ""
                data.indexPlay = item.indexPlay
                // The reels screen reads the series and start episode from the bundle_episode
                // extra.
                activity.startActivity(Intent(activity, ReelsINVSB01Activity::class.java).putExtra("bundle_episode", data))
            }
            else -> activity.getViewModel().remove(value as DramaEntity)
        }
    }

    /** Opens a main screen without animation in place of this one. */
    private fun open(screen: Class<*>) {
        // Finishing afterwards replaces this screen rather than stacking it.
        activity.startActivity(Intent(activity, screen).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        activity.finish()
    }
}
