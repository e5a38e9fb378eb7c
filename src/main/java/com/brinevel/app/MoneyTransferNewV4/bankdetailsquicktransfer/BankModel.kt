/*
 * Gson model of the bank-list response, whose bank list starts empty when the field is absent.
 */
package com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankModel(
	@SerializedName("status")
	var status: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("bank_list")
	var bankList: ArrayList<BankList> = arrayListOf()
)
