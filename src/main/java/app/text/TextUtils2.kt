package app.text

import android.widget.TextView

/** Text helpers of the episode pages. */
object TextUtils2 {
    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
