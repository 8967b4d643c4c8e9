package observers

import androidx.lifecycle.Observer

/** Hands each value a LiveData emits to the action. The int is the merged observer's case. */
class ObserverAdapter(val action: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
