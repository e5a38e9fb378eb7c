package com.brinevel.app.ui.home

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Agents
import backend.Backend
import backend.Services
import com.brinevel.app.AEPSList
import com.brinevel.app.AddMemberDetails.AddMember
import com.brinevel.app.AllServicesDetails.AllServices
import com.brinevel.app.LoginDetails.Login
import com.brinevel.app.MainActivity
import com.brinevel.app.MoneyTransferV1Old.SenderDetail
import com.brinevel.app.MemberDetail.MemberList
import com.brinevel.app.PanCard
import com.brinevel.app.PayoutServices.PayoutMoveToWallet
import com.brinevel.app.PayoutServices.PayoutNew
import com.brinevel.app.ProviderDetail.Operator
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.ui.wallet.WalletFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        // These user fields come from the seeded agent; the services list saved with them is the
        // one the home grids are built from.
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

    /**
     * The page is the fragment the nav host shows now; the `!!` fails if none is attached.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!

    private fun MainActivity.text(id: Int) = page().requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheAgentAndBalancesAndTheWalletPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Asha Verma", activity.text(R.id.tv_name))
        // The name comes from the saved session at once, while the balances are fetched, hence the
        // wait.
        waitFor { activity.text(R.id.tv_wallet_balance) == "Wallet: ₹25000.00" }
        assertEquals("AEPS: ₹1200.00", activity.text(R.id.tv_aeps_balance))
        assertEquals("Wallet: ₹25000.00", activity.findViewById<TextView>(R.id.tv_main_balance).text.toString())
        val banners = activity.page().requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, banners.adapter!!.itemCount)
        // The banner pager is waiting to move on to its second page by itself.
        waitFor { banners.currentItem == 1 }

        // Setting the selected item navigates; idling lets the fragment switch finish before the
        // page is read.
        activity.findViewById<BottomNavigationView>(R.id.nav_view_bottom).selectedItemId = R.id.navigation_wallet
        ShadowLooper.idleMainLooper()
        assertTrue(activity.page() is WalletFragment)
        assertEquals("AEPS: ₹1200.00", activity.text(R.id.tv_aeps_balance))
    }

    private fun home(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the home page fill its grids before a test reads them.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.grid(id: Int) = page().requireView().findViewById<RecyclerView>(id)

    /** The tile of the grid that shows this name. */
    private fun RecyclerView.tile(name: String): View {
        // An unspecified height lays out every tile, not just a screen's worth; first throws if no
        // laid-out tile has the name.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == name }
    }

    /**
     * Favourites are kept in the shared preferences as a JSON string under "favourite".
     */
    private fun favourites() = SharePrefManager.getInstance(RuntimeEnvironment.getApplication()).mGetSingleData("favourite")

    @Test
    fun homeGroupsTheTilesOfTheServicesList() {
        val activity = home()
        assertEquals(4, activity.grid(R.id.all_services).adapter!!.itemCount)
        assertEquals(7, activity.grid(R.id.rv_banking_service).adapter!!.itemCount)
        assertEquals(3, activity.grid(R.id.rv_other).adapter!!.itemCount)
        assertEquals(2, activity.grid(R.id.rv_distributor).adapter!!.itemCount)
        // The favourites row stays hidden while nothing is starred.
        assertEquals(View.GONE, activity.page().requireView().findViewById<View>(R.id.ll_favourite).visibility)
    }

    @Test
    fun starringATileFillsTheFavouritesRowAndUnstarringEmptiesIt() {
        val activity = home()
        activity.grid(R.id.rv_banking_service).tile("AEPS").findViewById<View>(R.id.cv_favourite).performClick()
        activity.grid(R.id.rv_other).tile("PAN Card").findViewById<View>(R.id.cv_favourite).performClick()
        ShadowLooper.idleMainLooper()
        // Favourites are stored as id objects in the order they were starred.
        assertEquals("[{\"id\":\"19\"},{\"id\":\"22\"}]", favourites())
        val row = activity.grid(R.id.all_favourite)
        assertEquals(View.VISIBLE, activity.page().requireView().findViewById<View>(R.id.ll_favourite).visibility)
        assertEquals(2, row.adapter!!.itemCount)

        // Unstarring from the favourites row itself removes the tile from both the stored list and
        // the row.
        row.tile("AEPS").findViewById<View>(R.id.cv_favourite).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("[{\"id\":\"22\"}]", favourites())
        assertEquals(1, row.adapter!!.itemCount)
    }

    @Test
    fun searchNarrowsAllServicesAndATapOpensTheTile() {
        val activity = home()
        activity.findViewById<View>(R.id.iv_search).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AllServices::class.java.name, started.component!!.className)
        val all = Robolectric.buildActivity(AllServices::class.java, started).setup().get()
        val banking = all.findViewById<RecyclerView>(R.id.rv_banking_service)
        val other = all.findViewById<RecyclerView>(R.id.rv_other)
        assertEquals(7, banking.adapter!!.itemCount)

        // Matching ignores case, so "pan" finds "PAN Card"; a group left with no match is hidden.
        all.findViewById<EditText>(R.id.ed_search).setText("pan")
        waitFor { other.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, all.findViewById<View>(R.id.ll_banking).visibility)
        all.findViewById<EditText>(R.id.ed_search).setText("pa")
        // The shorter "pa" matches two banking tiles, so the banking group shows again.
        waitFor { banking.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, all.findViewById<View>(R.id.ll_banking).visibility)
        other.tile("PAN Card").performClick()
        val tile = shadowOf(all).nextStartedActivity
        assertEquals(PanCard::class.java.name, tile.component!!.className)
        assertNotNull(Robolectric.buildActivity(PanCard::class.java, tile).setup().get().findViewById(R.id.button_generate))
    }

    @Test
    fun tilesOpenTheirScreens() {
        // Some of the screens opened below ask for location or the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA
        )
        val activity = home()
        // Each entry pairs a grid and a tile name with the screen that tile should open.
        val tiles = listOf(
            R.id.all_services to "Water Bill" to Operator::class.java,
            R.id.rv_banking_service to "AEPS" to AEPSList::class.java,
            R.id.rv_banking_service to "Payout" to PayoutNew::class.java,
            R.id.rv_banking_service to "Payout to Wallet" to PayoutMoveToWallet::class.java,
            R.id.rv_other to "PAN Card" to PanCard::class.java,
            R.id.rv_distributor to "Add Member" to AddMember::class.java,
            R.id.rv_distributor to "Fund Transfer" to MemberList::class.java,
        )
        for ((tile, screen) in tiles) {
            activity.grid(tile.first).tile(tile.second).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // setup runs the screen's start-up, so a screen that cannot open from the tile's
            // intent fails the test here.
            Robolectric.buildActivity(screen, intent).setup()
        }
    }

    @Test
    fun drawerOpensMoneyTransferAndLogoutForgetsTheSessionAndOpensLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // performIdentifierAction runs the drawer's item listener as a tap would.
        drawer.performIdentifierAction(R.id.nav_money_transfer, 0)
        assertEquals(SenderDetail::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        drawer.performIdentifierAction(R.id.nav_logout, 0)
        assertEquals(Login::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Logout leaves an empty token behind.
        assertEquals("", SharePrefManager.getInstance(activity).mGetApiToken())
    }

    @Test
    fun aSessionTheBackendDoesNotKnowGetsItsRefusal() {
        // A token the backend does not know is answered with its "Unauthenticated" refusal, which
        // the home screen shows as a toast.
        signIn("expired-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "Unauthenticated" }
    }
}
