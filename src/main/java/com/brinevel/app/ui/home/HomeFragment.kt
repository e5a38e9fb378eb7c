package com.brinevel.app.ui.home

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinevel.app.MainActivity
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.SlidingImageAdapter
import com.brinevel.app.databinding.FragmentHomeBinding
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

/**
 * The home page: the agent, the wallet and AEPS balances (refreshed by a swipe) and the banners that
 * advance by themselves.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    lateinit var swipe: SwipeRefreshLayout
    private lateinit var homeViewModel: HomeViewModel
    private val banners = ArrayList<String>()
    private lateinit var slidingImageAdapter: SlidingImageAdapter
    private var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val pref = SharePrefManager.getInstance(requireContext())
        binding.tvName.text = pref.mGetFirstName() + " " + pref.mGetLastName()
        binding.tvCompany.text = pref.mGetUsername()

        swipe = binding.swipe
        swipe.setOnRefreshListener { mUpdateBalance() }

        slidingImageAdapter = SlidingImageAdapter(requireContext(), banners)
        binding.viewPager.adapter = slidingImageAdapter
        binding.indicatorView.setupWithViewPager(binding.viewPager)

        mUpdateBalance()
        return binding.root
    }

    private fun mUpdateBalance() {
        UpdateBalanceCall(
            Uri.Builder(),
            BALANCE_URL,
            SharePrefManager.getInstance(requireContext()).mGetApiToken(),
            this,
            requireActivity()
        ).execute()
    }

    /** Reads the balance answer: status, message, balance, aeps_balance and the banner URLs. */
    fun mShowLoginDetail(s: String) {
        val binding = _binding ?: return
        if (s == "") {
            Toast.makeText(requireContext(), R.string.home_error, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optString("status").equals("success", ignoreCase = true)) {
                val balance = jsonObject.getString("balance")
                val aepsBalance = jsonObject.getString("aeps_balance")
                binding.tvWalletBalance.text = getString(R.string.home_wallet_balance, balance)
                binding.tvAepsBalance.text = getString(R.string.home_aeps_balance, aepsBalance)
                banners.clear()
                val jsonBanners = jsonObject.getJSONArray("banners")
                for (i in 0 until jsonBanners.length()) {
                    banners.add(jsonBanners.getString(i))
                }
                slidingImageAdapter.notifyDataSetChanged()
                mStartBanners()
                (requireActivity() as MainActivity).mShowBalance(balance, aepsBalance, banners)
            } else {
                Toast.makeText(requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show()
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
            _binding?.let { it.viewPager.currentItem = (it.viewPager.currentItem + 1) % banners.size }
        }
        timer = Timer().also {
            it.schedule(ShowBannersTimerTask(Handler(Looper.getMainLooper()), update), BANNER_PERIOD, BANNER_PERIOD)
        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val BALANCE_URL = "https://api.backend.example/api/home/balance"
        private const val BANNER_PERIOD = 3000L
    }
}
