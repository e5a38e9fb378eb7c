/*
 * Gson model for a remitter lookup response, holding its status, message and a beneficiaries list
 * that defaults to empty.
 */
package com.brinevel.app.MoneyTransferV1Old.selectremitterdetails

import com.google.gson.annotations.SerializedName

data class RemitterModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("beneficiaries")
    var beneficiaries: ArrayList<Beneficiaries> = arrayListOf()
)
