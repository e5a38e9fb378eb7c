/*
 * Sends a sender's KYC request (token, mobile number, biometric data and coordinates) through a
 * Retrofit client held by this view model, and publishes the result as LiveData. Callers invoke
 * mMakeKyc and observe kycResponse, and each call replaces the previous value.
 */
package com.brinevel.app.MoneyTransferV3.SenderKYCDetails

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

class SenderKYCViewModelV2:ViewModel() {

    // Request bodies carry the API token and biometric data, so they are not logged
    val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    /**
     * Connecting and reading may each wait up to 120 seconds before the call fails, and a failure
     * reaches observers as null.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor).build()

    private val apiInterface: APIInterfaceSenderKYC  = Retrofit.Builder()
        .baseUrl("https://payments.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient).build()
        .create(APIInterfaceSenderKYC::class.java)

    /**
     * Only this class writes the backing holder, while kycResponse exposes the same data read-only
     * to observers.
     */
    private val mutableResponse:MutableLiveData<JsonElement> = MutableLiveData()
    val kycResponse:LiveData<JsonElement> get() = mutableResponse

    fun mMakeKyc(apiToken:String,mobileNumber:String,biometricData:String,latitude:String,longitude:String){


        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {

            try {

                val data = apiInterface.mMakeSenderKYC(
                    apiToken,mobileNumber,biometricData,latitude,longitude
                )

                // A non-2xx status and an empty body both post null, so observers cannot tell them
                // apart from a thrown exception.
                if (data.isSuccessful && data.body() != null){
                    mutableResponse.postValue(data.body())
                } else {
                    mutableResponse.postValue(null)
                }

            } catch (e:Exception){
                e.printStackTrace()
                mutableResponse.postValue(null)
            }

        }


    }
}
