/*
 * Maps the beneficiary list response from JSON into a status, a message and the beneficiaries
 * array, with each entry read as a BeneficiariesV2.
 */
package com.brinevel.app.MoneyTransferNewV4

import com.google.gson.annotations.SerializedName

data class BeneficiaryModel(

    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("beneficiaries")
    var beneficiaries: ArrayList<BeneficiariesV2> = arrayListOf()
)
