/*
 * Gson model for one bank entry, mapping snake_case JSON keys to its three nullable string fields.
 */
package com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankList(
    @SerializedName("bank_id")
    var bankId:String?="",
    @SerializedName("bank_name")
    var bankName:String?="",
    @SerializedName("ifsc_code")
    var ifscCode:String?=""
)
