package com.brinevel.app.UPITransferDetails

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The UPI payout API: sender lookup and registration (with OTP), VPA verification and transfer.
 * The token goes raw as the api_token form field.
 */
interface UPITransferAPIInterface {

    /**
     * Returns a Response, so an HTTP error status arrives as a value. Only I/O failures throw.
     */
    @FormUrlEncoded
    @POST("api/upi/get-customer")
    suspend fun mCheckCustomer(
        @Field("api_token") token: String,
        @Field("mobile_number") mobile: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/add-customer")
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

    /**
     * The ref argument is sent under the key "state".
     */
    @FormUrlEncoded
    @POST("api/upi/add-customer-confirm")
    suspend fun mConfirmSender(
        @Field("api_token") token: String,
        @Field("mobile_number") mobile: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String,
        @Field("otp") otp: String,
        @Field("state") ref: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/upi/verify-upi")
    suspend fun mVerifyUPI(
        @Field("api_token") token: String,
        @Field("upi_id") upiid: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String
    ): Response<JsonElement>

    /**
     * The caller's per-screen hash goes as "unique_hash", and the form argument goes as
     * "dupplicate_transaction", spelled as written.
     */
    @FormUrlEncoded
    @POST("api/upi/transfer")
    suspend fun mTransfer(
        @Field("api_token") token: String,
        @Field("upi_id") upiid: String,
        @Field("latitude") lat: String,
        @Field("longitude") long: String,
        @Field("mobile_number") mobile: String,
        @Field("beneficiary_name") name: String,
        @Field("amount") amount: String,
        @Field("transaction_pin") pin: String,
        @Field("dupplicate_transaction") form: String,
        @Field("unique_hash") ref: String
    ): Response<JsonElement>
}
