/*
 * Gson mapping of a bank list reply, holding status, message and the bank_list rows, which default
 * to empty.
 */
package com.brinevel.app.MoneyTransferV3.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankModel(
    @SerializedName("status")var status:String?=null,
    @SerializedName("message")var message:String?=null,
    @SerializedName("bank_list")var bankList:ArrayList<BankList> = arrayListOf()
)
