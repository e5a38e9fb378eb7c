package app.dmt

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer casting each value to a required-document list; equality and hash follow the wrapped
 * lambda, so wrappers of one lambda are equal.
 */
class SenderKycObserver(private val callback: (arrayList: ArrayList<McApiRequestService.RequiredDocument>) -> Unit): Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        // Unchecked cast: a null or a value of another type throws.
        callback.invoke(t as ArrayList<McApiRequestService.RequiredDocument>)
    }
}
