/*
 * Declares a Retrofit service that posts a remitter's KYC form (token, mobile number, biometric
 * data, coordinates) and returns the raw JSON reply.
 */
package com.brinevel.app.MoneyTransferV3.SenderKYCDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIInterfaceSenderKYC{

    /**
     * Must be called from a coroutine; wrapping in Response lets callers check HTTP status and
     * error bodies themselves.
     */
    @Headers("Accept: application/json", "Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("api/dmt/v2/remitter-kyc")
    suspend fun mMakeSenderKYC(@Field("api_token") apiToken: String,
                               @Field("mobile_number") mobileNumber: String,
                               @Field("BiometricData") BiometricData: String,
                               @Field("latitude") latitude: String,
                               @Field("longitude") longitude: String
                                ): Response<JsonElement>
}
