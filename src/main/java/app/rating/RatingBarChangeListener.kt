package app.rating

import android.widget.RatingBar

/** Keeps the dialog's rating in step with its rating bar. */
class RatingBarChangeListener(val popView: RatingDialog) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        popView.rating = rating.toInt()
    }
}
