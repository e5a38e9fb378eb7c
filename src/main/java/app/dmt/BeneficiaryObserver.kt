package app.dmt

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that casts each emitted value to a beneficiary list; equality and hash follow the
 * wrapped lambda, so two wrappers of one lambda count as the same observer.
 */
class BeneficiaryObserver(private val callback: (beneficiaries: ArrayList<BeneficiaryItem>) -> Unit): Observer<Any?>, FunctionAdapter {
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
        // Unchecked cast: a null or non-list value throws here.
        callback.invoke(t as ArrayList<BeneficiaryItem>)
    }
}
