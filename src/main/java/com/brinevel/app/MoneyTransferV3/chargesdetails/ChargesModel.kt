/*
 * Gson response holding a status string and the ChargeListV2 rows that ChargeAdapter shows.
 */
package com.brinevel.app.MoneyTransferV3.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("list")
    var list: ArrayList<ChargeListV2> = arrayListOf())
