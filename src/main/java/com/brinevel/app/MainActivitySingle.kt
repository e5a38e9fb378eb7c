package com.brinevel.app

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.async.AppConfig
import com.rentetix.aeps.AEPSICICI.AadhaarPay
import com.rentetix.aeps.AEPSICICI.BalaneEnquiry
import com.rentetix.aeps.AEPSICICI.MiniStatement
import com.rentetix.aeps.AEPSICICI.Withdrawal
import com.rentetix.aeps.MoneyTransferNewDetails.SenderActivity
import com.rentetix.aeps.InsuranceDetails.Insurance
import com.rentetix.aeps.OnboardDetails.Onboard
import com.rentetix.aeps.Reports.TransactionReports
import com.rentetix.aeps.UPITransferDetails.UPISenderDetail
import com.rentetix.aeps.aepsnew.AEPSNewService
import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard
import com.brinevel.app.databinding.ActivityMainSingleBinding
import com.brinevel.app.ui.home.HomeFragment
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

/**
 * The SDK dashboard: the agent's balances and banners, the AEPS tiles (outlet id, then the SDK's AEPS
 * screens with AppConfig filled) and the micro-ATM tiles (outlet id, then the micro-ATM menu).
 */
class MainActivitySingle : AppCompatActivity() {

    private lateinit var binding: ActivityMainSingleBinding
    lateinit var dialog: ProgressDialog
    private val banners = ArrayList<String>()
    /**
     * Null until an answer brings banners. It is cancelled before each restart and in onDestroy,
     * so only one timer drives the pager at a time.
     */
    private var timer: Timer? = null

    /**
     * Built with the banners list itself. mShowLoginDetail refills that same list in place and
     * notifies this adapter, so neither the list nor the adapter is replaced.
     */
    private val bannerAdapter = BannerPagerAdapter(this, banners)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSingleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pref = SharePrefManager.getInstance(this)
        binding.textviewName.text = pref.mGetFirstName() + " " + pref.mGetLastName()
        binding.viewpagerBanners.adapter = bannerAdapter

        // No tile of this layout names Insurance: it opens from the first unclaimed tile, llAccountStatement.
        binding.llEnquiry.setOnClickListener { mGetOutletId("balance") }
        binding.llWithdrwal.setOnClickListener { mGetOutletId("withdrawal") }
        binding.llMiniStatement.setOnClickListener { mGetOutletId("ministatement") }
        binding.llAadhaarPay.setOnClickListener { mGetOutletId("aadhaarpay") }
        binding.llMatmEnquiry.setOnClickListener { mGetOutletIdForMatm("Balance Enquiry") }
        binding.llMatmWithdrwal.setOnClickListener { mGetOutletIdForMatm("Cash Withdrawal") }
        binding.llAepsBalance.setOnClickListener { mGetOutletId("aepsnew") }
        binding.llMoneyTransfer.setOnClickListener {
            startActivity(Intent(this, SenderActivity::class.java).putExtra("outlet_mobile", pref.mGetUsername()))
        }
        binding.llUser.setOnClickListener {
            mFillAppConfig()
            startActivityForResult(Intent(this, Onboard::class.java), ONBOARD_REQUEST)
        }
        binding.llSetting.setOnClickListener { startActivity(Intent(this, YesBankOnboard::class.java)) }
        binding.llHistory.setOnClickListener { mGetOutletId("reports") }
        binding.llAccountStatement.setOnClickListener { mGetOutletId("insurance") }
        binding.llPayout.setOnClickListener { startActivity(Intent(this, UPISenderDetail::class.java)) }

