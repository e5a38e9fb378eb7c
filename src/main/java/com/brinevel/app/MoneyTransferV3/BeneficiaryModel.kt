/*
 * Gson maps the status, message and beneficiaries keys onto these fields; beneficiaries starts as
 * an empty list.
 */
package com.brinevel.app.MoneyTransferV3

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BeneficiaryModel(
    @SerializedName("status")
    var status : String? = null,
    @SerializedName("message")
    var message : String? = null,
    @SerializedName("beneficiaries")
    var beneficiaries: ArrayList<BeneficiariesV2> = arrayListOf()
)
