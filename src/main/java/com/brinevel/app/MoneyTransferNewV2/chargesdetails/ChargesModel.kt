/*
 * Holds a charges response with a status string and its ChargeListV2 rows. The list starts empty
 * when the model is built without arguments.
 */
package com.brinevel.app.MoneyTransferNewV2.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("list")
    var list: ArrayList<ChargeListV2> = arrayListOf()
)
