/*
 * Holds the network calls and results for a money-transfer flow. Each public method starts a
 * coroutine in viewModelScope, makes one request through a Retrofit-created APIInterface, and
 * posts the outcome to a MutableLiveData; the UI reads it through a read-only LiveData getter.
 * Every method follows one rule: a successful response with a non-null body posts that body, while
 * a failed status, a missing body or a thrown exception posts null. One OkHttpClient with
 * 90-second timeouts and basic logging serves every request. No method waits on another, so the
 * caller decides from the posted results when to run add, resend, confirm or delete steps.
 */
package com.brinevel.app.MoneyTransferNewV1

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
 * Results are held in the ViewModel, so they survive configuration changes. A newly attached
 * observer receives the last posted value at once.
 */
class TransferViewModelNewV1 : ViewModel() {
    /**
     * BASIC logs the request line, the response status and the timing of each call, but not
     * headers or bodies.
     */
    val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    /**
     * Read and connect timeouts are 90 seconds each. A call that exceeds either one throws inside
     * the coroutine and ends in the catch branch, which posts null.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .readTimeout(90, TimeUnit.SECONDS)
        .connectTimeout(90, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()
    /**
     * Built once per ViewModel instance. Every endpoint path in APIInterface resolves against this
     * base URL, and Retrofit only accepts a base URL that ends with a slash.
     */
    private val apiInterface = Retrofit.Builder()
        .baseUrl("https://transfer.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build().create(APIInterface::class.java)
    /**
     * There is one holder per endpoint, except that mAddSender and mAddSenderResend both write
     * mutableAddSenderResponse. A null value here means no usable body arrived.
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
     * These two hold String rather than JsonElement because their methods post the body's
     * toString() form.
     */
    private val mutableTransactionOTPResponse = MutableLiveData<String>()
    private val mutableTransactionResponse = MutableLiveData<String>()
    private val mutableChargeResponse = MutableLiveData<JsonElement>()

    /**
     * Exposed as LiveData so that only this class can post values; observers can only read them.
     */
    val senderDetailByMobile: LiveData<JsonElement>
        get() = mutableSenderDetailByMobile

    /**
     * The token is forwarded unchanged. In contrast, mGetSenderDetailsByAccount and
     * mAddSenderResend prepend "Bearer " to it themselves.
     */
    fun mGetSenderDetailsByMobile(
        apiToken: String,
        mobile_number: String,
        latitude: String,
        longitude: String
    ) {
        println("sending mobile number is $mobile_number")
        viewModelScope.launch {
            try {
                val data = apiInterface.mCheckSenderByMobile(apiToken, mobile_number, latitude, longitude)
                // isSuccessful holds only for HTTP codes 200 to 299. A 4xx or 5xx reply goes to
                // the else branch even when it carries an error body, so that body is not passed
                // to observers.
                if (data.isSuccessful && data.body() != null) {
                    // postValue can be called from any thread and delivers on the main thread. If
                    // several posts arrive before the main thread runs, observers see only the
                    // last one.
                    mutableSenderDetailByMobile.postValue(data.body()!!)
                }else{
                    mutableSenderDetailByMobile.postValue(null)
                }
            } catch (e: Exception) {
                // When the ViewModel is cleared, cancellation of viewModelScope also arrives as an
                // exception here, so it posts null as well.
                mutableSenderDetailByMobile.postValue(null)
                e.printStackTrace()
            }
        }

    }

    val senderDetailByAccount: LiveData<JsonElement>
        get() = mutableSenderDetailByAccount

    fun mGetSenderDetailsByAccount(apiToken: String, account_number: String) {
        viewModelScope.launch {
            try {
                // The "Bearer " prefix is added here. A token passed in already prefixed would
                // therefore be sent as "Bearer Bearer ...".
                val data = apiInterface.mCheckSenderByAccount("Bearer $apiToken", account_number)
                if (data.isSuccessful && data.body() != null) {
                    mutableSenderDetailByAccount.postValue(data.body()!!)
                }else{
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
     * Arguments are forwarded by position, so their order must match the parameters of
     * APIInterface.mAddSender. ad1 and ad2 are passed through as they stand.
     */
    fun mAddSender(apiToken: String, mobile_number: String, firstName: String, lastName: String, aadhaar: String, pinCode: String, address: String, state: String, dob: String, ad1:String, ad2:String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSender(apiToken, mobile_number, firstName, lastName, aadhaar, pinCode, address, state, dob,ad1,ad2)
                if (data.isSuccessful && data.body() != null) {
                    mutableAddSenderResponse.postValue(data.body()!!)
                }else{
                    mutableAddSenderResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableAddSenderResponse.postValue(null)
            }
        }
    }

    /**
     * This writes to the same LiveData as mAddSender, so an observer of addSenderResponse cannot
     * tell from the value alone which request produced it. A failed resend also replaces an
     * earlier successful add result with null.
     */
    fun mAddSenderResend(apiToken: String, mobile_number: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSenderResendOTP("Bearer $apiToken", mobile_number)
                if (data.isSuccessful && data.body() != null) {
                    mutableAddSenderResponse.postValue(data.body()!!)
                }else{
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
     * The result goes to confirmAddSenderResponse, which is separate from the add and resend
     * results, so a confirm never overwrites them.
     */
    fun mConfirmAddSender(apiToken: String, mobile_number: String, otp: String, ad1:String, ad2:String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mConfirmAddSender(apiToken, mobile_number, otp,ad1,ad2)
                if (data.isSuccessful && data.body() != null) {
                    mutableConfirmSenderResponse.postValue(data.body()!!)
                }else{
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
     * Each call replaces the whole value. A failed refresh posts null instead of keeping the
     * previously loaded list.
     */
    fun mGetBeneficiaryList(apiToken: String, mobile: String, name: String) {

        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBeneficiaryList(apiToken, mobile, name)
                if (data.isSuccessful && data.body() != null) {
                    mutableBeneficiaryList.postValue(data.body()!!)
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
     * Only the token is sent. The same null-on-failure rule applies, so a failed reload clears any
     * bank list already observed.
     */
    fun mGetBankList(apiToken: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBankList(apiToken)
                if (data.isSuccessful && data.body() != null) {
                    mutableBankListResponse.postValue(data.body()!!)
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
     * bankIt is forwarded as the third argument exactly as received.
     */
    fun mAddBeneficiary(apiToken: String, mobile_number: String, bankIt: String, ifscCode: String, accountNumber: String, beneficiaryName:String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetAddBeneficiary(apiToken, mobile_number, bankIt, ifscCode, accountNumber, beneficiaryName)
                if (data.isSuccessful && data.body() != null) {
                    mutableAddBeneficiary.postValue(data.body()!!)
                }else{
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
     * The result is kept apart from addBeneficiary, so both the add response and its confirmation
     * stay readable at the same time.
     */
    fun mConfirmAddBeneficiary(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2:String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetConfirmAddBeneficiary(apiToken, mobile_number, otp,ad1,ad2)
                if (data.isSuccessful && data.body() != null) {
                    mutableConfirmAddBeneficiary.postValue(data.body()!!)
                }else{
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
     * The delete request and its confirmation post to separate LiveData. The UI can therefore
     * observe this response first and then call mConfirmDeleteBeneficiary, which takes an otp.
     */
    fun mDeleteBeneficiary(apiToken: String, mobileNumber: String, beneficiaryId: String) {
        // Writes the mobile number and beneficiary id to standard output before the request
        // starts.
        println("delete detail sending $mobileNumber, $beneficiaryId")

        viewModelScope.launch {
            try {
                val data = apiInterface.mDeleteBeneficiary(apiToken, mobileNumber, beneficiaryId)
                if (data.isSuccessful && data.body() != null) {
                    mutableDeleteBeneficiary.postValue(data.body()!!)
                }else{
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
                val data = apiInterface.mConfirmDeleteBeneficiary(apiToken, mobile_number, otp,ad1,ad2)
                if (data.isSuccessful && data.body() != null) {
                    confirmMutableDeleteBeneficiary.postValue(data.body()!!)
                }else{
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
     * latitude and longitude are plain strings and are forwarded unchanged, in the same order as
     * the other arguments.
     */
    fun mVerifyAccount(apiToken: String, mobile_number: String, bank_id: String,
                       ifsc_code: String, account_number: String, latitude: String,
                       longitude: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAccountVerify(apiToken, mobile_number, bank_id, ifsc_code, account_number,
                    latitude, longitude)
                if (data.isSuccessful && data.body() != null) {
                    mutableVerifyResponse.postValue(data.body()!!)
                }else{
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
     * amount is an Int here but a String in mMakeTransaction and mGetCharges. A caller must
     * therefore pass the same figure in both forms, for example 500 here and "500" there.
     */
    fun mGetTransactionOTP(mContext: Context, apiToken: String, mobile_number: String, beneficiaryId: String,
                           account_number: String, ifsc_code: String, chanel_id: String, beneficiary_name: String, bank_name: String, amount: Int,
                           latitude: String, longitude: String, unique_hash: String) {

        print("amount sending "+amount)
        viewModelScope.launch {
            try {
                // In this call, amount comes before beneficiary_name and bank_name rather than in
                // this method's own parameter order. The order must follow the APIInterface
                // signature, not the order of this method's parameters.
                val data = apiInterface.mGetTransactionOTP(apiToken, mobile_number, beneficiaryId, account_number,
                    ifsc_code, chanel_id, amount, beneficiary_name, bank_name, latitude, longitude, unique_hash)
                if (data.isSuccessful && data.body() != null) {
                    // The object itself is not posted, so observers must parse the string. If the
                    // body is a Gson JsonElement, that string is its compact JSON text.
                    mutableTransactionOTPResponse.postValue(data.body().toString())
                }else{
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
     * amount arrives as a String. Fifteen values, from apiToken to unique_hash, are forwarded in
     * the order declared here, which must match APIInterface.mTransaction.
     */
    fun mMakeTransaction(mContext: Context, apiToken: String, mobile_number: String, beneficiaryId: String, account_number: String, ifsc_code: String,
                         chanel_id: String, amount: String, latitude: String, longitude: String, transaction_pin: String, dupplicate_transaction: String,
                         otp: String, ad1: String, ad2: String, unique_hash: String,) {

        viewModelScope.launch {
            try {
                val data = apiInterface.mTransaction(apiToken, mobile_number, beneficiaryId, account_number, ifsc_code, chanel_id, amount, latitude, longitude, transaction_pin, dupplicate_transaction, otp, ad1, ad2, unique_hash)
                if (data.isSuccessful && data.body() != null) {
                    // Posted in the same String form as transactionOTPResponse. A null covers both
                    // a failed status and an exception such as a 90-second timeout, so a null
                    // alone does not show whether the server processed the transfer.
                    mutableTransactionResponse.postValue(data.body().toString())
                }else{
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
     * amount is passed as a String, as in mMakeTransaction. Each call replaces the previous charge
     * value, and a failed call replaces it with null.
     */
    fun mGetCharges(apiToken: String,amount:String) {

        viewModelScope.launch {
            try {
                val data = apiInterface.mGetCharges(apiToken,amount)
                if (data.isSuccessful && data.body() != null) {
                    mutableChargeResponse.postValue(data.body()!!)
                }else{
                    mutableChargeResponse.postValue(null)
                }
            } catch (e: Exception) {
                // As in the other methods, an exception here posts null, so observers do not
                // keep showing the previous charge value.
                e.printStackTrace()
                mutableChargeResponse.postValue(null)
            }
        }
    }
}
