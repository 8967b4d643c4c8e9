/*
 * Wraps a callback so LiveData can use it as an Observer, taking equality and hash from the
 * wrapped function.
 */
package app.banner

import app.ui.callback.ActionCallback
import androidx.lifecycle.Observer
import callbacks.CallbackAction
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData Observer; type 0 expects an ActionCallback, any other type a
 * CallbackAction, and a mismatch throws ClassCastException on first use.
 */
class ObserverDelegate(val delegate: Function1<*, *>, val type: Int) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (type){
            0->(delegate as ActionCallback).invoke(value)
            else->(delegate as CallbackAction).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so
        // two wrappers around equal callbacks match in a keyed observer collection.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return when (type){
            0->(getFunctionDelegate() as ActionCallback).equals(other.getFunctionDelegate())
            else->(getFunctionDelegate() as CallbackAction).equals(other.getFunctionDelegate())
        }

    }

    override fun getFunctionDelegate(): Function<*> =
        when(type){
            0 ->delegate as ActionCallback
            else->delegate as CallbackAction
        }


    /**
     * Uses the delegate's hash to stay consistent with equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return when (type){
            0 -> (getFunctionDelegate() as ActionCallback).hashCode()
            else -> (getFunctionDelegate() as CallbackAction).hashCode()

        }
    }

}
