/*
 * Holds one login request's state: success with data, error with message, or loading.
 */
package com.brinevel.app.LoginDetails

sealed class LoginNetworkResult<T> {
    class SUCCESS<T>(val data: T) : LoginNetworkResult<T>()
    class ERROR<T>(val message: String) : LoginNetworkResult<T>()
    class LOADING<T> : LoginNetworkResult<T>()
}
