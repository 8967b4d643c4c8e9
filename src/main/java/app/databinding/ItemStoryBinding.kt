/*
 * Holds the views of one full-screen episode page. ReelsItemContentBinding keeps each content view
 * passed to its constructor, then adds second names that hold the very same view objects, so a
 * change made through one name shows through the other. Four more views are found by id inside the
 * content root when the binding is built.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.google.android.exoplayer2.ui.PlayerView

/** Binding of item_story_list_inv_sb_1: one full-screen episode page. */
class ItemStoryBinding(private val rootView: ConstraintLayout, @JvmField val content: ReelsItemContentBinding) : androidx.viewbinding.ViewBinding {
    /**
     * Returns the page's own root, not content's root; the two are separate constructor arguments.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * The page's content (layoutStoryView). The reels screen and its handlers name some of its views
 * differently; those names are kept below for the same views.
 */
class ReelsItemContentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnPlay: AppCompatImageView,
    @JvmField val clickOverlay: View,
    @JvmField val controlButtons: LinearLayout,
    @JvmField val icBack: AppCompatImageView,
    @JvmField val icEpisodes: AppCompatImageView,
    @JvmField val icFavorite: AppCompatImageView,
    @JvmField val icQuality: AppCompatImageView,
    @JvmField val icSpeed: AppCompatImageView,
    @JvmField val icSpeedControl1: AppCompatTextView,
    @JvmField val icSpeedControl1_25: AppCompatTextView,
    @JvmField val icSpeedControl1_5: AppCompatTextView,
    @JvmField val icSpeedControl2: AppCompatTextView,
    @JvmField val imgThumbnail: AppCompatImageView,
    @JvmField val llQualityControl: LinearLayout,
    @JvmField val llSpeedControl: LinearLayout,
    @JvmField val playerViewStory: PlayerView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val recyclerQualities: RecyclerView,
    @JvmField val seekBar: SeekBar,
    @JvmField val tvEndTime: AppCompatTextView,
    @JvmField val tvEpisode: AppCompatTextView,
    @JvmField val tvStartTime: AppCompatTextView,
    @JvmField val tvTitleMovie: AppCompatTextView,
    @JvmField val viewQualities: View,
) : androidx.viewbinding.ViewBinding {
    /**
     * This is the content root that the findViewById calls below search.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /**
     * Each field from here on is set once at construction and holds the same view reference, not a
     * new view.
     */
    @JvmField val playerView = playerViewStory
    @JvmField val pauseOverlay: View = btnPlay
    @JvmField val loadingView: View = prLoading
    /**
     * loadingView and pbBuffering both resolve to prLoading, so showing either one shows the same
     * spinner.
     */
    @JvmField val pbBuffering: View = prLoading
    /**
     * bufferingIndicator is the thumbnail image, so toggling it hides or shows the cover picture.
     */
    @JvmField val bufferingIndicator: View = imgThumbnail
    @JvmField val ivThumbnail = imgThumbnail
    @JvmField val progressText = tvStartTime
    @JvmField val tvCurrentTime = tvStartTime
    @JvmField val durationText = tvEndTime
    @JvmField val tvDuration = tvEndTime
    @JvmField val tvSpeed100 = icSpeedControl1
    @JvmField val tvSpeed125 = icSpeedControl1_25
    @JvmField val tvSpeed150 = icSpeedControl1_5
    @JvmField val tvSpeed200 = icSpeedControl2

    // The quality picker is its panel: shown when it opens, hidden after a pick together with the
    // loading frame inside it.
    @JvmField val layoutQuality: View = llQualityControl
    /**
     * firstPanel, qualityButton and speedContainer are all llQualityControl too, so hiding
     * speedContainer hides the quality panel.
     */
    @JvmField val firstPanel: View = llQualityControl
    @JvmField val qualityButton: View = llQualityControl
    @JvmField val speedContainer: View = llQualityControl
    @JvmField val qualityRecycler = recyclerQualities
    @JvmField val firstPanelContent: View = recyclerQualities
    @JvmField val qualityContainer = viewQualities
    /**
     * Because the field is non-null, a content layout without pbQualities makes construction
     * throw.
     */
    @JvmField val qualityLoading: View = rootView.findViewById(R.id.pbQualities)
    @JvmField val layoutSpeed: View = llSpeedControl
    @JvmField val secondPanel: View = llSpeedControl
    @JvmField val layoutActions: View = controlButtons
    @JvmField val actionLayout: View = controlButtons
    @JvmField val layoutBottom: View = rootView.findViewById(R.id.bottomControls)
    /**
     * This must stay below layoutBottom. Kotlin runs these initializers top to bottom, and reading
     * layoutBottom earlier would give null.
     */
    @JvmField val infoLayout = layoutBottom
    @JvmField val viewMenuOverlay: View = rootView.findViewById(R.id.viewMenuOverlay)
    /**
     * Like infoLayout, this must follow viewMenuOverlay in the order of initialization.
     */
    @JvmField val panelOverlay = viewMenuOverlay
    @JvmField val layoutMenu: View = rootView.findViewById(R.id.layoutMenu)
}
