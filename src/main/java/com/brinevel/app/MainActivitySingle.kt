package com.brinevel.app

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import app.async.AppConfig
import com.brinevel.app.databinding.ActivityMainSingleBinding
import com.brinevel.app.ui.home.HomeFragment
import com.bumptech.glide.Glide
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
    private var timer: Timer? = null

    private val bannerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = banners.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(R.layout.slidingimages_layout, container, false)
            Glide.with(this@MainActivitySingle).load(banners[position]).into(view.findViewById<ImageView>(R.id.image))
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSingleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pref = SharePrefManager.getInstance(this)
        binding.textviewName.text = pref.mGetFirstName() + " " + pref.mGetLastName()
        binding.viewpagerBanners.adapter = bannerAdapter

        // Tiles whose SDK screen is not in this build yet do nothing: llMoneyTransfer (SenderActivity),
        // llPayout (UPI), llHistory (TransactionReports), llUser (Onboard), llSetting (YesBankOnboard), llAepsBalance
        // (AEPSNewService); no tile of this layout names Insurance.
        binding.llEnquiry.setOnClickListener { mGetOutletId("balance") }
        binding.llWithdrwal.setOnClickListener { mGetOutletId("withdrawal") }
        binding.llMiniStatement.setOnClickListener { mGetOutletId("ministatement") }
        binding.llAadhaarPay.setOnClickListener { mGetOutletId("aadhaarpay") }
        binding.llMatmEnquiry.setOnClickListener { mGetOutletIdForMatm("Balance Enquiry") }
        binding.llMatmWithdrwal.setOnClickListener { mGetOutletIdForMatm("Cash Withdrawal") }

        MainActivitySingleUpdateBalanceCall(this, Uri.Builder(), HomeFragment.BALANCE_URL, pref.mGetApiToken()).execute()
    }

    private fun mGetOutletId(service: String) {
        MainActivitySingleGetOutletIdCall(
            this, Uri.Builder(), OUTLET_ID_URL, SharePrefManager.getInstance(this).mGetApiToken(), service
        ).execute()
    }

    private fun mGetOutletIdForMatm(remark: String) {
        MainActivitySingleGetOutletIdForMatmCall(
            this, Uri.Builder(), OUTLET_ID_URL, SharePrefManager.getInstance(this).mGetApiToken(), "matm", remark
        ).execute()
    }

    /** Reads the balance answer: status, message, balance, aeps_balance and the banner URLs. */
    fun mShowLoginDetail(s: String) {
        if (s == "") {
            Toast.makeText(this, R.string.home_error, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optString("status").equals("success", ignoreCase = true)) {
                binding.textviewMainBalance.text = getString(R.string.home_wallet_balance, jsonObject.getString("balance"))
                binding.textviewAepsBalance.text = getString(R.string.home_aeps_balance, jsonObject.getString("aeps_balance"))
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
        timer?.cancel()
        if (banners.isEmpty()) return
        val update = Runnable {
            binding.viewpagerBanners.currentItem = (binding.viewpagerBanners.currentItem + 1) % banners.size
        }
        timer = Timer().also {
            it.schedule(MainActivitySingleShowBannersTask(Handler(Looper.getMainLooper()), update), 3000L, 3000L)
        }
    }

    /**
     * Hands the SDK the signed-in agent and its outlet. The SDK's AEPS screens (BalaneEnquiry, Withdrawal,
     * MiniStatement, AadhaarPay) are not in this build yet, so the tile stops here.
     */
    fun mCallAEPS(service: String) {
        val pref = SharePrefManager.getInstance(this)
        AppConfig.outletId = pref.mGetSingleData("outlet_id")
        AppConfig.mobileNumber = pref.mGetUsername()
        AppConfig.name = pref.mGetFirstName() + " " + pref.mGetLastName()
    }

    /** Opens the micro-ATM menu for the signed-in agent's outlet. */
    fun mCallServices(service: String, remark: String) {
        val pref = SharePrefManager.getInstance(this)
        if (service == "matm") {
            startActivity(
                Intent(this, com.rentetix.microatm.AllServices::class.java)
                    .putExtra("remark", remark)
                    .putExtra("mobile", pref.mGetUsername())
                    .putExtra("outlet_id", pref.mGetSingleData("outlet_id"))
            )
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val OUTLET_ID_URL = "https://api.backend.example/api/outlet-id"
    }
}
