package extensions

import android.view.View
import ui.clicks.DebouncedClickListener

/**
 * Sets a click action that runs at most once per 400 ms for the view and 300 ms across the app,
 * and opens the no-internet screen instead when the device is offline.
 */
fun View.setOnSafeClickListener(action: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener(this) { action(it) })
}
