// androidx.core's accessibility view command, renamed: perform on a view, true when handled.
package accessibility

import android.view.View

interface AccessibilityCommand {
    fun onPageChanged(v: View): Boolean
}
