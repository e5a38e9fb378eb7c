package com.brinevel.app

import android.widget.TextView
import app.async.AppConfig
import backend.Agents
import backend.Backend
import backend.Services
import com.google.android.material.navigation.NavigationView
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

@RunWith(RobolectricTestRunner::class)
class MainActivitySingleTest {
    private lateinit var agent: Agents.Agent

    @Before
    fun setUp() {
        val backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        // A fresh token for the demo agent, so the screens' calls are accepted.
        signIn(Agents.of(backend).newToken(agent))
    }

    /** The session the sign-in leaves behind. */
    private fun signIn(token: String) {
        // The user fields saved with the token; services come from Services.list().
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName)
            .put("last_name", agent.lastName).put("email", agent.email).put("role_id", agent.roleId)
        // Also called mid-test to replace the saved token.
        SharePrefManager.getInstance(RuntimeEnvironment.getApplication())
            .mSaveLogin(token, user, Services.list().toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** A tile is tapped only when a user could: shown, with a height on the laid-out screen. */
    private fun tap(activity: MainActivitySingle, id: Int) {
        // Idles first so pending layout has run before the height is read.
        ShadowLooper.idleMainLooper()
        val tile = activity.findViewById<android.view.View>(id)
        // On failure the message is the tile's resource name.
        assertTrue(activity.resources.getResourceEntryName(id), tile.isShown && tile.height > 0)
        tile.performClick()
    }

    /** The dashboard as the drawer's nav_menu opens it from the home screen. */
    private fun openDashboard(): MainActivitySingle {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the drawer item's handler without opening the drawer.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_menu, 0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MainActivitySingle::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivitySingle::class.java, intent).setup().get()
    }

    @Test
    fun drawerOpensTheDashboardWithTheBalancesAndBanners() {
        val activity = openDashboard()
        val balance = activity.findViewById<TextView>(R.id.textview_main_balance)
        // Waits because the balance arrives from the network; 25000 shows with the rupee sign and
        // two decimals.
        waitFor { balance.text.toString() == "Wallet: ₹25000.00" }
        assertEquals("AEPS: ₹1200.00", activity.findViewById<TextView>(R.id.textview_aeps_balance).text.toString())
        assertEquals(3, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager_banners).adapter!!.count)
    }

    @Test
    fun everyTileIsShownAndOpensItsScreen() {
        val activity = openDashboard()
        // Both mATM tiles open the same AllServices screen.
        val screens = mapOf(
            R.id.ll_enquiry to com.rentetix.aeps.AEPSICICI.BalaneEnquiry::class.java,
            R.id.ll_withdrwal to com.rentetix.aeps.AEPSICICI.Withdrawal::class.java,
            R.id.ll_mini_statement to com.rentetix.aeps.AEPSICICI.MiniStatement::class.java,
            R.id.ll_aadhaar_pay to com.rentetix.aeps.AEPSICICI.AadhaarPay::class.java,
            R.id.ll_aeps_balance to com.rentetix.aeps.aepsnew.AEPSNewService::class.java,
            R.id.ll_money_transfer to com.rentetix.aeps.MoneyTransferNewDetails.SenderActivity::class.java,
            R.id.ll_payout to com.rentetix.aeps.UPITransferDetails.UPISenderDetail::class.java,
            R.id.ll_user to com.rentetix.aeps.OnboardDetails.Onboard::class.java,
            R.id.ll_setting to com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard::class.java,
            R.id.ll_history to com.rentetix.aeps.Reports.TransactionReports::class.java,
            R.id.ll_account_statement to com.rentetix.aeps.InsuranceDetails.Insurance::class.java,
            R.id.ll_matm_enquiry to com.rentetix.microatm.AllServices::class.java,
            R.id.ll_matm_withdrwal to com.rentetix.microatm.AllServices::class.java,
        )
        // Each start is taken off the list, so the next round waits for the next tap's screen.
        for ((tile, screen) in screens) {
            tap(activity, tile)
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun microAtmServiceEndsWithTheDevicesMessageOnTheDashboard() {
        val activity = openDashboard()
        tap(activity, R.id.ll_matm_withdrwal)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The mATM screen is started for a result, so it is read from the for-result list.
        val started = shadowOf(activity).nextStartedActivityForResult
        val intent = started.intent
        assertEquals("Cash Withdrawal", intent.getStringExtra("remark"))
        assertEquals(agent.mobile, intent.getStringExtra("mobile"))
        // The outlet id is saved before the start, and the intent carries the same value.
        val outletId = SharePrefManager.getInstance(activity).mGetSingleData("outlet_id")
        assertTrue(outletId.isNotEmpty())
        assertEquals(outletId, intent.getStringExtra("outlet_id"))

        val menu = Robolectric.buildActivity(com.rentetix.microatm.AllServices::class.java, intent).setup().get()
        // The ids come from the microatm module's R, as the layout lives there.
        menu.findViewById<android.view.View>(com.rentetix.microatm.R.id.ll_enquiry).performClick()
        val request = shadowOf(menu).nextStartedActivityForResult
        // Defaults to 0, so a missing type extra fails this check.
        assertEquals(4, request.intent.getIntExtra("type", 0))
        // The device screen's result goes back to the menu, then the menu's result to the
        // dashboard, as Android returns results along the chain.
        val device = shadowOf(Robolectric.buildActivity(com.rentetix.microatm.ATMFingPay::class.java, request.intent).setup().get())
        shadowOf(menu).receiveResult(request.intent, device.resultCode, device.resultIntent)
        assertTrue(menu.isFinishing)
        shadowOf(activity).receiveResult(intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        assertEquals("Balance enquiry completed on the card device", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aepsTileFillsAppConfigFromTheAgent() {
        // Cleared first so the wait below sees values set by this tap, not by an earlier one.
        AppConfig.outletId = ""
        AppConfig.mobileNumber = ""
        val activity = openDashboard()
        tap(activity, R.id.ll_enquiry)
        waitFor { AppConfig.outletId.isNotEmpty() }
        val pref = SharePrefManager.getInstance(activity)
        assertEquals(pref.mGetSingleData("outlet_id"), AppConfig.outletId)
        // The ICICI agent id is "ICA" followed by the outlet id.
        assertEquals("ICA" + AppConfig.outletId, pref.mGetSingleData("icici_agent_id"))
        assertEquals(agent.mobile, AppConfig.mobileNumber)
        // The name is the agent's first and last name joined by a space.
        assertEquals("Asha Verma", AppConfig.name)
        assertEquals(com.rentetix.aeps.AEPSICICI.BalaneEnquiry::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedOutletIdCallOpensNothing() {
        val activity = openDashboard()
        // The token is replaced after the dashboard opened, so only the outlet-id call meets the
        // refused token.
        signIn("expired-token")
        tap(activity, R.id.ll_matm_enquiry)
        // Waits for both the error toast and the progress dialog closing, so nothing is still
        // pending at the check.
        waitFor { ShadowToast.getTextOfLatestToast() == "Unauthenticated" && !activity.dialog.isShowing }
        assertNull(shadowOf(activity).nextStartedActivity)
        // A refused call stores no outlet id.
        assertEquals("", SharePrefManager.getInstance(activity).mGetSingleData("outlet_id"))
    }
}
