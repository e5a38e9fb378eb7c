/*
 * Gson model of one bank; omitted keys keep their "" defaults, but explicit JSON nulls become
 * null.
 */
package com.brinevel.app.MoneyTransferNewV2.bankdetailsquicktransfer

import com.google.gson.annotations.SerializedName

data class BankList (
    @SerializedName("bank_id")
    var bankId: String? = "",

    @SerializedName("bank_name")
    var bankName: String? = "",

    @SerializedName("ifsc_code")
    var ifscCode: String? = ""
)
