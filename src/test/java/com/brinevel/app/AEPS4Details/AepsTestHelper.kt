package com.brinevel.app.AEPS4Details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Agents
import backend.Backend
import com.brinevel.app.AEPS4Details.StateListDetail.ListDataBottomSheet3DialogFragmentV4
import com.brinevel.app.R
import com.brinevel.app.ServiceDetailSub.SubServiceItem
import com.brinevel.app.SharePrefManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import rdservice.FingerprintRdService

/** Shared steps of the AEPS tests: the signed-in agent, the service tile, sheets, device and RD capture. */
object AepsTestHelper {
    /**
     * The package the capture intent must target. signIn installs it so a resolver for it exists.
     */
    const val RD_PACKAGE = "com.mantra.rdservice"
    lateinit var backend: Backend
    lateinit var agent: Agents.Agent

    /** Backend up and fresh, the demo agent's session stored, location granted, the RD service installed. */
    fun signIn() {
        backend = Backend.start()
        // reset clears what earlier tests left in the shared backend.
        backend.reset()
        agent = Agents.of(backend).byMobile(Agents.DEMO_MOBILE)
        val token = Agents.of(backend).newToken(agent)
        val app = RuntimeEnvironment.getApplication()
        val user = JSONObject().put("mobile", agent.mobile).put("first_name", agent.firstName)
            .put("last_name", agent.lastName).put("email", agent.email).put("role_id", agent.roleId)
        SharePrefManager.getInstance(app).mSaveLogin(token, user, "[]")
        // Robolectric denies permissions unless granted, so both location permissions are granted
        // up front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val info = PackageInfo()
        info.packageName = RD_PACKAGE
        info.applicationInfo = ApplicationInfo().also { it.packageName = RD_PACKAGE }
        shadowOf(app.packageManager).installPackage(info)
        // A fixed ANDROID_ID, so every run reports the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2a9c0d71e3b846")
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The AEPS service list as tile 31 opens it (SubServiceAdapter). */
    fun openServiceList(): AEPS4ServiceList {
        val item = SubServiceItem()
        // Service id "31" is what selects the AEPS list. Its parent service name is "Banking".
        item.service_id = "31"
        item.service_name = "AEPS"
        item.servicesItems.name = "Banking"
        val bundle = Bundle()
        bundle.putSerializable("DATA", item)
        val intent = Intent(RuntimeEnvironment.getApplication(), AEPS4ServiceList::class.java).putExtras(bundle)
        return Robolectric.buildActivity(AEPS4ServiceList::class.java, intent).setup().get()
    }

    /** Idles the main looper until cond holds (at most 10 s). */
    fun waitUntil(cond: () -> Boolean) {
        // 10_000 ms is a 10 s limit. Going past it fails the test with AssertionError.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives other threads, such as calls to the backend, time to run between
            // idles.
            Thread.sleep(20)
        }
    }

    /** Waits for the screen that from starts next and creates it with the intent it was given. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Fails if the screen started is not the expected one, rather than building the wrong
        // activity.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the bank/state/company sheet and picks the row named name. */
    fun pickFromSheet(activity: AppCompatActivity, name: String) {
        waitUntil { activity.supportFragmentManager.fragments.any { it is ListDataBottomSheet3DialogFragmentV4 } }
        val sheet = activity.supportFragmentManager.fragments.first { it is ListDataBottomSheet3DialogFragmentV4 }
        val list = (sheet as ListDataBottomSheet3DialogFragmentV4).dialog!!.findViewById<RecyclerView>(R.id.recyclerview_bank_list)
        // RecyclerView creates no child rows until it is measured and laid out. The 5000 px height
        // leaves room for the visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_name).text == name }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the latest dialog shown, if it is an alert. */
    fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Picks the first fingerprint device (Mantra) of the screen's device menu. */
    fun pickDevice(deviceRow: android.view.View) {
        deviceRow.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu listener directly with item 0, the first device in the menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
    }

    /** Answers the capture the screen started with the RD stand-in's PID data, as Android hands it back. */
    fun capture(activity: Activity, fingerPlaced: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // Robolectric also records the capture as a plain started activity. It is dropped here so
        // that a later next() does not take it for a screen.
        if (shadowOf(activity).peekNextStartedActivity() === request.intent) shadowOf(activity).nextStartedActivity
        assertEquals(FingerprintRdService.ACTION, request.intent.action)
        assertEquals(RD_PACKAGE, request.intent.`package`)
        // fingerPlaced false gives PID data for a failed capture. The result below is still
        // RESULT_OK.
        val pid = FingerprintRdService.capture(request.intent.getStringExtra("PID_OPTIONS")!!, fingerPlaced)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("PID_DATA", pid))
    }
}
