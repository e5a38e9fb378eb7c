package com.brinevel.app

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Agents
import backend.Backend
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Drives the money-transfer screens as a user would, against the backend stand-in. */
class DmtFlow {
    /**
     * Every flow resets the backend, so agents, wallets and sent SMS start from the same state in
     * each test.
     */
    val backend: Backend = Backend.start().also { it.reset() }
    /**
     * Tests read and set this agent's wallet directly to check what a transfer charged.
     */
    val agent: Agents.Agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
    val app = RuntimeEnvironment.getApplication()

    init {
        // The session that signing in leaves behind.
        SharePrefManager.getInstance(app).mSaveLogin(Agents.of(backend).newToken(agent),
            org.json.JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName), "[]")
        // Granted up front so screens that ask for location go on without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (network answers arrive on other threads), at most 10 s. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Wall-clock deadline, because answers come from other threads and looper time alone never
        // waits for them; each round takes about 40 ms, so about 250 checks.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // runs frames too: dialogs lay out
            if (condition()) return
            // Gives the network threads time to post their answers before the next idle.
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Keeps each started activity's controller so resume() can drive its lifecycle; entries are
     * never removed, as one flow lives for one test.
     */
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()

    /** The user comes back to the screen (it reloads what onResume loads). */
    fun resume(activity: Activity) {
        // Fails with a null error for an activity not started through start().
        controllers[activity]!!.pause().resume()
    }

    /** Starts the screen the activity launched last (with or without a result), checking its class. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Peeks first, so the failure message can name what was really started without taking it
        // off the list.
        val started = shadowOf(from).peekNextStartedActivity()
        assertTrue("expected ${cls.simpleName}, got $started", started?.component?.className == cls.name)
        return start(cls, shadowOf(from).nextStartedActivity)
    }

    fun type(root: Any, id: Int, text: String) = view<EditText>(root, id).setText(text)

    fun click(root: Any, id: Int) = assertTrue(view<View>(root, id).performClick())

    @Suppress("UNCHECKED_CAST")
    fun <V : View> view(root: Any, id: Int): V =
        (if (root is Activity) root.findViewById<V>(id) else (root as View).findViewById<V>(id))

    /**
     * The OTP is the last six characters of the latest SMS to that number; fails if none was sent.
     */
    fun lastOtp(mobile: String): String = backend.lastSms(mobile)!!.takeLast(6)

    /** The OTP dialog showing now: types the OTP and submits it. */
    fun submitOtp(otp: String) {
        // Whatever dialog came last; callers check otpDialogShown() before this.
        val dialog = ShadowDialog.getLatestDialog()
        // Views are looked up from the dialog's own root, because the OTP field is not in the
        // activity's view tree.
        val root = dialog.findViewById<View>(R.id.edittext_otp).rootView
        type(root, R.id.edittext_otp, otp)
        click(root, R.id.button_submit)
    }

