/*
 * Adapts a (Any?) -> Any? function to a LiveData Observer and passes every value straight to it.
 * Through FunctionAdapter, equals and hashCode depend only on the wrapped function, so two
 * wrappers around the same function compare equal when LiveData matches observers on add or
 * remove.
 */
package app.language2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(val function: (Any?) -> Any?, val kind:Int) : Observer<Any?>, FunctionAdapter {
    /**
     * Every kind does the same thing, and the function's return value is discarded.
     */
    override fun onChanged(value: Any?) {
        when(kind){
            0->function.invoke(value)
            1->function.invoke(value)
            2->function.invoke(value)
            3->function.invoke(value)
            4->function.invoke(value)
            else->function.invoke(value)
        }
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter whose
     * functionDelegate equals this function. kind is not compared, so wrappers with different
     * kinds around one function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(kind){
            0->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
            1->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
            2->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
            3->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
            4->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
            else->if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.functionDelegate
        }
    }

    /**
     * Hashes only the function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return when(kind){
            0-> function.hashCode()
            1->function.hashCode()
            2->function.hashCode()
            3->function.hashCode()
            4->function.hashCode()
            else->function.hashCode()
        }
    }

    /**
     * Exposes the wrapped function so that another FunctionAdapter's equality check can compare
     * against it.
     */
    override fun getFunctionDelegate(): Function<*>
        {
            return when(kind){
                0->function
                1->function
                2->function
                3->function
                4->function
                else->function
            }

        }
}
