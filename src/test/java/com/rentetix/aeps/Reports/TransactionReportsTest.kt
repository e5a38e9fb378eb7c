/*
 * Robolectric tests for the transaction report screen, reached by clicking the history tile on
 * MainActivitySingle. Each test resets a backend and saves a login for the demo agent, including
 * the service list. It then records transactions through SdkReportsApi, opens the report and polls
 * until the adapter reaches the expected count. The tests check paging (10 rows first, then the
 * rest on a scroll to the end), the search filter, pull-to-refresh and the empty message. Rows are
 * read by forcing a measure and layout of the RecyclerView so that its children exist.
 */
package com.rentetix.aeps.Reports

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.AppConfig
import backend.Agents
import backend.Backend
import backend.SdkReportsApi
import backend.Services
import com.brinevel.app.MainActivitySingle
import com.brinevel.app.SharePrefManager
import com.rentetix.aeps.R
import java.math.BigDecimal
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

/** R10: the SDK's transaction reports, opened from the dashboard's history tile. */
@RunWith(RobolectricTestRunner::class)
class TransactionReportsTest {
    private lateinit var backend: Backend
    private lateinit var agent: Agents.Agent

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        // The user object carries the name, email and role fields besides the mobile, unlike a
        // login that holds only the mobile.
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName)
            .put("last_name", agent.lastName).put("email", agent.email).put("role_id", agent.roleId)
        SharePrefManager.getInstance(RuntimeEnvironment.getApplication())
            .mSaveLogin(Agents.of(backend).newToken(agent), user, Services.list().toString())
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms so posted results reach the
     * screen. It asserts the condition one final time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** n transactions of the agent, as the SDK's AEPS and DMT record them: ids T1..Tn, 100 rupees each. */
    private fun transactions(from: Int, n: Int) {
        // Records ids from through from + n - 1, so transactions(13, 1) adds only T13. For i = 12
        // the two amounts are 1200 and 1300, and the test below expects 1300 as that row's total
        // balance.
        for (i in from until from + n) {
            SdkReportsApi.record(backend, agent, "T$i", BigDecimal(100 * i), BigDecimal(100 * i + 100))
        }
    }

    private fun openReports(): TransactionReports {
        val dashboard = Robolectric.buildActivity(MainActivitySingle::class.java).setup().get()
        // The screen under test is reached the way a user reaches it, and the started intent must
        // name TransactionReports.
        dashboard.findViewById<View>(com.brinevel.app.R.id.ll_history).performClick()
        waitFor { shadowOf(dashboard).peekNextStartedActivity() != null }
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(TransactionReports::class.java.name, intent.component!!.className)
        // visible() attaches the activity to a window, which gives searchView a decor view to
        // walk.
        return Robolectric.buildActivity(TransactionReports::class.java, intent).setup().visible().get()
    }

    private fun rows(reports: TransactionReports): List<String> {
        val list = reports.recyclerView
        // Exact 1000x800 specs followed by layout make the RecyclerView create child views;
        // without them childCount stays 0. Only the rows that fit this area are listed, not every
        // adapter item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 800)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textview_txnid).text.toString() }
    }

    /**
     * Depth-first search through the view tree that returns the first SearchView found, or null if
     * there is none.
     */
    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun historyTileShowsTheNewestTransactionsAndTheNextPageOnScroll() {
        transactions(1, 12)
        val reports = openReports()
        assertEquals(agent.mobile, AppConfig.mobileNumber)
        waitFor { reports.adapter.itemCount == 10 }
        assertEquals("T12", rows(reports)[0])
        val first = reports.recyclerView.getChildAt(0)
        assertEquals("1300", first.findViewById<TextView>(R.id.textview_total_balance).text.toString())
        // A scroll far past the content jumps straight to the end of the list.
        reports.recyclerView.scrollBy(0, 100_000)
        waitFor { reports.adapter.itemCount == 12 }
        assertEquals(1, reports.page)
        assertEquals("T1", (reports.transactions.last() as app.transactions.Transaction).txnId)
    }

    @Test
    fun aScrollToTheEndWhileOfflineLoadsTheNextPageOnTheNextScrollOnline() {
        transactions(1, 12)
        val reports = openReports()
        waitFor { reports.adapter.itemCount == 10 }
        // Lays out the rows so that the scrolls below have content to move.
        rows(reports)
        val connectivity = reports.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // A null active network makes the device offline while the end of the list is reached.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        reports.recyclerView.scrollBy(0, 100_000)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Scrolls up and back down so that the end is reached again, now online, and the next page
        // must then load.
        reports.recyclerView.scrollBy(0, -100)
        reports.recyclerView.scrollBy(0, 100_000)
        waitFor { reports.adapter.itemCount == 12 }
        assertEquals(1, reports.page)
        assertEquals("T1", (reports.transactions.last() as app.transactions.Transaction).txnId)
    }

    @Test
    fun theSearchBoxFiltersTheRows() {
        transactions(1, 3)
        val reports = openReports()
        waitFor { reports.adapter.itemCount == 3 }
        val search = searchView(reports.window.decorView)!!
        // With submit false the filter applies as the query is typed, leaving only T2. The empty
        // query then restores all 3 rows.
        search.setQuery("T2", false)
        assertEquals(listOf("T2"), rows(reports))
        search.setQuery("", false)
        assertEquals(3, reports.adapter.itemCount)
    }

    @Test
    fun pullToRefreshStartsAgainAtTheFirstPageWithTheNewTransaction() {
        transactions(1, 12)
        val reports = openReports()
        waitFor { reports.adapter.itemCount == 10 }
        // Adds T13 after the first page has loaded, so only a refresh can show it.
        transactions(13, 1)
        val swipe = reports.findViewById<SwipeRefreshLayout>(R.id.swiprefresh_transaction_reports)
        // Reads the private listener by reflection because the test cannot perform a swipe
        // gesture. isRefreshing is set first so the wait below sees the screen clear it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !swipe.isRefreshing }
        // The list is back to a single page of 10 with the new T13 on top, so the refresh started
        // again from the first page.
        assertEquals(10, reports.adapter.itemCount)
        assertEquals("T13", rows(reports)[0])
    }

    @Test
    fun anOutletWithoutTransactionsSeesTheMessage() {
        // With no transactions recorded, the message view must show and the list must be GONE.
        val reports = openReports()
        waitFor { reports.messageView.visibility == View.VISIBLE }
        assertEquals("No transactions yet", reports.messageView.text.toString())
        assertEquals(View.GONE, reports.recyclerView.visibility)
    }
}
