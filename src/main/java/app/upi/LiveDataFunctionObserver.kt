/*
 * Wraps a Kotlin function as a LiveData Observer that passes each emitted value to that function.
 */
package app.upi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    // two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // This matches any Observer that also implements FunctionAdapter, not only this class.
        // hashCode below uses the same delegate so that the two stay consistent.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
