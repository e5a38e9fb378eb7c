package app.dmt

import java.io.Serializable

/**
 * One beneficiary of the sender as BeneficiaryList reads it from the verification response; handed to
 * Transfer as the Serializable extra "data".
 */
data class BeneficiaryItem(
    var id: Int = 0,
    var beneficiaryName: String = "",
    var bankName: String = "",
    var mobileNumber: String = "",
    var ifsc: String = "",
    var isVerify: String = "",
    var accountNumber: String = "",
    var rawJson: String = "",
    var outletMobile: String = ""
) : Serializable
