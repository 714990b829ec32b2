package app.dashboard2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash code follow the wrapped function.
class FunctionObserverAdapter(val kind: Int, val function: Function1<@ParameterName(name = "p1") Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // The function's result, if any, is dropped.
    override fun onChanged(p1: Any?) {
        function(p1)
    }

    /**
     * Equal to any Observer adapter whose delegate equals this function; kind takes no part in
     * equality or hashing.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && (other is FunctionAdapter) && function.equals((other as FunctionAdapter).getFunctionDelegate())

    override fun hashCode(): Int = function.hashCode()
}
