/*
 * Wraps a Gson-parsed list response whose beneficiaries default to an empty list when the key is
 * missing.
 */
package com.brinevel.app.MoneyTransferNewV2

import com.google.gson.annotations.SerializedName

data class BeneficiaryModel(
    @SerializedName("status")
    var status:String?=null,
    @SerializedName("message")
    var message:String?=null,
    @SerializedName("beneficiaries")
    var beneficiaries:ArrayList<BeneficiariesV2> = arrayListOf(),
)
