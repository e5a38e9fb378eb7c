package app.dmt

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer passing each value on as an Int; equality and hash follow the wrapped lambda.
 */
class TransferObserver(private val callback: (transactionType: Int) -> Unit): Observer<Any?>, FunctionAdapter {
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
        // A null value throws at this cast, since Int is not nullable.
        callback.invoke(t as Int)
    }
}
