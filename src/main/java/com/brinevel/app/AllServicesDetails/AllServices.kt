/*
 * Presents the app's services as four-column grids and opens the screen for whichever tile is
 * tapped. Three grids are filled from the JSON array of service groups read through
 * SharePrefManager. Groups "1" and "2" go to the recharge-and-bill grid, groups "4", "5" and "6"
 * go to banking, and every other group id goes to the other grid. The distributor grid holds two
 * fixed tiles. Each grid pairs a full backing list with an AllServiceAdapter whose click callback
 * is mOpenService, which chooses the target activity from the tile's bbps flag and service_id.
 * Typing in the search box filters the three JSON-built lists by name, while clearing it rebuilds
 * them from the stored JSON.
 */
package com.brinevel.app.AllServicesDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinevel.app.AEPSList
import com.brinevel.app.AddMemberDetails.AddMember
import com.brinevel.app.MemberDetail.MemberList
import com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1
import com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2
import com.brinevel.app.PanCard
import com.brinevel.app.PayoutServices.PayoutMoveToWallet
import com.brinevel.app.PayoutServices.PayoutNew
import com.brinevel.app.ProviderDetail.Operator
import com.brinevel.app.R
import com.brinevel.app.ServiceDetailSub.SubServiceItem
import com.brinevel.app.ServiceDetailsNew.ServicesItems
import com.brinevel.app.SharePrefManager
import com.brinevel.app.UPITransferDetails.UPISender
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class AllServices : AppCompatActivity() {
    /**
     * Nullable, but assigned in onCreate before any grid is filled, so the safe calls on it always
     * reach a live adapter once the screen is built.
     */
    var servicesCardAdapter: AllServiceAdapter? = null
    lateinit var all_services: RecyclerView

    var servicesCardAdapterBanking: AllServiceAdapter? = null
    lateinit var rv_banking_service: RecyclerView
    private lateinit var ll_banking: LinearLayout
    private lateinit var ed_search: EditText
    /**
     * Holds the full, unfiltered banking tiles. mSearchServices reads from this list and hands the
     * adapter a new list, so a narrowed search can be widened again without reloading.
     */
    private lateinit var servicesItemsBanking: MutableList<SubServiceItem>
    lateinit var ll_retailer_details: LinearLayout

    private lateinit var servicesCardAdapterOther: AllServiceAdapter
    lateinit var rv_other: RecyclerView
    lateinit var ll_other: LinearLayout
    private lateinit var servicesItemsOther: MutableList<SubServiceItem>
    private lateinit var iv_back: ImageView
    private lateinit var ll_recharge_and_bill: LinearLayout
    /**
     * Full tiles of service groups "1" and "2", kept unfiltered for the same reason as the banking
     * list.
     */
    private lateinit var servicesItems: MutableList<SubServiceItem>
    private lateinit var ll_distributor: LinearLayout
    lateinit var rv_distributor: RecyclerView

    // Location Permissions
    var PERMISSION_ALL = 1
    /**
     * hasPermissions requires both of these, so a user who grants only coarse location is still
     * asked again.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION

    )

    private lateinit var servicesCardAdapterDistributer: AllServiceAdapter
    /**
     * Filled once in onCreate with the two fixed distributor tiles. It is never cleared and never
     * searched.
     */
    var servicesItemsDistributer: MutableList<SubServiceItem>? = null
    lateinit var swipe: SwipeRefreshLayout
    /**
     * Order matters here: each mShow* call touches its list, adapter and section layout, so all
     * three must be assigned first or the lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_services)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }

        ed_search = findViewById(R.id.ed_search)
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text filters the current lists. An empty box reloads the three
            // JSON-built grids from preferences, which undoes an earlier filter and restores
            // section visibility.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != "") {
                    mSearchServices(s.toString())
                } else {
                    mShowServices()
                    mShowOtherServices()
                    mShowBankingService()
                }

            }

        })
        iv_back = findViewById(R.id.iv_back)
        iv_back.setOnClickListener { view: View? -> finish() }
        rv_banking_service = findViewById(R.id.rv_banking_service)
        // Four tiles per row, the same as in every grid on this screen.
        rv_banking_service!!.layoutManager = GridLayoutManager(this, 4)
        servicesItemsBanking = ArrayList()
        servicesCardAdapterBanking = AllServiceAdapter { mOpenService(it) }
        rv_banking_service!!.adapter = servicesCardAdapterBanking
        ll_banking = findViewById(R.id.ll_banking)
        // Runs only after servicesItemsBanking, the adapter and ll_banking above exist, because it
        // clears, submits to and shows or hides all three.
        mShowBankingService()
        all_services = findViewById(R.id.all_services)
        all_services!!.layoutManager = GridLayoutManager(this, 4)
        servicesItems = ArrayList()
        servicesCardAdapter = AllServiceAdapter { mOpenService(it) }
        all_services!!.adapter = servicesCardAdapter
        ll_recharge_and_bill = findViewById(R.id.ll_recharge_and_bill)

        mShowServices()

        ll_other = findViewById(R.id.ll_other)
        rv_other = findViewById(R.id.rv_other)
        rv_other!!.layoutManager = GridLayoutManager(this, 4)
        servicesItemsOther = ArrayList()
        servicesCardAdapterOther = AllServiceAdapter { mOpenService(it) }
        rv_other!!.adapter = servicesCardAdapterOther
        mShowOtherServices()

        //For Retailer and Distributor Details
        ll_retailer_details = findViewById(R.id.ll_retailer_details)
        ll_distributor = findViewById(R.id.ll_distributor)

        // The role id picks which block is shown: a role of 5 shows the distributor tiles and
        // hides retailer details, while 8 or above does the reverse.
        if (SharePrefManager.getInstance(this).mGetRoleId() < 8) {
            ll_retailer_details.visibility = View.GONE
            ll_distributor.visibility = View.VISIBLE

        } else {
            ll_retailer_details.visibility = View.VISIBLE
            ll_distributor.visibility = View.GONE
        }

        rv_distributor = findViewById(R.id.rv_distributor)
        rv_distributor.layoutManager = GridLayoutManager(this, 4)
        servicesItemsDistributer = ArrayList()
        servicesCardAdapterDistributer = AllServiceAdapter { mOpenService(it) }
        rv_distributor!!.adapter = servicesCardAdapterDistributer
        // Unlike the other grids, these tiles come from fixed arrays rather than the stored JSON.
        mShowDistributerService()

    }

    /**
     * Routes a tapped tile to its activity. Tiles whose id matches no branch below do nothing.
     * Every branch that starts an activity calls mMakeTransitionAnimation right afterwards.
     */
    private fun mOpenService(service: SubServiceItem) {

        // Tested before service_id, so a tile with bbps "1" always opens Operator, even if its id
        // would match a later branch such as "17".
        if (service.bbps == "1") {
            val intent = Intent(this@AllServices, Operator::class.java)
            val bundle = Bundle()
            bundle.putString("from", "home")
            bundle.putSerializable("DATA", service)
            intent.putExtras(bundle)
            this@AllServices.startActivity(intent)

            mMakeTransitionAnimation()
        }
        else if (service.service_id.equals("1")) {
            val intent = Intent(this@AllServices, Operator::class.java)
            val bundle = Bundle()
            bundle.putString("from", "home")
            bundle.putSerializable("DATA", service)
            intent.putExtras(bundle)
            this@AllServices.startActivity(intent)

            mMakeTransitionAnimation()
        }
        else if (service.service_id.equals("2")) {
            val intent = Intent(this@AllServices, Operator::class.java)
            val bundle = Bundle()
            bundle.putString("from", "home")
            bundle.putSerializable("DATA", service)
            intent.putExtras(bundle)
            this@AllServices.startActivity(intent)

            mMakeTransitionAnimation()
        }
        else if (service.service_id.equals("3")) {
            val intent = Intent(this@AllServices, Operator::class.java)
            val bundle = Bundle()
            bundle.putString("from", "home")
            bundle.putSerializable("DATA", service)
            intent.putExtras(bundle)
            this@AllServices.startActivity(intent)

            mMakeTransitionAnimation()
        } else if (service.service_id.equals("17")) {//Moneytransfer V1
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    SenderDetailTransferV1::class.java
                ).putExtra("service_name", service.service_name)
            )
            mMakeTransitionAnimation()

        }  else if (service.service_id.equals("18")) {//Moneytransfer V2
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    SenderDetailTransferV2::class.java
                ).putExtra("service_name", service.service_name)
            )
            mMakeTransitionAnimation()

        } else if (service.service_id.equals("19")) {//AEPS
            val intent = Intent(this@AllServices, AEPSList::class.java)
            val bundle = Bundle()
            bundle.putSerializable("DATA", service)
            intent.putExtras(bundle)
            this@AllServices.startActivity(intent)
            mMakeTransitionAnimation()

        }  else if (service.service_id.equals("20")) {//Payout to wallet
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    PayoutMoveToWallet::class.java
                )
            )
            mMakeTransitionAnimation()
        }else if (service.service_id.equals("21")) {//Payout
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    PayoutNew::class.java
                )
            )
            mMakeTransitionAnimation()
        }   else if (service.service_id.equals("22")) {//PanCard
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    PanCard::class.java
                )
            )
            mMakeTransitionAnimation()
        } else if(service.service_id.equals("24")){

            if (!hasPermissions(
                            this,
                            *PERMISSIONS
                    )
            ) {
                // On this tap the permission dialog is shown and no screen opens. UPISender is
                // reached only on a later tap, once hasPermissions returns true.
                ActivityCompat.requestPermissions(
                        /* activity = */ this,
                        /* permissions = */
                        PERMISSIONS,
                        /* requestCode = */
                        PERMISSION_ALL
                )
            } else {
                this@AllServices.startActivity(
                        Intent(
                                this@AllServices,
                                UPISender::class.java
                        ).putExtra("service_name", service.service_name)
                )
                mMakeTransitionAnimation()


            }

        }
        else if (service.service_id.equals("Add Member")) {//ADD MEMBER
            this@AllServices.startActivity(
                Intent(
                    this@AllServices,
                    AddMember::class.java
                )
            )
            mMakeTransitionAnimation()
        } else if (service.service_id.equals("Fund Transfer")) {//FUND TRANSFER

            if (!hasPermissions(
                            this,
                            *PERMISSIONS
                    )
            ) {
                ActivityCompat.requestPermissions(
                        /* activity = */ this,
                        /* permissions = */
                        PERMISSIONS,
                        /* requestCode = */
                        PERMISSION_ALL
                )
            } else {
                this@AllServices.startActivity(
                        Intent(
                                this@AllServices,
                                MemberList::class.java
                        )
                )
                mMakeTransitionAnimation()


            }
        }
    }

    /*
    * New Banking Services
    * */

    private fun mShowBankingService() {
        // Rebuilds the banking grid from the stored JSON by collecting the items of groups "4",
        // "5" and "6" into one list.
        println("banking service function called")
        // Cleared first so that repeated calls, such as each time the search box is emptied, do
        // not duplicate tiles.
        servicesItemsBanking.clear()
        try {
            // If the stored text is not a JSON array, or any group or item lacks a key read below,
            // a JSONException ends the whole scan. Items already added stay in the list.
            val jsonArray = JSONArray(SharePrefManager.getInstance(this).mGetServices())


            for (i in 0 until jsonArray.length()) {

                val item = jsonArray.getJSONObject(i)
                val services = ServicesItems()
                services.id = item.getString("id")
                services.name = item.getString("title")
                // Keeps the group's data array as JSON text on the group object that every tile of
                // the group links back to.
                services.data = "" + item.getJSONArray("data").toString()

                println("service id is " + services.id)

                // Several groups feed one list. For example, group "4" with 3 items followed by
                // group "5" with 2 items gives 5 banking tiles.
                if (services.id == "4" || services.id == "5" || services.id == "6") {
                    val jSubArray = item.getJSONArray("data")

                    Log.e("banking", "banking services " + jSubArray)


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
                        data.servicesItems = services
                        servicesItemsBanking.add(data)
                        // The same list instance is submitted after every added item, so the
                        // adapter always receives the whole accumulated list.
                        servicesCardAdapterBanking?.submitList(servicesItemsBanking)
                    }
                    // Shown whenever a matching group exists. If none of the ids occurs, the
                    // visibility set by an earlier search is left unchanged.
                    ll_banking.visibility = View.VISIBLE

                    // The count covers all matched groups so far, so this hides the section only
                    // when every matched group had an empty data array.
                    if (servicesItemsBanking.size == 0) {
                        ll_banking.visibility = View.GONE
                    }
                }

            }
        } catch (e: JSONException) {
            // Parsing failures are only printed, so the grid keeps whatever was added before the
            // failure.
            e.printStackTrace()
        }
    }


    /*
        * Other Services
        * */

    private fun mShowOtherServices() {
        // Same build as the banking grid, but it takes every group not claimed by another section.
        println("other service function called")
        servicesItemsOther.clear()
        try {
            val jsonArray = JSONArray(SharePrefManager.getInstance(this).mGetServices())

            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val services = ServicesItems()
                services.id = item.getString("id")
                services.name = item.getString("title")
                services.data = "" + item.getJSONArray("data").toString()

                // Any group id outside "1", "2", "4", "5" and "6" lands here. For example, "3" and
                // "7" both appear in the other grid.
                if (services.id != "1" && services.id != "2" && services.id != "4" && services.id != "5" && services.id != "6") {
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
                        data.servicesItems = services
                        servicesItemsOther.add(data)
                        servicesCardAdapterOther!!.submitList(servicesItemsOther)
                    }
                    // Like the banking grid, the hide check below sees items from every matched
                    // group added so far.
                    ll_other.visibility = View.VISIBLE

                    if (servicesItemsOther.size == 0) {
                        ll_other.visibility = View.GONE
                    }
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the recharge-and-bill grid from groups "1" and "2", with the same clearing, parsing
     * and error handling as the banking grid.
     */
    protected fun mShowServices() {
        servicesItems.clear()
        try {
            val jsonArray = JSONArray(SharePrefManager.getInstance(this).mGetServices())

            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val services = ServicesItems()
                services.id = item.getString("id")
                services.name = item.getString("title")
                services.data = "" + item.getJSONArray("data").toString()

                // Groups "1" and "2" are also excluded from the other grid, so no tile appears in
                // two JSON-built grids.
                if (services.id == "1" || services.id == "2") {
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
                        data.servicesItems = services
                        servicesItems.add(data)
                        // The whole accumulated list is submitted after each item, as in the other
                        // grids.
                        servicesCardAdapter?.submitList(servicesItems)
                    }
                    ll_recharge_and_bill.visibility = View.VISIBLE

                    if (servicesItems.size == 0) {
                        ll_recharge_and_bill.visibility = View.GONE
                    }
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*
    * Distributer Services
    * **/

    private fun mShowDistributerService() {

        // The labels double as service_id values, which mOpenService matches by exact text.
        var service = arrayOf("Add Member", "Fund Transfer")

        var images = intArrayOf(

            R.drawable.add_member_icon,
            R.drawable.fund_transfer,

            )

        // The loop runs over the images array and pairs each icon with the label at the same
        // index, so the service array needs at least as many entries.
        for (i in images.indices) {

            val data = SubServiceItem()
            data.service_id = service[i]
            data.service_name = service[i]
            // A bbps of "0" keeps these tiles away from the Operator branch, so mOpenService
            // routes them by service_id.
            data.bbps = "0"
            // Uses a local drawable instead of the service_image text, which is left empty.
            data.image = images[i]
            data.report_url = ""
            data.service_image = ""
            // No clear precedes this, so the list stays correct only because onCreate calls this
            // method once.
            servicesItemsDistributer!!.add(data)
            servicesCardAdapterDistributer!!.submitList(servicesItemsDistributer)

        }

    }


    //method to make transition animation
    fun mMakeTransitionAnimation() {
        // Must follow startActivity directly so that the slide-in applies to the transition just
        // started.
        this@AllServices.overridePendingTransition(
            R.anim.slide_in_top,
            R.anim.no_animation
        )

    }

    // Checks that every given permission is granted
    fun hasPermissions(
        context: Context?,
        vararg permissions: String
    ): Boolean {
        // A null context skips the check and falls through to true, as does an empty permission
        // list.
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        // Reached only when no permission was found ungranted.
        return true
    }


    /**
     * Filters each JSON-built grid by name, building a fresh list from the full backing list each
     * time. The distributor grid is left untouched.
     */
    private fun mSearchServices(mFilterServices: String) {
        var servicesItemsSearch: MutableList<SubServiceItem>?

        if (this.servicesItems.isNotEmpty()) {
            // A backing list that is empty is skipped entirely, so its section's visibility is not
            // changed by the search.
            servicesItemsSearch = ArrayList<SubServiceItem>()

            for (d in this.servicesItems) {
                // Case-insensitive substring match in the default locale. For example, "Pay"
                // lowercases to "pay" and matches "Payout", while "yout" matches it too.
                if (d.service_name.lowercase(Locale.getDefault()).contains(
                        mFilterServices.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    servicesItemsSearch!!.add(d)
                }
            }
            // A section is hidden when nothing in it matches, and shown again when a later query
            // matches items in it.
            if (servicesItemsSearch!!.isEmpty()) {
                ll_recharge_and_bill.visibility = View.GONE
            } else {
                ll_recharge_and_bill.visibility = View.VISIBLE
            }
            // Passes the filtered copy to the adapter, so servicesItems keeps every tile for the
            // next query.
            servicesCardAdapter?.submitList(servicesItemsSearch)
        }
        // The banking grid is filtered exactly as the recharge grid above.
        if (this.servicesItemsBanking.isNotEmpty()) {
            servicesItemsSearch = ArrayList<SubServiceItem>()

            for (d in this.servicesItemsBanking) {
                if (d.service_name.lowercase(Locale.getDefault()).contains(
                        mFilterServices.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    servicesItemsSearch!!.add(d)
                }
            }
            if (servicesItemsSearch!!.isEmpty()) {
                ll_banking.visibility = View.GONE
            } else {
                ll_banking.visibility = View.VISIBLE
            }
            servicesCardAdapterBanking?.submitList(servicesItemsSearch)
        }
        // The other grid is filtered the same way, so a query can leave all three sections hidden
        // at once.
        if (this.servicesItemsOther.isNotEmpty()) {
            servicesItemsSearch = ArrayList<SubServiceItem>()

            for (d in this.servicesItemsOther) {
                if (d.service_name.lowercase(Locale.getDefault()).contains(
                        mFilterServices.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    servicesItemsSearch!!.add(d)
                }
            }
            if (servicesItemsSearch.isEmpty()) {
                ll_other.visibility = View.GONE
            } else {
                ll_other.visibility = View.VISIBLE
            }
            // As above, only the adapter sees the narrowed list, and servicesItemsOther remains
            // complete.
            servicesCardAdapterOther!!.submitList(servicesItemsSearch)


        }
    }
}
