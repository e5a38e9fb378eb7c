package com.brinevel.app

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import com.brinevel.app.AllServicesDetails.AllServices
import com.brinevel.app.LoginDetails.Login
import com.brinevel.app.MoneyTransferV1Old.SenderDetail
import com.brinevel.app.UPITransferDetails.UPISender
import com.brinevel.app.databinding.ActivityMainNewBinding
import com.brinevel.app.databinding.ContentMainBinding
import com.brinevel.app.databinding.NavHeaderMainBinding
import com.brinevel.app.ui.home.HomeFragment
import com.brinevel.app.ui.notifications.NotificationFragment
import com.brinevel.app.ui.profile.ProfileFragment
import com.brinevel.app.ui.reports.ReportsFragment
import com.brinevel.app.ui.wallet.WalletFragment

/**
 * The signed-in agent's home: a header with the balances and banners, the drawer, and the bottom
 * navigation over the home, wallet, profile, notification and report pages.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainNewBinding
    private lateinit var contentMain: ContentMainBinding
    /**
     * Shared with bannerAdapter by reference; mShowBalance changes it in place and then notifies.
     */
    private val banners = ArrayList<String>()

    /** The balances of the last answer the home page got, for the wallet and profile pages. */
    var mainBalance = ""
    var aepsBalance = ""

    private val bannerAdapter = BannerPagerAdapter(this, banners)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The drawer's first child is the content_main layout.
        contentMain = ContentMainBinding.bind(binding.root.getChildAt(0))

        val pref = SharePrefManager.getInstance(this)
        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.tvName.text = pref.mGetFirstName() + " " + pref.mGetLastName()
        header.tvShopName.text = pref.mGetUsername()
        header.rlProfile.setOnClickListener {
            binding.root.closeDrawer(GravityCompat.START)
            contentMain.navViewBottom.selectedItemId = R.id.navigation_profile
        }

        contentMain.ivMenu.setOnClickListener { binding.root.openDrawer(GravityCompat.START) }
        contentMain.ivNotification.setOnClickListener {
            contentMain.navViewBottom.selectedItemId = R.id.navigation_notification
        }

        contentMain.ivSearch.setOnClickListener {
            startActivity(Intent(this, AllServices::class.java))
            mMakeTransitionAnimation()
        }

        contentMain.ivUpiTransfer.setOnClickListener {
            startActivity(Intent(this, UPISender::class.java))
            mMakeTransitionAnimation()
        }

        contentMain.viewPager.adapter = bannerAdapter
        contentMain.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mShowDots(position)
            }
        })

        binding.navView.setNavigationItemSelectedListener { item ->
            binding.root.closeDrawer(GravityCompat.START)
            if (item.itemId == R.id.nav_menu) {
                startActivity(Intent(this, MainActivitySingle::class.java))
                mMakeTransitionAnimation()
            } else if (item.itemId == R.id.nav_money_transfer) {
                startActivity(Intent(this, SenderDetail::class.java))
                mMakeTransitionAnimation()
            } else if (item.itemId == R.id.nav_logout) {
                // Preferences are cleared before sign-in opens in a fresh task, so back cannot
                // reach signed-in screens.
                pref.mLogout()
                startActivity(
                    Intent(this, Login::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
            true
        }

        // Each tab keeps its own icon colour; the label's colour marks the selected one.
        contentMain.navViewBottom.itemIconTintList = null
        contentMain.navViewBottom.setOnItemSelectedListener { item ->
            mShowPage(item.itemId)
            true
        }
        // After recreation the fragment manager brings back the shown page, and replacing it would
        // reset it to home.
        if (savedInstanceState == null) {
            mShowPage(R.id.navigation_home)
        }
    }

    private fun mShowPage(itemId: Int) {
        val fragment = when (itemId) {
            R.id.navigation_wallet -> WalletFragment()
            R.id.navigation_profile -> ProfileFragment()
            R.id.navigation_notification -> NotificationFragment()
            R.id.navigation_report -> ReportsFragment()
            else -> HomeFragment()
        }
        // Each tap builds a new page, so a page keeps no state across tabs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_main, fragment)
            .commit()
    }

    /** Shows the balances and banners of the home page's answer in the header. */
    fun mShowBalance(balance: String, aeps: String, bannerList: List<String>) {
        mainBalance = balance
        aepsBalance = aeps
        contentMain.tvMainBalance.text = getString(R.string.home_wallet_balance, balance)
        contentMain.tvAepsBalance.text = getString(R.string.home_aeps_balance, aeps)
        banners.clear()
        banners.addAll(bannerList)
        bannerAdapter.notifyDataSetChanged()
        // Redraws the dots for the new count; with no banners none are shown.
        mShowDots(contentMain.viewPager.currentItem)
    }

    /** One dot per banner under the header's pager, the current one fully drawn. */
    private fun mShowDots(position: Int) {
        contentMain.SliderDots.removeAllViews()
        for (i in banners.indices) {
            val dot = ImageView(this)
            dot.setImageResource(R.drawable.home_icon_placeholder)
            // E.g. with three banners at position 1, the middle dot is drawn full and the others
            // at 30 %.
            dot.alpha = if (i == position) 1f else 0.3f
            contentMain.SliderDots.addView(dot)
        }
    }

    //method to make transition animation
    fun mMakeTransitionAnimation() {
        // Called right after startActivity, so the new screen slides in from the top while this
        // one stays put.
        overridePendingTransition(R.anim.slide_in_top, R.anim.no_animation)
    }
}
