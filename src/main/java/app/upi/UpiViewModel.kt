/*
 * Runs four UPI requests (customer lookup, add customer, OTP confirmation and fund transfer)
 * through the execute helper in viewModelScope. Each public method pairs with one private post*
 * function, which builds a fresh OkHttp client, posts a multipart form with a bearer token, and
 * returns either the response body or the text of an I/O exception. That string is posted to the
 * LiveData belonging to that request, so observers get server replies and network errors through
 * the same channel and must parse them to tell them apart. The view model keeps no state between
 * calls and enforces no order among them.
 */
package app.upi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.execute
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

class UpiViewModel : ViewModel() {

    /**
     * postValue works from any thread, so results arrive whichever thread onPostExecute runs on.
     * If several values are posted before the main thread dispatches, observers see only the
     * latest.
     */
    val customerLookup = MutableLiveData<String>()
    val addCustomerResult = MutableLiveData<String>()
    val confirmResult = MutableLiveData<String>()
    val transferResult = MutableLiveData<String>()

    /**
     * Sends the new customer's name, location, pin code and address. lat and log become the form
     * fields "lat" and "long". showProgress is empty, so any progress display is left to the
     * observer.
     */
    fun addCustomer(token : String,mobileNumber: String,
                    lat: String,
                    log: String, firstName: String, lastName: String, pincode: String, address: String
    ) {

        execute(
            scope = viewModelScope,
            showProgress = {  },
            backGroundTask = {

                postAddCustomer(
                    mobileNumber = mobileNumber,firstName, lastName, lat, log, pincode, address,token
                )
            },
            onPostExecute = { response ->
                addCustomerResult.postValue(response)
            }
        )
    }

    /**
     * Posts the OTP and state for the given mobile number. postConfirm takes otp before state, and
     * this call passes them in that order.
     */
    fun confirmCustomer(token : String,mobileNumber: String, lat: String, log: String, otp: String, state: String) {
        execute(
            scope = viewModelScope,
            showProgress = {  },
            backGroundTask = {
                    postConfirm(mobileNumber, otp, state, lat, log, token)
            },
            onPostExecute = { response ->
                confirmResult.postValue(response)
            }
        )
    }

    fun transferFunds(
        token : String,mobileNumber: String,
        lat: String,
        log: String, upi: String, beneficiary_name: String, client_id: String, amount: String
    ) {
        execute(
            scope = viewModelScope,
            showProgress = {},
            backGroundTask = {
                postTransfer(
                    mobileNumber = mobileNumber, upi = upi, beneficiary_name = beneficiary_name, client_id = client_id, amount = amount, lat = lat, log = log, token = token
                )
            },
            onPostExecute = { response ->
                transferResult.postValue(response)
            }
        )
    }

    /**
     * Sends only the mobile number and token, and the reply goes to customerLookup.
     */
    fun lookupCustomer(token : String,mobileNumber: String) {
        execute(
            scope = viewModelScope,
            showProgress = {},
            backGroundTask = {
                postLookup(mobileNumber,token)
            },
            onPostExecute = { response ->
                customerLookup.postValue(response)
            }
        )
    }
    /**
     * Blocking call meant for the background task. Like every request here, the form always
     * includes source "APP".
     */
    private fun postAddCustomer(
        mobileNumber: String,
        firstName: String,
        lastName: String,
        lat: String,
        log: String,
        pincode: String,
        address: String,
        token: String
    ): String {
        return try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("source", "APP")
                .addFormDataPart("mobile_number", mobileNumber)
                .addFormDataPart("first_name", firstName)
                .addFormDataPart("last_name", lastName)
                .addFormDataPart("lat", lat)
                .addFormDataPart("long", log)
                .addFormDataPart("pin_code", pincode)
                .addFormDataPart("address", address)
                .build()

            val request = Request.Builder()
                .url("https://api.backend.example/api/v3/upi/add-customer")
                .method("POST", body)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .build()

            // The body is returned whatever the HTTP status, so an error reply from the server
            // reaches addCustomerResult like a success.
            client.newCall(request).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            // The message of an IOException can be null, in which case the exception's own
            // description is returned as text.
            e.message ?: e.toString()
        }
    }

    private fun postTransfer(
        upi: String,
        beneficiary_name: String,
        client_id: String,
        amount: String,
        lat: String,
        log: String,
        token: String,
        mobileNumber : String
    ): String {
        return try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()

            // provider_id is fixed at "383" and wallet_id at "0". Amount, UPI id and client id are
            // forwarded as given, with no checks here.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("source", "APP")
                .addFormDataPart("mobile_number", mobileNumber)
                .addFormDataPart("upi", upi)
                .addFormDataPart("beneficiary_name", beneficiary_name)
                .addFormDataPart("provider_id", "383")
                .addFormDataPart("client_id", client_id)
                .addFormDataPart("amount", amount)
                .addFormDataPart("wallet_id", "0")
                .addFormDataPart("lat",lat)
                .addFormDataPart("long",log)
                .build()

            val request = Request.Builder()
                .url("https://api.backend.example/api/v3/upi/transfer")
                .method("POST", body)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .build()

            // As with the other requests, a non-2xx reply is returned as ordinary text.
            client.newCall(request).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message ?: e.toString()
        }
    }

    /**
     * Posts the OTP and state to the confirmation endpoint, with location as "lat" and "long".
     */
    private fun postConfirm(mobileNumber: String, otp: String, state: String, lat: String, log: String, token: String): String {
        return try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("source", "APP")
                .addFormDataPart("mobile_number", mobileNumber)
                .addFormDataPart("otp", otp)
                .addFormDataPart("state", state)
                .addFormDataPart("lat", lat)
                .addFormDataPart("long", log)
                .build()

            val request = Request.Builder()
                .url("https://api.backend.example/api/v3/upi/add-customer-confirm")
                .method("POST", body)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .build()

            client.newCall(request).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message ?: e.toString()
        }
    }

    /**
     * The smallest form of the four, carrying only source and mobile number.
     */
    private fun postLookup(mobileNumber: String,token: String): String {
        return try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("source", "APP")
                .addFormDataPart("mobile_number", mobileNumber)
                .build()

            val request = Request.Builder()
                .url("https://api.backend.example/api/v3/upi/get-customer")
                .method("POST", body)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .build()

            client.newCall(request).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message ?: e.toString()
        }
    }
}
