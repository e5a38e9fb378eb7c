package com.rentetix.aeps.InsuranceDetails

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.async.AppConfig
import backend.Agents
import backend.Backend
import backend.SdkInsuranceApi
import backend.Services
import com.brinevel.app.MainActivitySingle
import com.brinevel.app.SharePrefManager
import com.rentetix.aeps.R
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

/** R11: the SDK's insurance portal, opened from the dashboard's account-statement tile. */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    private lateinit var agent: Agents.Agent

    @Before
    fun setUp() {
        val backend = Backend.start()
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        // Saves a login for the demo agent with a token the backend issued, so the dashboard opens
        // as that agent.
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName)
            .put("last_name", agent.lastName).put("email", agent.email).put("role_id", agent.roleId)
        SharePrefManager.getInstance(RuntimeEnvironment.getApplication())
            .mSaveLogin(Agents.of(backend).newToken(agent), user, Services.list().toString())
    }

    /**
     * Polls for at most 10 s, then asserts once more, so a timeout shows as a plain assertion
     * failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun accountStatementTileLoadsThePortalTheServerReturns() {
        val dashboard = Robolectric.buildActivity(MainActivitySingle::class.java).setup().get()
        dashboard.findViewById<View>(com.brinevel.app.R.id.ll_account_statement).performClick()
        waitFor { shadowOf(dashboard).peekNextStartedActivity() != null }
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(Insurance::class.java.name, intent.component!!.className)
        val insurance = Robolectric.buildActivity(Insurance::class.java, intent).setup().get()
        val web = insurance.findViewById<WebView>(R.id.wv_insurance)
        waitFor { shadowOf(web).lastLoadedUrl != null }
        // Only the prefix is checked, because the session value is issued per call.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(SdkInsuranceApi.PORTAL + "?session="))
        assertEquals(View.GONE, insurance.findViewById<View>(R.id.tv_message).visibility)
    }

    @Test
    fun anUnknownOutletMobileShowsTheMessage() {
        // No outlet has this mobile. Insurance is started directly, so it reads this value instead
        // of one the dashboard would set.
        AppConfig.mobileNumber = "9000000001"
        val insurance = Robolectric.buildActivity(Insurance::class.java).setup().get()
        val message = insurance.findViewById<TextView>(R.id.tv_message)
        waitFor { message.visibility == View.VISIBLE }
        assertEquals("This mobile number is not a registered outlet", message.text.toString())
        assertEquals(View.GONE, insurance.findViewById<View>(R.id.wv_insurance).visibility)
        assertEquals(null, shadowOf(insurance.findViewById<WebView>(R.id.wv_insurance)).lastLoadedUrl)
    }
}
