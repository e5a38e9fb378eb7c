/*
 * Robolectric tests that drive the UPI payout screens against a backend started and reset before
 * each test, with the demo agent signed in. The sender tests enter a mobile number on UPISender
 * and then either register the sender with the SMS OTP or find an existing one. They check the
 * intent it starts for UPITransfer and its extras, and one test opens UPITransfer from that
 * intent. The QR tests open the scanner from the transfer screen, feed it text through its read
 * listener and hand its result back. Replies come back asynchronously, so every check after a
 * click polls through waitUntil.
 */
package com.brinevel.app.UPITransferDetails

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import backend.Agents
import backend.Backend
import backend.UpiApi
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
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
import java.math.BigDecimal

/** Job B13: service 24 opens UPISender (sender found or registered) and then UPITransfer. */
@RunWith(RobolectricTestRunner::class)
class UpiPayoutTest {
    /**
     * Application context shared by every test, used for intents and the saved login.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var agent: Agents.Agent

    @Before
    fun signIn() {
        backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        val token = Agents.of(backend).newToken(agent)
        // Stores a fresh token with a user object that holds only the mobile, so the screens
        // opened later run as the signed-in demo agent.
        SharePrefManager.getInstance(app).mSaveLogin(token, JSONObject().put("mobile", agent.mobile), "[]")
        // Makes the package manager report a camera, so the device looks camera-equipped to the
        // scanner path.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so callbacks posted to it run,
     * with 20 ms sleeps. The final assert evaluates the condition once more and fails the test if
     * it still does not hold.
     */
    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(cond())
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as not shown.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    // The intent the service tile sends.
    private fun openSender() = Robolectric.buildActivity(UPISender::class.java,
        Intent(app, UPISender::class.java).putExtra("service_name", "UPI Transfer")).setup().get()

    /**
     * An unknown mobile must lead to the add-sender card and then the OTP card. A wrong OTP must
     * show a toast and start nothing, and only the right OTP opens UPITransfer.
     */
    @Test
    fun newSenderIsRegisteredWithTheSmsOtpAfterAWrongOneIsRefused() {
        val sender = openSender()
        sender.type(R.id.ed_mobile, "9123456780")
        sender.click(R.id.bt_validate)
        waitUntil { sender.shown(R.id.cv_add_sender) }
        sender.type(R.id.ed_first_name, "Kiran")
        sender.type(R.id.ed_last_name, "Patil")
        sender.type(R.id.ed_pin_code, "411001")
        sender.type(R.id.ed_address, "12 MG Road, Pune")
        sender.click(R.id.bt_add)
        waitUntil { sender.shown(R.id.cv_otp) }
        // Keeps only the digits of the last SMS to that number, so the OTP is read whatever text
        // surrounds it.
        val otp = backend.lastSms("9123456780").filter(Char::isDigit)

        // Replaces the last digit d with (d + 1) % 10, so "482917" becomes "482918" and "…9"
        // becomes "…0". The code keeps its length but always differs from the sent one.
        sender.type(R.id.ed_otp, otp.dropLast(1) + (otp.last().digitToInt() + 1) % 10)
        sender.click(R.id.bt_submit_otp)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." }
        assertNull(shadowOf(sender).peekNextStartedActivity())

        sender.type(R.id.ed_otp, otp)
        sender.click(R.id.bt_submit_otp)
        // Waiting on the started intent, not a view, because success leaves the sender screen for
        // the next one.
        waitUntil { shadowOf(sender).peekNextStartedActivity() != null }
        val next = shadowOf(sender).nextStartedActivity
        assertEquals(UPITransfer::class.java.name, next.component!!.className)
        assertEquals("Kiran Patil", next.getStringExtra("name"))
        assertEquals("9123456780", next.getStringExtra("mobile"))
        assertEquals("25000.00", next.getStringExtra("remaining_limit"))
    }

