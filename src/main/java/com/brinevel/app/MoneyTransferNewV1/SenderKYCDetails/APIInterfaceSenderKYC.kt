/*
 * Retrofit contract for one suspending form POST that sends a remitter's KYC fields, including
 * biometric data and coordinates, and returns the raw HTTP response with untyped JSON.
 */
package com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails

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
     * Returning Response means non-2xx replies come back rather than throw, so callers must check
     * isSuccessful before reading the body.
     */
    @POST("api/dmt/v1/remitter-kyc")
    suspend fun mMakeSenderKYC(
        @Field("api_token") apiToken: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("BiometricData") bioData: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<JsonElement>
}
