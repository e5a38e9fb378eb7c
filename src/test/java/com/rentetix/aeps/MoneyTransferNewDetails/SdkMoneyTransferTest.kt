package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dmt.DmtViewModel
import backend.Agents
import backend.Backend
import com.rentetix.aeps.R
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rdservice.FingerprintRdService

/**
 * R6, the SDK's money transfer: an unregistered sender searched on SenderActivity (as MainActivitySingle's tile
 * opens it), added with an OTP (a wrong one refused) and a fingerprint KYC; then from the beneficiary list that SenderActivity opens for a registered sender:
 * add a verified beneficiary with the sender's OTP, transfer to it with an OTP (a wrong one refused), receipt.
 */
@RunWith(RobolectricTestRunner::class)
class SdkMoneyTransferTest {
    private lateinit var backend: Backend
    private val outlet = Agents.DEMO_MOBILE
    private val sender = "9123456780"

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
        // Location is granted so the screens don't stop at a prompt. The last test denies it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** The next screen started from [a] of class [cls] (started intents of other classes are passed over). */
    private fun next(a: Activity, cls: Class<*>): Intent? {
        while (true) {
            val i = shadowOf(a).nextStartedActivity ?: return null
            if (i.component?.className == cls.name) return i
        }
    }

    /**
     * The OTP is the last 6 characters of the latest SMS to that number. `!!` fails if none was
     * sent.
     */
    private fun otp(mobile: String) = backend.lastSms(mobile)!!.takeLast(6)

    /** What SenderActivity hands BeneficiaryList for a sender registered with OTP: the verification answer. */
    private fun registeredSenderList(): Intent {
        // Order matters. Adding the remitter sends the OTP, submitting it registers the sender,
        // and only then does verification return the registered sender.
        DmtViewModel.requestAddRemitter(outlet, sender, "123412341234", "Kiran", "Rao", "MG Road", "560001", "0.0", "0.0")
        DmtViewModel.requestSubmitRemitterOtp(sender, outlet, otp(sender), "0.0", "0.0")
        return Intent().putExtra("data", DmtViewModel.requestVerification("", sender, outlet))
            .putExtra("outlet_mobile", outlet).putExtra("sender_number", sender)
    }

    @Test
    fun addVerifiedBeneficiaryWithOtpThenTransferWithOtpShowsTheReceipt() {
        val list = Robolectric.buildActivity(BeneficiaryList::class.java, registeredSenderList()).setup().get()
        assertEquals("Kiran Rao", list.findViewById<TextView>(R.id.tv_name).text.toString())

        list.findViewById<View>(R.id.tv_add).performClick()
        // Taken as a start for result so the same intent can carry the result back below.
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddBeneficiary::class.java, addIntent).setup().get()
        add.findViewById<EditText>(R.id.ed_account).setText("50100012345678")
        add.findViewById<EditText>(R.id.ed_ifsc).setText("HDFC0001234")
        add.findViewById<View>(R.id.tv_verify).performClick()
        val name = add.findViewById<EditText>(R.id.ed_beneficiary_name)
        // Verifying the account fills in the holder name from the server.
        await("the holder name") { name.text.toString() == "Ravi Kumar" }
        add.findViewById<View>(R.id.bt_add_now).performClick()
        await("the OTP dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_otp) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_otp).setText(otp(sender))
        dialog.findViewById<Button>(R.id.btn_submit).performClick()
        await("the added result") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // The separately built activity's result is not delivered by itself, so it is passed to
        // the list by hand.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        val rows = list.findViewById<RecyclerView>(R.id.rv_beneficiary)
        await("the refreshed list") { rows.adapter!!.itemCount == 1 }
        // Exact 1080×1920 specs give the list a real size so row 0 is bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_verify).visibility)
        row.findViewById<View>(R.id.bt_transfer).performClick()

        val transfer = Robolectric.buildActivity(Transfer::class.java, next(list, Transfer::class.java)).setup().get()
        assertEquals("50100012345678", transfer.findViewById<EditText>(R.id.ed_account).text.toString())
        transfer.findViewById<EditText>(R.id.ed_amount).setText("1500")
        transfer.findViewById<View>(R.id.bt_transfer).performClick()
        await("the OTP field") { transfer.findViewById<View>(R.id.ll_otp).visibility == View.VISIBLE }
        // Read before the wrong OTP, so both the refusal and the payment are measured against it.
        val wallet = Agents.of(backend).byMobile(outlet).wallet
        val right = otp(sender)
        // The wrong code always differs from the right one: "000000", or "111111" when that is the
        // right one.
        transfer.findViewById<EditText>(R.id.ed_otp).setText(if (right == "000000") "111111" else "000000")
        transfer.findViewById<View>(R.id.bt_transfer).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        // No receipt and an unchanged wallet show that the refused OTP moved no money.
        assertNull(next(transfer, MoneyReceipt::class.java))
        assertEquals(wallet, Agents.of(backend).byMobile(outlet).wallet)

        transfer.findViewById<EditText>(R.id.ed_otp).setText(right)
        transfer.findViewById<View>(R.id.bt_transfer).performClick()
        var receiptIntent: Intent? = null
        // next() consumes intents, so the first one found is kept across polls. Without that, a
        // later poll would return null again.
        await("the receipt") { receiptIntent = receiptIntent ?: next(transfer, MoneyReceipt::class.java); receiptIntent != null }
        assertEquals(wallet.subtract(BigDecimal("1500")), Agents.of(backend).byMobile(outlet).wallet)
        val receipt = Robolectric.buildActivity(MoneyReceipt::class.java, receiptIntent).setup().get()
        // Only digits are compared, so currency signs and separators don't matter.
        assertEquals("1500", receipt.findViewById<TextView>(R.id.textview_amount).text.toString().filter { it.isDigit() })
        assertTrue(receipt.findViewById<TextView>(R.id.tv_account).text.contains("50100012345678"))
        // The transaction number is 12 characters long.
        assertEquals(12, receipt.findViewById<TextView>(R.id.textview_txnno).text.length)
    }

