/*
 * Sends a sender KYC request carrying biometric data and a latitude/longitude pair, then hands the
 * JSON reply to observers through kycResponse. mMakeKyc starts a coroutine in viewModelScope,
 * calls the Retrofit interface built below and posts the body, or null, to the private
 * MutableLiveData. A null value stands for an error status, an empty body or a thrown exception
 * alike, so observers cannot tell these cases apart.
 */
package com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SenderKYCViewModel : ViewModel() {

    /**
     * Connect and read each wait up to 120 seconds, so a slow call can block for minutes before
     * reaching the catch.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    private val apiInterface = Retrofit.Builder()
        .baseUrl("https://payments.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(APIInterfaceSenderKYC::class.java)

    private val mutableResponse = MutableLiveData<JsonElement?>()
    val kycResponse: LiveData<JsonElement?> = mutableResponse

    fun mMakeKyc(
        apiToken: String,
        mobileNumber: String,
        biometricData: String,
        latitude: String,
        longitude: String
    ) {
        viewModelScope.launch {
            try {
                val data = apiInterface.mMakeSenderKYC(
                    apiToken,
                    mobileNumber,
                    biometricData,
                    latitude,
                    longitude
                )
                // A successful status whose body is null also falls through to the null branch.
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
