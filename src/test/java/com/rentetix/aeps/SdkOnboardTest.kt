package com.rentetix.aeps

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.async.AppConfig
import app.async.SessionManager
import app.onboard.list.SelectorBottomSheet
import backend.Agents
import backend.Backend
import com.brinevel.app.MainActivitySingle
import com.brinevel.app.SharePrefManager
import com.rentetix.aeps.OnboardDetails.Onboard
import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** R8 outlet onboarding (result to the caller) and R9 Yes Bank onboarding (OTP), opened as the dashboard's tiles open them. */
@RunWith(RobolectricTestRunner::class)
class SdkOnboardTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
    }

    /**
     * Polls for up to 10 s, running pending main-looper tasks between checks. A timeout does not
     * fail here; the assertions that follow catch it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Clicks the row to open the selector sheet, then idles 100 ms so the sheet and its list are
     * shown. It then clicks the 0-based item at position, and the second idle lets the choice
     * reach the form. The !! fails if that item has no view holder yet.
     */
    private fun pick(onboard: Onboard, row: View, position: Int) {
        row.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        SelectorBottomSheet.instance.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun onboardingFromTheDashboardReturnsItsJsonResultToIt() {
        // Clears values an earlier test in this process may have left, so the name asserted below
        // has to come from the login saved next.
        AppConfig.mobileNumber = ""
        AppConfig.name = ""
        val agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName).put("last_name", agent.lastName)
        SharePrefManager.getInstance(RuntimeEnvironment.getApplication()).mSaveLogin(Agents.of(backend).newToken(agent), user, "[]")
        val dashboard = Robolectric.buildActivity(MainActivitySingle::class.java).setup().get()
        dashboard.findViewById<View>(com.brinevel.app.R.id.ll_user).performClick()
        // The dashboard must open Onboard for a result. Its intent is kept so the result can be
        // handed back further down.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        val onboard = Robolectric.buildActivity(Onboard::class.java, started.intent).setup().get()
        assertEquals("Asha Verma", onboard.edName.text.toString())
        onboard.edAccount.setText("123456789012")
        onboard.edIfsc.setText("SBIN0001234")
        onboard.edAddress.setText("12 Main Road")
        pick(onboard, onboard.rlDistrict, 1)
        pick(onboard, onboard.rlCity, 1)
        pick(onboard, onboard.rlBank, 0)
        assertEquals("Jodhpur", onboard.tvDistrict.text.toString())
        // No state is picked by hand, so the picks above are expected to set stateId.
        assertEquals("29", onboard.stateId)
        onboard.submitButton.performClick()
        // Waits for a dialog with a non-empty message, so a dialog without one does not end the
        // wait.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }?.isNotEmpty() == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(onboard.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboard).resultCode)
        // The result JSON travels as the intent's data string, not as an extra.
        val result = JSONObject(shadowOf(onboard).resultIntent.data.toString())
        assertEquals("1", result.getString("status"))
        assertEquals("Outlet onboarded for Asha Verma", result.getString("message"))
        // Activities built separately by Robolectric don't pass results to each other, so the
        // result is delivered by hand. The dashboard is expected to toast its message.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(onboard).resultCode, shadowOf(onboard).resultIntent)
        assertEquals("Outlet onboarded for Asha Verma", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun yesBankOnboardingWithOtp() {
        val agents = Agents.of(backend)
        // A session token is saved directly instead of going through LoginV3, which YesBankOnboard
        // needs before it calls the server.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).saveToken(agents.newToken(agents.byMobile(Agents.DEMO_MOBILE)))
        // A bare Activity is the caller, so YesBankOnboard starts without the dashboard.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivity(Intent(caller, YesBankOnboard::class.java))
        val screen = Robolectric.buildActivity(YesBankOnboard::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        screen.edNumber.setText("9123456780")
        screen.btNext.performClick()
        waitFor { screen.cvOtp.visibility == View.VISIBLE }
        // The OTP card needs the mobile again. It is the same number as above, and its SMS carries
        // the OTP.
        screen.edMobileNumber.setText("9123456780")
        screen.edOtp.setText(backend.lastSms("9123456780")!!.substringAfterLast(" "))
        screen.btSubmit.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }?.isNotEmpty() == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Onboarded with Yes Bank", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }
}
