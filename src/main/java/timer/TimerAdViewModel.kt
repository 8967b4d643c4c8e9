package timer

import androidx.lifecycle.ViewModel

/** The timer ad's settings for the screen that owns it. */
class TimerAdViewModel : ViewModel() {
    var durationMillis = 0L
}
