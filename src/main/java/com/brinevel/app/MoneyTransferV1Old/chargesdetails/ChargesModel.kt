/*
 * Gson-mapped status plus the charge rows read from the JSON key list.
 */
package com.brinevel.app.MoneyTransferV1Old.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("status")
    var status : String? = null,

    @SerializedName("list")
    var list : ArrayList<List> = arrayListOf()
)
