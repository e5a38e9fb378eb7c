/*
 * Gson model of one beneficiary, Serializable so it can be placed in a Bundle or Intent. Only
 * serviceName and senderNumber lack a SerializedName, so Gson matches them by their Kotlin field
 * names. Every field is nullable and defaults to null.
 */
package com.brinevel.app.MoneyTransferV3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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

	var serviceName: String? = null,
	var senderNumber: String? = null

):Serializable
