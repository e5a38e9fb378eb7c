/*
 * Declares a Retrofit call that posts a sender's mobile number, biometric data and location as
 * form fields, and returns the raw JSON reply.
 */
package com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIInterfaceSenderKYC {

    @FormUrlEncoded
    @Headers(
        "Accept: application/json",
        "Content-Type: application/x-www-form-urlencoded"
    )
    /**
     * It must be called from a coroutine; HTTP error statuses come back inside Response rather
     * than being thrown.
     */
    @POST("api/dmt/v2/remitter-kyc")
    suspend fun mMakeSenderKYC(
        @Field("api_token") apiToken: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("BiometricData") biometricData: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<JsonElement>
}
