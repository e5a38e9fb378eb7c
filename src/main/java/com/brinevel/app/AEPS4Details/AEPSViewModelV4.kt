/*
 * Sends AEPS-related requests (OTP, eKYC biometric, state/company/bank lists, agent onboarding,
 * two-factor auth, transactions) to one HTTP API and publishes each result to observers. Each
 * public method launches a coroutine in viewModelScope and calls the matching method on
 * apiInterface. If the response is successful and has a body, it posts that JsonElement to the
 * method's own private MutableLiveData, which is exposed read-only. Any other outcome posts null,
 * so observers see a single null for HTTP errors, empty bodies and thrown exceptions alike.
 * Methods share the client and interface but no result state, and nothing here enforces a call
 * order.
 */
package com.brinevel.app.AEPS4Details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one LiveData pair per request type, so observing one screen's result is independent of the
 * others.
 */
class AEPSViewModelV4:ViewModel(){


    /**
     * Connect and read timeouts are 90 seconds each. A stalled server can hold a request that long
     * before the catch branch posts null.
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    /**
     * Built once per ViewModel instance and shared by every method below. The Gson converter turns
     * response bodies into the JsonElement type that each LiveData carries.
     */
    val apiInterface = Retrofit.Builder()
        .baseUrl("https://payments.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(AEPS4ApiInterface::class.java)




    /**------------ request otp -------------------*/
    private val _mutableOtpRequestResponse = MutableLiveData<JsonElement?>()
    /**
     * Holds no value until the first request finishes; after that, null means the last request
     * failed in some way.
     */
    val otpRequestResponse:LiveData<JsonElement?> get() = _mutableOtpRequestResponse

    /**
     * Passes every argument through unchanged; this method does no validation or trimming.
     */
    fun mRequestOTP(
        header:String,
        mobile: String,
        pan: String,
        aadhaar: String,
        lat:String,
        log:String,
        serialNumber:String

    ){

        // Each call starts a new coroutine, so overlapping calls may finish in any order and the
        // last postValue wins. postValue is used because the result may be set off the main
        // thread; if several posts land before the main thread runs, observers get only the
        // latest.
        viewModelScope.launch {

           try {
               val data = apiInterface.mMakeOTPRequest(header,mobile,pan,aadhaar,lat,log,serialNumber)
               // Both checks are needed: a success code with no body, such as 204, is still
               // treated as failure and posts null.
               if (data.isSuccessful && data.body()!=null){
                   _mutableOtpRequestResponse.postValue(data.body())
               }else{
                   _mutableOtpRequestResponse.postValue(null)
               }

           }catch (e:Exception){
               // This also catches CancellationException when viewModelScope is cancelled on
               // clear, so a null may be posted as the ViewModel goes away.
               _mutableOtpRequestResponse.postValue(null)
               e.printStackTrace()
           }

        }
    }



    /**------------ submit otp -------------------*/
    private val _mutableOtpSubmitResponse = MutableLiveData<JsonElement?>()
    val otpSubmitResponse:LiveData<JsonElement?> get() = _mutableOtpSubmitResponse

    fun mSubmitEkycOTP(
        header:String,
        mobile:String,
        pan:String,
        aadhaar:String,
        lat:String,
        log:String,
        serialNumber:String,
        otp:String,
        primaryKeyId:String,
        encodeFPTxnId:String

    ){

        viewModelScope.launch {

            try {
                // Arguments are positional and do not follow this method's parameter order: otp is
                // passed last, after primaryKeyId and encodeFPTxnId. Any change to the interface
                // signature must keep this order matched.
                val data = apiInterface.mVerifyEkycOTP(header,mobile,pan,aadhaar,lat,log,serialNumber,primaryKeyId,encodeFPTxnId,otp)
                if (data.isSuccessful && data.body()!=null){
                    _mutableOtpSubmitResponse.postValue(data.body())
                }else{
                    _mutableOtpSubmitResponse.postValue(null)
                }

            }catch (e:Exception){
                _mutableOtpSubmitResponse.postValue(null)
                e.printStackTrace()
            }

        }
    }






    /**------------ submit biometric -------------------*/
    private val _mutableBiometricResponse = MutableLiveData<JsonElement?>()
    val ekycBiometricResponse:LiveData<JsonElement?> get() = _mutableBiometricResponse

    fun mSubmitBiometric(
        header:String,
        mobile:String,
        pan:String,
        aadhaar:String,
        lat:String,
        log:String,
        serialNumber:String,
        biometric:String,
        primaryKeyId:String,
        encodeFPTxnId:String

    ){

        viewModelScope.launch {

            try {
                // Unlike the OTP submit call, biometric goes before primaryKeyId and encodeFPTxnId
                // here, matching this method's own parameter order.
                val data = apiInterface.mVerifyEkycBiometric(header,mobile,pan,aadhaar,lat,log,serialNumber,biometric,primaryKeyId,encodeFPTxnId)
                if (data.isSuccessful && data.body()!=null){
                    _mutableBiometricResponse.postValue(data.body())
                }else{
                    _mutableBiometricResponse.postValue(null)
                }

            }catch (e:Exception){
                _mutableBiometricResponse.postValue(null)
                e.printStackTrace()
            }

        }
    }






    /**------------ get state list -------------------*/
    private val _mutableStateListResponse = MutableLiveData<JsonElement?>()
    val stateListResponse: LiveData<JsonElement?> get() = _mutableStateListResponse

    fun mGetStateList(header:String){
        viewModelScope.launch {

            try {
                val data = apiInterface.mGetStateList(header)
                // Logs before the success check, so a failed response prints the text "null" here.
                println("state list is "+data.body())
                if (data.isSuccessful && data.body()!=null){
                    _mutableStateListResponse.postValue(data.body())
                }else{
                    _mutableStateListResponse.postValue(null)
                }
            }catch (e:Exception){
                e.printStackTrace()
                _mutableStateListResponse.postValue(null)
            }

        }
    }


    /**------------ get company type list -------------------*/
    private val _mutableCompanyTypeResponse = MutableLiveData<JsonElement?>()
    val companyTypeResponse: LiveData<JsonElement?> get() = _mutableCompanyTypeResponse

    /**
     * Same pattern as the state list, with only the header sent, so the result depends entirely on
     * the server for that header.
     */
    fun mGetCompanyType(header: String){
        viewModelScope.launch {

            try {
                val data = apiInterface.mGetCompanyTypeList(header)
                println("company list is "+data.body())
                if (data.isSuccessful && data.body()!=null){
                    _mutableCompanyTypeResponse.postValue(data.body())
                }else{
                    _mutableCompanyTypeResponse.postValue(null)
                }
            }catch (e:Exception){
                e.printStackTrace()
                _mutableCompanyTypeResponse.postValue(null)
            }

        }
    }




    /**------------ agent onboard -------------------*/
    private val _mutableOnboardResponse = MutableLiveData<JsonElement?>()
    val onBoardResponse: LiveData<JsonElement?> get() = _mutableOnboardResponse
    /**
     * Takes 23 string arguments with no defaults. Each call site must supply every field, even if
     * some are empty strings.
     */
    fun mSubmitAgentOnboard(
        header: String,
        firstName:String,
        lastName:String,
        mobile:String,
        email:String,
        pan:String,
        aadhaar:String,
        gstNumber:String,
        accountNumber:String,
        bankId:String,
        accountHolderName:String,
        branchName:String,
        ifsc:String,
        firm:String,
        pincode:String,
        address:String,
        address2:String,
        city:String,
        district:String,
        state:String,
        company:String,
        lat:String,
        log:String

    ){
        viewModelScope.launch {

            try {
                // The order differs from the parameters: ifsc comes before bankId, and branchName
                // comes before accountHolderName. Because Retrofit binds by position, swapping two
                // same-typed strings here would compile but send the wrong fields.
                val data = apiInterface.mMakeAgentOnboard(header,firstName,lastName,mobile,email,
                    pan,aadhaar,gstNumber,accountNumber,ifsc,bankId,branchName,accountHolderName,firm
                    ,pincode,address,address2,city,district,state,company,lat,log)
                println("onboard response is "+data.body())
                if (data.isSuccessful && data.body()!=null){
                    _mutableOnboardResponse.postValue(data.body())
                }else{
                    _mutableOnboardResponse.postValue(null)
                }
            }catch (e:Exception){
                e.printStackTrace()
                _mutableOnboardResponse.postValue(null)
            }
        }
    }








    /**------------ 2 factor authentication -------------------*/
    private val _mutableTwofactorResponse = MutableLiveData<JsonElement?>()
    /**
     * Follows the same null-on-failure contract as the other LiveData properties.
     */
    val twoFAResponse:LiveData<JsonElement?> get() = _mutableTwofactorResponse

    fun mMakeTwoFA(
        header:String,
        name:String,
        mobileNumber:String,
        aadhaarNumber:String,
        biometric:String,
        serviceType:String,
        lat:String,
        log:String

    ){
        // Runs synchronously on the caller's thread before the coroutine starts, so it logs even
        // when the request later fails.
        println("lat $lat, log $log")

        viewModelScope.launch {

            try {
                val data = apiInterface.mMake2FA(header,name,mobileNumber,aadhaarNumber,biometric,serviceType,lat,log)
                if (data.isSuccessful && data.body()!=null){
                    _mutableTwofactorResponse.postValue(data.body())
                }else{
                    _mutableTwofactorResponse.postValue(null)
                }

            }catch (e:Exception){
                e.printStackTrace()
                _mutableTwofactorResponse.postValue(null)
            }

        }
    }



    /**------------ get bank list -------------------*/
    private val _mutableBankList = MutableLiveData<JsonElement?>()
    val bankListResponse: LiveData<JsonElement?> get() = _mutableBankList

    /**
     * Only the header is sent; the result is posted to bankListResponse.
     */
    fun mGetBankList(header:String){
        viewModelScope.launch {

            try {
                val data = apiInterface.mGetBankList(header)
                println("state list is "+data.body())
                if (data.isSuccessful && data.body()!=null){
                    _mutableBankList.postValue(data.body())
                }else{
                    _mutableBankList.postValue(null)
                }
            }catch (e:Exception){
                e.printStackTrace()
                _mutableBankList.postValue(null)
            }

        }
    }








    /**------------ aeps transaction -------------------*/
    private val mutableAepsTxnResponse = MutableLiveData<JsonElement?>()
    /**
     * Unlike the others, this backing field has no underscore prefix, but it is likewise private
     * and exposed only through aepsResponse.
     */
    val aepsResponse:LiveData<JsonElement?> get() = mutableAepsTxnResponse

    fun mMakeTransaction(
        header:String,
        mobileNumber:String,
        aadhaarNumber:String,
        biometric:String,
        bankId:String,
        transactionType:String,
        amount:String,
        latitude:String,
        longitude:String
    ){
        viewModelScope.launch {


            try {
                // amount and transactionType are forwarded as strings with no parsing or range
                // check. For example, "0" or "abc" reaches the server as is, and any rejection
                // shows up only as a null post.
                val data = apiInterface.mMakeAEPSTransaction(header,mobileNumber,aadhaarNumber,biometric,bankId,transactionType,amount,latitude,longitude)
                println("aeps txn response is "+data.body())
                if (data.isSuccessful && data.body()!=null){
                    mutableAepsTxnResponse.postValue(data.body())
                }else{
                    mutableAepsTxnResponse.postValue(null)
                }

            }catch (e:Exception){
                e.printStackTrace()
                // A failed transaction posts null, the same as a network error, so observers
                // cannot tell whether the request reached the server.
                mutableAepsTxnResponse.postValue(null)
            }

        }
    }


}
