package com.brinevel.app.LoginDetails

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Agents
import backend.Backend
import com.brinevel.app.MainActivity
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONArray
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** B1 sign in and B2 forgot password, from the launcher through LoginViewModel/LoginRepository/Retrofit to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var backend: Backend
    private val mobile = Agents.DEMO_MOBILE

    @Before
    fun setUp() {
        backend = Backend.start()
        // Each test starts with no SMS sent and the demo agent's own password.
        backend.reset()
    }

    /** The manifest's launcher activity, created as Android would start the app. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before idling, so one that already holds returns at once; the
        // final assert reports a timeout.
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The showing dialog that holds the view id. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(id) != null }

    private fun signIn(login: Activity, password: String): Dialog {
        login.findViewById<EditText>(R.id.ed_mobile).setText(mobile)
        login.findViewById<EditText>(R.id.ed_password).setText(password)
        login.findViewById<Button>(R.id.button_login).performClick()
        waitFor { dialogWith(R.id.ed_otp) != null }
        return dialogWith(R.id.ed_otp)!!
    }

    /**
     * The OTP is the last six characters of the latest SMS to the demo mobile.
     */
    private fun otp() = backend.lastSms(mobile)!!.takeLast(6)

    @Test
    fun signInWithPasswordAndOtpStoresSessionAndOpensMain() {
        val login = launch().get()
        assertTrue(login is Login)
        val dialog = signIn(login, Agents.DEMO_PASSWORD)
        dialog.findViewById<EditText>(R.id.ed_otp).setText(otp())
        dialog.findViewById<Button>(R.id.ib_submit).performClick()

        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        val session = SharePrefManager.getInstance(login)
        // A stored token of 48 characters shows the backend's token was saved.
        assertEquals(48, session.mGetApiToken().length)
        assertEquals(mobile, session.mGetUsername())
        assertEquals("Asha", session.mGetFirstName())
        // Services are stored as a JSON array string; the first one's title is read back.
        assertEquals("Recharge", JSONArray(session.mGetServices()).getJSONObject(0).getString("title"))
    }

    @Test
    fun forgotPasswordSendsANewPasswordThatSignsIn() {
        val login = launch().get()
        login.findViewById<EditText>(R.id.ed_mobile).setText(mobile)
        login.findViewById<TextView>(R.id.textview_forgotpassword).performClick()
        waitFor { dialogWith(R.id.edittext_otp) != null }
        val dialog = dialogWith(R.id.edittext_otp)!!
        dialog.findViewById<EditText>(R.id.edittext_otp).setText(otp())
        dialog.findViewById<Button>(R.id.button_submit).performClick()

        waitFor { !dialog.isShowing }
        assertEquals("A new password has been sent to your mobile number", ShadowToast.getTextOfLatestToast())
        val sms = backend.lastSms(mobile)!!
        assertTrue(sms, sms.startsWith("Your new password is "))
        // The new password is the SMS's last word; reaching the OTP dialog with it proves it signs
        // in.
        signIn(login, sms.substringAfterLast(' '))
    }

    @Test
    fun wrongPasswordIsRefusedAndLeavesNoProgressAfterRotation() {
        val controller = launch()
        val login = controller.get()
        login.findViewById<EditText>(R.id.ed_mobile).setText(mobile)
        login.findViewById<EditText>(R.id.ed_password).setText("wrong-password")
        login.findViewById<Button>(R.id.button_login).performClick()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast())
        assertNull(backend.lastSms(mobile))
        // An empty token means no session was stored.
        assertEquals("", SharePrefManager.getInstance(login).mGetApiToken())
        // The view model outlives the rotation; the screen must come back without a progress dialog.
        controller.recreate()
        // Idles so any dialog the recreated screen would show is shown before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun wrongOtpIsRefused() {
        val login = launch().get()
        val dialog = signIn(login, Agents.DEMO_PASSWORD)
        // Adding 1 modulo 1,000,000 and padding always differs from the sent OTP and keeps six
        // digits: 999999 becomes 000000.
        val wrong = ((otp().toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        dialog.findViewById<EditText>(R.id.ed_otp).setText(wrong)
        dialog.findViewById<Button>(R.id.ib_submit).performClick()

        val error = dialog.findViewById<TextView>(R.id.tv_otp_error)
        waitFor { error.text.isNotEmpty() }
        assertEquals("Invalid OTP", error.text.toString())
        // The wrong OTP must start no screen.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertEquals("", SharePrefManager.getInstance(login).mGetApiToken())
    }
}
