/*
 * Gson-mapped shape of a bank-list response, holding status, message and the BankList entries
 * under "bank_list", which default to an empty list.
 */
package com.brinevel.app.MoneyTransferNewV2.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankModel(
        @SerializedName("status")
        var status: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("bank_list")
        var bankList: ArrayList<BankList> = ArrayList()
)
