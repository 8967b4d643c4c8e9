// emoji2's span pieces (renamed): the spannable that emoji spans are put on, and the emoji span
// that carries an emoji's metadata.
package app.media2

import android.text.Spannable

class SpannableText(private val text: Spannable) : Spannable by text {
    override fun toString() = text.toString()
}

class SpanWrapper(@JvmField val metadata: SpanContext)
