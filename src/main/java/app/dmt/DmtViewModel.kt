/*
 * Wraps a set of remittance-outlet HTTP endpoints in a view model so screens can start each call
 * and observe its raw reply. Each call has two halves. A companion function builds a fresh
 * OkHttpClient and a multipart form, POSTs it and returns either the response body text or an
 * exception message. An instance method hands that function to execute with viewModelScope and
 * posts the returned string into its own MutableLiveData. No parsing happens here: observers
 * receive the server's text as is, and no state is shared between calls beyond those LiveData
 * fields.
 */
package app.dmt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.execute
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Each of the eleven start methods pairs with exactly one companion request function and exactly
 * one result LiveData, so adding an endpoint means touching all three places.
 */
class DmtViewModel : ViewModel() {
/**
 * The request functions live in the companion object, so they can be called without a view model
 * instance. The instance methods below call them unqualified.
 */
companion object {

    /**
     * Posts a sender KYC form with the biometric payload as a plain text part. The log parameter
     * is sent under the form key "long", next to "lat".
     */
    fun requestSenderKyc(outletMobileNumber:String,mobileNumber:String,biometricData:String,lat :String,log:String):String{

        // Every request function builds its own client with the same limits: 100 seconds to
        // connect, 100 seconds per write and 120 seconds per read. A stalled read can therefore
        // block the calling thread for up to two minutes before an IOException ends it.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Parts are written in the order they are added. Every request in this file sends "source"
        // with the fixed value "APP".
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "outlet_mobile_number",
                outletMobileNumber
            )
            .addFormDataPart(
                "mobile_number", mobileNumber
            )
            .addFormDataPart("biometric_data",biometricData)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()



        // The try is an expression, so the function returns either the body text or the exception
        // message. Callers cannot tell the two apart by type, only by content.
        return try {
            // OkHttp does not throw on HTTP error statuses, so a 4xx or 5xx reply still reaches
            // string() and its body is returned like a success. string() reads the whole body into
            // memory and closes it.
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/sender_kyc")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            // Only IOException is caught here. Anything else, including a failure from the !!
            // assertions, propagates out of the function to whatever invoked it.
            e.printStackTrace()
            e.message!!
        }

    }
    /**
     * Sends an opaque json_data string as one form part alongside the two mobile numbers. Unlike
     * most requests here, it has no lat or long parts.
     */
    fun requestVerification(jsonData : String,mobileNumber:String,outletMobileNumber:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Form fields are json_data, source, mobile_number and outlet_mobile_number. Renaming a
        // key here changes what the server receives, with no compile-time check.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "json_data",
                jsonData
            )
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "mobile_number", mobileNumber
            )
            .addFormDataPart("outlet_mobile_number",outletMobileNumber)
            .build()



        // Same result rule as the other requests: either the reply body or, on IOException, the
        // exception's message.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/verification")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }

    }
    /**
     * Registers a remitter with identity, address, PIN code and location fields, eleven form parts
     * in total counting source.
     */
    fun requestAddRemitter(outletmobileNUmber: String,mobileNUmber:String,aadhaarNumber:String,
    first_name:String,last_name:String,address:String,pin_code:String,lat :String,log:String):String{



        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()


        // Parameter names map to form keys directly. For example, outletmobileNUmber goes to
        // "outlet_mobile_number" and log goes to "long".
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("source","APP")
            .addFormDataPart("outlet_mobile_number",outletmobileNUmber)
            .addFormDataPart("mobile_number",mobileNUmber)
            .addFormDataPart("aadhaar_number",aadhaarNumber)
            .addFormDataPart("first_name",first_name)
            .addFormDataPart("last_name",last_name)
            .addFormDataPart("address",address)
            .addFormDataPart("pin_code",pin_code)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()

        println("sending data $body.")

        // Returns the add-remitter reply, or the IOException message when the call fails at the
        // transport level.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/add-remitter")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }
    }
    /**
     * The parameter names and form keys cross over here. mobile_number is sent as
     * "outlet_mobile_number", and sender_number is sent as "mobile_number".
     */
    fun requestVerifyBeneficiary(bank_account_number:String,ifsc:String,mobile_number:String,sender_number:String,clientId:String,lat:String,log:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // provider_id is fixed to "127" for this endpoint, while requestSendOtp and
        // requestTransferFund send "41". The value is not taken from any argument.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "bank_account_number",bank_account_number

            )
            .addFormDataPart(
                "ifsc",ifsc
            )
            .addFormDataPart("outlet_mobile_number",mobile_number)
            .addFormDataPart("mobile_number",sender_number)
            .addFormDataPart("provider_id","127")
            .addFormDataPart("client_id",clientId)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()



        // Returns the verify-beneficiary reply text, or the IOException message.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/verify-beneficiary")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }
    }

    /**
     * Requests an OTP for a transfer amount to a beneficiary. beneficiary_id is sent under the key
     * "beneficiary_id", not "dmtbeneficiary_id" as in the delete and transfer requests.
     */
    fun requestSendOtp(amount:String,beneficiary_id:String,mobile_number:String,outlet_mobile_number:String,clientId:String,lat:String,log:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Nine parts are sent, including the fixed provider_id "41" and the caller's client_id,
        // lat and long.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "amount",amount
            )
            .addFormDataPart(
                "beneficiary_id",beneficiary_id
            )
            .addFormDataPart("mobile_number",mobile_number)
            .addFormDataPart("outlet_mobile_number",outlet_mobile_number)
            .addFormDataPart("provider_id","41")
            .addFormDataPart("client_id",clientId)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()



        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/send-otp")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }
    }
    /**
     * Submits the OTP for a remitter. mobileNumber comes first in this signature, while the
     * submitRemitterOtp wrapper takes outletMobileNumber first and swaps them when calling.
     */
    fun requestSubmitRemitterOtp(mobileNumber:String,outletMobileNumber:String,otp:String,lat:String,log:String): String{


        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()


        // Six parts are sent: source, both mobile numbers, otp, lat and long.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("source","APP")
            .addFormDataPart("mobile_number",mobileNumber)
            .addFormDataPart("outlet_mobile_number",outletMobileNumber)
            .addFormDataPart("otp",otp)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()

        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/submit-remitter-otp")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }
    }

    /**
     * Confirms a beneficiary with an OTP. This request sends mobile_number but has no
     * outlet_mobile_number part, unlike the other beneficiary calls.
     */
    fun requestSubmitBeneficiary(bank_account_number:String,beneficiary_name:String,ifsc:String,mobile_number:String,otp:String,dmtbeneficiary_id:String,lat :String,log:String):String{


        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()


        // dmtbeneficiary_id is passed through unchanged and sent under the same key.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("source","APP")
            .addFormDataPart("bank_account_number",bank_account_number)
            .addFormDataPart("beneficiary_name",beneficiary_name)
            .addFormDataPart("ifsc",ifsc)
            .addFormDataPart("mobile_number",mobile_number)
            .addFormDataPart("otp",otp)
            .addFormDataPart("dmtbeneficiary_id",dmtbeneficiary_id)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()



        // Returns the submit-beneficiary reply, or the IOException message.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/submit-beneficiary")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }

    }


    /**
     * Same form as requestDeleteBeneficiary plus an otp part. The beneficiary_id parameter is sent
     * under the key "dmtbeneficiary_id". Neither delete request sends lat or long.
     */
    fun requestDeleteBeneficiaryConfirm(beneficiary_id:String,mobile_number:String,outlet_mobile_number:String,otp:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Five parts are sent in total: source, dmtbeneficiary_id, mobile_number,
        // outlet_mobile_number and otp.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "dmtbeneficiary_id",beneficiary_id

            )
            .addFormDataPart(
                "mobile_number",mobile_number
            )
            .addFormDataPart("outlet_mobile_number",outlet_mobile_number)
            .addFormDataPart("otp",otp)
            .build()



        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/delete-beneficiary-confirm")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }


    }
    /**
     * Same form as requestDeleteBeneficiaryConfirm without the otp part, posted to the
     * delete-beneficiary endpoint instead of the confirm endpoint.
     */
    fun requestDeleteBeneficiary(beneficiary_id:String,mobile_number:String,outlet_mobile_number:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "dmtbeneficiary_id",beneficiary_id

            )
            .addFormDataPart(
                "mobile_number",mobile_number
            )
            .addFormDataPart("outlet_mobile_number",outlet_mobile_number)
            .build()



        // Returns the delete-beneficiary reply, or the IOException message.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/delete-beneficiary")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }


    }
    /**
     * Builds the largest form in the file, with twelve parts. beneficiary_id is sent as
     * "dmtbeneficiary_id", and beneficiary is sent as its own "beneficiary" part. The fixed
     * provider_id is "41".
     */
    fun requestTransferFund(amount:String,beneficiary_id:String,beneficiary:String,mobile_number:String,outlet_mobile_number:String,clientId:String,otp:String,referenceId: String,lat :String,log:String):String{

        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Form key order is source, amount, dmtbeneficiary_id, beneficiary, the two mobile
        // numbers, provider_id, client_id, otp, reference_id, lat and long.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "amount",amount
            )
            .addFormDataPart(
                "dmtbeneficiary_id",beneficiary_id
            )
            .addFormDataPart("beneficiary",beneficiary)
            .addFormDataPart("mobile_number",mobile_number)
            .addFormDataPart("outlet_mobile_number",outlet_mobile_number)
            .addFormDataPart("provider_id","41")
            .addFormDataPart("client_id",clientId)
            .addFormDataPart("otp",otp)
            .addFormDataPart("reference_id",referenceId)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()

        // Returns the transfer reply text, or the IOException message. A timeout surfaces as that
        // message, not as a distinct result.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/transfer-fund")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }


    }
    /**
     * The names cross over here as in requestVerifyBeneficiary. sender_number is sent as
     * "mobile_number", and mobile_number is sent as "outlet_mobile_number".
     */
    fun requestAddBeneficiary(bank_account_number:String,beneficiary_name:String,ifsc:String,sender_number:String,mobile_number:String,lat:String,log:String): String{
        val client = OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // Eight parts are sent: source, bank_account_number, beneficiary_name, ifsc, both mobile
        // numbers, lat and long.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "source",
                "APP"
            )
            .addFormDataPart(
                "bank_account_number", bank_account_number

            )
            .addFormDataPart(
                "beneficiary_name", beneficiary_name
            )
            .addFormDataPart("ifsc",ifsc)
            .addFormDataPart("mobile_number",sender_number)
            .addFormDataPart("outlet_mobile_number",mobile_number)
            .addFormDataPart("lat",lat)
            .addFormDataPart("long",log)
            .build()



        // Returns the add-beneficiary reply, or the IOException message.
        return try {
            client.newCall(
                Request.Builder()
                    .url("https://api.remit-portal.example/api/dmt/outlet/add-beneficiary")
                    .method("POST", body!!)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()
            ).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message!!
        }

    }

}

    /**
     * Each field below receives only the result of its matching start method. postValue may be
     * called from any thread; if several values are posted before the main thread runs, observers
     * see only the last one.
     */
    val verificationResult = MutableLiveData<String>()
    val addRemitterResult = MutableLiveData<String>()
    val remitterOtpResult = MutableLiveData<String>()
    val senderKycResult = MutableLiveData<String>()
    val addBeneficiaryResult = MutableLiveData<String>()
    val submitBeneficiaryResult = MutableLiveData<String>()
    val verifyBeneficiaryResult = MutableLiveData<String>()
    val sendOtpResult = MutableLiveData<String>()
    val transferFundResult = MutableLiveData<String>()
    val deleteBeneficiaryResult = MutableLiveData<String>()
    val deleteBeneficiaryConfirmResult = MutableLiveData<String>()

    /**
     * Starts the KYC request through execute and publishes the reply to senderKycResult.
     */
    fun startSenderKyc(outletMobileNumber:String,mobileNumber:String,biometricData:String,lat :String,log:String){
        println("senidng outlet number $outletMobileNumber")
        // execute is given viewModelScope, an empty first lambda, the request call as the second
        // lambda and a consumer of its string as the third. The request's return value is passed
        // to that third lambda as it.
        execute(viewModelScope,{},{
                requestSenderKyc(outletMobileNumber,mobileNumber,biometricData,lat,log)
            },{
                senderKycResult.postValue(it)
            })

    }
    /**
     * The argument order differs from requestVerification. The outlet number comes first here but
     * last in the request call. lat and log are accepted by this method.
     */
    fun startVerification(outletMobileNumber:String,jsonData:String,mobileNumber:String,lat :String,log:String){
        execute(viewModelScope,{},{
            requestVerification(jsonData,mobileNumber,outletMobileNumber)
        },{
            // Whatever string the request returned, body or error message, is posted unchanged.
            verificationResult.postValue(it)
        })

    }

    /**
     * Starts the add-remitter request and publishes the reply to addRemitterResult.
     */
    fun addRemitter(outletmobileNUmber: String,mobileNUmber:String,aadhaarNumber:String,
                    first_name:String,last_name:String,address:String,pin_code:String,lat :String,log:String){

        // takeLast(4) keeps the final four characters, for example "ABCDEFGH" gives "EFGH". It
        // returns the whole string when it is shorter than four characters.
        println("sending aadhaar ending "+aadhaarNumber.takeLast(4))
        execute(viewModelScope,{},{
           requestAddRemitter(outletmobileNUmber,mobileNUmber,aadhaarNumber,
               first_name,last_name,address,pin_code,lat,log)
        },{
            addRemitterResult.postValue(it)
        })
    }

    /**
     * Starts the OTP request for a transfer, passing the arguments in the same order as
     * requestSendOtp, and publishes the reply to sendOtpResult.
     */
    fun sendBeneficiaryOtp(amount:String,beneficiary_id:String,mobile_number:String,
                           outlet_mobile_number:String,clientId:String,lat :String,log:String){

        println("sending mobile number "+ mobile_number)
        execute(viewModelScope,{},{
            requestSendOtp(amount,beneficiary_id,mobile_number,outlet_mobile_number,clientId,lat,log)
        },{
            sendOtpResult.postValue(it)
        })

    }
    /**
     * sender_number is the last parameter here but the fourth argument to
     * requestVerifyBeneficiary. That function then sends it as "mobile_number", while
     * mobile_number here goes out as "outlet_mobile_number".
     */
    fun verifyBeneficiary(bank_account_number:String,ifsc:String,mobile_number:String,clientId:String,lat:String,log:String,sender_number:String){

        println("sending outlet mobile number "+ mobile_number)
        println("sender mobile number "+ sender_number)
        execute(viewModelScope,{},{
            requestVerifyBeneficiary(bank_account_number,ifsc,mobile_number,sender_number,clientId,lat,log)
        },{
            // Publishes the verify-beneficiary reply to verifyBeneficiaryResult.
            verifyBeneficiaryResult.postValue(it)
        })

    }

    /**
     * mobile_number here is the outlet number and sender_number the sender, as the prints show.
     * requestAddBeneficiary takes them in the opposite order: sender, then outlet.
     */
    fun addBeneficiary(bank_account_number:String,beneficiary_name:String,ifsc:String,mobile_number:String,
                       lat:String,
                       log:String,
                       sender_number: String){
        println("sender mobile : $sender_number")
        println("outlet mobile : $mobile_number")

        execute(viewModelScope,{},{
            requestAddBeneficiary(bank_account_number,beneficiary_name,ifsc,sender_number
                ,mobile_number,lat,log)
        },{
            // Publishes the add-beneficiary reply to addBeneficiaryResult.
            addBeneficiaryResult.postValue(it)
        })

    }

    /**
     * Swaps the first two arguments when calling requestSubmitRemitterOtp, so outletMobileNumber
     * still reaches the "outlet_mobile_number" part.
     */
    fun submitRemitterOtp(outletMobileNumber:String,mobileNumber:String,otp:String,lat :String,log:String){

        execute(viewModelScope,{},{
            requestSubmitRemitterOtp(mobileNumber,outletMobileNumber,otp,lat,log)
        },{
            // Publishes the OTP submission reply to remitterOtpResult.
            remitterOtpResult.postValue(it)
        })

    }
    /**
     * Forwards all eight arguments in the same order to requestSubmitBeneficiary and publishes the
     * reply to submitBeneficiaryResult.
     */
    fun submitBeneficiary(bank_account_number:String,beneficiary_name:String,ifsc:String,mobile_number:String,otp:String,dmtbeneficiary_id:String,lat :String,log:String){

        execute(viewModelScope,{},{
            requestSubmitBeneficiary(bank_account_number,beneficiary_name,ifsc,mobile_number,otp,
                dmtbeneficiary_id,lat,log)
        },{
            submitBeneficiaryResult.postValue(it)
        })
    }
    /**
     * Starts the OTP-confirmed delete and publishes the reply to deleteBeneficiaryConfirmResult, a
     * different field from the plain delete.
     */
    fun deleteBeneficiaryConfirm(beneficiary_id:String,mobile_number:String,outlet_mobile_number:String,otp:String){
        println("outlet mobile number "+ outlet_mobile_number)
        println("sending mobile number "+ mobile_number)
        println("beneficiary id "+ beneficiary_id)
        execute(viewModelScope,{},{
            requestDeleteBeneficiaryConfirm(beneficiary_id,mobile_number,outlet_mobile_number,otp)
        },{
            deleteBeneficiaryConfirmResult.postValue(it)
        })

    }
    /**
     * Starts the delete request without an OTP and publishes the reply to deleteBeneficiaryResult.
     */
    fun deleteBeneficiary(beneficiary_id:String,mobile_number:String,outlet_mobile_number:String){
        println("outlet mobile number "+ outlet_mobile_number)
        println("sending mobile number "+ mobile_number)
        println("beneficiary id "+ beneficiary_id)
        execute(viewModelScope,{},{
            requestDeleteBeneficiary(beneficiary_id,mobile_number,outlet_mobile_number)
        },{
            deleteBeneficiaryResult.postValue(it)
        })

    }

    /**
     * The parameter order differs from requestTransferFund. Here beneficiary comes first and
     * referenceId precedes otp; the call below reorders them to amount, beneficiary_id,
     * beneficiary, and then otp before referenceId.
     */
    fun transferFund(beneficiary:String,amount:String,beneficiary_id:String,
                     mobile_number:String,outlet_mobile_number:String,clientId:String,
                     referenceId:String,otp:String,lat :String,log:String){
        println("outlet mobile number "+ outlet_mobile_number)
        println("sending mobile number "+ mobile_number)
        println("beneficiary id "+ beneficiary_id)
        println("beneficiary "+ beneficiary)
        execute(viewModelScope,{},{
            // Arguments are matched by position, so reordering either signature without updating
            // this call would send values under the wrong form keys.
            requestTransferFund(amount,beneficiary_id,beneficiary,mobile_number,outlet_mobile_number,clientId,otp,referenceId,lat,log)
        },{
            // Publishes the transfer reply or error message to transferFundResult.
            transferFundResult.postValue(it)
        })

    }

}
