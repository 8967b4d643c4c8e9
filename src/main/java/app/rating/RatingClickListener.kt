/*
 * Handles the rating dialog's three buttons, chosen by action: 0 submits, 1 is Not now, and
 * anything else is Got it. Submit marks the host activity as rated, starts a further request only
 * for ratings above 4, logs rate_submit and switches the dialog to its thank-you state. The other
 * two dismiss the dialog held by the host. When popView.host is null, every path skips its
 * host-related work.
 */
package app.rating

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.applovin.impl.w9_2
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity
import kotlin.jvm.internal.w_2

class RatingClickListener(
	val popView: RatingDialog,
	val action: Int,
) : (View) -> Unit {
	override fun invoke(view: View) {
		when (action) {
			0 -> {
				val binding = popView.binding
				Log.d("TAG23", "onclick: ${binding.ratingBar.rating}")
				val ratingBar = binding.ratingBar
				// Ratings up to 4.0 only store the flag, while ratings above 4.0 also start the
				// manager request, so 4.5 stars takes the else branch and 4.0 does not.
				if (ratingBar.rating <= 4.0) {
					val listener = popView.host
					if (listener != null) {
						val rt = popView.rating
						// Kind 10 expects host.first to be a ReelsINVSB01Activity, and every other
						// kind expects a SettingINVSB01Activity; a mismatch throws
						// ClassCastException.
						when (listener.kind) {
							10 -> {
								val bundle = Bundle()
								bundle.putFloat("rate_star", rt.toFloat())
								val activity = listener.first as ReelsINVSB01Activity
								activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
									putBoolean("rated", true)
									// commit writes the "rated" flag to the "data" preferences
									// synchronously before the click handler continues.
									commit()
								}
							}

							else -> {
								val activity = listener.first as SettingINVSB01Activity
								activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
									putBoolean("rated", true)
									commit()
								}
							}
						}
					}
				} else {
					val listener = popView.host
					if (listener != null) {
						val rt = popView.rating
						when (listener.kind) {
							10 -> {
								val bundle = Bundle()
								bundle.putFloat("rate_star", rt.toFloat())
								val activity = listener.first as ReelsINVSB01Activity
								activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
									putBoolean("rated", true)
									commit()
								}
								val ref = w_2()
								val context = activity.applicationContext ?: activity
								// Built from the application context; requestReviewFlow() is then
								// called, and a w9_2 listener tagged 10 (16 in the settings branch)
								// receives its completion together with the activity, manager and ref.
								val manager = ReviewManagerFactory.create(context)
								val request = manager.requestReviewFlow()
								request.addOnCompleteListener(
									w9_2(
										activity,
										ref,
										manager,
										10
									)
								)
							}

							else -> {
								val activity = listener.first as SettingINVSB01Activity
								activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
									putBoolean("rated", true)
									commit()
								}
								val ref = w_2()
								val context = activity.applicationContext ?: activity
								val manager = ReviewManagerFactory.create(context)
								val request = manager.requestReviewFlow()
								request.addOnCompleteListener(
									w9_2(
										activity,
										ref,
										manager,
										16
									)
								)
							}
						}
					}
				}

				val eventBundle = Bundle()
				// toInt truncates, so a 3.5-star rating is logged as "3_star".
				eventBundle.putString("rate_star", ratingBar.rating.toInt().toString() + "_star")
				// A logging failure is only printed, so the thank-you update below still runs.
				try {
					Firebase.analytics.logEvent("rate_submit", eventBundle)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				// The dialog stays open: the texts switch to the thank-you message, Got it appears
				// and the rating bar is hidden.
				binding.titleView.text = popView.context.getString(R.string.foundation_thank_you)
				binding.contentView.text = popView.context.getString(R.string.kernel_thank_you_for_taking_the_time_to_rate_us_i_m_really_appreciate_that)
				binding.gotItButton.visibility = View.VISIBLE
				ratingBar.visibility = View.GONE
			}

			1 -> {
				// Not now
				val eventBundle = Bundle()
				try {
					Firebase.analytics.logEvent("rate_not_now", eventBundle)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				// Both kinds dismiss the RatingDialog stored in host.second, so that slot must
				// hold one or the cast throws.
				val listener = popView.host
				if (listener != null) {
					when (listener.kind) {
						10 -> {
							val dialog = listener.second as RatingDialog
							dialog.dismiss()
						}

						else -> {
							val dialog = listener.second as RatingDialog
							dialog.dismiss()
						}
					}
				}
			}

			else -> {
				// Got it
				val listener = popView.host
				// Got it dismisses the same dialog as Not now but logs no event.
				if (listener != null) {
					when (listener.kind) {
						10 -> {
							val dialog = listener.second as RatingDialog
							dialog.dismiss()
						}

						else -> {
							val dialog = listener.second as RatingDialog
							dialog.dismiss()
						}
					}
				}
			}
		}
	}
}
