// A renamed helper over one TextView (AppCompat's text-view helper).
package text

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
