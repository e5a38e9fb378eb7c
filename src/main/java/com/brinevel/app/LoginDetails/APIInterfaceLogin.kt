package com.brinevel.app.LoginDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sign-in and forgot-password calls. mLogin and mLoginConfirm send the JSON text that Login builds
 * as the form field "data".
 */
interface APIInterfaceLogin {

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/login")
    suspend fun mLogin(@Field("data") data: String): Response<JsonElement>

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/login/confirm")
    suspend fun mLoginConfirm(@Field("data") data: String): Response<JsonElement>

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/forgot-password")
    suspend fun mForgotPassword(@Field("mobile_number") mobile: String): Response<JsonElement>

    /**
     * Unlike mLogin and mLoginConfirm, the mobile and OTP go as separate fields, not as JSON text.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/forgot-password/confirm")
    suspend fun mForgotPasswordConfirm(
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String
    ): Response<JsonElement>
}
