/*
 * Holds one charge row read by Gson, with the JSON key total_amount mapped to totalAmount. A
 * missing key leaves its field null.
 */
package com.brinevel.app.MoneyTransferNewV2.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargeListV2(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("charges")
    var charges: Int? =null,
    @SerializedName("total_amount")
    var totalAmount: Int? = null
)
