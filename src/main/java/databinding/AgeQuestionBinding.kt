/*
 * Holds the age question screen's root and its views: four blocks, a native ad frame, the two
 * selection icons, and the confirm and set-up-again text views. The constructor sets the fields
 * once from views its caller has already found.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of activity_age_questions_inv_sb_1. */
class AgeQuestionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ctlOlderThan12: ConstraintLayout,
    @JvmField val ctlQuestion: ConstraintLayout,
    @JvmField val ctlRestQuestion: ConstraintLayout,
    @JvmField val ctlUnThan12: ConstraintLayout,
    @JvmField val frAdContainerNative: FrameLayout,
    @JvmField val icSelectOlderThan12: AppCompatImageView,
    @JvmField val icSelectUnThan12: AppCompatImageView,
    @JvmField val tvConfirm: TextView,
    @JvmField val tvSetUpAgain: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
