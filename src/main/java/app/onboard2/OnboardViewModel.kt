/*
 * Sends the two outlet onboarding requests off the main thread and publishes each raw reply to
 * LiveData. startOnboard posts the mobile number and coordinates, and confirmOtp posts the same
 * fields plus an OTP, its reference id and a token. Both hand a blocking OkHttp call to execute as
 * the background step and a postValue into the matching LiveData as the main step, with a no-op
 * error handler.
 */
package app.onboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.execute
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

class OnboardViewModel : ViewModel() {

    /**
     * Holds the onboard endpoint's response body text, or an IOException message when the call
     * failed.
     */
    val onboardResult = MutableLiveData<String>()
    /**
     * Same as onboardResult, but for the confirm endpoint.
     */
    val confirmResult = MutableLiveData<String>()

    /**
     * Arguments are forwarded in a different order than declared, and apiToken is used only as the
     * bearer token, never as a form field.
     */
    fun startOnboard(apiToken: String, mobileNumber: String, latitude: String, longitude: String) {
        execute(
            scope = viewModelScope,
            onError = ::ignoreResult,
            onBackground = { performOnboardRequest(mobileNumber, latitude, longitude, apiToken) },
            onMain = { onboardResult.postValue(it) }
        )
    }

    fun confirmOtp(apiToken: String, mobileNumber: String, otp_ref_id: String, token: String, otp: String, latitude: String, longitude: String) {
        execute(
            scope = viewModelScope,
            onError = ::ignoreStatus,
            onBackground = { performConfirmRequest(mobileNumber, otp_ref_id, token, otp, latitude, longitude, apiToken) },
            onMain = { confirmResult.postValue(it) }
        )
    }

    companion object {

        /**
         * Blocking call that returns the body for any HTTP status, since OkHttp's execute does not
         * throw on 4xx or 5xx, so callers must parse the text to tell success from failure.
         */
        private fun performOnboardRequest(mobile: String, lat: String, lon: String, apiToken: String): String =
            try {
                // Builds a new client on each call, with 100-second connect and write timeouts and
                // a 120-second read timeout.
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
                // Coordinates go out twice, under latitude/longitude and under lat/long, while
                // source and api_id are fixed values.
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("source", "APP")
                    .addFormDataPart("mobile_number", mobile)
                    .addFormDataPart("api_id", "91")
                    .addFormDataPart("latitude", lat)
                    .addFormDataPart("longitude", lon)
                    .addFormDataPart("lat", lat)
                    .addFormDataPart("long", lon)
                    .build()
                println("sending data $body")
                val request = Request.Builder()
                    .url("https://api.onboarding.example/api/outlet/onboard")
                    .method("POST", body)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer $apiToken")
                    .build()
                val response = client.newCall(request).execute()
                // Reads the whole body into memory, and string() also closes it.
                response.body!!.string()
            } catch (e: IOException) {
                e.printStackTrace()
                // The exception message becomes the result, so it lands in onboardResult like a
                // normal reply, and a null message would throw NullPointerException instead.
                e.message!!
            }


        /**
         * Same request shape as performOnboardRequest, with otp_ref_id, token and otp added.
         */
        private fun performConfirmRequest(mobile: String, otpRefId: String, onboardToken: String, otp: String, lat: String, lon: String, apiToken: String): String =
            try {
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("source", "APP")
                    .addFormDataPart("mobile_number", mobile)
                    .addFormDataPart("api_id", "91")
                    .addFormDataPart("otp_ref_id", otpRefId)
                    .addFormDataPart("token", onboardToken)
                    .addFormDataPart("otp", otp)
                    .addFormDataPart("latitude", lat)
                    .addFormDataPart("longitude", lon)
                    .addFormDataPart("lat", lat)
                    .addFormDataPart("long", lon)
                    .build()
                println("sending data $body")
                val request = Request.Builder()
                    .url("https://api.onboarding.example/api/outlet/onboard-confirm")
                    .method("POST", body)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer $apiToken")
                    .build()
                val response = client.newCall(request).execute()
                response.body!!.string()
            } catch (e: IOException) {
                e.printStackTrace()
                e.message!!
            }


        /**
         * Both are passed as onError and discard what they get, so that path posts nothing to
         * either LiveData.
         */
        private fun ignoreStatus() {}
        private fun ignoreResult() {}

    }
}
