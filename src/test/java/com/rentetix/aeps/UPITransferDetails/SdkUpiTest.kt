package com.rentetix.aeps.UPITransferDetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.async.SessionManager
import backend.Agents
import backend.Backend
import com.brinevel.app.MainActivitySingle
import com.brinevel.app.SharePrefManager
import com.budiyev.android.codescanner.CodeScannerView
import com.rentetix.aeps.R
import java.math.BigDecimal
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** R7: the dashboard's UPI tile: find, add and confirm the customer, then a transfer to a scanned QR code, receipt. */
@RunWith(RobolectricTestRunner::class)
class SdkUpiTest {
    private val app = RuntimeEnvironment.getApplication()
    private val customer = "9123456780"
    private lateinit var backend: Backend
    private lateinit var agent: Agents.Agent

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        // The app's sign-in (for the dashboard) and the SDK login's session (LoginV3 leaves these).
        SharePrefManager.getInstance(app).mSaveLogin(Agents.of(backend).newToken(agent), JSONObject().put("mobile", agent.mobile), "[]")
        SessionManager.getInstance(app).apply {
            saveToken(Agents.of(backend).newToken(agent))
            setMobileNumber(agent.mobile)
            setName("Asha Verma")
        }
        // Camera and location are granted up front, so the scanner and the transfer screens don't
        // stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Like a plain poll with a 10 s limit, but it fails with the name of the step it was waiting
     * for.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * This checks only the view's own visibility, not whether its parents are visible.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The UPI tile of the dashboard, then a new customer added: the screen shows the OTP card. */
    private fun addCustomer(): UPISenderDetail {
        val dashboard = Robolectric.buildActivity(MainActivitySingle::class.java).setup().get()
        dashboard.click(com.brinevel.app.R.id.ll_payout)
        val sender = Robolectric.buildActivity(UPISenderDetail::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        sender.type(R.id.ed_mobile, customer)
        sender.click(R.id.bt_verify)
        await("the add card") { sender.shown(R.id.cv_add_sender) }
        sender.type(R.id.ed_first_name, "Kiran")
        sender.type(R.id.ed_last_name, "Patil")
        sender.type(R.id.ed_pin_code, "411001")
        sender.type(R.id.ed_address, "12 MG Road, Pune")
        sender.click(R.id.bt_add_sender)
        await("the OTP card") { sender.shown(R.id.cv_add_sender_confirm) }
        return sender
    }

    /**
     * The OTP is the last 6 characters of the newest SMS to the customer, so the code must end
     * that message.
     */
    private fun otp() = backend.lastSms(customer)!!.takeLast(6)

    @Test
    fun addedCustomerPaysAScannedQrCodeAndGetsTheReceipt() {
        val sender = addCustomer()
        sender.type(R.id.ed_otp, otp())
        sender.click(R.id.bt_add_sender_confirm)
        // This peeks without taking the intent, so nextStartedActivity below still gets it.
        await("the transfer screen") { shadowOf(sender).peekNextStartedActivity() != null }
        val next = shadowOf(sender).nextStartedActivity
        assertEquals(UPITransfer::class.java.name, next.component!!.className)
        assertEquals(customer, next.getStringExtra("mobile"))
        val transfer = Robolectric.buildActivity(UPITransfer::class.java, next).setup().get()

        // A tap on the QR icon at the end of the UPI field opens the reader; the camera sees a payment code.
        val upi = transfer.findViewById<EditText>(R.id.ed_upi)
        // A single ACTION_UP (no DOWN) at x equal to the field's right edge and y = 1, aimed at
        // the QR icon at the end of the field.
        upi.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upi.right.toFloat(), 1f, 0))
        val scan = shadowOf(transfer).nextStartedActivityForResult.intent
        val reader = Robolectric.buildActivity(UPIQrCodeReader::class.java, scan).setup().get()
        // Feeds the string to the scanner as if the camera had read it. The pn value is
        // URL-encoded (%20) and is expected to arrive decoded in the beneficiary name.
        reader.findViewById<CodeScannerView>(R.id.scanner_view).decode("upi://pay?pa=meera.stores@ybl&pn=Meera%20General%20Stores&am=750")
        assertTrue(reader.isFinishing)
        // The reader's result is handed back by hand, because separately built activities don't
        // pass results.
        shadowOf(transfer).receiveResult(scan, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        assertEquals("meera.stores@ybl", upi.text.toString())
        assertEquals("Meera General Stores", transfer.findViewById<EditText>(R.id.ed_beneficiary_name).text.toString())
        assertEquals("750", transfer.findViewById<EditText>(R.id.ed_amount).text.toString())

        // The wallet is read before the transfer. assertEquals below uses BigDecimal.equals, so
        // the scale must match too: 4250.00 and 4250.0 are not equal.
        val wallet = agent.wallet
        transfer.click(R.id.bt_transfer)
        var receiptIntent: Intent? = null
        await("the receipt") {
            // nextStartedActivity removes each intent it returns. Other started activities are
            // therefore skipped for good, and the first receipt intent found is kept across later
            // polls.
            receiptIntent = receiptIntent ?: shadowOf(transfer).nextStartedActivity?.takeIf { it.component!!.className == UPITransferReceipt::class.java.name }
            receiptIntent != null
        }
        assertEquals(wallet.subtract(BigDecimal("750")), agent.wallet)
        val receipt = Robolectric.buildActivity(UPITransferReceipt::class.java, receiptIntent).setup().get()
        val utr = receiptIntent!!.getStringExtra("utr")!!
        // The UTR must be exactly 12 characters.
        assertEquals(12, utr.length)
        assertEquals("UTR : $utr", receipt.findViewById<TextView>(R.id.textview_txnno).text.toString())
        assertEquals("Success", receipt.findViewById<TextView>(R.id.textview_status).text.toString())
        assertEquals("meera.stores@ybl", receipt.findViewById<TextView>(R.id.tv_upi).text.toString())
    }

    @Test
    fun aWrongOtpIsRefusedAndTheConfirmCardStays() {
        val sender = addCustomer()
        val right = otp()
        // Only the last digit changes, as (d + 1) % 10. For example 482719 becomes 482710, so the
        // code keeps its length and always differs.
        sender.type(R.id.ed_otp, right.dropLast(1) + (right.last().digitToInt() + 1) % 10)
        sender.click(R.id.bt_add_sender_confirm)
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(sender.shown(R.id.cv_add_sender_confirm))
        // Nothing was started, so a refused OTP never leads to the transfer screen.
        assertNull(shadowOf(sender).peekNextStartedActivity())
    }
}
