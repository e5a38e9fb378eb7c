/*
 * Sends a sender KYC request with token, mobile number, biometric data and location through a
 * Retrofit client built here, then publishes the JSON reply as LiveData. Callers invoke mMakeKyc
 * and observe kycResponse. Each call posts one value: the body on success, or null otherwise.
 */
package com.brinevel.app.MoneyTransferNewV4.SenderKYCDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SenderKYCViewModelV4 : ViewModel() {

    // Requests carry the API token and biometric data, so bodies are not logged
    val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    /**
     * Connect and read each allow 120 seconds; a timeout throws and lands in the catch below,
     * which posts null.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()

    private val apiInterface: APIInterfaceSenderKYCV4 = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(APIInterfaceSenderKYCV4::class.java)

    private val mutableResponse = MutableLiveData<JsonElement?>()
    /**
     * Null is posted for HTTP errors, empty bodies and exceptions alike, so observers cannot tell
     * these cases apart.
     */
    val kycResponse: LiveData<JsonElement?>
        get() = mutableResponse

    fun mMakeKyc(apiToken: String, mobileNumber: String, biometricData: String, latitude: String, longitude: String) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mMakeSenderKYC(apiToken, mobileNumber, biometricData, latitude, longitude)
                // A 500 reply, or a 200 reply with no body, both count as failure here.
                if (data.isSuccessful && data.body() != null) {
                    mutableResponse.postValue(data.body())
                } else {
                    mutableResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableResponse.postValue(null)
            }
        }
    }
}
