/*
 * Gson response shape holding a status string and the list of charge rows.
 */
package com.brinevel.app.MoneyTransferNewV1.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargesModel(
    @SerializedName("status") var status: String? = null,
    @SerializedName("list") var list: ArrayList<List> = ArrayList()
)
