/*
 * Holds one beneficiary record as Gson maps it from snake_case JSON keys; every field is nullable
 * and defaults to null, so absent keys stay null.
 */
package com.brinevel.app.MoneyTransferV1Old

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets the adapter pass a whole record as a Bundle extra, and data-class equality
 * drives content diffing.
 */
data class Beneficiaries(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("beneficiary_id") var beneficiaryId: Int? = null,
        @SerializedName("bank_name") var bankName: String? = null,
        @SerializedName("mobile_number") var mobileNumber: String? = null,
        @SerializedName("beneficiary_name") var beneficiaryName: String? = null,
        @SerializedName("ifsc_code") var ifscCode: String? = null,
        @SerializedName("account_number") var accountNumber: String? = null,
        @SerializedName("is_verify") var isVerify: Int? = null,
        @SerializedName("status_id") var statusId: Int? = null) : Serializable
