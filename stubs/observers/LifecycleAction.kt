// Renamed Hilt lifecycle observer (R8 merged observers under one name; kind picks the case): case
// 6 lets the fragment's context wrapper (injection.ComponentContext) go of its inflaters on destroy.
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import injection.ComponentContext

class LifecycleAction(val kind: Int, val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) (target as ComponentContext).release()
    }
}
