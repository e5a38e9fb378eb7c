package com.brinevel.app.AEPS4Details.StateListDetail

/** One entry of the bank, state or company-type sheet: the id sent to the server and the name shown. */
data class ListDataItemsV4(val id: String, val name: String)
