package com.brinevel.app.MoneyTransferNewV4

import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.MoneyTransferNewV1.TransactionScreen
import com.brinevel.app.MoneyTransferNewV4.chargesdetails.ChargeAdapterV4
import com.brinevel.app.MoneyTransferNewV4.chargesdetails.ChargeListV2

/** The transfer screen of this money transfer: its beneficiary type, view model and charges table. */
class TransactionNewV4 : TransactionScreen() {
    private val viewModel by lazy { ViewModelProvider(this)[TransferViewModelNewV4::class.java] }
    override val chargeResponse get() = viewModel.chargeResponse
    override val transactionOTPResponse get() = viewModel.transactionOTPResponse
    override val transactionResponse get() = viewModel.transactionResponse

    /**
     * Precondition: the intent carries a BeneficiariesV2 under "DATA". If the extra is missing or
     * of another type, the cast throws.
     */
    override fun mPayee() = (intent.getSerializableExtra("DATA") as BeneficiariesV2).let {
        Payee(it.serviceName, it.beneficiaryName, it.accountNumber, it.bankName, it.senderNumber, it.beneficiaryId, it.ifscCode)
    }

    /**
     * Each row needs at least three values, used in order; a shorter row throws and extra values
     * are ignored. Example: [500, 5, 505] becomes ChargeListV2(500, 5, 505).
     */
    override fun mChargeAdapter(rows: List<IntArray>) = ChargeAdapterV4(rows.mapTo(ArrayList()) { ChargeListV2(it[0], it[1], it[2]) }, this)

    override fun mGetCharges(apiToken: String, amount: String) = viewModel.mGetCharges(apiToken, amount)

    /**
     * The amount arrives as an Int here, but as a String in mMakeTransaction.
     */
    override fun mGetTransactionOTP(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                    ifsc: String, channel: String, name: String, bank: String, amount: Int,
                                    lat: String, log: String, uniqueHash: String) =
        viewModel.mGetTransactionOTP(this, apiToken, mobile, beneficiaryId, account, ifsc, channel, name, bank, amount,
            lat, log, uniqueHash)

    /**
     * Like the OTP request, this passes the activity itself as the first argument.
     */
    override fun mMakeTransaction(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                  ifsc: String, channel: String, amount: String, lat: String, log: String,
                                  pin: String, duplicate: String, otp: String, ad1: String, ad2: String,
                                  uniqueHash: String) =
        viewModel.mMakeTransaction(this, apiToken, mobile, beneficiaryId, account, ifsc, channel, amount, lat, log,
            pin, duplicate, otp, ad1, ad2, uniqueHash)
}
