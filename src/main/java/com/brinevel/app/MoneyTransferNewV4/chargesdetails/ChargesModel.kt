/*
 * Parsed by Gson into a status string and a list of ChargeListV2 rows, initially empty.
 */
package com.brinevel.app.MoneyTransferNewV4.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("list")
    var list: ArrayList<ChargeListV2> = ArrayList()
)
