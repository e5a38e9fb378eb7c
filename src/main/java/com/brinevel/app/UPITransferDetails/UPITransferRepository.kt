/*
 * Wraps five remote calls (sender check, sender registration, registration confirmation, UPI ID
 * verification and transfer) so that each result reaches observers through LiveData. Each public
 * method starts a coroutine on the IO dispatcher, calls the matching apiInterface method and posts
 * either the response body or null to its own private holder. A read-only property exposes each
 * holder. The methods share no state beyond these holders, so a caller must observe the property
 * paired with the method it called. Null stands for a rejected response, an empty body or a thrown
 * exception alike.
 */
package com.brinevel.app.UPITransferDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UPITransferRepository @Inject constructor(
    val apiInterface: UPITransferAPIInterface
) {

    private val mutableCheckSenderResponse = MutableLiveData<JsonElement?>()
    /**
     * The getter hands out the mutable holder typed as LiveData, so outside code can observe but
     * not post.
     */
    val checkSenderResponse: LiveData<JsonElement?>
        get() = mutableCheckSenderResponse
    fun mCheckSender(
        apiToken: String,
        mobileNumber: String,
        latitude: String,
        longitude: String
    ) {
        // A fresh scope is created on every call and tied to no lifecycle, so the request runs to
        // the end even if the caller is gone. Two overlapping calls both post, and the one that
        // finishes later sets the final value.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiInterface.mCheckCustomer(
                    token = apiToken,
                    mobile = mobileNumber,
                    lat = latitude,
                    long = longitude
                )
                // Both checks are needed. A successful status with an empty body posts null, the
                // same as an error status, so observers never receive a half result.
                if (response.isSuccessful && (response.body() != null)) {
                    // postValue is used because this runs off the main thread. If several values
                    // are posted before the main thread runs, observers see only the last one.
                    mutableCheckSenderResponse.postValue(response.body())
                } else {
                    mutableCheckSenderResponse.postValue(null)
                }
            } catch (tex: Exception) {
                // The failure is only printed. Posting null afterwards lets observers treat a
                // network or parsing exception the same way as a rejected response.
                tex.printStackTrace()
                mutableCheckSenderResponse.postValue(null)
            }
        }
    }

    /**
     * This holder is separate from the check result, so a registration reply never overwrites a
     * sender check reply.
     */
    private val mutableAddSenderResponse = MutableLiveData<JsonElement?>()
    val addSenderResponse: LiveData<JsonElement?>
        get() = mutableAddSenderResponse
    fun mAddSender(
        apiToken: String,
        mobileNumber: String,
        latitude: String,
        longitude: String,
        firstName: String,
        lastName: String,
        pincode: String,
        address: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiInterface.mAddSender(
                    token = apiToken,
                    mobile = mobileNumber,
                    lat = latitude,
                    long = longitude,
                    name = firstName,
                    lastname = lastName,
                    pincode = pincode,
                    address = address
                )
                if (response.isSuccessful && (response.body() != null)) {
                    mutableAddSenderResponse.postValue(response.body())
                } else {
                    mutableAddSenderResponse.postValue(null)
                }
            } catch (tex: Exception) {
                tex.printStackTrace()
                mutableAddSenderResponse.postValue(null)
            }
        }
    }

    private val mutableAddSenderConfirmResponse = MutableLiveData<JsonElement?>()
    val addSenderConfirmResponse: LiveData<JsonElement?>
        get() = mutableAddSenderConfirmResponse
    fun mAddSenderConfirm(
        apiToken: String,
        mobileNumber: String,
        latitude: String,
        longitude: String,
        otp: String,
        state: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The caller's state argument is sent as the ref field, together with the one-time
                // code.
                val response = apiInterface.mConfirmSender(
                    token = apiToken,
                    mobile = mobileNumber,
                    lat = latitude,
                    long = longitude,
                    otp = otp,
                    ref = state
                )
                if (response.isSuccessful && (response.body() != null)) {
                    mutableAddSenderConfirmResponse.postValue(response.body())
                } else {
                    mutableAddSenderConfirmResponse.postValue(null)
                }
            } catch (tex: Exception) {
                tex.printStackTrace()
                mutableAddSenderConfirmResponse.postValue(null)
            }
        }
    }

    /**
     * Each verify call overwrites the previous result, so only the latest UPI ID checked is held.
     */
    private val mutableUpiVerifyResponse = MutableLiveData<JsonElement?>()
    val upiVerifyResponse: LiveData<JsonElement?>
        get() = mutableUpiVerifyResponse
    fun mVerifyUPI(
        apiToken: String,
        upiId: String,
        latitude: String,
        longitude: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = apiInterface.mVerifyUPI(
                    token = apiToken,
                    upiid = upiId,
                    lat = latitude,
                    long = longitude
                )
                if (result.isSuccessful && (result.body() != null)) {
                    mutableUpiVerifyResponse.postValue(result.body())
                } else {
                    mutableUpiVerifyResponse.postValue(null)
                }
            } catch (tex: java.lang.Exception) {
                tex.printStackTrace()
                mutableUpiVerifyResponse.postValue(null)
            }
        }
    }
    private val mutableUpiTransferResponse = MutableLiveData<JsonElement?>()
    val upiTransferResponse: LiveData<JsonElement?>
        get() = mutableUpiTransferResponse
    fun mUpiTransfer(
        apiToken: String,
        upiId: String,
        latitude: String,
        longitude: String,
        mobile: String,
        name: String,
        amount: String,
        transactionPin: String,
        duplicateTransaction: String,
        uniqueHash: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Every value is passed through unchanged as a string. The duplicateTransaction
                // flag goes out as form and uniqueHash as ref, so amount and PIN formatting is
                // left to the caller.
                val response = apiInterface.mTransfer(
                    token = apiToken,
                    upiid = upiId,
                    lat = latitude,
                    long = longitude,
                    mobile = mobile,
                    name = name,
                    amount = amount,
                    pin = transactionPin,
                    form = duplicateTransaction,
                    ref = uniqueHash
                )
                if (response.isSuccessful && (response.body() != null)) {
                    mutableUpiTransferResponse.postValue(response.body())
                } else {
                    mutableUpiTransferResponse.postValue(null)
                }
            } catch (tex: Exception) {
                tex.printStackTrace()
                // A failed transfer posts null, the same as a rejected one.
                mutableUpiTransferResponse.postValue(null)
            }
        }
    }
}
