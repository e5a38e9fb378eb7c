/*
 * Maps the JSON keys status, message and bank_list onto fields through Gson; every field has a
 * default.
 */
package com.brinevel.app.MoneyTransferV1Old.bankdetails

import com.google.gson.annotations.SerializedName

data class BankModel(
    @SerializedName("status")
    var status : String? = null,

    @SerializedName("message")
    var message : String? = null,

    @SerializedName("bank_list")
    var bankList : ArrayList<BankList> = arrayListOf()
)
