package app.dmt

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer handing each String response on; equality and hash follow the wrapped
 * lambda, so wrappers of one lambda count as one observer.
 */
class ConfirmObserver(private val callback: (response: String?) -> Unit): Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        callback.invoke(t as String?)
    }
}
