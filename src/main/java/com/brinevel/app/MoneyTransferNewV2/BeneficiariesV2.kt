/*
 * Holds one beneficiary record that Gson fills from the annotated JSON keys; being Serializable
 * lets the whole record be put into a Bundle.
 */
package com.brinevel.app.MoneyTransferNewV2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * serviceName and senderNumber have no annotation, so Gson maps them by field name, and every
 * field counts in the data-class equality that the adapter's diff uses.
 */
data class BeneficiariesV2(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("beneficiary_id")
    var beneficiaryId: Int? = null,

    @SerializedName("bank_name")
    var bankName: String? = null,

    @SerializedName("mobile_number")
    var mobileNumber: String? = null,

    @SerializedName("beneficiary_name")
    var beneficiaryName: String? = null,

    @SerializedName("ifsc_code")
    var ifscCode: String? = null,

    @SerializedName("account_number")
    var accountNumber: String? = null,

    @SerializedName("is_verify")
    var isVerify: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null,

    // additional params
    var serviceName: String? = null,
    var senderNumber: String? = null,
    ):Serializable
