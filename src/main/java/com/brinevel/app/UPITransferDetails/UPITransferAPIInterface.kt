package com.brinevel.app.UPITransferDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** UPI payout calls of UPITransferRepository (parameter names as its named-argument calls). */
interface UPITransferAPIInterface {

    @FormUrlEncoded
    @POST("api/upi/check-customer")
    suspend fun mCheckCustomer(
        @Field("api_token") token: String,
        @Field("mobile_number") mobile: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/add-sender")
    suspend fun mAddSender(
        @Field("api_token") token: String,
        @Field("mobile_number") mobile: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String,
        @Field("first_name") name: String,
        @Field("last_name") lastname: String,
        @Field("pin_code") pincode: String,
        @Field("address") address: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/confirm-sender")
    suspend fun mConfirmSender(
        @Field("api_token") token: String,
        @Field("mobile_number") mobile: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String,
        @Field("otp") otp: String,
        @Field("state") ref: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/verify")
    suspend fun mVerifyUPI(
        @Field("api_token") token: String,
        @Field("upi_id") upiid: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/transfer")
    suspend fun mTransfer(
        @Field("api_token") token: String,
        @Field("upi_id") upiid: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String,
        @Field("mobile_number") mobile: String,
        @Field("name") name: String,
        @Field("amount") amount: String,
        @Field("transaction_pin") pin: String,
        @Field("duplicate_transaction") form: String,
        @Field("unique_hash") ref: String
    ): Response<JsonElement>
}
