/*
 * Shows the onboarding pages in a RecyclerView: each page inflates item_intro and shows the image
 * resource, title and description of the entry at its position in items. Both the page count and
 * the binding read items, so pages appear only once entries are added there.
 */
package intro

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import intromodel.IntroItem

/**
 * Pages of the onboarding pager. items starts empty; the screen adds the pages to it after
 * building the adapter.
 */
class IntroPagerAdapter(val activity: Activity, val pages: ArrayList<IntroItem>) :
    RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {

    /**
     * May be set to null, which gives a count of 0 and makes binding do nothing.
     */
    var items: MutableList<IntroItem>? = ArrayList()

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivIntro)
        val title: TextView = view.findViewById(R.id.tvIntroTitle)
        val description: TextView = view.findViewById(R.id.tvIntroDescription)
    }

    /**
     * Inflated with the activity's inflater; attachToRoot is false because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(activity).inflate(R.layout.item_intro, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A null list returns without touching the views; the position must lie within items.
        val item = items?.get(position) ?: return
        holder.image.setImageResource(item.image)
        holder.title.text = item.title
        holder.description.text = item.description
    }

    override fun getItemCount() = items?.size ?: 0
}
