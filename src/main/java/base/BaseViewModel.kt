package base

import androidx.lifecycle.ViewModel

/** View model of screens that keep no state of their own. */
open class BaseViewModel : ViewModel()
