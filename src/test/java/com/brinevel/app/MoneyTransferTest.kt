/*
 * Robolectric tests for the DMT screen sets (NewV1, NewV2, V3, NewV4). Each set is run through
 * sender registration, KYC, adding a beneficiary and a transfer, plus refusals and edge cases.
 * Most tests go through job, which chains the DmtFlow steps in a fixed order: sender screen,
 * beneficiary list, add screen, back to the list, transfer screen. The list is resumed between
 * those steps so it reloads the new beneficiary. The agent's wallet in the fake backend is the
 * shared state the transfer checks read: a finished transfer must lower it by amount plus charge,
 * and a refused one must leave it unchanged.
 */
package com.brinevel.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Agents
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs B6-B10: from the tile's start, register a sender (OTP, KYC), add a beneficiary (OTP) and transfer (OTP); the tile's pick of NewV4. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {
    /**
     * Recreated before each test so no screen state carries over between tests.
     */
    private lateinit var f: DmtFlow
    /**
     * The same sender mobile is used by every flow in a test; the two loop tests use their own
     * mobiles.
     */
    private val sender = "9123456780"
    private val account = "30001234567" // held at the first bank of the list

    @Before
    fun setUp() {
        f = DmtFlow()
    }

    /** Sender screen as the tile opens it, through to a transfer; returns the list screen. */
    private fun job(senderScreen: Class<out Activity>, list: Class<out Activity>, add: Class<out Activity>,
                    tx: Class<out Activity>, amount: Int = 1000, otp: (String) -> String = { it }, done: Boolean = true,
                    kyc: Class<out Activity> = com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2::class.java): Activity {
        // The service_name extra is passed as the tile passes it when starting the sender screen.
        val start = f.start(senderScreen, Intent(f.app, senderScreen).putExtra("service_name", "Money Transfer"))
        // registerSender must end on the list screen class; the KYC class tells it which KYC
        // screen to expect.
        val listScreen = f.next(f.registerSender(start, sender, list, kyc), list)
        f.click(listScreen, R.id.fab_add)
        // Bank index 0 is the first bank in the list, which holds the account above.
        f.addBeneficiary(f.next(listScreen, add) as AppCompatActivity, sender, account, 0)
        // Resuming the list after the add screen closes makes it fetch the new beneficiary, so the
        // row for the account can be found.
        f.resume(listScreen)
        f.button(f.row(listScreen, account), R.id.bt_transfer).performClick()
        val txScreen = f.next(listScreen, tx)
        // Read just before the transfer, so only this transfer's debit is measured.
        val before = f.agent.wallet
        // By default the OTP typed is the one sent; tests pass a transform to enter a wrong one.
        f.transfer(txScreen, sender, amount, otp)
        if (done) {
            f.waitFor("transfer done") { txScreen.isFinishing }
            // The charge here is a flat 10: with the default 1000, the wallet must drop by 1010.
            // The check runs only when done is true.
            assertEquals(before - BigDecimal(amount + 10), f.agent.wallet)
        }
        // The transfer screen is returned, so refusal tests can check that it stayed open.
        return txScreen
    }

    @Test
    fun newV1_registerAddTransfer() {
        job(com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1::class.java, com.brinevel.app.MoneyTransferNewV1.BeneficiaryList::class.java,
            com.brinevel.app.MoneyTransferNewV1.AddBeneficiaryTransferNewV1::class.java, com.brinevel.app.MoneyTransferNewV1.TransactionNewV1::class.java,
            kyc = com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails.SenderKYC::class.java) // its own KYC, on api/dmt/v1/remitter-kyc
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
        // An empty Intent is enough here because no service_name extra is needed for this flow.
        val start = f.start(com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java, Intent())
        val list = f.next(f.registerSender(start, sender, com.brinevel.app.MoneyTransferNewV4.BeneficiaryListV4::class.java), com.brinevel.app.MoneyTransferNewV4.BeneficiaryListV4::class.java)
        f.click(list, R.id.fab_add)
        // With confirm false the add OTP is never entered, so the beneficiary stays unconfirmed.
        f.addBeneficiary(f.next(list, com.brinevel.app.MoneyTransferNewV4.AddBeneficiaryTransferNewV4::class.java) as AppCompatActivity, sender, account, 0, confirm = false)
        f.resume(list)
        val verify = f.button(f.row(list, account), R.id.bt_transfer)
        // An unconfirmed row shows Verify instead of Transfer on the same button.
        assertEquals("Verify", verify.text.toString())
        verify.performClick()
        f.waitFor("activation OTP dialog") { f.otpDialogShown() }
        f.submitOtp(f.lastOtp(sender))
        // After the activation OTP the list refreshes, and the same button must read Transfer.
        f.waitFor("beneficiary active") { f.button(f.row(list, account), R.id.bt_transfer).text.toString() == "Transfer" }
    }

    @Test
    fun wrongTransferOtpIsRefused() {
        // Read before job starts, so any debit during the flow would show.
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
        // 500.00 is below the 1010 that a 1000 transfer with its 10 charge needs.
        f.agent.wallet = BigDecimal("500.00")
        val tx = job(com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2::class.java, com.brinevel.app.MoneyTransferNewV2.BeneficiaryListV2::class.java,
            com.brinevel.app.MoneyTransferNewV2.AddBeneficiaryTransferNewV2::class.java, com.brinevel.app.MoneyTransferNewV2.TransactionNewV2::class.java, amount = 1000, done = false)
        f.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient wallet balance" }
        assertFalse(tx.isFinishing)
        // The wallet must keep its exact balance, scale included, after the refusal.
        assertEquals(BigDecimal("500.00"), f.agent.wallet)
    }

    @Test
    fun secondAgentsBankTransferTileOpensNewV4() {
        val app = f.app
        // The launch intent names the login screen, so the test starts the app the way the
        // launcher does.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val login = f.start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        // The PIN agent is signed in, so the transaction PIN saved below can be checked.
        f.type(login, R.id.ed_mobile, Agents.PIN_MOBILE)
        f.type(login, R.id.ed_password, Agents.PIN_PASSWORD)
        f.click(login, R.id.button_login)
        // Sign-in shows an OTP dialog, found by the dialog that holds ed_otp.
        f.waitFor("sign-in OTP dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ed_otp) != null }
        val otp = ShadowDialog.getLatestDialog().findViewById<View>(R.id.ed_otp).rootView
        f.type(otp, R.id.ed_otp, f.lastOtp(Agents.PIN_MOBILE))
        f.click(otp, R.id.ib_submit)
        f.waitFor("home") { shadowOf(login).peekNextStartedActivity() != null }
        // The saved login must keep this agent's transaction_pin value.
        assertEquals("1", SharePrefManager.getInstance(app).mGetSingleData("transaction_pin"))
        val home = f.next(login, MainActivity::class.java)
        f.idle()
        val tiles = home.findViewById<RecyclerView>(R.id.rv_banking_service)
        // Robolectric does not lay views out by itself, so the tile list is measured and laid out
        // to create its child views.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        tiles.layout(0, 0, tiles.measuredWidth, tiles.measuredHeight)
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { f.view<TextView>(it, R.id.tv_name).text == "Bank Transfer" }.performClick() // service 18
        // The Bank Transfer tile for this agent must open the NewV4 sender screen.
        f.next(home, com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java)
    }

    @Test
    fun newV1_deletedLastBeneficiaryLeavesTheList() {
        val list = com.brinevel.app.MoneyTransferNewV1.BeneficiaryList::class.java
        val start = f.start(com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1::class.java, Intent())
        val listScreen = f.next(f.registerSender(start, sender, list, com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails.SenderKYC::class.java), list)
        f.click(listScreen, R.id.fab_add)
        f.addBeneficiary(f.next(listScreen, com.brinevel.app.MoneyTransferNewV1.AddBeneficiaryTransferNewV1::class.java) as AppCompatActivity, sender, account, 0)
        f.resume(listScreen)
        // Deleting asks for a confirmation dialog first, then an OTP.
        f.button(f.row(listScreen, account), R.id.bt_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        f.waitFor("delete OTP dialog") { f.otpDialogShown() }
        f.submitOtp(f.lastOtp(sender))
        val rows = f.view<RecyclerView>(listScreen, R.id.lv_beneficiary)
        // Once the only beneficiary is deleted the adapter must be empty.
        f.waitFor("deleted beneficiary gone") { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun v3AndNewV4_kycScreenClosedWithoutAnAnswerKeepsTheSenderScreen() {
        // Each screen gets its own mobile: a mobile already registered in the first pass would be
        // found by the search, and the add form would not show.
        for ((screen, mobile) in listOf(com.brinevel.app.MoneyTransferV3.SenderDetailTransferV2::class.java to "9123456781",
                com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java to "9123456782")) {
            val start = f.start(screen, Intent(f.app, screen))
            f.type(start, R.id.ed_number, mobile)
            f.click(start, R.id.bt_search)
            fillSenderForm(start)
            f.waitFor("sender OTP dialog") { f.otpDialogShown() }
            f.submitOtp(f.lastOtp(mobile))
            // After the sender OTP, the sender screen starts KYC for a result.
            f.waitFor("KYC screen") { shadowOf(start).peekNextStartedActivityForResult() != null }
            // The KYC screen goes away without setting a result (e.g. the system closed it).
            shadowOf(start).receiveResult(shadowOf(start).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            f.idle()
            assertFalse(start.isFinishing)
        }
    }

    @Test
    fun v3AndNewV4_addingASenderAfterAnAccountSearchAsksForTheMobile() {
        for (screen in listOf(com.brinevel.app.MoneyTransferV3.SenderDetailTransferV2::class.java,
                com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4::class.java)) {
            val start = f.start(screen, Intent(f.app, screen))
            // Switches the search from mobile to account number.
            f.click(start, R.id.tv_search_type)
            // This account matches no sender, so the search fails and the add-sender form appears
            // with no mobile typed.
            f.type(start, R.id.ed_account, "39999999999")
            f.click(start, R.id.bt_search)
            fillSenderForm(start)
            assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast())
            // The mobile field is shown so the agent can enter the missing number.
            assertEquals(View.VISIBLE, f.view<View>(start, R.id.ed_number).visibility)
        }
    }

    /** The add-sender form, once the failed search shows it: filled in and sent. */
    private fun fillSenderForm(start: Activity) {
        // The form appears only after the failed search answer arrives.
        f.waitFor("registration form") { f.view<View>(start, R.id.cv_add_sender).visibility == View.VISIBLE }
        for ((id, text) in listOf(R.id.ed_first_name to "Kiran", R.id.ed_last_name to "Rao", R.id.ed_aadhaar to "123412341234",
                R.id.ed_address to "12 Market Road", R.id.ed_state_name to "Karnataka", R.id.ed_pin_code to "560001")) f.type(start, id, text)
        f.click(start, R.id.rl_dob)
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(1990, 4, 17) }
            .getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the date callback fill the form before the sender is added.
        f.idle()
        f.click(start, R.id.add_sender)
    }
}
