package com.brinevel.app.ui.home

import android.widget.TextView
import backend.Agents
import backend.Backend
import backend.Services
import com.brinevel.app.LoginDetails.Login
import com.brinevel.app.MainActivity
import com.brinevel.app.MoneyTransferV1Old.SenderDetail
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.ui.wallet.WalletFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: Backend
    private lateinit var agent: Agents.Agent

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        signIn(Agents.of(backend).newToken(agent))
    }

    /** The session the sign-in leaves behind. */
    private fun signIn(token: String) {
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName)
            .put("last_name", agent.lastName).put("email", agent.email).put("role_id", agent.roleId)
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

    private fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!

    private fun MainActivity.text(id: Int) = page().requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheAgentAndBalancesAndTheWalletPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Asha Verma", activity.text(R.id.tv_name))
        waitFor { activity.text(R.id.tv_wallet_balance) == "Wallet: ₹25000.00" }
        assertEquals("AEPS: ₹1200.00", activity.text(R.id.tv_aeps_balance))
        assertEquals("Wallet: ₹25000.00", activity.findViewById<TextView>(R.id.tv_main_balance).text.toString())
        val banners = activity.page().requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, banners.adapter!!.itemCount)
        waitFor { banners.currentItem == 1 }

        activity.findViewById<BottomNavigationView>(R.id.nav_view_bottom).selectedItemId = R.id.navigation_wallet
        ShadowLooper.idleMainLooper()
        assertTrue(activity.page() is WalletFragment)
        assertEquals("AEPS: ₹1200.00", activity.text(R.id.tv_aeps_balance))
    }

    @Test
    fun drawerOpensMoneyTransferAndLogoutForgetsTheSessionAndOpensLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.nav_money_transfer, 0)
        assertEquals(SenderDetail::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        drawer.performIdentifierAction(R.id.nav_logout, 0)
        assertEquals(Login::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", SharePrefManager.getInstance(activity).mGetApiToken())
    }

    @Test
    fun aSessionTheBackendDoesNotKnowGetsItsRefusal() {
        signIn("expired-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "Unauthenticated" }
    }
}
