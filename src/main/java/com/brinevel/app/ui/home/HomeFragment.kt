package com.brinevel.app.ui.home

import android.content.Intent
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinevel.app.AllServicesDetails.AllServices
import com.brinevel.app.MainActivity
import com.brinevel.app.R
import com.brinevel.app.ServiceDetailSub.SubServiceAdapter
import com.brinevel.app.ServiceDetailSub.SubServiceAdapterFavourite
import com.brinevel.app.ServiceDetailSub.SubServiceItem
import com.brinevel.app.ServiceDetailsNew.ServicesItems
import com.brinevel.app.SharePrefManager
import com.brinevel.app.SlidingImageAdapter
import com.brinevel.app.databinding.FragmentHomeBinding
import java.util.Timer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The home page: the agent, the wallet and AEPS balances (refreshed by a swipe) and the banners that
 * advance by themselves.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding. Use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var swipe: SwipeRefreshLayout
    private lateinit var homeViewModel: HomeViewModel
    /**
     * The same list object is given to SlidingImageAdapter, so it is refilled in place, never
     * replaced.
     */
    private val banners = ArrayList<String>()
    private lateinit var slidingImageAdapter: SlidingImageAdapter
    private var timer: Timer? = null
    private val servicesItems = ArrayList<SubServiceItem>()
    private val servicesItemsBanking = ArrayList<SubServiceItem>()
    private val servicesItemsOther = ArrayList<SubServiceItem>()
    private val servicesItemsDistributer = ArrayList<SubServiceItem>()
    private val servicesItemsFavourite = ArrayList<SubServiceItem>()
    /**
     * Kept so that a favourite change can redraw the stars in every section.
     */
    private val serviceAdapters = ArrayList<RecyclerView.Adapter<*>>()
    private lateinit var favouriteAdapter: SubServiceAdapterFavourite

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

        // Must run before the sections, which read the lists' emptiness, and before
        // mShowFavourite, which looks ids up in them.
        mShowServices()
        mShowSection(binding.llRechargeAndBill, binding.allServices, servicesItems)
        mShowSection(binding.llBanking, binding.rvBankingService, servicesItemsBanking)
        mShowSection(binding.llOther, binding.rvOther, servicesItemsOther)
        mShowSection(binding.llDistributor, binding.rvDistributor, servicesItemsDistributer)
        // Role ids below 8 (distributors) see the distributor tiles instead of the retailer details.
        if (pref.mGetRoleId() < 8) {
            // Runs after mShowSection, so it overrides the visibility set from list emptiness.
            binding.llRetailerDetails.visibility = View.GONE
        } else {
            binding.llRetailerDetails.visibility = View.VISIBLE
            binding.llDistributor.visibility = View.GONE
        }

        // The adapter must exist before mShowFavourite, which notifies it.
        binding.allFavourite.layoutManager = GridLayoutManager(requireContext(), 4)
        favouriteAdapter = SubServiceAdapterFavourite(requireActivity(), servicesItemsFavourite) { homeViewModel.mChange(it) }
        binding.allFavourite.adapter = favouriteAdapter
        mShowFavourite()
        // A star set or cleared on any tile rebuilds the favourites row and redraws the stars.
        homeViewModel.favouriteChange.observe(viewLifecycleOwner) {
            mShowFavourite()
            serviceAdapters.forEach { it.notifyDataSetChanged() }
        }

        // All four "view all" links open the same AllServices screen.
        for (viewAll in listOf(binding.tvViewAll, binding.tvViewAllBanking, binding.tvViewOther, binding.tvViewAllFavourite)) {
            viewAll.setOnClickListener {
                startActivity(Intent(requireContext(), AllServices::class.java))
                (requireActivity() as MainActivity).mMakeTransitionAnimation()
            }
        }

        mUpdateBalance()
        return binding.root
    }

    /**
     * Sorts the tiles of the stored services list into the sections as AllServices does: groups 1 and 2
     * recharge and bills, 4 to 6 banking, the rest other services; the distributor tiles are local.
     */
    private fun mShowServices() {
        // The lists live as long as the fragment, not its view; without the clears a recreated
        // view would show every tile twice.
        servicesItems.clear()
        servicesItemsBanking.clear()
        servicesItemsOther.clear()
        servicesItemsDistributer.clear()
        serviceAdapters.clear()
        // A JSON error ends the read at that item and keeps the tiles already added. The
        // distributor tiles below are still added.
        try {
            val jsonArray = JSONArray(SharePrefManager.getInstance(requireContext()).mGetServices())
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val services = ServicesItems()
                // getString throws when a key is missing, so an item without "id", "title" or
                // "data" ends the read.
                services.id = item.getString("id")
                services.name = item.getString("title")
                services.data = "" + item.getJSONArray("data").toString()
                // The group id picks the section. For example, "1" goes to recharge and bills, "5"
                // to banking, and "3" or "7" to other.
                val list = when (services.id) {
                    "1", "2" -> servicesItems
                    "4", "5", "6" -> servicesItemsBanking
                    else -> servicesItemsOther
                }
                val jSubArray = item.getJSONArray("data")
                for (j in 0 until jSubArray.length()) {
                    val jsonObject = jSubArray.getJSONObject(j)
                    val data = SubServiceItem()
                    data.service_id = jsonObject.getString("service_id")
                    data.service_name = jsonObject.getString("service_name")
                    data.service_image = jsonObject.getString("service_image")
                    data.bbps = jsonObject.getString("bbps")
                    data.report_title = jsonObject.getString("report_title")
                    data.report_url = jsonObject.getString("report_url")
                    data.report_is_static = jsonObject.getString("report_is_static")
                    // Each tile keeps its group.
                    data.servicesItems = services
                    list.add(data)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The names double as ids, so favourites find these tiles by name. images picks the count,
        // so service needs at least as many entries.
        val service = arrayOf("Add Member", "Fund Transfer")
        val images = intArrayOf(R.drawable.add_member_icon, R.drawable.fund_transfer)
        for (i in images.indices) {
            val data = SubServiceItem()
            data.service_id = service[i]
            data.service_name = service[i]
            data.bbps = "0"
            // A local drawable here, where the server tiles carry service_image.
            data.image = images[i]
            servicesItemsDistributer.add(data)
        }
    }

    private fun mShowSection(section: View, recyclerView: RecyclerView, list: List<SubServiceItem>) {
        // An empty list hides its whole section.
        section.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // Every section reports star taps to the same view model call.
        val adapter = SubServiceAdapter(requireActivity(), list) { homeViewModel.mChange(it) }
        recyclerView.adapter = adapter
        serviceAdapters.add(adapter)
    }

    /** The favourites row: the tiles whose ids the stored "favourite" list holds, in its order. */
    private fun mShowFavourite() {
        servicesItemsFavourite.clear()
        val favouriteData = SharePrefManager.getInstance(requireContext()).mGetSingleData("favourite")
        // An empty string means nothing is stored, and the row is hidden.
        if (favouriteData != "") {
            try {
                val jsonArray = JSONArray(favouriteData)
                // Sections are searched in this order, so when ids repeat the first section's tile
                // wins. Ids with no tile are skipped.
                val all = servicesItems + servicesItemsBanking + servicesItemsOther + servicesItemsDistributer
                for (i in 0 until jsonArray.length()) {
                    // Each entry must be an object with "id". A bad entry ends the loop and keeps
                    // the matches before it.
                    val id = jsonArray.getJSONObject(i).getString("id")
                    all.firstOrNull { it.service_id == id }?.let { servicesItemsFavourite.add(it) }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        binding.llFavourite.visibility = if (servicesItemsFavourite.isEmpty()) View.GONE else View.VISIBLE
        favouriteAdapter.notifyDataSetChanged()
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
        // The answer can arrive after the view is gone; then it is dropped.
        val binding = _binding ?: return
        if (s == "") {
            Toast.makeText(requireContext(), R.string.home_error, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val jsonObject = JSONObject(s)
            if (jsonObject.optString("status").equals("success", ignoreCase = true)) {
                // Both balances are read before any view changes, so a missing one leaves the
                // screen as it was.
                val balance = jsonObject.getString("balance")
                val aepsBalance = jsonObject.getString("aeps_balance")
                binding.tvWalletBalance.text = getString(R.string.home_wallet_balance, balance)
                binding.tvAepsBalance.text = getString(R.string.home_aeps_balance, aepsBalance)
                // Cleared and refilled in place, because the adapter holds this list.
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
        // Cancels the previous timer, so repeated refreshes never run two timers.
        timer?.cancel()
        // With no banners no timer starts, and the modulo below never divides by zero.
        if (banners.isEmpty()) return
        val update = Runnable {
            // Wraps at the end; with 3 banners the page goes 0, 1, 2, 0. It reads _binding because
            // a tick can come after the view is destroyed.
            _binding?.let { it.viewPager.currentItem = (it.viewPager.currentItem + 1) % banners.size }
        }
        timer = Timer().also {
            // The first move comes one BANNER_PERIOD after the start, then one every period.
            it.schedule(ShowBannersTimerTask(Handler(Looper.getMainLooper()), update), BANNER_PERIOD, BANNER_PERIOD)
        }
    }

    override fun onDestroyView() {
        // Stops the ticks before the binding they touch is cleared.
        timer?.cancel()
        timer = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val BALANCE_URL = "https://api.backend.example/api/home/balance"
        /**
         * 3000 ms, one banner every 3 seconds.
         */
        private const val BANNER_PERIOD = 3000L
    }
}