    fun otpDialogShown(): Boolean =
        ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.edittext_otp) != null } == true

    /** Registers the sender on the sender screen: search, form, OTP, fingerprint KYC on the kyc screen; returns the list screen's intent holder. */
    fun registerSender(sender: Activity, mobile: String, list: Class<out Activity>,
                       kyc: Class<out Activity> = com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2::class.java): Activity {
        type(sender, R.id.ed_number, mobile)
        click(sender, R.id.bt_search)
        waitFor("registration form") { view<View>(sender, R.id.cv_add_sender).visibility == View.VISIBLE }
        type(sender, R.id.ed_first_name, "Kiran")
        type(sender, R.id.ed_last_name, "Rao")
        type(sender, R.id.ed_aadhaar, "123412341234")
        // Opens the date picker; updateDate takes a zero-based month, so 4 sets 17 May 1990.
        click(sender, R.id.rl_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle() // dialog buttons answer through the main looper
        type(sender, R.id.ed_address, "12 Market Road")
        type(sender, R.id.ed_state_name, "Karnataka")
        type(sender, R.id.ed_pin_code, "560001")
        click(sender, R.id.add_sender)
        waitFor("sender OTP dialog") { otpDialogShown() }
        submitOtp(lastOtp(mobile))
        // KYC is started for a result, which sits on the for-result list, not the plain started
        // list.
        waitFor("KYC screen") { shadowOf(sender).peekNextStartedActivityForResult() != null }
        val kycRequest = shadowOf(sender).nextStartedActivityForResult
        // On failure the message is the class that was really started.
        assertTrue(kycRequest.intent.component!!.className, kycRequest.intent.component!!.className == kyc.name)
        val kycScreen = start(kyc, kycRequest.intent)
        captureFingerprint(kycScreen)
        waitFor("KYC result") { kycScreen.isFinishing }
        // Hands the KYC screen's result back to the sender screen, as Android does when it
        // finishes.
        shadowOf(sender).receiveResult(kycRequest.intent, shadowOf(kycScreen).resultCode, shadowOf(kycScreen).resultIntent)
        // The list screen is started without a result; the caller checks its class with next().
        waitFor("beneficiary list") { shadowOf(sender).peekNextStartedActivity() != null }
        return sender
    }

    /** The RD service stand-in: an installed RD app that answers the capture intent with a PID block made from the options. */
    fun captureFingerprint(kyc: Activity) {
        // Makes the RD app's package show as installed before a device is picked.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.mantra.rdservice"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        click(kyc, R.id.rl_device)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup cannot be tapped here, so its listener is called with the first item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        click(kyc, R.id.bt_proceed)
        val capture = shadowOf(kyc).nextStartedActivityForResult
        // Draining the plain list keeps later next() and peek calls from seeing the capture
        // intent.
        while (shadowOf(kyc).peekNextStartedActivity() != null) shadowOf(kyc).nextStartedActivity // the capture stands in the started list too
        assertTrue(capture.intent.action == "in.gov.uidai.rdservice.fp.CAPTURE")
        val options = capture.intent.getStringExtra("PID_OPTIONS")!!
        // The answer echoes the fType the options asked for; fails if the options hold no
        // one-digit fType.
        val fType = Regex("fType=\"(\\d)\"").find(options)!!.groupValues[1]
        // errCode 0 with one finger captured is the successful answer.
        val pid = "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\" fType=\"$fType\" qScore=\"72\"/>" +
            "<Skey ci=\"20250101\">c2Vzc2lvbmtleQ==</Skey><Data type=\"X\">cGlkYmxvY2s=</Data></PidData>"
        // PID_DATA is the extra the capture answer is read from.
        shadowOf(kyc).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("PID_DATA", pid))
    }

    /** On the add screen: picks the bank from the sheet, verifies the account, adds it and confirms with the OTP. */
    fun addBeneficiary(add: androidx.appcompat.app.AppCompatActivity, sender: String, account: String, bankRow: Int, confirm: Boolean = true) {
        click(add, R.id.rl_bank)
        idle()
        // The bank sheet is found by its tag; the cast fails if it is not a DialogFragment.
        val sheet = add.supportFragmentManager.findFragmentByTag("bank_list") as androidx.fragment.app.DialogFragment
        val banks = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerview_bank_list)
        val decor = sheet.dialog!!.window!!.decorView
        waitFor("bank list") {
            // the sheet's window gets no layout pass of its own here: measure and lay it out as the screen would
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            // childCount counts only laid-out rows, so bankRow must be within the rows that fit on
            // the 1920 px tall sheet.
            banks.childCount > bankRow
        }
        banks.getChildAt(bankRow).performClick()
        type(add, R.id.ed_account_number, account)
        click(add, R.id.bt_validate)
        // Validation fills in the holder's name; while it is empty the answer has not arrived.
        waitFor("account holder's name") { view<EditText>(add, R.id.ed_beneficiary_name).text.isNotEmpty() }
        click(add, R.id.button_add_beneficiary)
        waitFor("beneficiary OTP dialog") { otpDialogShown() }
        // With confirm false the OTP dialog is left open and the beneficiary stays unconfirmed.
        if (confirm) {
            submitOtp(lastOtp(sender))
            waitFor("add screen closed") { add.isFinishing }
        }
    }

    /** On the transaction screen: amount, charges (folded and unfolded), OTP request; then submits otp(the OTP sent). */
    fun transfer(tx: Activity, sender: String, amount: Int, otp: (String) -> String) {
        type(tx, R.id.ed_amount, amount.toString())
        // The charges link must be visible as soon as an amount is typed.
        assertTrue("View charges shown", view<View>(tx, R.id.tv_get_charge).visibility == View.VISIBLE)
        click(tx, R.id.tv_get_charge)
        val charges = view<RecyclerView>(tx, R.id.rv_charge)
        waitFor("charges list") { charges.visibility == View.VISIBLE && (charges.adapter?.itemCount ?: 0) > 0 }
        assertTrue(view<View>(tx, R.id.ll_charge_title).visibility == View.VISIBLE)
        // iv_close toggles: the first click folds the charges without closing the screen, the
        // second unfolds them.
        click(tx, R.id.iv_close)
        assertTrue("folded", charges.visibility == View.GONE && !tx.isFinishing)
        click(tx, R.id.iv_close)
        assertTrue("unfolded", charges.visibility == View.VISIBLE)
        click(tx, R.id.bt_transfer_now)
        waitFor("transfer OTP dialog") { otpDialogShown() }
        // otp may change the OTP that was sent, so tests can submit a wrong one.
        submitOtp(otp(lastOtp(sender)))
    }

    /** The row of a beneficiary list showing the account, once the list has loaded it. */
    fun row(list: Activity, account: String): View {
        val rv = view<RecyclerView>(list, R.id.lv_beneficiary)
        var found: View? = null
        waitFor("row of $account") {
            // Searched again each round, since only laid-out rows are children and the list may
            // still be loading.
            found = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { view<TextView>(it, R.id.tv_account).text.contains(account) }
            found != null
        }
        return found!!
    }

    fun button(row: View, id: Int): Button = view(row, id)
}
