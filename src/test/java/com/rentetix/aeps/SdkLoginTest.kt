package com.rentetix.aeps

import android.view.View
import app.async.SessionManager
import backend.Agents
import backend.Backend
import com.rentetix.aeps.LoginDetailsV3.LoginV3
import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** R12: the SDK login (LoginV3), reached from the SDK's login buttons: mobile, OTP, session. */
@RunWith(RobolectricTestRunner::class)
class SdkLoginTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
    }

    /**
     * Polls for up to 10 s. Between checks it runs the pending main-looper tasks and sleeps 20 ms,
     * so work finishing on other threads can post back. On timeout it returns without failing, and
     * the assertion that follows reports it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Opens LoginV3 the way YesBankOnboard's Login button does (no session yet) and asks for the OTP. */
    private fun loginWithMobile(): LoginV3 {
        val host = Robolectric.buildActivity(YesBankOnboard::class.java).setup().get()
        host.btLogin.performClick()
        // LoginV3 is built from the intent YesBankOnboard actually started, so it gets the extras
        // the Login button passes.
        val login = Robolectric.buildActivity(LoginV3::class.java, shadowOf(host).nextStartedActivity).setup().get()
        login.mobileInput.setText(Agents.DEMO_MOBILE)
        login.loginButton.performClick()
        waitFor { login.otpLayout.visibility == View.VISIBLE }
        assertEquals("otp", login.loginStep)
        return login
    }

    /**
     * The OTP is the last space-separated word of the newest SMS to the demo mobile. The !! fails
     * the test if no SMS was sent.
     */
    private fun smsOtp() = backend.lastSms(Agents.DEMO_MOBILE)!!.substringAfterLast(" ")

    @Test
    fun mobileThenOtpStoresTheSession() {
        val login = loginWithMobile()
        login.otpInput.setText(smsOtp())
        login.loginButton.performClick()
        waitFor { login.isFinishing }
        assertTrue(login.isFinishing)
        val session = SessionManager.getInstance(login)
        assertFalse(session.token.isEmpty())
        assertEquals("Asha Verma", session.loggedInUser)
        assertEquals(Agents.DEMO_MOBILE, EncryptedStoreHelper(login).mobileNumber)
    }

    @Test
    fun aWrongOtpIsRefused() {
        val login = loginWithMobile()
        val otp = smsOtp()
        // Only the first digit changes (a 1 becomes 2, anything else becomes 1). The code keeps
        // its length but can never equal the sent OTP.
        login.otpInput.setText((if (otp[0] == '1') "2" else "1") + otp.substring(1))
        login.loginButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // An empty token means a refused OTP stored no session.
        assertEquals("", SessionManager.getInstance(RuntimeEnvironment.getApplication()).token)
    }
}
