/*
 * Submits a sender KYC request (token, mobile number, biometric data, coordinates) over Retrofit
 * and publishes the result as LiveData. Callers invoke mMakeKyc and observe kycResponse, which
 * receives the parsed JSON body on success and null on any failure.
 */
package com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails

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

class SenderKYCViewModelV2 : ViewModel() {

    // Request bodies carry the API token and biometric data, so they are not logged
    val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * Connect and read each allow up to 120 seconds; a timeout throws and posts null.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()

    private val apiInterface: APIInterfaceSenderKYC = Retrofit.Builder()
        .baseUrl("https://moneyapp.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(APIInterfaceSenderKYC::class.java)

    /**
     * Only this class writes the value; kycResponse exposes it read-only.
     */
    private val mutableResponse = MutableLiveData<JsonElement?>()
    val kycResponse: LiveData<JsonElement?>
        get() = mutableResponse

    fun mMakeKyc(
        apiToken: String,
        mobileNumber: String,
        biometricData: String,
        latitude: String,
        longitude: String
    ) {
        // The launched request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = apiInterface.mMakeSenderKYC(
                    apiToken, mobileNumber, biometricData, latitude, longitude
                )
                // A 2xx status alone is not enough: a successful response with an empty body is
                // also treated as failure.
                if (response.isSuccessful && response.body() != null) {
                    mutableResponse.postValue(response.body())
                } else {
                    mutableResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // HTTP errors and thrown exceptions both post null, so observers cannot tell them
                // apart.
                mutableResponse.postValue(null)
            }
        }
    }
}
