// Obfuscated base of the home view model (home.HomeViewModel), as the home-categories load
// (TaskContinuation case 11) reads it: b its context, c its repository, f the loading flag and h
// the loaded categories.
package ze

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2

open class f_2(@JvmField val b: Context, @JvmField val c: Any?) : ViewModel() {
    @JvmField val f = j0_2<Boolean>()
    @JvmField val h = j0_2<List<Any?>>()
}
