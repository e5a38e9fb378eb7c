/*
 * Gson model of one bank entry that maps snake_case JSON keys to nullable fields defaulting to
 * empty strings.
 */
package com.brinevel.app.MoneyTransferV3.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankList(

    @SerializedName("bank_id")
    var bankId: String? = "",
    @SerializedName("bank_name")
    var bankName: String? = "",
    @SerializedName("ifsc_code")
    var ifscCode: String? = ""

)