    @Test
    fun unregisteredSenderIsAddedWithOtpAndKyc() {
        val tile = Intent(RuntimeEnvironment.getApplication(), SenderActivity::class.java).putExtra("outlet_mobile", outlet)
        val search = Robolectric.buildActivity(SenderActivity::class.java, tile).setup().get()
        search.findViewById<EditText>(R.id.ed_number).setText(sender)
        search.findViewById<View>(R.id.bt_search).performClick()
        await("the add card") { search.findViewById<View>(R.id.cv_add_sender).visibility == View.VISIBLE }
        search.findViewById<EditText>(R.id.ed_aadhaar).setText("123412341234")
        search.findViewById<EditText>(R.id.ed_first_name).setText("Kiran")
        search.findViewById<EditText>(R.id.ed_last_name).setText("Rao")
        search.findViewById<EditText>(R.id.ed_address).setText("MG Road")
        search.findViewById<EditText>(R.id.ed_pin_code).setText("560001")
        search.findViewById<View>(R.id.add_sender).performClick()
        var confirmIntent: Intent? = null
        await("the OTP screen") { confirmIntent = confirmIntent ?: next(search, SenderConfirm::class.java); confirmIntent != null }

        val confirm = Robolectric.buildActivity(SenderConfirm::class.java, confirmIntent).setup().get()
        val right = otp(sender)
        confirm.findViewById<EditText>(R.id.ed_otp).setText(if (right == "000000") "111111" else "000000")
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertNull(next(confirm, SenderKYC::class.java))
        confirm.findViewById<EditText>(R.id.ed_otp).setText(right)
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        var kycIntent: Intent? = null
        await("the KYC screen") { kycIntent = kycIntent ?: next(confirm, SenderKYC::class.java); kycIntent != null }

        // The RD service is installed before SenderKYC is built so its device list has an entry at
        // row 0.
        val info = PackageInfo().also { it.packageName = "com.mantra.rdservice" }
        info.applicationInfo = ApplicationInfo().also { it.packageName = info.packageName }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        val kyc = Robolectric.buildActivity(SenderKYC::class.java, kycIntent).setup().get()
        kyc.findViewById<View>(R.id.rl_device).performClick()
        val devices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        devices.measure(0, 0)
        devices.layout(0, 0, 1000, 5000)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        kyc.findViewById<View>(R.id.bt_capture).performClick()
        val capture = shadowOf(kyc).nextStartedActivityForResult.intent
        assertEquals(FingerprintRdService.ACTION, capture.action)
        val pid = FingerprintRdService.capture(capture.getStringExtra("PID_OPTIONS")!!, true)
        shadowOf(kyc).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("PID_DATA", pid))
        // Waits for the dialog's message text, which appears once the server answers the capture.
        await("the KYC answer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Sender KYC completed" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(kyc.isFinishing)
        // The kyc flag "1" in a fresh verification shows the server recorded the KYC.
        assertEquals("1", org.json.JSONObject(DmtViewModel.requestVerification("", sender, outlet)).getJSONObject("data").getString("kyc"))
    }

    @Test
    fun tappingABeneficiaryDeletesItWithTheSendersOtp() {
        val start = registeredSenderList()
        val id = org.json.JSONObject(DmtViewModel.requestAddBeneficiary("50100012345678", "Ravi Kumar", "HDFC0001234", sender, outlet, "0.0", "0.0")).getString("dmtbeneficiary_id")
        DmtViewModel.requestSubmitBeneficiary("50100012345678", "Ravi Kumar", "HDFC0001234", sender, otp(sender), id, "0.0", "0.0")
        // Verification is fetched again after the beneficiary exists, replacing "data", so the
        // list opens with one row.
        val list = Robolectric.buildActivity(BeneficiaryList::class.java, start.putExtra("data", DmtViewModel.requestVerification("", sender, outlet))).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_beneficiary)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // The tap asks for confirmation first. Its positive button leads to the OTP dialog.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        await("the OTP dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_otp) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_otp).setText(otp(sender))
        dialog.findViewById<Button>(R.id.btn_submit).performClick()
        await("the emptied list") { rows.adapter!!.itemCount == 0 }
        assertEquals("Beneficiary deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theReceiptIsSharedAsAPictureWithoutAStoragePermission() {
        // Storage permission is never granted in this class, so the share must go through a
        // content URI.
        val start = Intent().putExtra("status_id", "1").putExtra("amount", "1500").putExtra("utr", "123456789012")
        val receipt = Robolectric.buildActivity(MoneyReceipt::class.java, start).setup().visible().get()
        receipt.findViewById<View>(R.id.button_download).performClick()
        val chooser = shadowOf(receipt).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }

    @Test
    fun aDeclinedLocationPromptIsNotAskedAgainOnTheResumeItCausesButOnTheNext() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val kyc = Robolectric.buildActivity(SenderKYC::class.java, Intent().putExtra("mobile", sender)).setup()
        // 600 ms of main-looper time lets any delayed permission request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val asked = shadowOf(kyc.get()).lastRequestedPermission
        assertNotNull(asked)
        kyc.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The same request object means no new request was made on this resume.
        assertSame(asked, shadowOf(kyc.get()).lastRequestedPermission)
        kyc.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertNotSame(asked, shadowOf(kyc.get()).lastRequestedPermission)
    }
}
