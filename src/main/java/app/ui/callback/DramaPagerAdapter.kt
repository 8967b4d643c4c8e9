package app.ui.callback

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.banner.MovieBannerFragment

/** The home banner pager: one banner page per series (a MovieUiModel under "KEY_MODEL"). */
class DramaPagerAdapter(activity: FragmentActivity, val items: List<*>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment =
        MovieBannerFragment().apply { arguments = bundleOf("KEY_MODEL" to items[position]) }
}
