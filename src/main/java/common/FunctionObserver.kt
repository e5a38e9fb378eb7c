/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the lambda, so two wrappers
 * of one lambda match.
 */
package common

import androidx.lifecycle.Observer

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?> {
  override fun equals(other: Any?): Boolean {
    return other is FunctionObserver && function == other.function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(t: Any?) {
    function(t)
  }
}
