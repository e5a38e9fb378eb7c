package com.rentetix.aeps.AEPSICICI

import adapter.BankListDialogFragment
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.async.AppConfig
import backend.AepsAccounts
import backend.Agents
import backend.Backend
import com.rentetix.aeps.AEPSICICI.MiniStateListData.MiniStatementLIst
import com.rentetix.aeps.R
import com.rentetix.aeps.aepsnew.AEPSNewService
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rdservice.FingerprintRdService

/** The SDK's AEPS (R1-R5): each screen as MainActivitySingle's tiles open it, to its receipt. */
@RunWith(RobolectricTestRunner::class)
class SdkAepsTest {
    private lateinit var backend: Backend
    private lateinit var agent: Agents.Agent
    private val aadhaar = AepsAccounts.DEMO_AADHAAR

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        // AppConfig is static state, so it is set again before every test.
        AppConfig.outletId = "4021"
        AppConfig.mobileNumber = agent.mobile
        AppConfig.receiptEnabled = true
        val app = RuntimeEnvironment.getApplication()
        // Installs the RD service package so the device list and fingerprint capture find it. It
        // gets an applicationInfo carrying the same package name.
        val info = PackageInfo()
        info.packageName = "com.mantra.rdservice"
        info.applicationInfo = ApplicationInfo().also { it.packageName = info.packageName }
        shadowOf(app.packageManager).installPackage(info)
        // Storage is granted so sharing a receipt picture goes ahead without a prompt. The last
        // test revokes it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Fails with "timed out" after 10 s. The main looper is idled between checks because the
     * answers are posted to it.
     */
    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Only the very next started activity is checked, so an unrelated start before it fails the
     * assertion.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds no view holders until it is measured and laid out. The 5000 px
        // height makes sure the chosen row exists.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fills the form, picks bank 1 and the Mantra device, captures a finger with the RD stand-in, sends. */
    private fun fillAndSend(a: Activity, amount: String?, answer: (String) -> String = { it }) {
        a.findViewById<EditText>(R.id.edittext_customer_mobile).setText("9123456780")
        a.findViewById<EditText>(R.id.edittext_customer_aadhaar_number).setText(aadhaar)
        if (amount != null) a.findViewById<EditText>(R.id.edittext_amount).setText(amount)
        a.findViewById<View>(R.id.ll_select_bank).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Bank 1 is row 0 of the list.
        clickRow(BankListDialogFragment.instance.recyclerView, 0)
        a.findViewById<View>(R.id.ll_select_device).performClick()
        // Row 0 must be the installed RD service, as the next line checks.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), 0)
        assertEquals("Mantra", a.findViewById<TextView>(R.id.textview_select_device).text.toString())
        a.findViewById<View>(R.id.button_submit).performClick()
        // A start for result also sits in the plain started list. It is dropped here so a later
        // next() sees the receipt, not the capture intent.
        val request = shadowOf(a).nextStartedActivityForResult
        if (shadowOf(a).peekNextStartedActivity() === request.intent) shadowOf(a).nextStartedActivity
        assertEquals(FingerprintRdService.ACTION, request.intent.action)
        // answer may rewrite the PID XML before it is handed back to the screen.
        val pid = answer(FingerprintRdService.capture(request.intent.getStringExtra("PID_OPTIONS")!!, true))
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("PID_DATA", pid))
        // The first submit started the capture. This second one sends it.
        a.findViewById<View>(R.id.button_submit).performClick()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun account() = AepsAccounts.of(backend).account(aadhaar, "1")

    private fun sharedPicture(a: Activity, uri: () -> Uri?) {
        a.findViewById<View>(R.id.imageview_share).performClick()
        // A non-empty file shows the picture was written before sharing.
        assertTrue(File(uri()!!.path!!).length() > 0)
    }

