/*
 * Gson maps one charge row from the JSON keys amount, charges and total_amount, and any missing
 * key stays null.
 */
package com.brinevel.app.MoneyTransferV3.chargesdetails

import com.google.gson.annotations.SerializedName

data class ChargeListV2(
@SerializedName("amount")
var amount: Int? = null,
@SerializedName("charges")
var charges: Int? = null,
@SerializedName("total_amount")
var totalAmount: Int? = null,
)
