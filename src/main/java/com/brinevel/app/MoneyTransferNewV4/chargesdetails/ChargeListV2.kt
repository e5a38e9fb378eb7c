/*
 * Holds one charge row parsed by Gson: amount, charges and the total_amount key, all nullable.
 */
package com.brinevel.app.MoneyTransferNewV4.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargeListV2(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("charges")
    var charges: Int? = null,
    @SerializedName("total_amount")
    var totalAmount: Int? = null
)