    @Test
    fun balanceEnquiryShowsTheBalanceAndCopiesTheUtr() {
        val screen = Robolectric.buildActivity(BalaneEnquiry::class.java).setup().get()
        fillAndSend(screen, null)
        val receipt = next(screen, ReceiptICICI::class.java)
        assertEquals("Success", text(receipt, R.id.textview_status))
        assertEquals(account().balance.toPlainString(), text(receipt, R.id.textview_available_balance))
        receipt.findViewById<View>(R.id.iv_copy).performClick()
        val clip = (receipt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(receipt.copyText, clip.getItemAt(0).text.toString())
        // The UTR is 12 characters long.
        assertEquals(12, receipt.copyText.length)
        sharedPicture(receipt) { receipt.imageUri }
    }

    @Test
    fun aCaptureWithoutAnErrorCodeIsNotSent() {
        for (screen in listOf(Robolectric.buildActivity(BalaneEnquiry::class.java).setup().get(), Robolectric.buildActivity(MiniStatement::class.java).setup().get())) {
            // The PID's error-code attribute is removed. The button still reading the capture
            // label shows nothing was sent.
            fillAndSend(screen, null) { it.replace("errCode=\"0\" ", "") }
            assertEquals(screen.getString(R.string.capture_fingerprint), text(screen, R.id.button_submit))
        }
    }

    @Test
    fun withdrawalPaysOutAndTheMiniStatementListsIt() {
        val before = account().balance
        val wallet = agent.aepsWallet
        val screen = Robolectric.buildActivity(Withdrawal::class.java).setup().get()
        fillAndSend(screen, "500")
        val receipt = next(screen, ReceiptICICI::class.java)
        assertEquals("Cash Withdrawal", text(receipt, R.id.textview_service_name))
        // The 500 leaves the customer's account and lands in the agent's AEPS wallet, so the two
        // moves match.
        assertEquals(before.subtract(BigDecimal(500)), account().balance)
        assertEquals(wallet.add(BigDecimal(500)), agent.aepsWallet)

        val mini = Robolectric.buildActivity(MiniStatement::class.java).setup().get()
        fillAndSend(mini, null)
        val list = next(mini, MiniStatementLIst::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview_mini_statement)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 5000)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("AEPS cash withdrawal", first.findViewById<TextView>(R.id.textview_maration).text.toString())
        assertEquals("Rs 500", first.findViewById<TextView>(R.id.textview_amount).text.toString())
        sharedPicture(list) { list.imageUri }
    }

    @Test
    fun withdrawalAboveTheBalanceFailsAndMovesNothing() {
        val before = account().balance
        val screen = Robolectric.buildActivity(Withdrawal::class.java).setup().get()
        fillAndSend(screen, "99999")
        val receipt = next(screen, ReceiptICICI::class.java)
        assertEquals("Failed", text(receipt, R.id.textview_status))
        assertEquals("Insufficient balance", text(receipt, R.id.textview_message))
        assertEquals(before, account().balance)
    }

    @Test
    fun aadhaarPayOpensTheReceiptWithItsServiceAndBank() {
        val screen = Robolectric.buildActivity(AadhaarPay::class.java).setup().get()
        // AadhaarPay shows the bank list as soon as it starts. It is dismissed so fillAndSend's
        // own click opens the one it picks from.
        shadowOf(Looper.getMainLooper()).idle()
        BankListDialogFragment.instance.dismiss()
        fillAndSend(screen, "250")
        // Aadhaar Pay and the new AEPS answer with ReceiptTest, not ReceiptICICI.
        val receipt = next(screen, ReceiptTest::class.java)
        assertEquals("Aadhaar Pay (Cash Withdrawal)", text(receipt, R.id.textview_service_name))
        assertEquals("State Bank of India", text(receipt, R.id.textview_bank))
        assertEquals("250", text(receipt, R.id.textview_amount))
        sharedPicture(receipt) { receipt.receiptUri }
    }

    @Test
    fun newAepsSendsTheProviderOfItsTile() {
        // The provider id and service name arrive in the tile's intent, as the dashboard sends
        // them.
        val tile = Intent(RuntimeEnvironment.getApplication(), AEPSNewService::class.java)
            .putExtra("provider_id", "174").putExtra("service_name", "Cash Withdrawal")
        val screen = Robolectric.buildActivity(AEPSNewService::class.java, tile).setup().get()
        fillAndSend(screen, "300")
        val receipt = next(screen, ReceiptTest::class.java)
        assertEquals("Success", text(receipt, R.id.textview_status))
        assertEquals("Cash Withdrawal", text(receipt, R.id.textview_service_name))
        assertEquals(aadhaar, text(receipt, R.id.textview_aadhaar_number))
        assertEquals("300", text(receipt, R.id.textview_amount))
    }

    @Test
    fun shareAfterADeniedPermissionAsksForItAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the rationale flag set, the screen takes the path for a permission refused before.
        // It must then request storage alone.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        // Status "1" and an empty data object are enough to build the receipt.
        val receipt = Robolectric.buildActivity(ReceiptICICI::class.java, Intent().putExtra("status", "1").putExtra("data", "{}")).setup().get()
        receipt.findViewById<View>(R.id.imageview_share).performClick()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(receipt).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
