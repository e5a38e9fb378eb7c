/*
 * Gson model of the bank list response: a status, a message and the bank_list entries as BankList
 * items.
 */
package com.brinevel.app.MoneyTransferNewV1.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankModel (
    @SerializedName("status") var status : String?    = null,
    @SerializedName("message") var message : String?    = null,
    @SerializedName("bank_list") var bankList : ArrayList<BankList> = arrayListOf()
)
