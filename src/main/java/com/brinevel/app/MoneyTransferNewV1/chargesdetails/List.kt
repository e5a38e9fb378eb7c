/*
 * A single charge row parsed by Gson, where total_amount maps to totalAmount and absent fields
 * stay null.
 */
package com.brinevel.app.MoneyTransferNewV1.chargesdetails

import com.google.gson.annotations.SerializedName

data class List(
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("charges") var charges: Int? = null,
    @SerializedName("total_amount") var totalAmount: Int? = null
)
