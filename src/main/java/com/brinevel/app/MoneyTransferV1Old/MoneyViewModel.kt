/*
 * Turns each remote call of APIInterface into a method that returns at once, paired with a
 * read-only LiveData that later receives that call's result. A screen calls a method with a token
 * and form strings. The method launches a coroutine in viewModelScope, awaits the Retrofit
 * Response and posts either the parsed JSON body or null. Each LiveData is written only by its own
 * method, except addSenderResponse, which both mAddSender and mAddSenderResend feed. The class
 * keeps no other state and enforces no call order, so observers must treat null as failure and
 * read the JsonElement themselves.
 */
package com.brinevel.app.MoneyTransferV1Old

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MoneyViewModel : ViewModel() {
    /**
     * Built once per ViewModel instance, so every call below shares one Retrofit client. Retrofit
     * rejects a base URL without a trailing slash, and the Gson converter turns each response body
     * into the JsonElement that the LiveData fields carry.
     */
    private val apiInterface =
        Retrofit.Builder()
            .baseUrl("https://payments.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIInterface::class.java)

    /**
     * Each private MutableLiveData has a public LiveData getter, so only this class can post to
     * it. None is given a starting value, so an observer sees nothing until the first call
     * completes. A newly attached observer is handed the last posted result at once, and that
     * result may come from an earlier attempt.
     */
    private val mutableSenderDetailByMobile =
        MutableLiveData<JsonElement>()
    private val mutableSenderDetailByAccount =
        MutableLiveData<JsonElement>()

    private val mutableAddSenderResponse =
        MutableLiveData<JsonElement>()
    private val mutableConfirmSenderResponse =
        MutableLiveData<JsonElement>()

    private val mutableBeneficiaryList =
        MutableLiveData<JsonElement>()

    private val mutableBankListResponse =
        MutableLiveData<JsonElement>()

    private val mutableAddBeneficiary =
        MutableLiveData<JsonElement>()

    private val mutableConfirmAddBeneficiary =
        MutableLiveData<JsonElement>()

    private val mutableDeleteBeneficiary =
        MutableLiveData<JsonElement>()
    private val confirmMutableDeleteBeneficiary =
        MutableLiveData<JsonElement>()

    private val mutableVerifyResponse =
        MutableLiveData<JsonElement>()

    private val mutableTransactionResponse =
        MutableLiveData<JsonElement>()

    private val mutableChargeResponse =
        MutableLiveData<JsonElement>()

    /**
     * Observers receive null here on any failure, so they must check for it even though the
     * declared element type is non-null.
     */
    val senderDetailByMobile: LiveData<JsonElement>
        get() = mutableSenderDetailByMobile

    fun mGetSenderDetailsByMobile(apiToken: String, mobile_number: String) {
        println("sending mobile number is $mobile_number")
        // launch returns at once and the request runs in viewModelScope, so it is cancelled with
        // the ViewModel and the caller learns the outcome only through senderDetailByMobile.
        viewModelScope.launch {
            try {
                // The Bearer scheme is prefixed to the token, so a token of abc123 is sent as
                // "Bearer abc123". Every method below builds the header the same way.
                val data = apiInterface.mCheckSenderByMobile("Bearer " + apiToken, mobile_number)
                // Both checks are needed. isSuccessful is false for non-2xx codes such as 401 or
                // 500, and a 2xx reply such as 204 can still carry a null body. Either case posts
                // null.
                if (data.isSuccessful && data.body() != null) {
                    // postValue rather than setValue lets this run on whatever thread resumes the
                    // coroutine. If two posts land before the main thread runs, only the later one
                    // is delivered.
                    mutableSenderDetailByMobile.postValue(data.body())
                } else {
                    mutableSenderDetailByMobile.postValue(null)
                }
            } catch (e: Exception) {
                mutableSenderDetailByMobile.postValue(null)
                e.printStackTrace()
            }
        }
    }

    val senderDetailByAccount: LiveData<JsonElement>
        get() = mutableSenderDetailByAccount

    /**
     * Works like the mobile lookup but is keyed by account number, and its results go only to
     * senderDetailByAccount, so the two lookups never overwrite each other.
     */
    fun mGetSenderDetailsByAccount(apiToken: String, account_number: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mCheckSenderByAccount("Bearer " + apiToken, account_number)
                if (data.isSuccessful && data.body() != null) {
                    mutableSenderDetailByAccount.postValue(data.body())
                } else {
                    mutableSenderDetailByAccount.postValue(null)
                }
            } catch (e: Exception) {
                mutableSenderDetailByAccount.postValue(null)
                e.printStackTrace()
            }
        }
    }

    val addSenderResponse: LiveData<JsonElement>
        get() = mutableAddSenderResponse

    /**
     * The reply lands in addSenderResponse. mConfirmAddSender takes an otp for the same mobile
     * number, but nothing in this class requires calling the two in that order.
     */
    fun mAddSender(
        apiToken: String,
        mobile_number: String,
        first_name: String,
        last_name: String,
        address: String,
        state: String,
        pincode: String,
        ad1: String,
        ad2: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSender(
                    "Bearer " + apiToken,
                    mobile_number, first_name, last_name, address, state, pincode, ad1, ad2
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableAddSenderResponse.postValue(data.body())
                } else {
                    mutableAddSenderResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableAddSenderResponse.postValue(null)
            }
        }
    }

    /**
     * Sends the same nine fields as mAddSender to a different endpoint and posts into the same
     * mutableAddSenderResponse, so an observer cannot tell which call a value came from. If both
     * are in flight, whichever response finishes last is the one kept.
     */
    fun mAddSenderResend(
        apiToken: String,
        mobile_number: String,
        first_name: String,
        last_name: String,
        address: String,
        state: String,
        pincode: String,
        ad1: String,
        ad2: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSenderResendOTP(
                    "Bearer " + apiToken,
                    mobile_number, first_name, last_name, address, state, pincode, ad1, ad2
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableAddSenderResponse.postValue(data.body())
                } else {
                    mutableAddSenderResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableAddSenderResponse.postValue(null)
            }
        }
    }

    val confirmAddSenderResponse: LiveData<JsonElement>
        get() = mutableConfirmSenderResponse

    /**
     * An otp that the server rejects with a non-2xx code shows up in confirmAddSenderResponse as
     * null, the same as a network failure.
     */
    fun mConfirmAddSender(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mConfirmAddSender(
                    "Bearer " + apiToken,
                    mobile_number, otp, ad1, ad2
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableConfirmSenderResponse.postValue(data.body())
                } else {
                    mutableConfirmSenderResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableConfirmSenderResponse.postValue(null)
            }
        }
    }

    val beneficiaryResponse: LiveData<JsonElement>
        get() = mutableBeneficiaryList

    /**
     * Both mobile and name are passed to the request unchanged, and the list comes back as raw
     * JSON, so parsing and filtering are left to the observer of beneficiaryResponse.
     */
    fun mGetBeneficiaryList(apiToken: String, mobile: String, name: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBeneficiaryList(
                    "Bearer " + apiToken,
                    mobile, name
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableBeneficiaryList.postValue(data.body())
                } else {
                    mutableBeneficiaryList.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableBeneficiaryList.postValue(null)
            }
        }
    }

    val bankListResponse: LiveData<JsonElement>
        get() = mutableBankListResponse

    /**
     * Calling this again replaces bankListResponse with the new result or with null, so a failed
     * refresh clears a list that had loaded before.
     */
    fun mGetBankList(apiToken: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBankList("Bearer " + apiToken)
                if (data.isSuccessful && data.body() != null) {
                    mutableBankListResponse.postValue(data.body())
                } else {
                    mutableBankListResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableBankListResponse.postValue(null)
            }
        }
    }

    val addBeneficiary: LiveData<JsonElement>
        get() = mutableAddBeneficiary

    /**
     * bankIt, ifscCode and the other strings are forwarded without validation. As with senders, a
     * separate confirm call that takes an otp, mConfirmAddBeneficiary, reports into its own
     * LiveData.
     */
    fun mAddBeneficiary(
        apiToken: String,
        mobile_number: String,
        bankIt: String,
        ifscCode: String,
        accountNumber: String,
        beneficiaryName: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetAddBeneficiary(
                    "Bearer " + apiToken,
                    mobile_number, bankIt, ifscCode, accountNumber, beneficiaryName
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableAddBeneficiary.postValue(data.body())
                } else {
                    mutableAddBeneficiary.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableAddBeneficiary.postValue(null)
            }
        }
    }

    val confirmAddBeneficiary: LiveData<JsonElement>
        get() = mutableConfirmAddBeneficiary

    fun mConfirmAddBeneficiary(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetConfirmAddBeneficiary(
                    "Bearer " + apiToken,
                    mobile_number, otp, ad1, ad2
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableConfirmAddBeneficiary.postValue(data.body())
                } else {
                    mutableConfirmAddBeneficiary.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableConfirmAddBeneficiary.postValue(null)
            }
        }
    }

    val deleteBeneficiaryResponse: LiveData<JsonElement>
        get() = mutableDeleteBeneficiary

    /**
     * The delete request and its confirmation post to separate LiveData fields, so an observer of
     * one never sees the other's reply.
     */
    fun mDeleteBeneficiary(apiToken: String, mobileNumber: String, beneficiaryId: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mDeleteBeneficiary(
                    "Bearer " + apiToken,
                    mobileNumber,
                    beneficiaryId
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableDeleteBeneficiary.postValue(data.body())
                } else {
                    mutableDeleteBeneficiary.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableDeleteBeneficiary.postValue(null)
            }
        }
    }

    val confirmDeleteBeneficiary: LiveData<JsonElement>
        get() = confirmMutableDeleteBeneficiary

    fun mConfirmDeleteBeneficiary(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mConfirmDeleteBeneficiary(
                    "Bearer " + apiToken,
                    mobile_number, otp, ad1, ad2
                )
                if (data.isSuccessful && data.body() != null) {
                    confirmMutableDeleteBeneficiary.postValue(data.body())
                } else {
                    confirmMutableDeleteBeneficiary.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                confirmMutableDeleteBeneficiary.postValue(null)
            }
        }
    }

    val verifyResponse: LiveData<JsonElement>
        get() = mutableVerifyResponse

    /**
     * Latitude and longitude travel as strings, so whatever format the caller uses, such as 12.97
     * or 12.970000, reaches the server unchanged.
     */
    fun mVerifyAccount(
        apiToken: String,
        mobile_number: String,
        bank_id: String,
        ifsc_code: String,
        account_number: String,
        latitude: String,
        longitude: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAccountVerify(
                    "Bearer " + apiToken,
                    mobile_number, bank_id, ifsc_code, account_number, latitude, longitude
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableVerifyResponse.postValue(data.body())
                } else {
                    mutableVerifyResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableVerifyResponse.postValue(null)
            }
        }
    }

    val transactionResponse: LiveData<JsonElement>
        get() = mutableTransactionResponse

    /**
     * Every field, including amount and transaction_pin, is a String forwarded without checks.
     * This method does not read chargeResponse, so fetching charges first is left to the caller.
     */
    fun mMakeTransaction(
        apiToken: String,
        mobile_number: String,
        beneficiaryId: String,
        account_number: String,
        ifsc_code: String,
        chanel_id: String,
        amount: String,
        latitude: String,
        longitude: String,
        transaction_pin: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mTransaction(
                    "Bearer " + apiToken,
                    mobile_number, beneficiaryId, account_number, ifsc_code, chanel_id, amount,
                    latitude, longitude, transaction_pin
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableTransactionResponse.postValue(data.body())
                } else {
                    mutableTransactionResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableTransactionResponse.postValue(null)
            }
        }
    }

    val chargeResponse: LiveData<JsonElement>
        get() = mutableChargeResponse

    /**
     * Like the other calls, the catch branch here posts null, so a thrown error does not leave
     * chargeResponse holding a charge for an earlier amount.
     */
    fun mGetCharges(apiToken: String, amount: String) {
        // If mGetCharges is called again while an earlier request is still in flight, both
        // requests run. The value left in chargeResponse is whichever reply arrives last, which
        // need not be the one for the latest amount.
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetCharges("Bearer " + apiToken, amount)
                if (data.isSuccessful && data.body() != null) {
                    mutableChargeResponse.postValue(data.body())
                } else {
                    mutableChargeResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableChargeResponse.postValue(null)
            }
        }
    }
}
