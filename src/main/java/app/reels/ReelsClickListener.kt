/*
 * A one-argument click callback that acts on one story page's binding and on the activity's player
 * state, chosen by the action code given at construction. Codes 0 and 2 pause and resume, codes 3
 * to 6 set fixed speeds, code 1 applies a quality picked from the list, and any other code opens
 * the quality and speed panels. The panel branch builds a QualityAdapter whose item clicks come
 * back into this class with code 1.
 */
package app.reels

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemStoryBinding
import app.player.adapter.QualityAdapter
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

class ReelsClickListener(
    val activity: ReelsINVSB01Activity,
    val binding: ItemStoryBinding,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                activity.player.playWhenReady = false
                binding.content.pauseOverlay.visibility = View.VISIBLE
                return
            }
            1 -> {
                // p1 must be a Pair whose first element is the quality label. The number is kept
                // by removing every non-digit, so "1080p" becomes "1080" and is stored back as
                // "1080p"; a label with no digits is stored as "p".
                val selected = p1 as Pair<*, *>
                val name = selected.first as String
                val qualityValue: String? = Regex("\\D").replace(name, "")
                activity.quality = qualityValue + "p"
                activity.applyQuality(binding, activity.quality, false)
                // After the quality is applied, the option list and quality button are hidden and
                // the container shows only the loading view.
                binding.content.qualityRecycler.visibility = View.GONE
                binding.content.qualityLoading.visibility = View.VISIBLE
                binding.content.qualityContainer.visibility = View.VISIBLE
                binding.content.qualityButton.visibility = View.GONE
                return
            }
            2 -> {
                activity.player.playWhenReady = true
                binding.content.pauseOverlay.visibility = View.GONE
                return
            }
            3 -> {
                activity.applySpeed(binding, 1.0f)
                return
            }
            4 -> {
                activity.applySpeed(binding, 1.25f)
                return
            }
            5 -> {
                activity.applySpeed(binding, 1.5f)
                return
            }
            6 -> {
                activity.applySpeed(binding, 2.0f)
                return
            }
            else -> {
                // The quality list is reloaded before activity.qualities is read below, so the
                // panel shows the current tracks.
                activity.loadAvailableQualities()
                binding.content.qualityButton.visibility = View.VISIBLE
                binding.content.speedContainer.visibility = View.VISIBLE
                val qualities = activity.qualities
                if (!qualities.isEmpty()) {
                    val adapter = QualityAdapter(qualities, ReelsClickListener(activity, binding, 1))
                    with(binding.content.qualityRecycler) {
                        visibility = View.VISIBLE
                        // There is one grid column per quality, so all the options sit in a single
                        // row; for example, three qualities give three columns.
                        layoutManager =
                            GridLayoutManager(
                                context,
                                qualities.size
                            )
                        this.adapter = adapter
                    }
                    val quality =
                        activity.quality.replace("p", "").toIntOrNull()
                    // Picks the first entry whose label appears in the current quality's numeric
                    // text; for example, "720p" gives 720, which matches a label "720". With no
                    // match, the selection falls back to index 0.
                    val initialIndex =
                        adapter.qualities.indexOfFirst { quality.toString().contains(it.first) }
                    adapter.selectedIndex = initialIndex
                    if (initialIndex == -1) {
                        adapter.selectedIndex = 0
                    }
                    adapter.notifyDataSetChanged()
                    binding.content.qualityLoading.visibility = View.GONE
                    binding.content.qualityContainer.visibility = View.GONE
                } else {
                    // With an empty list, only the toast is shown; the quality button and speed
                    // container were already made visible above.
                    Toast.makeText(
                        activity,
                        R.string.open_loading_quality_list,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }
    }
}
