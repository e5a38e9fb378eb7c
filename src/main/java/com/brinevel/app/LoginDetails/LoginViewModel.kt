/*
 * Exposes the four login-flow requests to the UI, each through its own LiveData of
 * LoginNetworkResult. Each trigger method first posts LOADING, then launches a coroutine in
 * viewModelScope that awaits the repository and posts its SUCCESS or ERROR to the same LiveData.
 * The four streams are independent, so a result on one never notifies observers of another. The
 * coroutines are cancelled along with the ViewModel, so a request still pending at that point
 * posts nothing.
 */
package com.brinevel.app.LoginDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement

import kotlinx.coroutines.launch

class LoginViewModel(val repository: LoginRepository) : ViewModel() {

    private val mutableLoginResponse: MutableLiveData<LoginNetworkResult<JsonElement?>> =
        MutableLiveData()

    fun mLogin(data: String) {
        // postValue keeps only the latest pending value, so a very fast result can replace LOADING
        // before observers ever receive it.
        mutableLoginResponse.postValue(LoginNetworkResult.LOADING())
        viewModelScope.launch {
            // The repository catches exceptions itself, so this coroutine normally finishes by
            // posting SUCCESS or ERROR rather than failing.
            mutableLoginResponse.postValue(repository.mLogin(data))
        }
    }

    /**
     * This read-only view of the mutable field means only this class can post values to it.
     */
    val loginResponse: LiveData<LoginNetworkResult<JsonElement?>>
        get() = mutableLoginResponse


    private val mutableConfirmLoginResponse: MutableLiveData<LoginNetworkResult<JsonElement?>> =
        MutableLiveData()

    fun mLoginConfirm(data: String) {
        mutableConfirmLoginResponse.postValue(LoginNetworkResult.LOADING())
        viewModelScope.launch {
            mutableConfirmLoginResponse.postValue(repository.mLoginConfirm(data))
        }
    }

    val loginConfirmResponse: LiveData<LoginNetworkResult<JsonElement?>>
        get() = mutableConfirmLoginResponse

    private val mutableForgotPasswordResponse: MutableLiveData<LoginNetworkResult<JsonElement?>> =
        MutableLiveData()

    fun mForgotPassword(mobile: String) {
        mutableForgotPasswordResponse.postValue(LoginNetworkResult.LOADING())
        viewModelScope.launch {
            mutableForgotPasswordResponse.postValue(repository.mForgotPassword(mobile))
        }
    }

    val forgotPasswordResponse: LiveData<LoginNetworkResult<JsonElement?>>
        get() = mutableForgotPasswordResponse

    private val mutableForgotPasswordConfirmResponse: MutableLiveData<LoginNetworkResult<JsonElement?>> =
        MutableLiveData()

    fun mConfirmForgotPassword(mobile: String, otp: String) {
        mutableForgotPasswordConfirmResponse.postValue(LoginNetworkResult.LOADING())
        viewModelScope.launch {
            mutableForgotPasswordConfirmResponse.postValue(repository.mForgotPasswordConfirm(mobile, otp))
        }
    }

    val forgotPasswordConfirmResponse: LiveData<LoginNetworkResult<JsonElement?>>
        get() = mutableForgotPasswordConfirmResponse

}
