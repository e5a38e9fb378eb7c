/*
 * One beneficiary mapped by Gson as nullable strings. RemitterAdapter treats the remitter number
 * as this record's identity.
 */
package com.brinevel.app.MoneyTransferV1Old.selectremitterdetails

import com.google.gson.annotations.SerializedName

data class Beneficiaries (
    @SerializedName("remiter_number")
    var remiterNumber : String? = null,

    @SerializedName("account_number")
    var accountNumber : String? = null,

    @SerializedName("ifsc")
    var ifsc : String? = null,

    @SerializedName("bank_name")
    var bankName : String? = null,

    @SerializedName("name")
    var name : String? = null
)
