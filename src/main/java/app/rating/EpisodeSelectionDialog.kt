/*
 * Bottom-sheet fragment that lists episodes through an EpisodeAdapter, whose two click callbacks
 * send unlocked and locked episode clicks back to this dialog. items must be set before
 * onCreateView, because the adapter is built from the list at that moment and is not rebuilt when
 * items changes.
 */
package app.rating

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.v0_2
import app.explore.SeriesEpisode
import app.player.adapter.EpisodeAdapter
import app.reels.ReelsBindHandler
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.EpisodeSelectionBinding
import sheet.BaseBottomSheetFragment

class EpisodeSelectionDialog(
	val onLockedEpisodeClick: ReelsBindHandler? = null,
) : BaseBottomSheetFragment() {

	var onEpisodeClick: ReelsBindHandler? = null

	var adapter: EpisodeAdapter? = null

	var selectedIndex = -1

	/**
	 * Resolved lazily: the first read of value in onCreateView produces the
	 * EpisodeSelectionBinding whose root becomes the view.
	 */
	val binding: Lazy<Any?> = lazy(v0_2(10, this))

	var selection: Int = -1

	var items: List<SeriesEpisode> = emptyList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		adapter = EpisodeAdapter(
			items,
			EpisodeClickCallback(this, 0),
			EpisodeClickCallback(this, 1),
		)
		adapter?.selectedPosition = selection
		// Runs b_2(15, this) 100 ms later on the looper of the thread that creates the view.
		Handler().postDelayed(com.google.android.material.textfield.b_2(15, this), 100L)
		return (binding.value as EpisodeSelectionBinding).root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.setCancelable(true)
		dialog?.setCanceledOnTouchOutside(true)
	}

}
