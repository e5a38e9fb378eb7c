/*
 * Wraps a remote money-transfer API for screens. Each public method takes the caller's token and
 * form values, launches a coroutine in viewModelScope, calls the matching method on one shared
 * Retrofit interface and posts the result to its own LiveData. The methods cover sender lookup and
 * registration, bank and beneficiary lists, adding and deleting beneficiaries, account
 * verification, charges and the transaction itself. If the response is successful and its body is
 * non-null, the body is posted. An unsuccessful response, an empty body or any exception posts
 * null. No method checks that another ran first, so OTP and confirmation order is left to callers.
 */
package com.brinevel.app.MoneyTransferNewV2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one HTTP client and one API proxy for the ViewModel's lifetime. Every pending request runs
 * in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
class TransferViewModelNewV2 : ViewModel() {

    /**
     * BASIC level logs each request's method and URL and each response's code and size, but not
     * headers or bodies.
     */
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)



    /**
     * The read and connect timeouts are each 90 seconds, so a stalled call can hold its coroutine
     * for up to that long per phase before an exception posts null.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .readTimeout(90, TimeUnit.SECONDS)
        .connectTimeout(90, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()


    /**
     * Built once per ViewModel. Gson converts every response body, and all calls go through the
     * logging client above.
     */
    private val apiInterface  = Retrofit.Builder()
        .baseUrl("https://paymentsapi.example/")
        .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
        .build()
        .create(
            APIInterfaceV2::class.java)


    /**
     * Each backing field feeds exactly one public LiveData getter below, except the add-sender
     * field, which two methods share.
     */
    private val mutableSenderDetailByMobile = MutableLiveData<JsonElement>()
    private val mutableSenderDetailByAccount = MutableLiveData<JsonElement>()
    private val mutableAddSenderResponse = MutableLiveData<JsonElement>()
    private val mutableConfirmSenderResponse = MutableLiveData<JsonElement>()
    private val mutableBeneficiaryList = MutableLiveData<JsonElement>()
    private val mutableBankListResponse = MutableLiveData<JsonElement>()
    private val mutableAddBeneficiary = MutableLiveData<JsonElement>()
    private val mutableConfirmAddBeneficiary = MutableLiveData<JsonElement>()
    private val mutableDeleteBeneficiary = MutableLiveData<JsonElement>()
    private val confirmMutableDeleteBeneficiary = MutableLiveData<JsonElement>()
    private val mutableVerifyResponse = MutableLiveData<JsonElement>()
    /**
     * Unlike the other fields, the two transaction fields hold Strings, because their methods post
     * the body's text form rather than the parsed element.
     */
    private val mutableTransactionOTPResponse = MutableLiveData<String>()
    private val mutableTransactionResponse = MutableLiveData<String>()
    private val mutableChargeResponse = MutableLiveData<JsonElement>()



    /**
     * Exposed read-only so only this ViewModel can post. Observers see null when the lookup
     * failed.
     */
    val senderDetailByMobile: LiveData<JsonElement>
        get() = mutableSenderDetailByMobile
    /**
     * The token is passed without a prefix, unlike the by-account lookup and the resend call,
     * which prepend "Bearer ".
     */
    fun mGetSenderDetailsByMobile(apiToken: String,mobile_number: String, latitude: String, longitude: String) {
        System.out.println("sending mobile number in v2 is $mobile_number")
        // Runs on viewModelScope's dispatcher, so the call does not block the caller, and results
        // arrive later through the LiveData.
        viewModelScope.launch {
            try {

                val data = apiInterface.mCheckSenderByMobile(
                    "$apiToken",
                    mobile_number,
                    latitude,
                    longitude
                )
                // Success needs both an HTTP 2xx status and a non-null parsed body. A 200 with an
                // empty body falls through to null.
                if (data.isSuccessful && data.body() != null) {
                    mutableSenderDetailByMobile.postValue(data.body())
                } else {
                    // postValue hands the value to the main thread. If several posts land before
                    // it runs, observers see only the last one.
                    mutableSenderDetailByMobile.postValue(null)
                }
            } catch (e: Exception) {
                // Any exception, including timeouts and parse errors, is reported to observers the
                // same way as an HTTP failure, as null.
                mutableSenderDetailByMobile.postValue(null)
                e.printStackTrace()
            }
        }
    }



    val senderDetailByAccount: LiveData<JsonElement>
        get() = mutableSenderDetailByAccount
    fun mGetSenderDetailsByAccount(apiToken: String,account_number: String) {
        viewModelScope.launch {
            try {

                // Here the token is sent with a "Bearer " prefix added in code, so callers pass
                // the bare token.
                val data = apiInterface.mCheckSenderByAccount(
                    "Bearer "+apiToken,
                    account_number
                )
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
     * All eleven strings are forwarded to the API unchanged and in the same order. No field is
     * validated or trimmed here.
     */
    fun mAddSender(apiToken: String,mobile_number: String,firstName: String,lastName: String,aadhaar: String,pinCode: String,address: String,state: String,dob: String,ad1: String,ad2: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mAddSender(
                    "$apiToken",
                    mobile_number,firstName,lastName,aadhaar,pinCode,address,state,dob,ad1,ad2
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
     * Posts into the same LiveData as mAddSender. An observer of addSenderResponse therefore
     * cannot tell a registration result from a resend result, and a later resend replaces the
     * earlier value.
     */
    fun mAddSenderResend(apiToken: String,mobile_number: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mAddSenderResendOTP(
                    "Bearer "+apiToken,
                    mobile_number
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
     * Confirmation results go to a separate field, so an observer of addSenderResponse is not
     * triggered by the OTP check.
     */
    val confirmAddSenderResponse: LiveData<JsonElement>
        get() = mutableConfirmSenderResponse
    fun mConfirmAddSender(apiToken: String,mobile_number: String,otp: String,ad1: String,ad2: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mConfirmAddSender(
                    "$apiToken",
                    mobile_number,otp,ad1,ad2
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
     * The mobile number and name are sent as given. A failed lookup posts null, not an empty list.
     */
    fun mGetBeneficiaryList(apiToken: String,mobile: String, name: String) {
        viewModelScope.launch {
            try {

                val data = apiInterface.mGetBeneficiaryList(
                    "$apiToken",
                    mobile,
                    name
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
     * Takes only the token. The bank list is whatever body the API returns, posted without
     * filtering.
     */
    fun mGetBankList(apiToken: String) {
        viewModelScope.launch {
            try {

                val data = apiInterface.mGetBankList(
                    "$apiToken"
                )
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
     * The six arguments are forwarded in the declared order, so bankIt must match the value the
     * API expects in the second position.
     */
    fun mAddBeneficiary(apiToken: String,mobile_number: String,bankIt: String,ifscCode: String,accountNumber: String,
                        beneficiaryName: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mGetAddBeneficiary(
                    "$apiToken",
                    mobile_number,bankIt,ifscCode,accountNumber,beneficiaryName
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
    /**
     * Follows the same pattern as the sender confirmation but writes to the
     * beneficiary-confirmation field.
     */
    fun mConfirmAddBeneficiary(apiToken: String,mobile_number: String,otp: String,ad1: String,ad2: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mGetConfirmAddBeneficiary(
                    "$apiToken",
                    mobile_number,otp,ad1,ad2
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
     * Posts the first-step delete response. The matching OTP confirmation is a separate call that
     * writes to confirmDeleteBeneficiary.
     */
    fun mDeleteBeneficiary(apiToken: String,mobileNumber: String,beneficiaryId: String){
        System.out.println("delete detail sending $mobileNumber, $beneficiaryId")
        viewModelScope.launch {
            try {

                val data = apiInterface.mDeleteBeneficiary(
                    "$apiToken",mobileNumber,beneficiaryId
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
    /**
     * The backing field name is ordered differently from its siblings, but it is the same field
     * the getter above returns.
     */
    fun mConfirmDeleteBeneficiary(apiToken: String,mobile_number: String,otp: String,ad1: String,ad2: String){
        viewModelScope.launch {
            try {

                val data = apiInterface.mConfirmDeleteBeneficiary(
                    "$apiToken",
                    mobile_number,otp,ad1,ad2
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
     * Latitude and longitude are passed as Strings, so the caller does any formatting before the
     * call.
     */
    fun mVerifyAccount(apiToken: String,mobile_number: String,bank_id: String,ifsc_code: String,
                       account_number: String, latitude: String, longitude: String){

        viewModelScope.launch {
            try {
                val data = apiInterface.mAccountVerify(
                    "$apiToken",
                    mobile_number,
                    bank_id,
                    ifsc_code,
                    account_number,
                    latitude,
                    longitude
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




    val transactionOTPResponse: LiveData<String>
        get() = mutableTransactionOTPResponse
    /**
     * amount is an Int here, while mMakeTransaction takes it as a String. The same number must be
     * supplied in both forms by the caller.
     */
    fun mGetTransactionOTP(mContext: Context, apiToken: String,mobile_number: String,beneficiaryId: String,
                           account_number: String,ifsc_code: String,chanel_id: String,beneficiary_name: String,
                           bank_name: String,amount: Int,latitude: String,longitude: String, uniquHash: String){
        System.out.print("amount sending $amount")
        viewModelScope.launch {
            try {

                val data = apiInterface.mGetTransactionOTP(
                    apiToken,mobile_number,beneficiaryId,account_number,ifsc_code,chanel_id,amount,
                    beneficiary_name,bank_name, latitude,longitude, uniquHash)
                if (data.isSuccessful && data.body() != null) {
                    // toString() turns the parsed body into text. For example, a JSON object body
                    // arrives as its JSON string, which observers must parse again.
                    mutableTransactionOTPResponse.postValue(data.body().toString())
                } else {
                    mutableTransactionOTPResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableTransactionOTPResponse.postValue(null)
            }
        }
    }



    val transactionResponse: LiveData<String>
    get() = mutableTransactionResponse
    /**
     * Fifteen values plus a context are taken. All but the context are passed straight to the API
     * in this order, with the OTP from the previous step and uniquHash among them.
     */
    fun mMakeTransaction(mContext: Context, apiToken: String,mobile_number: String,beneficiaryId: String,
                           account_number: String,ifsc_code: String,chanel_id: String, amount: String,
                            latitude: String,longitude: String,transaction_pin: String,dupplicate_transaction: String,otp: String,ad1: String,ad2: String,uniquHash: String){
        System.out.println("data sending ad 1 $ad1, ad2 $ad2")
        viewModelScope.launch {
            try {

                val data = apiInterface.mTransaction(
                    apiToken,mobile_number,beneficiaryId,account_number,ifsc_code,chanel_id,amount,
                     latitude,longitude,transaction_pin,dupplicate_transaction,otp,ad1,ad2,uniquHash)
                if (data.isSuccessful && data.body() != null) {
                    // As with the OTP step, observers get the body's text or null, never the
                    // parsed element.
                    mutableTransactionResponse.postValue(data.body().toString())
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
     * The amount is sent as the caller's String, so a value such as "1000" reaches the API exactly
     * as typed.
     */
    fun mGetCharges( apiToken: String,amount: String) {

        viewModelScope.launch {
            try {

                val data = apiInterface.mGetCharges(
                    "$apiToken",
                    amount
                )
                if (data.isSuccessful && data.body() != null) {
                    mutableChargeResponse.postValue(data.body())
                } else {
                    mutableChargeResponse.postValue(null)

                }
            } catch (e: Exception) {
                // When an exception is thrown, this method posts null as the other methods do.
                e.printStackTrace()
                // Ends the same failure path as every other method, so chargeResponse also uses
                // null to mean failure.
                mutableChargeResponse.postValue(null)

            }
        }
    }



}
