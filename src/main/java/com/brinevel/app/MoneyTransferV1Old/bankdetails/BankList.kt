/*
 * Holds one bank entry; the annotations map its fields to the bank_id, bank_name and ifsc_code
 * JSON keys.
 */
package com.brinevel.app.MoneyTransferV1Old.bankdetails

import com.google.gson.annotations.SerializedName

data class BankList(
    @SerializedName("bank_id")var bankId :String? = "",
    @SerializedName("bank_name")var bankName :String ? = "",
    @SerializedName("ifsc_code")var ifscCode :String ? = ""
)
