/*
 * Wraps the beneficiary-list response: Gson fills status, message and beneficiaries, and the list
 * defaults to empty.
 */
package com.brinevel.app.MoneyTransferNewV1

import com.google.gson.annotations.SerializedName

data class BeneficiaryModel(
        @SerializedName("status")
        var status : String? = null,
        @SerializedName("message")
        var message : String? = null,
        @SerializedName("beneficiaries")
        var beneficiaries : ArrayList<Beneficiaries> = arrayListOf()

        ) {
}
