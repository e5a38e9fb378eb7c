/*
 * Declares a Retrofit suspend call that posts a remitter's token, mobile number, biometric data
 * and location as a form, returning the untyped JSON response.
 */
package com.brinevel.app.MoneyTransferNewV4.SenderKYCDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIInterfaceSenderKYCV4 {

    @Headers("Accept: application/json",
        "Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("api/dmt/v2/remitter-kyc")
    suspend fun mMakeSenderKYC(
        @Field("api_token") apiToken: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("BiometricData") biometricData: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<JsonElement>
}
