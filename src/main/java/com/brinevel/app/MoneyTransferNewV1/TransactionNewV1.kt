package com.brinevel.app.MoneyTransferNewV1

import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.MoneyTransferNewV1.TransactionScreen
import com.brinevel.app.MoneyTransferNewV1.chargesdetails.ChargeAdapter
import com.brinevel.app.MoneyTransferNewV1.chargesdetails.List as ChargeRow

/** The transfer screen of this money transfer: its beneficiary type, view model and charges table. */
class TransactionNewV1 : TransactionScreen() {
    /**
     * Lazy, so the view model is fetched on first use in the base onCreate, after the activity is
     * attached, not while it is being constructed.
     */
    private val viewModel by lazy { ViewModelProvider(this)[TransferViewModelNewV1::class.java] }
    /**
     * Getters pass through the view model's streams; the base observes them once, in onCreate.
     */
    override val chargeResponse get() = viewModel.chargeResponse
    override val transactionOTPResponse get() = viewModel.transactionOTPResponse
    override val transactionResponse get() = viewModel.transactionResponse

    /**
     * Throws when "DATA" is missing or is not a Beneficiaries.
     */
    override fun mPayee() = (intent.getSerializableExtra("DATA") as Beneficiaries).let {
        Payee(it.serviceName, it.beneficiaryName, it.accountNumber, it.bankName, it.senderNumber, it.beneficiaryId, it.ifscCode)
    }

    /**
     * Each row is amount, charges and total amount, in the order the base fills them.
     */
    override fun mChargeAdapter(rows: List<IntArray>) = ChargeAdapter(rows.mapTo(ArrayList()) { ChargeRow(it[0], it[1], it[2]) }, this)

    override fun mGetCharges(apiToken: String, amount: String) = viewModel.mGetCharges(apiToken, amount)

    /**
     * Passes this activity to the view model along with the fields.
     */
    override fun mGetTransactionOTP(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                    ifsc: String, channel: String, name: String, bank: String, amount: Int,
                                    lat: String, log: String, uniqueHash: String) =
        viewModel.mGetTransactionOTP(this, apiToken, mobile, beneficiaryId, account, ifsc, channel, name, bank, amount,
            lat, log, uniqueHash)

    override fun mMakeTransaction(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                  ifsc: String, channel: String, amount: String, lat: String, log: String,
                                  pin: String, duplicate: String, otp: String, ad1: String, ad2: String,
                                  uniqueHash: String) =
        viewModel.mMakeTransaction(this, apiToken, mobile, beneficiaryId, account, ifsc, channel, amount, lat, log,
            pin, duplicate, otp, ad1, ad2, uniqueHash)
}
