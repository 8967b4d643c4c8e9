// emoji2's EditText helpers (renamed): the editable factory shared by every emoji EditText and
// the text watcher put on each; with no emoji font loaded here the watcher changes nothing.
package emojiwidget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField var instance: EditableFactory? = null
        @JvmField val lock = Any()
        @JvmField var watcherClass: Class<*>? = null
    }
}

class EmojiTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
