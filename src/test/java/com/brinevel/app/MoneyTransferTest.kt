package com.brinevel.app

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs B6-B9: from the tile's start, register a sender (OTP, KYC), add a beneficiary (OTP) and transfer (OTP). */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {
    private lateinit var f: DmtFlow
    private val sender = "9123456780"
    private val account = "30001234567" // held at the first bank of the list

    @Before
    fun setUp() {
        f = DmtFlow()
    }

    /** Sender screen as the tile opens it, through to a transfer; returns the list screen. */
    private fun job(senderScreen: Class<out Activity>, list: Class<out Activity>, add: Class<out Activity>,
                    tx: Class<out Activity>, amount: Int = 1000, otp: (String) -> String = { it }, done: Boolean = true): Activity {
        val start = f.start(senderScreen, Intent(f.app, senderScreen).putExtra("service_name", "Money Transfer"))
        val listScreen = f.next(f.registerSender(start, sender, list), list)
        f.click(listScreen, R.id.fab_add)
        f.addBeneficiary(f.next(listScreen, add) as AppCompatActivity, sender, account, 0)
        f.resume(listScreen)
        f.button(f.row(listScreen, account), R.id.bt_transfer).performClick()
        val txScreen = f.next(listScreen, tx)
        val before = f.agent.wallet
        f.transfer(txScreen, sender, amount, otp)
        if (done) {
            f.waitFor("transfer done") { txScreen.isFinishing }
            assertEquals(before - BigDecimal(amount + 10), f.agent.wallet)
        }
        return txScreen
    }

    @Test
    fun newV1_registerAddTransfer() {
        job(com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1::class.java, com.brinevel.app.MoneyTransferNewV1.BeneficiaryList::class.java,
            com.brinevel.app.MoneyTransferNewV1.AddBeneficiaryTransferNewV1::class.java, com.brinevel.app.MoneyTransferNewV1.TransactionNewV1::class.java)
    }

    @Test
    fun newV2_registerAddTransfer() {
        job(com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2::class.java, com.brinevel.app.MoneyTransferNewV2.BeneficiaryListV2::class.java,
            com.brinevel.app.MoneyTransferNewV2.AddBeneficiaryTransferNewV2::class.java, com.brinevel.app.MoneyTransferNewV2.TransactionNewV2::class.java)
    }

    @Test
    fun v3_registerAddTransfer() {
        job(com.brinevel.app.MoneyTransferV3.SenderDetailTransferV2::class.java, com.brinevel.app.MoneyTransferV3.BeneficiaryListV2::class.java,
            com.brinevel.app.MoneyTransferV3.AddBeneficiaryTransferNewV2::class.java, com.brinevel.app.MoneyTransferV3.TransactionNewV2::class.java)
    }

    @Test
    fun newV4_registerAddTransfer() {
        job(com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java, com.brinevel.app.MoneyTransferNewV4.BeneficiaryListV4::class.java,
            com.brinevel.app.MoneyTransferNewV4.AddBeneficiaryTransferNewV4::class.java, com.brinevel.app.MoneyTransferNewV4.TransactionNewV4::class.java)
    }

    @Test
    fun newV4_activatesBeneficiaryLeftUnconfirmed() {
        val start = f.start(com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java, Intent())
        val list = f.next(f.registerSender(start, sender, com.brinevel.app.MoneyTransferNewV4.BeneficiaryListV4::class.java), com.brinevel.app.MoneyTransferNewV4.BeneficiaryListV4::class.java)
        f.click(list, R.id.fab_add)
        f.addBeneficiary(f.next(list, com.brinevel.app.MoneyTransferNewV4.AddBeneficiaryTransferNewV4::class.java) as AppCompatActivity, sender, account, 0, confirm = false)
        f.resume(list)
        val verify = f.button(f.row(list, account), R.id.bt_transfer)
        assertEquals("Verify", verify.text.toString())
        verify.performClick()
        f.waitFor("activation OTP dialog") { f.otpDialogShown() }
        f.submitOtp(f.lastOtp(sender))
        f.waitFor("beneficiary active") { f.button(f.row(list, account), R.id.bt_transfer).text.toString() == "Transfer" }
    }

    @Test
    fun wrongTransferOtpIsRefused() {
        val before = f.agent.wallet
        val tx = job(com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2::class.java, com.brinevel.app.MoneyTransferNewV2.BeneficiaryListV2::class.java,
            com.brinevel.app.MoneyTransferNewV2.AddBeneficiaryTransferNewV2::class.java, com.brinevel.app.MoneyTransferNewV2.TransactionNewV2::class.java,
            otp = { sent -> sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }, done = false)
        f.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertFalse(tx.isFinishing)
        assertEquals(before, f.agent.wallet)
    }

    @Test
    fun transferAboveTheWalletIsRefused() {
        f.agent.wallet = BigDecimal("500.00")
        val tx = job(com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2::class.java, com.brinevel.app.MoneyTransferNewV2.BeneficiaryListV2::class.java,
            com.brinevel.app.MoneyTransferNewV2.AddBeneficiaryTransferNewV2::class.java, com.brinevel.app.MoneyTransferNewV2.TransactionNewV2::class.java, amount = 1000, done = false)
        f.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient wallet balance" }
        assertFalse(tx.isFinishing)
        assertEquals(BigDecimal("500.00"), f.agent.wallet)
    }
}