        // Runs once per creation. Nothing on this screen repeats it, so the balances change only
        // when the activity is created again.
        MainActivitySingleUpdateBalanceCall(this, Uri.Builder(), HomeFragment.BALANCE_URL, pref.mGetApiToken()).execute()
    }

    /**
     * service must be one of the keys mCallAEPS matches. Any other key opens nothing there.
     */
    private fun mGetOutletId(service: String) {
        MainActivitySingleGetOutletIdCall(
            this, Uri.Builder(), OUTLET_ID_URL, SharePrefManager.getInstance(this).mGetApiToken(), service
        ).execute()
    }

    /**
     * Micro-ATM tiles always ask with service "matm". remark is the operation label that
     * mCallServices puts in the "remark" extra.
     */
    private fun mGetOutletIdForMatm(remark: String) {
        MainActivitySingleGetOutletIdForMatmCall(
            this, Uri.Builder(), OUTLET_ID_URL, SharePrefManager.getInstance(this).mGetApiToken(), "matm", remark
        ).execute()
    }

    /** Reads the balance answer: status, message, balance, aeps_balance and the banner URLs. */
    fun mShowLoginDetail(s: String) {
        // An empty answer shows an error, and the balances and banners keep what they showed
        // before.
        if (s == "") {
            Toast.makeText(this, R.string.home_error, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val jsonObject = JSONObject(s)
            // Any status other than success (case ignored) shows the server's message and changes
            // nothing on screen.
            if (jsonObject.optString("status").equals("success", ignoreCase = true)) {
                binding.textviewMainBalance.text = getString(R.string.home_wallet_balance, jsonObject.getString("balance"))
                binding.textviewAepsBalance.text = getString(R.string.home_aeps_balance, jsonObject.getString("aeps_balance"))
                // Cleared before refilling, so a later answer replaces the banners instead of
                // adding to them.
                banners.clear()
                val jsonBanners = jsonObject.getJSONArray("banners")
                for (i in 0 until jsonBanners.length()) {
                    banners.add(jsonBanners.getString(i))
                }
                bannerAdapter.notifyDataSetChanged()
                mStartBanners()
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** Moves the banner pager one page on every few seconds, back to the first after the last. */
    private fun mStartBanners() {
        // Cancel first. Each balance answer restarts the rotation, and an old timer would keep
        // moving the pager as well.
        timer?.cancel()
        // With no banners no timer starts, since the modulo below would divide by zero.
        if (banners.isEmpty()) return
        val update = Runnable {
            // Wraps to 0 after the last page. With 3 banners the pages go 0, 1, 2, 0.
            binding.viewpagerBanners.currentItem = (binding.viewpagerBanners.currentItem + 1) % banners.size
        }
        timer = Timer().also {
            // The Timer runs off the main thread, so the task gets a main-looper Handler along
            // with the update. The first move comes after 3 s, then one every 3 s.
            it.schedule(MainActivitySingleShowBannersTask(Handler(Looper.getMainLooper()), update), 3000L, 3000L)
        }
    }

    /** Hands the SDK the signed-in agent and its outlet. */
    private fun mFillAppConfig() {
        val pref = SharePrefManager.getInstance(this)
        // Called right before each SDK screen starts, so the screen sees the agent who is signed
        // in at that moment.
        AppConfig.outletId = pref.mGetSingleData("outlet_id")
        AppConfig.mobileNumber = pref.mGetUsername()
        AppConfig.name = pref.mGetFirstName() + " " + pref.mGetLastName()
    }

    /** Fills AppConfig, then opens the SDK screen of the tile (AEPS, reports, insurance). */
    fun mCallAEPS(service: String) {
        mFillAppConfig()
        // A key not listed here falls through without opening anything.
        when (service) {
            "balance" -> startActivity(Intent(this, BalaneEnquiry::class.java))
            "withdrawal" -> startActivity(Intent(this, Withdrawal::class.java))
            "ministatement" -> startActivity(Intent(this, MiniStatement::class.java))
            "aadhaarpay" -> startActivity(Intent(this, AadhaarPay::class.java))
            "aepsnew" -> startActivity(
                Intent(this, AEPSNewService::class.java).putExtra("provider_id", "159").putExtra("service_name", "Balance Enquiry")
            )
            "reports" -> startActivity(Intent(this, TransactionReports::class.java))
            "insurance" -> startActivity(Intent(this, Insurance::class.java))
        }
    }

    /** Opens the micro-ATM menu for the signed-in agent's outlet. */
    fun mCallServices(service: String, remark: String) {
        val pref = SharePrefManager.getInstance(this)
        // Only "matm" opens a screen. Any other service is ignored.
        if (service == "matm") {
            startActivityForResult(
                Intent(this, com.rentetix.microatm.AllServices::class.java)
                    .putExtra("remark", remark)
                    .putExtra("mobile", pref.mGetUsername())
                    .putExtra("outlet_id", pref.mGetSingleData("outlet_id")),
                MATM_REQUEST
            )
        }
    }

    /** Shows what the onboarding (its JSON in the data URI) and the micro-ATM menu (the device's message) hand back. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val message = when (requestCode) {
            // Onboarding hands back its JSON as the data URI's text. A missing URI or message
            // shows nothing.
            ONBOARD_REQUEST -> data?.data?.let { JSONObject(it.toString()).optString("message") }
            MATM_REQUEST -> data?.getStringExtra("message")
            else -> null
        }
        // An empty or absent message shows no toast.
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Stops the banner rotation so nothing is posted to this finished screen.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val OUTLET_ID_URL = "https://api.backend.example/api/outlet-id"
        /**
         * Each request code must differ from the other, because onActivityResult tells the two
         * results apart only by this code.
         */
        const val ONBOARD_REQUEST = 1
        const val MATM_REQUEST = 1421
    }
}
