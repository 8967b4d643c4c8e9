/*
 * Lists quality options as equal-width labels in a row and hands the tapped (label, value) pair to
 * onQualitySelected. The entry at selectedIndex is colored fully white and the rest use the dimmer
 * color. Widths are set once, when a holder is created, from the parent's measured width.
 */
package app.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemQualityBinding
import app.reels.ReelsClickListener

import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R

class QualityAdapter(
    val qualities: ArrayList<Pair<String, Int>>, val onQualitySelected: ReelsClickListener
) : RecyclerView.Adapter<QualityAdapter.QualityViewHolder>() {
    /**
     * -1 matches no position, so every label starts dimmed. A new value shows only after rows are
     * rebound.
     */
    var selectedIndex: Int = -1

    inner class QualityViewHolder(val binding: ItemQualityBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_quality_inv_sb_1, parent, false)
        val tvQuality = d_2.i(R.id.tvQuality, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvQuality)
            )
        val binding = ItemQualityBinding(view as ConstraintLayout, tvQuality, 1)
        // Items share the parent's width equally
        val itemWidth = (parent.measuredWidth) / qualities.size
        /**
         * Integer division drops the remainder: 1080 px shared by 7 options gives 154 px each, 2
         * px short of the full width.
         */
        val params = binding.root.layoutParams
        params.width = itemWidth
        binding.root.layoutParams = params

        return QualityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        with(holder.binding) {
            tvQuality.text = qualities[position].first as String
            tvQuality.setTextColor(
                holder.itemView.context.getColor(
                    if (position == selectedIndex) R.color.all_white else R.color.all_white_ove_50
                )
            )
            // Passes the whole pair, label and value, read with the position this row was bound
            // with.
            root.setOnClickListener { onQualitySelected(qualities[position]) }
        }
    }

    override fun getItemCount(): Int = qualities.size
}
