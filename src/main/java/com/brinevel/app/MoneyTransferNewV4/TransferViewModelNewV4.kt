/*
 * Turns a series of money-transfer server calls into LiveData streams for a screen to observe.
 * Each public method starts a coroutine in viewModelScope, calls one method on a Retrofit
 * interface that is built once per view model over a shared OkHttp client, and posts either the
 * response body or null to its own MutableLiveData. Nothing is returned to the caller, so a screen
 * has to observe the matching read-only LiveData to get each result. Null always means a non-2xx
 * status, a missing body or a thrown exception, and observers cannot tell these apart. The calls
 * run independently, and the code does not enforce any order between a step and its confirmation.
 */
package com.brinevel.app.MoneyTransferNewV4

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

class TransferViewModelNewV4 : ViewModel() {


    /**
     * Level NONE means this interceptor prints nothing. Raising it to BODY would write every
     * request and response to logcat, including tokens, OTPs and account fields, because all calls
     * share this client.
     */
    val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    /**
     * Read and connect each time out after 90 seconds. A stalled call then throws, and each
     * method's catch block turns that into a posted null.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(90, TimeUnit.SECONDS)
            .connectTimeout(90, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * Built eagerly when the view model is created and reused by every method below. The Gson
     * converter parses response bodies into the types the interface declares, which are
     * JsonElement for most of the LiveData here.
     */
    private val apiInterface = Retrofit.Builder()
            .baseUrl("https://payments.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(APIInterfaceV4::class.java)

    //Live data to view response received from server
    private val mutableSenderDetailByMobile: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Observers get this read-only view. The backing MutableLiveData is private, so only this
     * class can post to it, and a value posted earlier stays until the next call replaces it.
     */
    val senderDetailByMobile: LiveData<JsonElement>
        get() = mutableSenderDetailByMobile

    //fun to sender details from server by checking mobile number
    fun mGetSenderDetailsByMobile(apiToken: String, mobile_number: String, latitude: String, longitude: String) {
        // Writes the mobile number to standard output on every call.
        println("sending mobile number in v4 is " + mobile_number)
        // The coroutine is tied to the view model and cancelled when it is cleared. A
        // CancellationException is also an Exception, so a cancelled request lands in the catch
        // below and posts null.
        this.viewModelScope.launch {
            try {
                val data = apiInterface.mCheckSenderByMobile(apiToken, mobile_number, latitude, longitude)
                // Both checks are needed. isSuccessful only covers status codes 200 to 299, and a
                // 204 reply, for example, is successful but has a null body, which goes to the
                // else branch.
                if ((data.isSuccessful && data.body() != null)) {
                    // postValue hands the value to the main thread. If two posts happen before the
                    // main thread runs, only the later one is delivered.
                    mutableSenderDetailByMobile.postValue(data.body())

                } else {
                    // Null is the only failure signal, so observers must null-check before reading
                    // the JSON.
                    mutableSenderDetailByMobile.postValue(null)
                }
            } catch (e: Exception) {
                mutableSenderDetailByMobile.postValue(null)
                // The exception is only printed, and its message is not passed to the observer.
                e.printStackTrace()

            }
        }
    }

    //Live data to view response received from server
    private val mutableSenderDetailByAccount: MutableLiveData<JsonElement> = MutableLiveData()
    val senderDetailByAccount: LiveData<JsonElement>
        get() = mutableSenderDetailByAccount

    //fun to sender details from server by checking acc number
    fun mGetSenderDetailsByAccount(apiToken: String, account_number: String) {
        // Same request, check and post pattern as the mobile lookup, but the result goes to a
        // separate stream.
        this.viewModelScope.launch {
            try {
                // The token gets a "Bearer " prefix here. mAddSenderResend does the same, while
                // the other calls pass apiToken as given, so callers supply the bare token to
                // every method.
                val data = apiInterface.mCheckSenderByAccount("Bearer $apiToken", account_number)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableAddSenderResponse: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * mAddSender and mAddSenderResend both post to this stream. An observer cannot tell whether a
     * value came from adding the sender or from resending its OTP.
     */
    val addSenderResponse: LiveData<JsonElement>
        get() = mutableAddSenderResponse

    //fun to add sender
    fun mAddSender(apiToken: String, mobile_number: String, firstName: String, lastName: String,
                   aadhaar: String, pinCode: String, address: String, state: String, dob: String, ad1: String, ad2: String) {
        this.viewModelScope.launch {
            try {
                // All eleven fields go to the interface by position, so the argument order here
                // has to match the interface declaration.
                val data = apiInterface.mAddSender(apiToken, mobile_number, firstName, lastName, aadhaar, pinCode, address, state, dob, ad1, ad2)
                if ((data.isSuccessful && data.body() != null)) {
                    mutableAddSenderResponse.postValue(data.body())
                } else {
                    mutableAddSenderResponse.postValue(null)
                }
            } catch (e: Exception) {
                // Unlike the sender lookups, this prints the trace before posting null. The order
                // makes no difference to observers.
                e.printStackTrace()
                mutableAddSenderResponse.postValue(null)

            }
        }
    }

    //fun to resend OTP for add sender
    fun mAddSenderResend(apiToken: String, mobile_number: String) {
        this.viewModelScope.launch {
            try {
                // Also adds the Bearer prefix, and reuses the add-sender stream rather than having
                // its own.
                val data = apiInterface.mAddSenderResendOTP("Bearer $apiToken", mobile_number)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableConfirmSenderResponse: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Carries the result of the OTP check that follows adding a sender. It is kept separate from
     * addSenderResponse, so the two steps can be observed apart.
     */
    val confirmAddSenderResponse: LiveData<JsonElement>
        get() = mutableConfirmSenderResponse

    //fun to verify added sender OTP
    fun mConfirmAddSender(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2: String) {
        this.viewModelScope.launch {
            try {
                // The OTP and the ad1 and ad2 values are forwarded unchanged. No checks are made
                // on them before the request.
                val data = apiInterface.mConfirmAddSender(apiToken, mobile_number, otp, ad1, ad2)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableBeneficiaryList: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Holds the latest beneficiary list. A failed refresh replaces a previously loaded list with
     * null.
     */
    val beneficiaryResponse: LiveData<JsonElement>
        get() = mutableBeneficiaryList

    //fun to get beneficiary list from server
    fun mGetBeneficiaryList(apiToken: String, mobile: String, name : String) {
        this.viewModelScope.launch {
            try {
                // The name argument is sent along with the mobile number, as the interface's third
                // parameter.
                val data = apiInterface.mGetBeneficiaryList(apiToken, mobile, name)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableBankListResponse: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * The bank list depends only on the token, so calling this again just posts a fresh copy of
     * the same kind of response.
     */
    val bankListResponse: LiveData<JsonElement>
        get() = mutableBankListResponse

    //fun to get bank list from server
    fun mGetBankList(apiToken: String) {
        this.viewModelScope.launch {
            try {
                val data = apiInterface.mGetBankList(apiToken)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableAddBeneficiary: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Result stream for adding a beneficiary, which the confirm step then completes with an OTP.
     */
    val addBeneficiary: LiveData<JsonElement>
        get() = mutableAddBeneficiary

    //fun to add beneficiary
    fun mAddBeneficiary(
        apiToken: String, mobile_number: String, bankIt: String, ifscCode: String,
        accountNumber: String, beneficiaryName: String
    ) {
        this.viewModelScope.launch {
            try {
                // bankIt is passed as the third argument, between the mobile number and the IFSC
                // code.
                val data = apiInterface.mGetAddBeneficiary(apiToken, mobile_number, bankIt, ifscCode, accountNumber, beneficiaryName)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableActivateBeneficiary: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Separate from addBeneficiary, so an activation result never overwrites an add result.
     */
    val activateBeneficiary: LiveData<JsonElement>
        get() = mutableActivateBeneficiary

    //fun to activate beneficiary
    fun mActivateBeneficiary(apiToken: String, mobile_number: String, account_number: String, beneficiary_id: String) {
        this.viewModelScope.launch {
            try {
                // Activation identifies the beneficiary by both account number and beneficiary id,
                // together with the sender's mobile number.
                val data = apiInterface.mActivateBeneficiary(apiToken, mobile_number, account_number, beneficiary_id)
                if ((data.isSuccessful && data.body() != null)) {
                    mutableActivateBeneficiary.postValue(data.body())
                } else {
                    mutableActivateBeneficiary.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableActivateBeneficiary.postValue(null)

            }
        }
    }

    //Live data to view response received from server
    private val mutableConfirmAddBeneficiary: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Posts the outcome of the OTP step that follows mAddBeneficiary.
     */
    val confirmAddBeneficiary: LiveData<JsonElement>
        get() = mutableConfirmAddBeneficiary

    //fun to activate beneficiary with otp
    fun mConfirmAddBeneficiary(apiToken: String, mobile_number: String, otp: String, accountNumber: String, ad2: String) {
        this.viewModelScope.launch {
            try {
                // accountNumber takes the fourth position, the slot that mConfirmAddSender fills
                // with ad1.
                val data = apiInterface.mGetConfirmAddBeneficiary(apiToken, mobile_number, otp, accountNumber, ad2)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableDeleteBeneficiary: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Holds the first step of a deletion. The OTP confirmation goes to confirmDeleteBeneficiary.
     */
    val deleteBeneficiaryResponse: LiveData<JsonElement>
        get() = mutableDeleteBeneficiary

    //fun to delete beneficiary from server
    fun mDeleteBeneficiary(apiToken: String, mobileNumber: String, beneficiaryId: String) {
        // Writes the mobile number and beneficiary id to standard output before the request
        // starts.
        println("delete detail sending $mobileNumber, $beneficiaryId")
        this.viewModelScope.launch {
            try {
                val data = apiInterface.mDeleteBeneficiary(apiToken, mobileNumber, beneficiaryId)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val confirmMutableDeleteBeneficiary: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * The backing field's name is ordered differently from the others, but it works the same way.
     */
    val confirmDeleteBeneficiary: LiveData<JsonElement>
        get() = confirmMutableDeleteBeneficiary

    //fun to delete beneficiary with otp
    fun mConfirmDeleteBeneficiary(apiToken: String, mobile_number: String, otp: String, ad1: String, ad2: String) {
        this.viewModelScope.launch {
            try {
                // Takes the same five arguments in the same order as mConfirmAddSender, just
                // against a different endpoint.
                val data = apiInterface.mConfirmDeleteBeneficiary(apiToken, mobile_number, otp, ad1, ad2)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableVerifyResponse: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Result of checking a beneficiary account before a transfer, sent with the caller's location.
     */
    val verifyResponse: LiveData<JsonElement>
        get() = mutableVerifyResponse

    //fun to verify a beneficiary account
    fun mVerifyAccount(apiToken: String, mobile_number: String, bank_id: String, ifsc_code: String,
                       account_number: String, latitude: String, longitude: String) {
        this.viewModelScope.launch {
            try {
                // bank_id and ifsc_code are sent ahead of account_number, matching this method's
                // own parameter order.
                val data = apiInterface.mAccountVerify(apiToken, mobile_number, bank_id, ifsc_code,
                        account_number, latitude, longitude)
                if ((data.isSuccessful && data.body() != null)) {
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

    //Live data to view response received from server
    private val mutableTransactionOTPResponse: MutableLiveData<String> = MutableLiveData()
    /**
     * Typed as String rather than JsonElement, because the body is turned into text before
     * posting, and observers must parse it themselves.
     */
    val transactionOTPResponse: LiveData<String>
        get() = mutableTransactionOTPResponse

    //get otp for proceeding transaction
    fun mGetTransactionOTP(mContext: Context, apiToken: String, mobile_number: String,
                           beneficiaryId: String, account_number: String, ifsc_code: String, chanel_id: String,
                           beneficiary_name: String, bank_name: String, amount: Int, latitude: String, longitude: String, uniquHash: String) {
        // print adds no line break, so the next console output follows on the same line.
        print("amount sending $amount")
        this.viewModelScope.launch {
            try {
                // Arguments are positional: amount goes before beneficiary_name and bank_name,
                // which differs from this method's parameter list. The interface's order must be
                // kept if either side changes. For example, a parameter list of (…, chanel_id,
                // beneficiary_name, bank_name, amount, …) becomes the call (…, chanel_id, amount,
                // beneficiary_name, bank_name, …).
                val data = apiInterface.mGetTransactionOTP(apiToken, mobile_number, beneficiaryId,
                        account_number, ifsc_code, chanel_id, amount, beneficiary_name, bank_name, latitude, longitude, uniquHash)
                if ((data.isSuccessful && data.body() != null)) {
                    // toString on the body yields its text form, and that string is what observers
                    // receive.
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

    //Live data to view response received from server
    private val mutableTransactionResponse: MutableLiveData<String> = MutableLiveData()
    /**
     * Also a String stream, filled the same way as transactionOTPResponse.
     */
    val transactionResponse: LiveData<String>
        get() = mutableTransactionResponse

    //send data for final transaction
    fun mMakeTransaction(mContext: Context, apiToken: String, mobile_number: String,
                         beneficiaryId: String, account_number: String, ifsc_code: String, chanel_id: String,
                         amount: String, latitude: String, longitude: String,
                         transaction_pin: String, dupplicate_transaction: String, otp: String, ad1: String, ad2: String, uniquHash: String) {
        // Writes ad1 and ad2 to standard output before the request.
        println("data sending ad 1 $ad1, ad2 $ad2")
        this.viewModelScope.launch {
            try {
                // Here amount is a String, while mGetTransactionOTP takes an Int. Callers
                // therefore convert between the two steps, for example Int 500 for the OTP request
                // and "500" for the transfer.
                val data = apiInterface.mTransaction(apiToken, mobile_number, beneficiaryId, account_number, ifsc_code,
                        chanel_id, amount, latitude, longitude, transaction_pin, dupplicate_transaction, otp, ad1, ad2, uniquHash)
                if ((data.isSuccessful && data.body() != null)) {
                    // Converted to text the same way as the OTP response, so both transaction
                    // streams carry strings.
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

    //Live data to view response received from server
    private val mutableChargeResponse: MutableLiveData<JsonElement> = MutableLiveData()
    /**
     * Charges are looked up per amount. Each call replaces the previous value, so a late reply for
     * an older amount can overwrite a newer one.
     */
    val chargeResponse: LiveData<JsonElement>
        get() = mutableChargeResponse

    //fun to get charges for amount
    fun mGetCharges(apiToken: String, amount: String) {
        this.viewModelScope.launch {
            try {
                // The amount is sent as a String, unchanged.
                val data = apiInterface.mGetCharges(apiToken, amount)
                if ((data.isSuccessful && data.body() != null)) {
                    mutableChargeResponse.postValue(data.body())
                } else {
                    mutableChargeResponse.postValue(null)
                }
            } catch (e: Exception) {
                // On an exception, null is posted so observers see the request failed.
                e.printStackTrace()
                mutableChargeResponse.postValue(null)
            }
        }
    }
}
