package com.brinevel.app.AEPS4Details

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The AEPS API that AEPSViewModelV4 calls; arguments in the order the view model passes them, the
 * header is the "Bearer " token.
 */
interface AEPS4ApiInterface {

    /**
     * First eKYC step. The two verify calls send the same agent fields again, plus primaryKeyId
     * and encodeFPTxnId.
     */
    @FormUrlEncoded
    @POST("api/aeps4/ekyc/otp")
    suspend fun mMakeOTPRequest(
        @Header("Authorization") header: String,
        @Field("mobile_number") mobile: String,
        @Field("pan_number") pan: String,
        @Field("aadhaar_number") aadhaar: String,
        @Field("latitude") lat: String,
        @Field("longitude") log: String,
        @Field("serial_number") serialNumber: String
    ): Response<JsonElement>

    /**
     * The parameters follow the field order, with otp last after the two ids.
     */
    @FormUrlEncoded
    @POST("api/aeps4/ekyc/otp/verify")
    suspend fun mVerifyEkycOTP(
        @Header("Authorization") header: String,
        @Field("mobile_number") mobile: String,
        @Field("pan_number") pan: String,
        @Field("aadhaar_number") aadhaar: String,
        @Field("latitude") lat: String,
        @Field("longitude") log: String,
        @Field("serial_number") serialNumber: String,
        @Field("primaryKeyId") primaryKeyId: String,
        @Field("encodeFPTxnId") encodeFPTxnId: String,
        @Field("otp") otp: String
    ): Response<JsonElement>

    /**
     * Same as the OTP verify, but biometric_data replaces otp and comes before the two ids.
     */
    @FormUrlEncoded
    @POST("api/aeps4/ekyc/biometric")
    suspend fun mVerifyEkycBiometric(
        @Header("Authorization") header: String,
        @Field("mobile_number") mobile: String,
        @Field("pan_number") pan: String,
        @Field("aadhaar_number") aadhaar: String,
        @Field("latitude") lat: String,
        @Field("longitude") log: String,
        @Field("serial_number") serialNumber: String,
        @Field("biometric_data") biometric: String,
        @Field("primaryKeyId") primaryKeyId: String,
        @Field("encodeFPTxnId") encodeFPTxnId: String
    ): Response<JsonElement>

    @GET("api/aeps4/states")
    suspend fun mGetStateList(@Header("Authorization") header: String): Response<JsonElement>

    @GET("api/aeps4/company-types")
    suspend fun mGetCompanyTypeList(@Header("Authorization") header: String): Response<JsonElement>

    /**
     * Every argument is a String, so swapped arguments still compile. Callers must keep this exact
     * order, for example address before address2.
     */
    @FormUrlEncoded
    @POST("api/aeps4/onboard")
    suspend fun mMakeAgentOnboard(
        @Header("Authorization") header: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("mobile_number") mobile: String,
        @Field("email") email: String,
        @Field("pan_number") pan: String,
        @Field("aadhaar_number") aadhaar: String,
        @Field("gst_number") gstNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("ifsc") ifsc: String,
        @Field("bank_id") bankId: String,
        @Field("branch_name") branchName: String,
        @Field("account_name") accountHolderName: String,
        @Field("shop_name") firm: String,
        @Field("pin_code") pincode: String,
        @Field("address") address: String,
        @Field("address2") address2: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("state_id") state: String,
        @Field("company_type_id") company: String,
        @Field("latitude") lat: String,
        @Field("longitude") log: String
    ): Response<JsonElement>

    /**
     * header must already hold the full "Bearer " value, because nothing here adds it.
     */
    @FormUrlEncoded
    @POST("api/aeps4/two-factor")
    suspend fun mMake2FA(
        @Header("Authorization") header: String,
        @Field("name") name: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("aadhaar_number") aadhaarNumber: String,
        @Field("biometric_data") biometric: String,
        @Field("service_type") serviceType: String,
        @Field("latitude") lat: String,
        @Field("longitude") log: String
    ): Response<JsonElement>

    @GET("api/aeps4/banks")
    suspend fun mGetBankList(@Header("Authorization") header: String): Response<JsonElement>

    /**
     * amount is sent as the given text. No number formatting happens here.
     */
    @FormUrlEncoded
    @POST("api/aeps4/transaction")
    suspend fun mMakeAEPSTransaction(
        @Header("Authorization") header: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("aadhaar_number") aadhaarNumber: String,
        @Field("biometric_data") biometric: String,
        @Field("bank_id") bankId: String,
        @Field("transaction_type") transactionType: String,
        @Field("amount") amount: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<JsonElement>
}
