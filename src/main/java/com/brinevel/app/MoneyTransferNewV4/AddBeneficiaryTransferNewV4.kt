package com.brinevel.app.MoneyTransferNewV4

import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.MoneyTransferNewV1.AddBeneficiaryScreen
import com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer.BankList
import com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer.BankListBottomSheetDialogFragmentTransferNewV2

/** The add-beneficiary screen of this money transfer: its view model and its bank sheet. */
class AddBeneficiaryTransferNewV4 : AddBeneficiaryScreen() {
    /**
     * Lazy, so the provider is first asked after the activity is attached; asking earlier would
     * throw.
     */
    private val viewModel by lazy { ViewModelProvider(this)[TransferViewModelNewV4::class.java] }
    /**
     * These are getters, so each read returns the view model's current live data.
     */
    override val verifyResponse get() = viewModel.verifyResponse
    override val addBeneficiaryResponse get() = viewModel.addBeneficiary
    override val confirmAddBeneficiaryResponse get() = viewModel.confirmAddBeneficiary

    /**
     * A new sheet is built on every call and tagged "bank_list". The bank picked there comes back
     * through mShowBankName.
     */
    override fun mShowBankSheet() = BankListBottomSheetDialogFragmentTransferNewV2().show(supportFragmentManager, "bank_list")

    override fun mVerifyAccount(apiToken: String, mobile: String, bankId: String, ifsc: String, account: String,
                                lat: String, log: String) =
        viewModel.mVerifyAccount(apiToken, mobile, bankId, ifsc, account, lat, log)

    override fun mAddBeneficiary(apiToken: String, mobile: String, bankId: String, ifsc: String, account: String,
                                 name: String) =
        viewModel.mAddBeneficiary(apiToken, mobile, bankId, ifsc, account, name)

    override fun mConfirmAddBeneficiary(apiToken: String, mobile: String, otp: String, account: String,
                                        ad1: String, ad2: String) =
        viewModel.mConfirmAddBeneficiary(apiToken, mobile, otp, account, ad2)

    /** Called by the bank sheet with the bank picked. */
    fun mShowBankName(bank: BankList) = mShowBank(bank.bankId.toString(), bank.bankName, bank.ifscCode)
}
