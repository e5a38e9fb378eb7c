/*
 * Drives a money transfer flow over one Retrofit client. It covers looking up a sender by mobile
 * or account, registering a sender and confirming with an OTP, listing banks and beneficiaries,
 * adding or deleting a beneficiary with OTP confirmation, verifying an account, fetching charges,
 * and requesting a transaction OTP before the transaction itself. Each public method launches a
 * coroutine in viewModelScope, calls the matching APIInterfaceV2 method and posts either the
 * response body or null to its own MutableLiveData, which is exposed read-only through a LiveData
 * getter. The methods never check each other's results, so the caller must order the steps by
 * observing each stream.
 */
package com.brinevel.app.MoneyTransferV3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinevel.app.MoneyTransferNewV2.APIInterfaceV2
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds every result stream for as long as the ViewModel lives. A new observer, for example after
 * a screen rotation, receives the last value posted to a stream, so an old result can be delivered
 * again.
 */
class TransferViewModelNewV2 : ViewModel() {
    /**
     * BASIC logs each request's method and URL and each response's code and size, but not headers
     * or bodies.
     */
    val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    /**
     * A connect or read that stalls beyond 90 seconds throws an IOException. The catch block of
     * the calling method then posts null, so a timeout looks the same to observers as any other
     * failure.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(90, TimeUnit.SECONDS)
            .connectTimeout(90, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    /**
     * Built once per ViewModel instance. The Gson converter turns response bodies into the
     * JsonElement types the streams carry, and create returns the implementation every method
     * below calls.
     */
    private val apiInterface = Retrofit.Builder()
            .baseUrl("https://transfer.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build().create(APIInterfaceV2::class.java)

    /**
     * Each endpoint has its own private backing stream. A posted null always means a non-2xx
     * status, an empty body or a thrown exception, and observers cannot tell these apart.
     */
    private val mutableSenderDetailByMobile = MutableLiveData<JsonElement>()
    private val mutableSenderDetailByAccount = MutableLiveData<JsonElement>()
    /**
     * Shared by mAddSender and mAddSenderResend, so either call overwrites the other's last
     * result.
     */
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
     * These two streams carry String rather than JsonElement. They hold the JSON text of the body,
     * which observers must parse again.
     */
    private val mutableTransactionOTPResponse= MutableLiveData<String>()
    private val mutableTransactionResponse= MutableLiveData<String>()

    private val mutableChargeResponse= MutableLiveData<JsonElement>()

    //Sender Detail By Mobile
    val senderDetailByMobile: LiveData<JsonElement>
        get() = mutableSenderDetailByMobile

    /**
     * The token is passed on exactly as received, with no "Bearer " prefix added here. The println
     * writes the mobile number to standard output before the request starts.
     */
    fun mGetSenderDetailsByMobile(apiToken: String, mobile_number: String, latitude: String,longitude: String) {
        val detail = "sending mobile number in v2 is $mobile_number"
        println(detail)
        viewModelScope.launch {
            try {
                val data = apiInterface.mCheckSenderByMobile(apiToken, mobile_number,latitude,longitude)
                // Success needs both a 2xx status and a non-null body. For example, a 200 with no
                // body posts null, and a 404 posts null without reading the error body.
                if (data.isSuccessful && data.body() != null) {
                    // postValue hands the value to the main thread. If two calls finish before
                    // that thread runs, observers receive only the later value.
                    mutableSenderDetailByMobile.postValue(data.body())
                } else {
                    mutableSenderDetailByMobile.postValue(null)
                }
            } catch (e: Exception) {
                // Catches network, timeout and conversion failures from the call, so a request
                // error never escapes the coroutine. The stack trace is printed after the null is
                // posted.
                mutableSenderDetailByMobile.postValue(null)
                e.printStackTrace()
            }
        }
    }


    //Sender Detail By Account Number
    val senderDetailByAccount: LiveData<JsonElement>
        get() = mutableSenderDetailByAccount

    /**
     * Unlike the lookup by mobile, this method adds "Bearer " to the token itself. apiToken must
     * therefore be the bare token here, or the header would carry the prefix twice.
     */
    fun mGetSenderDetailsByAccount(apiToken: String,  account_number: String) {
        viewModelScope.launch {
            try {
                // The argument order must match the interface declaration, because Retrofit binds
                // parameters by position.
                val data = apiInterface.mCheckSenderByAccount("Bearer $apiToken", account_number)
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


    //Add Sender
    val addSenderResponse: LiveData<JsonElement>
        get() = mutableAddSenderResponse

    /**
     * Forwards all eleven values unchanged, in the order they are declared. The outcome, often an
     * OTP prompt that mConfirmAddSender later completes, arrives on addSenderResponse.
     */
    fun mAddSender(apiToken: String, mobile_number: String, firstName: String,
                   lastName: String,aadhaar: String, pinCode: String,
                   address: String,state: String, dob: String, ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSender(apiToken,mobile_number,firstName,lastName,aadhaar,pinCode,
                address,state,dob,ad1,ad2)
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
     * Also prefixes "Bearer " and posts to addSenderResponse. An observer of that stream handles a
     * resend result the same way as the first registration result.
     */
    fun mAddSenderResend(apiToken: String, mobile_number: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mAddSenderResendOTP("Bearer $apiToken",mobile_number)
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

    //Confirm Add Sender
    val confirmAddSenderResponse: LiveData<JsonElement>
        get() = mutableConfirmSenderResponse

    /**
     * Needs the OTP from the add-sender step. Its result goes to a separate stream, so confirming
     * does not replace the add-sender response.
     */
    fun mConfirmAddSender(apiToken: String, mobile_number: String, otp: String,ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mConfirmAddSender(apiToken,mobile_number,otp,ad1,ad2)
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


    //Get Beneficiary List
    val beneficiaryResponse: LiveData<JsonElement>
        get() = mutableBeneficiaryList

    /**
     * Sends the mobile number and name with the token passed as is. The whole list arrives as a
     * single JsonElement on beneficiaryResponse.
     */
    fun mGetBeneficiaryList(apiToken: String, mobile: String, name: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBeneficiaryList(apiToken, mobile, name)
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


    //Get Bank List
    val bankListResponse: LiveData<JsonElement>
        get() = mutableBankListResponse

    /**
     * Takes only the token. The bank list it posts is one JsonElement that observers must unpack
     * themselves.
     */
    fun mGetBankList(apiToken: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetBankList(apiToken)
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


    //Add Beneficiary
    val addBeneficiary: LiveData<JsonElement>
        get() = mutableAddBeneficiary

    /**
     * bankIt is forwarded without checks, in the third position. Confirmation with an OTP then
     * goes through mConfirmAddBeneficiary, whose result goes to its own stream.
     */
    fun mAddBeneficiary(apiToken: String, mobile_number: String, bankIt: String,
                        ifscCode: String, accountNumber: String,beneficiaryName: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetAddBeneficiary(apiToken,mobile_number,bankIt,ifscCode,accountNumber,beneficiaryName)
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


    //Confirm Add Beneficiary
    val confirmAddBeneficiary: LiveData<JsonElement>
        get() = mutableConfirmAddBeneficiary

    /**
     * Has the same parameter shape as mConfirmAddSender but calls a different endpoint and posts
     * to confirmAddBeneficiary.
     */
    fun mConfirmAddBeneficiary(apiToken: String, mobile_number: String, otp: String,ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetConfirmAddBeneficiary(apiToken,mobile_number,otp,ad1,ad2)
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


    //Delete Beneficiary
    val deleteBeneficiaryResponse: LiveData<JsonElement>
        get() = mutableDeleteBeneficiary

    /**
     * The println writes the mobile number and beneficiary id to standard output before the
     * request starts. The result goes to deleteBeneficiaryResponse and is confirmed separately by
     * mConfirmDeleteBeneficiary.
     */
    fun mDeleteBeneficiary(apiToken: String, mobileNumber: String,beneficiaryId: String) {
        val detail = "delete detail sending $mobileNumber, $beneficiaryId"
        println(detail)
        viewModelScope.launch {
            try {
                val data = apiInterface.mDeleteBeneficiary(apiToken, mobileNumber, beneficiaryId)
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


    //Confirm Delete Beneficiary
    val confirmDeleteBeneficiary: LiveData<JsonElement>
        get() = confirmMutableDeleteBeneficiary

    /**
     * Completes a deletion with the OTP. Its result is posted to confirmMutableDeleteBeneficiary,
     * which is exposed as confirmDeleteBeneficiary.
     */
    fun mConfirmDeleteBeneficiary(apiToken: String, mobile_number: String, otp: String,ad1: String, ad2: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mConfirmDeleteBeneficiary(apiToken,mobile_number,otp,ad1,ad2)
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


    //Verify Account
    val verifyResponse: LiveData<JsonElement>
        get() = mutableVerifyResponse

    /**
     * Location is sent as strings next to the bank and account details. The parameters reach the
     * interface in the same order they are declared here.
     */
    fun mVerifyAccount(apiToken: String, mobile_number: String, bank_id: String, ifsc_code: String,
                       account_number: String,latitude: String, longitude: String) {

        viewModelScope.launch {
            try {
                val data = apiInterface.mAccountVerify(apiToken, mobile_number, bank_id, ifsc_code,
                        account_number, latitude, longitude)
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


    //GetTransactionOTP
    val transactionOTPResponse: LiveData<String>
        get() = mutableTransactionOTPResponse

    /**
     * amount is an Int here, while mMakeTransaction takes it as a String, so callers convert
     * between the two steps. uniquHash is forwarded to both calls.
     */
    fun mGetTransactionOTP(mContext: Context, apiToken: String, mobile_number: String, beneficiaryId: String, account_number: String,
                           ifsc_code: String, chanel_id : String, beneficiary_name : String, bank_name : String,
                           amount: Int, latitude: String, longitude: String, uniquHash: String) {
        // print writes no line break, so this text runs into the next line of standard output.
        print("amount sending $amount")
        viewModelScope.launch {
            try {

                // This order differs from the parameter list: amount comes before beneficiary_name
                // and bank_name. Because binding is positional, any reordering must follow the
                // interface declaration and not this method's signature.
                val data = apiInterface.mGetTransactionOTP(apiToken, mobile_number, beneficiaryId,
                        account_number, ifsc_code, chanel_id, amount, beneficiary_name, bank_name, latitude, longitude, uniquHash)

                if (data.isSuccessful && data.body() != null) {
                    // toString on the JsonElement produces its JSON text, and that text is the
                    // value posted.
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


    //Make Transaction
    val transactionResponse: LiveData<String>
        get() = mutableTransactionResponse

    /**
     * Carries the PIN, OTP, dupplicate_transaction flag and uniquHash together with the transfer
     * details. The result is the body's JSON text, or null on any failure.
     */
    fun mMakeTransaction(mContext: Context, apiToken: String, mobile_number: String, beneficiaryId: String,
                         account_number: String, ifsc_code: String, chanel_id : String, amount : String,
                         latitude: String, longitude: String, transaction_pin: String,
                         dupplicate_transaction: String, otp: String, ad1: String, ad2: String, uniquHash: String ) {

        // The println writes ad1 and ad2 to standard output before the coroutine starts.
        val detail = "data sending ad 1 $ad1, ad2 $ad2"
        println(detail)
        viewModelScope.launch {
            try {
                // Fifteen positional arguments. Swapping two String arguments of the same type
                // still compiles but sends the wrong values to the server.
                val data = apiInterface.mTransaction(apiToken, mobile_number, beneficiaryId, account_number, ifsc_code, chanel_id,
                        amount, latitude, longitude, transaction_pin, dupplicate_transaction, otp, ad1, ad2, uniquHash)

                if (data.isSuccessful && data.body() != null) {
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

    //Get Charge Api
    val chargeResponse: LiveData<JsonElement>
        get() = mutableChargeResponse

    /**
     * As in the other methods, the catch branch below posts null, so an observer sees a failure
     * emission when the call throws.
     */
    fun mGetCharges(apiToken: String, amount: String) {
        // Sends the amount as a String together with the token as received. The charge details are
        // posted to chargeResponse.
        viewModelScope.launch {
            try {
                val data = apiInterface.mGetCharges(apiToken, amount)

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
