/*
 * Binds an existing bottom menu view instead of inflating one. bind looks up the two layout
 * blocks, three icons and three labels by id under the given view, and keeps that view as the
 * root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** Binding of the bottom menu (layout_menu_bottom) included in the main screens. */
class MenuBottomBinding(
    private val rootView: View,
    @JvmField val layoutCinemix: View,
    @JvmField val layoutSetting: View,
    @JvmField val icCinemix: ImageView,
    @JvmField val icMyList: ImageView,
    @JvmField val icSetting: ImageView,
    @JvmField val tvCinemix: TextView,
    @JvmField val tvMyList: TextView,
    @JvmField val tvSetting: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): MenuBottomBinding {
            // A local lookup that works like need: a null result throws NullPointerException
            // naming the id's resource entry, and T comes from the constructor parameter that each
            // call fills.
            fun <T : View> find(id: Int): T = d_2.i(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return MenuBottomBinding(
                view, find(R.id.layoutCinemix), find(R.id.layoutSetting), find(R.id.icCinemix), find(R.id.icMyList),
                find(R.id.icSetting), find(R.id.tvCinemix), find(R.id.tvMyList), find(R.id.tvSetting)
            )
        }
    }
}
