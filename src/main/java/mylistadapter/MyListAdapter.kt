package mylistadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import model.ShortDramaType

/**
 * Rows of the my-list screen: cover, name and episode count of each saved series. A tap on the row
 * goes to onItemClick, a tap on its remove icon (favourites only) to onRemoveClick.
 */
class MyListAdapter(val onItemClick: (DramaEntity) -> Unit, val onRemoveClick: (DramaEntity) -> Unit) :
    ListAdapter<DramaEntity, MyListAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.ivCover)
        val name: TextView = view.findViewById(R.id.tvName)
        val episodes: TextView = view.findViewById(R.id.tvEpisodes)
        val remove: ImageView = view.findViewById(R.id.ivRemove)
    }

    object Diff : DiffUtil.ItemCallback<DramaEntity>() {
        override fun areItemsTheSame(old: DramaEntity, new: DramaEntity) = old.seriesId == new.seriesId
        override fun areContentsTheSame(old: DramaEntity, new: DramaEntity) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.episodes.text = item.episodeCount
        Glide.with(holder.cover).load(item.cover).into(holder.cover)
        holder.itemView.setOnClickListener { onItemClick(item) }
        // Remove takes a series off the favourites only, so history rows have no remove icon.
        holder.remove.visibility = if (item.shortDramaType == ShortDramaType.FAVORITES) View.VISIBLE else View.GONE
        holder.remove.setOnClickListener { onRemoveClick(item) }
    }
}
