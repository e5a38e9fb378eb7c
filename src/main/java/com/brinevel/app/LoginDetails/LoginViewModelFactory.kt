/*
 * Lets ViewModelProvider build a LoginViewModel with an injected LoginRepository.
 */
package com.brinevel.app.LoginDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    val repository: LoginRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A LoginViewModel is returned whatever modelClass asks for.
        return LoginViewModel(repository) as T
    }
}
