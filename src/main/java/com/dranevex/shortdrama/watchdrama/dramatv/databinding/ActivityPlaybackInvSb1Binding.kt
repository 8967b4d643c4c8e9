package com.dranevex.shortdrama.watchdrama.dramatv.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Binding of activity_playback_inv_sb_1: the episode pager in its refresh layout, the banner slot,
 * the loading view shown until the first episode plays and the overlay that hides a jump between pages. */
class ActivityPlaybackInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val frameAds: FrameLayout,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val viewPager2: ViewPager2,
    @JvmField val loadingView: View,
    @JvmField val overlay: View,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPlaybackInvSb1Binding {
            val root = inflater.inflate(R.layout.activity_playback_inv_sb_1, null, false)
            fun <T : android.view.View> find(id: Int): T = d_2.i(id, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivityPlaybackInvSb1Binding(root as ConstraintLayout, find(R.id.frameAds), find(R.id.refreshLayout), find(R.id.viewPager2), find(R.id.loadingView), find(R.id.overlay))
        }
    }
}
