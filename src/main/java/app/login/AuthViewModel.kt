/*
 * Exposes its repository so callers can reach the API service and result.
 */
package app.login

import androidx.lifecycle.ViewModel

class AuthViewModel(val repository: AuthRepository) : ViewModel() {

}