    @Test
    fun foundSenderPaysAVpaScannedFromAQrCode() {
        // Seeds a customer so that validating this mobile finds the sender and skips registration.
        UpiApi.of(backend).customers["9811122233"] = UpiApi.Customer("9811122233", "Anil Mehta", "560001", "Indiranagar")
        val sender = openSender()
        sender.type(R.id.ed_mobile, "9811122233")
        sender.click(R.id.bt_validate)
        waitUntil { shadowOf(sender).peekNextStartedActivity() != null }
        // Builds the transfer screen from the exact intent UPISender started, so it receives the
        // sender's extras.
        val transfer = Robolectric.buildActivity(UPITransfer::class.java, shadowOf(sender).nextStartedActivity).setup().get()

        // The payee address is the pa parameter, and pn carries a URL-encoded name.
        scan(transfer, "upi://pay?pa=ravi.kumar@okaxis&pn=Ravi%20Kumar&cu=INR")
        assertEquals("ravi.kumar@okaxis", transfer.findViewById<EditText>(R.id.ed_upi).text.toString())

        transfer.click(R.id.bt_verify)
        waitUntil { transfer.shown(R.id.ll_contain_transfer_detail) }
        assertEquals("Ravi Kumar", transfer.findViewById<EditText>(R.id.ed_beneficiary_name).text.toString())
        transfer.type(R.id.ed_amount, "1500")
        transfer.type(R.id.ed_transaction_pin, "1234")
        transfer.click(R.id.bt_transfer)
        waitUntil { transfer.isFinishing }
        assertEquals("Rs 1500 sent to ravi.kumar@okaxis", ShadowToast.getTextOfLatestToast())
        assertEquals(BigDecimal("23500.00"), agent.wallet)
    }

    /** The scanner opened from the transfer screen reads the text (the camera library hands its listener the decoded text). */
    private fun scan(transfer: Activity, text: String): Int {
        // Clicking the scanner icon starts the scanner for a result; the next line captures that
        // request.
        transfer.click(R.id.iv_qr_scanner)
        val scan = shadowOf(transfer).nextStartedActivityForResult.intent
        val scanner = Robolectric.buildActivity(QRCodeReaderForUpiTransfer2Activity::class.java, scan).setup().get()
        // Reads the view's private listener field by reflection and calls it as if the library had
        // decoded the text, with an empty points array.
        val listener = QRCodeReaderView::class.java.getDeclaredField("mOnQRCodeReadListener").apply { isAccessible = true }
        (listener.get(scanner.findViewById(R.id.qrdecoderview)) as QRCodeReaderView.OnQRCodeReadListener).onQRCodeRead(text, arrayOf())
        // Delivers the scanner's result code and intent back to the transfer screen, as a real
        // activity result would.
        shadowOf(transfer).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return shadowOf(scanner).resultCode
    }

    /**
     * Opens UPITransfer directly with only name and mobile extras, without passing through the
     * sender screen.
     */
    @Test
    fun aSignedMerchantQrGivesItsPayeeAndAQrWithoutOneLeavesTheField() {
        val transfer = Robolectric.buildActivity(UPITransfer::class.java, Intent(app, UPITransfer::class.java)
            .putExtra("name", "Anil Mehta").putExtra("mobile", "9811122233")).setup().get()
        // A signed merchant QR returns code 1, which equals RESULT_FIRST_USER and differs from
        // RESULT_OK (-1), and it still fills in the payee.
        assertEquals(1, scan(transfer, "upi://pay?pa=corner.store@okicici&pn=Corner%20Store&mc=5411&sign=MEUCIQC7xk2Lw==&cu=INR"))
        assertEquals("corner.store@okicici", transfer.findViewById<EditText>(R.id.ed_upi).text.toString())
        // A Wi-Fi QR returns RESULT_CANCELED with a toast, and the payee from the earlier scan
        // must stay in the field.
        assertEquals(Activity.RESULT_CANCELED, scan(transfer, "WIFI:S:Corner Store;T:WPA;P:pass=word;;"))
        assertEquals("Not a UPI payment QR code", ShadowToast.getTextOfLatestToast())
        assertEquals("corner.store@okicici", transfer.findViewById<EditText>(R.id.ed_upi).text.toString())
    }

    @Test
    fun unknownVpaIsRefused() {
        // Seeds the sender, and the extras below supply the limits that the sender screen would
        // otherwise pass on.
        UpiApi.of(backend).customers["9811122233"] = UpiApi.Customer("9811122233", "Anil Mehta", "560001", "Indiranagar")
        val transfer = Robolectric.buildActivity(UPITransfer::class.java, Intent(app, UPITransfer::class.java)
            .putExtra("name", "Anil Mehta").putExtra("mobile", "9811122233")
            .putExtra("total_limit", "25000.00").putExtra("remaining_limit", "25000.00")).setup().get()
        transfer.type(R.id.ed_upi, "nobody@okaxis")
        transfer.click(R.id.bt_verify)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid UPI id nobody@okaxis" }
        // The transfer details must stay hidden once the VPA is refused.
        assertTrue(!transfer.shown(R.id.ll_contain_transfer_detail))
    }
}
