/*
 * Declares the Retrofit client for the older money-transfer flow: suspend POST calls to look up a
 * sender, register one, list, add, verify and delete beneficiaries, quote charges and send a
 * transfer. Each call takes the token for the Authorization header, sends form-encoded fields, and
 * returns the raw Response<JsonElement>, so every caller checks the HTTP status and reads the JSON
 * itself. Adding a sender, adding a beneficiary and deleting a beneficiary are each followed by a
 * separate confirm call that carries the OTP.
 */
package com.brinevel.app.MoneyTransferV1Old

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/** The V1Old money-transfer API on https://payments.example/ (MoneyViewModel). */
interface APIInterface {
    /**
     * Looks up a sender by mobile number; the test shows an unknown mobile leading to the register
     * dialog.
     */
    @FormUrlEncoded
    @POST("api/money/v1/sender-by-mobile")
    suspend fun mCheckSenderByMobile(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String
    ): Response<JsonElement>

    /**
     * Looks up senders by a beneficiary account number; the answer can list more than one remitter
     * to pick from.
     */
    @FormUrlEncoded
    @POST("api/money/v1/sender-by-account")
    suspend fun mCheckSenderByAccount(
        @Header("Authorization") token: String,
        @Field("account_number") account: String
    ): Response<JsonElement>

    /**
     * Starts a sender registration; the form is finished by mConfirmAddSender with the OTP sent to
     * this mobile.
     */
    @FormUrlEncoded
    @POST("api/money/v1/add-sender")
    suspend fun mAddSender(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("address") address: String,
        @Field("state") state: String,
        @Field("pincode") pincode: String,
        @Field("ad1") ad1: String,
        @Field("ad2") ad2: String
    ): Response<JsonElement>

    /**
     * Sends the same fields as mAddSender, so the caller must still hold the whole form to ask for
     * a new OTP.
     */
    @FormUrlEncoded
    @POST("api/money/v1/add-sender-resend-otp")
    suspend fun mAddSenderResendOTP(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("address") address: String,
        @Field("state") state: String,
        @Field("pincode") pincode: String,
        @Field("ad1") ad1: String,
        @Field("ad2") ad2: String
    ): Response<JsonElement>

    /**
     * Completes a sender registration. It names only the mobile and OTP, not the details sent with
     * mAddSender.
     */
    @FormUrlEncoded
    @POST("api/money/v1/confirm-sender")
    suspend fun mConfirmAddSender(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String,
        @Field("ad1") ad1: String,
        @Field("ad2") ad2: String
    ): Response<JsonElement>

    /**
     * Fetches the sender's beneficiaries; the name field is sent next to the mobile.
     */
    @FormUrlEncoded
    @POST("api/money/v1/beneficiaries")
    suspend fun mGetBeneficiaryList(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("name") name: String
    ): Response<JsonElement>

    @POST("api/money/v1/banks")
    suspend fun mGetBankList(@Header("Authorization") token: String): Response<JsonElement>

    /**
     * Starts adding a beneficiary; it takes effect only after mGetConfirmAddBeneficiary with the
     * OTP.
     */
    @FormUrlEncoded
    @POST("api/money/v1/add-beneficiary")
    suspend fun mGetAddBeneficiary(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("bank_id") bankId: String,
        @Field("ifsc_code") ifsc: String,
        @Field("account_number") account: String,
        @Field("beneficiary_name") name: String
    ): Response<JsonElement>

    /**
     * Confirms a pending beneficiary by mobile and OTP alone; no beneficiary id is sent.
     */
    @FormUrlEncoded
    @POST("api/money/v1/confirm-beneficiary")
    suspend fun mGetConfirmAddBeneficiary(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String,
        @Field("ad1") ad1: String,
        @Field("ad2") ad2: String
    ): Response<JsonElement>

    /**
     * Starts a deletion, which mConfirmDeleteBeneficiary completes with the OTP.
     */
    @FormUrlEncoded
    @POST("api/money/v1/delete-beneficiary")
    suspend fun mDeleteBeneficiary(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("beneficiary_id") beneficiaryId: String
    ): Response<JsonElement>

    /**
     * Completes the pending deletion for this mobile.
     */
    @FormUrlEncoded
    @POST("api/money/v1/confirm-delete-beneficiary")
    suspend fun mConfirmDeleteBeneficiary(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String,
        @Field("ad1") ad1: String,
        @Field("ad2") ad2: String
    ): Response<JsonElement>

    /**
     * Checks an account before it is added; the caller must have a location to send as latitude
     * and longitude.
     */
    @FormUrlEncoded
    @POST("api/money/v1/verify-account")
    suspend fun mAccountVerify(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("bank_id") bankId: String,
        @Field("ifsc_code") ifsc: String,
        @Field("account_number") account: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<JsonElement>

    /**
     * All values, including the amount, go as strings. The transaction_pin field is part of every
     * call, so the caller must pass some value even when the agent has no PIN.
     */
    @FormUrlEncoded
    @POST("api/money/v1/transaction")
    suspend fun mTransaction(
        @Header("Authorization") token: String,
        @Field("mobile_number") mobile: String,
        @Field("beneficiary_id") beneficiaryId: String,
        @Field("account_number") account: String,
        @Field("ifsc_code") ifsc: String,
        @Field("channel_id") channel: String,
        @Field("amount") amount: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("transaction_pin") pin: String
    ): Response<JsonElement>

    /**
     * Asks for the charge breakdown for an amount; only the amount and token are sent.
     */
    @FormUrlEncoded
    @POST("api/money/v1/charges")
    suspend fun mGetCharges(
        @Header("Authorization") token: String,
        @Field("amount") amount: String
    ): Response<JsonElement>
}
