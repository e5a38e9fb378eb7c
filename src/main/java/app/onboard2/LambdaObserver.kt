package app.onboard2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserver<Z>(private val callback: (Z) -> Unit) : Observer<Z>, FunctionAdapter {
    override fun onChanged(t: Z) {
        callback(t)
    }

    /**
     * Exposes the wrapped lambda so equals and hashCode can compare by function.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    // Any observer adapting a function is equal when it wraps the same function
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both go through functionDelegate, so two adapters wrapping the
        // same function count as one observer, whatever their concrete class.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
