/*
 * Robolectric tests for the older money-transfer screens, run against an in-process fake backend.
 * Each screen is built with Robolectric from the intent the previous screen started. The tests
 * check the sender search, sender and beneficiary registration with OTPs, charges, the transfer,
 * and the receipt or refusal. The backend is reset and a demo agent signed in before each test;
 * existingBeneficiary writes a sender and beneficiary straight into the backend when a test needs
 * one. Because answers arrive asynchronously, the helpers at the end poll the main looper until a
 * dialog, started intent or list content appears.
 */
package com.brinevel.app.MoneyTransferV1Old

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Agents
import backend.Backend
import backend.MoneyV1Api
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.TransactionRecept.DMTReceipt
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job B10: the V1Old money transfer, from SenderDetail (the drawer's way in) to the receipt. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferV1OldTest {
    /**
     * Set per test in signedIn, so each test starts from a reset backend.
     */
    private lateinit var backend: Backend
    /**
     * Looked up again on every read, so wallet checks see the backend's current balance.
     */
    private val agent get() = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)

    @Before
    fun signedIn() {
        backend = Backend.start()
        backend.reset()
        val app = RuntimeEnvironment.getApplication()
        // Saves a fresh token for the demo agent with empty user JSON, so no transaction_pin is
        // present.
        SharePrefManager.getInstance(app).mSaveLogin(Agents.of(backend).newToken(agent), JSONObject(), "[]")
        // The transfer and verify calls carry latitude and longitude, so both location permissions
        // are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun registersSenderAddsBeneficiaryAndTransfersWithChargesAndReceipt() {
        val sender = Robolectric.buildActivity(SenderDetail::class.java).setup().get()
        sender.find<EditText>(R.id.ed_number).setText("9123456780")
        sender.click(R.id.bt_search)
        // An unknown mobile makes the search show a dialog with a register button.
        dialogView(R.id.bt_register).performClick()
        for ((id, text) in listOf(R.id.ed_first_name to "Kiran", R.id.ed_last_name to "Rao", R.id.ed_address to "12 Lake Road",
                R.id.ed_state to "Karnataka", R.id.ed_pin_code to "560001")) sender.find<EditText>(id).setText(text)
        sender.click(R.id.add_sender)
        // The sender is confirmed with the OTP sent to its mobile, after which the beneficiary
        // list starts.
        submitOtp("9123456780")
        val listIntent = started(sender, BeneficiaryList::class.java)
        // The list receives the registered sender's full name as an extra.
        assertEquals("Kiran Rao", listIntent.getStringExtra("name"))

        val listController = Robolectric.buildActivity(BeneficiaryList::class.java, listIntent).setup()
        listController.get().click(R.id.fab_add)
        val add = Robolectric.buildActivity(AddBeneficiary::class.java, started(listController.get(), AddBeneficiary::class.java)).setup().get()
        add.click(R.id.tv_select_bank)
        // The first bank in the sheet also fills its IFSC, checked next.
        row(dialogView(R.id.recyclerview_bank_list) as RecyclerView, 0).performClick()
        assertEquals("SBIN0001234", add.find<EditText>(R.id.ed_ifsc).text.toString())
        add.find<EditText>(R.id.ed_account).setText("30012345678")
        add.click(R.id.tv_verify)
        // Verifying the account fills the beneficiary name from the backend's answer.
        waitUntil("verified name") { add.find<EditText>(R.id.ed_beneficiary_name).text.toString() == "Ravi Kumar" }
        add.click(R.id.bt_add)
        submitOtp("9123456780")
        waitUntil("add screen closed") { add.isFinishing }

        // Pausing and resuming makes the list fetch the beneficiary that was just added.
        listController.pause().resume()
        val list = listController.get().find<RecyclerView>(R.id.lv_beneficiary)
        waitUntil("beneficiary listed") { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.bt_transfer).performClick()
        val txn = Robolectric.buildActivity(Transaction::class.java, started(listController.get(), Transaction::class.java)).setup().get()
        txn.find<EditText>(R.id.ed_amount).setText("7000")
        txn.click(R.id.tv_get_charge)
        val charges = txn.find<RecyclerView>(R.id.rv_charge)
        // The charge list for 7000 has two rows; the first shows ₹ 50.
        waitUntil("charges") { charges.adapter!!.itemCount == 2 }
        assertEquals("₹ 50", row(charges, 0).findViewById<TextView>(R.id.tv_charges).text.toString())
        txn.click(R.id.bt_transfer_now)
        dialogView(R.id.button_confirm).performClick()
        val receiptIntent = started(txn, DMTReceipt::class.java)

        // The wallet starts at 25000.00 (the refusal test shows it unchanged), and a total of 7070
        // leaves 25000 - 7070 = 17930.00.
        assertEquals("17930.00", agent.wallet.toPlainString())
        val receipt = Robolectric.buildActivity(DMTReceipt::class.java, receiptIntent).setup().get()
        assertEquals("Mode : IMPS", receipt.find<TextView>(R.id.textview_mode).text.toString())
        assertEquals("Total (with charges) : ₹ 7070", receipt.find<TextView>(R.id.textview_total_amount).text.toString())
    }

    @Test
    fun searchByAccountPicksTheRemitterFromTheSheet() {
        existingBeneficiary("9988776655")
        val sender = Robolectric.buildActivity(SenderDetail::class.java).setup().get()
        sender.click(R.id.tv_search_type)
        sender.find<EditText>(R.id.ed_account).setText("30012345678")
        sender.click(R.id.bt_search)
        // An account search answers with a sheet of remitters; choosing the first one opens that
        // sender's list.
        row(dialogView(R.id.recyclerview_remitter_list) as RecyclerView, 0).findViewById<View>(R.id.bt_select).performClick()
        val listIntent = started(sender, BeneficiaryList::class.java)
        assertEquals("9988776655", listIntent.getStringExtra("mobile"))
        // The sender's limit is passed to the list as a two-decimal string.
        assertEquals("25000.00", listIntent.getStringExtra("limit"))
    }

    @Test
    fun transferAboveTheWalletIsRefused() {
        // 25000 is the whole wallet, so any charge puts the total above the balance.
        val txn = transferTo(existingBeneficiary("9988776655"), "25000")
        dialogView(R.id.button_confirm).performClick()
        waitUntil("refusal") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Insufficient wallet balance", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals("25000.00", agent.wallet.toPlainString())
        // A refused transfer must not open the receipt.
        assertNull(shadowOf(txn).nextStartedActivity)
    }

    @Test
    fun anAgentWithATransactionPinSendsItWithTheTransfer() {
        SharePrefManager.getInstance(RuntimeEnvironment.getApplication()).mSaveLogin(
            Agents.of(backend).newToken(Agents.of(backend).byMobile(Agents.PIN_MOBILE)), JSONObject().put("transaction_pin", "1"), "[]")
        val txn = transferTo(existingBeneficiary("9988776655"), "1000")
        (dialogView(R.id.ed_transaction_pin) as EditText).setText("4321")
        dialogView(R.id.button_confirm).performClick()
        // Reaching the receipt shows the transfer went through with the PIN.
        started(txn, DMTReceipt::class.java)
    }

    @Test
    fun deletingTheOnlyBeneficiaryEmptiesTheList() {
        existingBeneficiary("9988776655")
        val screen = Robolectric.buildActivity(BeneficiaryList::class.java, Intent(RuntimeEnvironment.getApplication(), BeneficiaryList::class.java)
            .putExtra("name", "Ravi Kumar").putExtra("mobile", "9988776655").putExtra("limit", "25000.00")).setup().get()
        val list = screen.find<RecyclerView>(R.id.lv_beneficiary)
        waitUntil("beneficiary listed") { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.bt_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion is completed with the OTP sent to the sender's mobile.
        submitOtp("9988776655")
        waitUntil("deleted beneficiary gone") { list.adapter!!.itemCount == 0 }
    }

    // --- the shared helper ---

    private fun existingBeneficiary(mobile: String): MoneyV1Api.Beneficiary {
        val api = MoneyV1Api.of(backend)
        // Writes an active sender straight into the backend, skipping registration.
        val s = MoneyV1Api.Sender(mobile).apply { firstName = "Ravi"; lastName = "Kumar"; active = true }
        api.senders[mobile] = s
        return api.newBeneficiary(s, "30012345678", "SBIN0001234", "Ravi Kumar").apply { statusId = 1 }
    }

    /** The transfer screen as the list opens it for the beneficiary, with the amount typed and the confirm dialog asked for. */
    private fun transferTo(ben: MoneyV1Api.Beneficiary, amount: String): Transaction {
        val intent = Intent(RuntimeEnvironment.getApplication(), Transaction::class.java).putExtra("DATA",
            Beneficiaries(ben.id, ben.id, ben.bankName, "9988776655", ben.name, ben.ifsc, ben.account, 1, 1))
        val txn = Robolectric.buildActivity(Transaction::class.java, intent).setup().get()
        txn.find<EditText>(R.id.ed_amount).setText(amount)
        // Ends on the click that asks for the confirm dialog; callers then press confirm.
        txn.click(R.id.bt_transfer_now)
        return txn
    }

    private fun <T : View> Activity.find(id: Int): T = findViewById(id)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after each click runs the handlers the click posted.
        ShadowLooper.idleMainLooper()
    }

    private fun submitOtp(mobile: String) {
        val otp = dialogView(R.id.edittext_otp) as EditText
        // The OTP is the last space-separated word of the newest SMS to that mobile; the !! fails
        // if none was sent.
        otp.setText(backend.lastSms(mobile)!!.substringAfterLast(' '))
        (otp.rootView.findViewById<View>(R.id.button_submit)).performClick()
    }

    /** A view of the newest showing dialog that holds it, once the answer that opens it came. */
    private fun dialogView(id: Int): View {
        // Set inside the polling lambda and read after it, which is why it is a var.
        var view: View? = null
        waitUntil("dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            // Only showing dialogs count, and of those the newest one that holds the id wins.
            view = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)
            // A list inside a dialog is returned only once it has rows, because the dialog can
            // appear before its data.
            view != null && (view !is RecyclerView || (view as RecyclerView).adapter!!.itemCount > 0)
        }
        return view!!
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measured and laid out at a fixed 1080 by 1920 so the view holders exist; the !! fails if
        // the position was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun started(from: Activity, screen: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${screen.simpleName} started") {
            // nextStartedActivity removes the intent from the queue, so the first one found is
            // kept instead of being polled for again.
            intent = intent ?: shadowOf(from).nextStartedActivity
            intent != null
        }
        // The first activity started must be the expected screen.
        assertEquals(screen.name, intent!!.component!!.className)
        return intent!!
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Gives asynchronous answers ten seconds; after that the assert fails with what was
        // awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Sleeping yields time to answers from other threads, and idling then runs the
            // callbacks they posted to the main looper.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
