/*
 * One charge row holding amount, charges and total amount as nullable Ints read from JSON.
 */
package com.brinevel.app.MoneyTransferV1Old.chargesdetails

import com.google.gson.annotations.SerializedName

data class List(
    @SerializedName("amount")
    var amount : Int? = null,

    @SerializedName("charges")
    var charges : Int? = null,

    @SerializedName("total_amount")
    var totalAmount : Int? = null
)
