/*
 * Rating dialog that inflates its own layout, checks every required child view and wires the
 * submit, cancel and got-it buttons to RatingClickListener actions 0, 1 and 2. Back and outside
 * touches cannot close it. Its listeners depend on the caller setting host.
 */
package app.rating

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media2.DispatchHolder
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import databinding.RatingDialogBinding
import v8.ViewClickHelper

class RatingDialog(
	context: Context,
) : Dialog(context, R.style.FoundationDialog) {
	
	/**
	 * Read by RatingClickListener to find the activity to mark as rated and the dialog to dismiss.
	 * While it is null, the buttons only update this dialog's views and log events.
	 */
	var host: DispatchHolder? = null
	/**
	 * Starts at 5, matching the rating bar's initial value.
	 */
	var rating: Int = 5
	val binding: RatingDialogBinding
	
	init {
		val view = layoutInflater.inflate(R.layout.overlay_rating_inv_sb_1, null, false)
		// Fails like a view binding when a required child view is absent
		fun missingView(id: Int): Nothing =
			throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		// A child missing from the layout throws NullPointerException naming its resource, so a
		// broken layout fails when the dialog is constructed.
		val cancelButton = d_2.i(R.id.btn_cancel, view) as TextView? ?: missingView(R.id.btn_cancel)
		val gotItButton = d_2.i(R.id.btn_gotit, view) as TextView? ?: missingView(R.id.btn_gotit)
		val submitButton = d_2.i(R.id.btn_submit, view) as TextView? ?: missingView(R.id.btn_submit)
		val ratingBar = d_2.i(R.id.rating_bar, view) as RatingBar? ?: missingView(R.id.rating_bar)
		val contentView = d_2.i(R.id.tv_content, view) as TextView? ?: missingView(R.id.tv_content)
		val titleView = d_2.i(R.id.tv_title, view) as TextView? ?: missingView(R.id.tv_title)

		val layout = view as ConstraintLayout
		binding = RatingDialogBinding(layout, cancelButton, gotItButton, submitButton, ratingBar, contentView, titleView)
		setContentView(layout)
		val currentWindow = window!!
		val params = currentWindow.attributes
		params.width = WindowManager.LayoutParams.MATCH_PARENT
		params.height = WindowManager.LayoutParams.WRAP_CONTENT
		val attachedWindow = window
		if (attachedWindow != null) {
			attachedWindow.attributes = params
			attachedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			setCancelable(false)
			setCanceledOnTouchOutside(false)
		}
		ratingBar.rating = 5.0f
		
		ViewClickHelper.onClick(submitButton, RatingClickListener(this, 0))
		ViewClickHelper.onClick(cancelButton, RatingClickListener(this, 1))
		ViewClickHelper.onClick(gotItButton, RatingClickListener(this, 2))
		ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this))
	}
}
