/*
 * Shows one sender's beneficiaries and drives adding, verifying and deleting them, with the
 * sender's name, mobile and limit read from intent extras. onResume asks the view model for the
 * list, and observers on its LiveData parse each JSON reply, refill the shared list and hand it to
 * the adapter, which the search box filters. mCallDelete and mVerifyBeneficiary store the chosen
 * item and send a first request. A "pending" reply opens an OTP dialog whose confirm call sends
 * back ad1 and ad2 saved from that same reply, so the first request must come before the confirm.
 * A successful confirm closes the dialog and reloads the list.
 */
package com.brinevel.app.MoneyTransferNewV1

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brinevel.app.DetectConnection
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import java.util.Locale
import org.json.JSONObject

/**
 * Uses a view model scoped to this activity, so the LiveData observers registered in onCreate
 * follow the activity's lifecycle and the view model outlives configuration changes.
 */
class BeneficiaryList : AppCompatActivity() {

    lateinit var lv_beneficiary: RecyclerView
    /**
     * The full, unfiltered list that every list reply clears and refills in place; the search
     * filter reads it, and clearing the search shows it again.
     */
    lateinit var list: MutableList<Beneficiaries>
    private lateinit var adapter: BeneficiaryAdapter
    lateinit var tv_name: TextView
    lateinit var fab_add: FloatingActionButton
    lateinit var tv_mobile: TextView
    lateinit var tv_limit: TextView
    lateinit var tv_message: TextView
    lateinit var ed_search: EditText
    private lateinit var viewModel: TransferViewModelNewV1
    private var name = ""
    /**
     * The sender mobile from the intent. Every list, delete and add request sends it, and it fills
     * in beneficiaries whose own mobile comes back empty.
     */
    private var mobile = ""
    private var limit = ""
    /**
     * ad1 and ad2 are copied from the latest delete or add reply and passed back unchanged with
     * the OTP confirm; a reply without them leaves the earlier values in place.
     */
    private var ad1 = ""
    private var ad2 = ""
    private var dmtbeneficiary_id = ""
    /**
     * PERMISSION_ALL is the request code used when a list item is clicked without permission;
     * hasPermissions requires every entry of PERMISSIONS to be granted.
     */
    var PERMISSION_ALL = 1
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    lateinit var progressBar: CustomeProgressBar
    /**
     * Holds the most recently shown OTP dialog; each new dialog replaces the reference, and a
     * successful confirm dismisses it.
     */
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Set by mCallDelete and mVerifyBeneficiary before their request goes out, so the "pending"
     * branches can find the item the OTP is for.
     */
    private var beneficiary: Beneficiaries? = null
    /**
     * Used as the toolbar title and copied into every parsed beneficiary.
     */
    private var serviceName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beneficiary_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each request below shows this progress dialog, and each response observer dismisses it
        // as its first step.
        progressBar = CustomeProgressBar(this);
        if (intent.hasExtra("service_name")) {
            // If the extra exists but getStringExtra returns null, Kotlin's toString on null gives
            // the text "null", which then becomes the title.
            serviceName = intent.getStringExtra("service_name").toString()
        }
        supportActionBar?.title = serviceName

        viewModel = ViewModelProvider(this).get(TransferViewModelNewV1::class.java)
        tv_name = findViewById(R.id.tv_name)
        tv_mobile = findViewById(R.id.tv_mobile)
        tv_limit = findViewById(R.id.tv_limit)
        ed_search = findViewById(R.id.ed_search)
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text filters through mUpdateList on every change; clearing the box
            // puts the full list back in the adapter.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != "") {
                    mUpdateList(s.toString())

                } else {
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }

        })
        lv_beneficiary = findViewById(R.id.lv_beneficiary)
        lv_beneficiary.layoutManager = LinearLayoutManager(this)
        // Created before any reply arrives, so the search watcher and the observers always have a
        // list to work on.
        list = ArrayList()

        // Opening a transaction needs the location permissions
        adapter = BeneficiaryAdapter(this) {
            if (!hasPermissions(this, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
            } else {
                val bundle = Bundle()
                // The clicked beneficiary travels to the transaction screen as a Serializable
                // extra under the key "DATA".
                bundle.putSerializable("DATA", it)
                val intent = Intent(this, TransactionNewV1::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        lv_beneficiary.adapter = adapter

        tv_message = findViewById(R.id.tv_message)

        // tv_name is hidden only when the extra exists but is empty; if the extra is absent, name
        // stays "" and the view stays visible.
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name").toString()
            if (name.isEmpty()) {
                tv_name.visibility = View.GONE
            }
        }
        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile").toString()
        }
        if (intent.hasExtra("limit")) {
            limit = intent.getStringExtra("limit").toString()
        }

        tv_name.text = name
        tv_mobile.text = "Mobile : " + mobile
        // The currency symbol comes from a string resource and the limit text is shown as
        // received, with no formatting.
        tv_limit.text = "Available limit : ${resources.getText(R.string.Rs)} $limit"
        // Runs on each list reply. A reply that is not valid JSON, or a field of the wrong type,
        // lands in the catch below and leaves the list as it was.
        viewModel.beneficiaryResponse.observe(this)
        {
            println("beneficiary response " + it)
            if (it != null)
                try {
                    val jo = JSONObject(it.toString())
                    if (jo.has("status")){
                        jo.getString("status")
                    }
                    if (jo.has("message")){
                        jo.getString("message")
                    }
                    if (jo.has("recipient_list")) {

                        val array = jo.getJSONArray("recipient_list")
                        // The array replaces the previously shown beneficiaries, even when it is
                        // empty.
                        list.clear()

                        for (i in 0 until array.length()) {
                            val data = array.getJSONObject(i)
                            val beneficiaries = Beneficiaries()
                            // A key the reply does not carry leaves that field at the
                            // Beneficiaries default.
                            if (data.has("id")) {
                                beneficiaries.id = data.getInt("id")
                            }

                            if (data.has("recipient_id")){
                                beneficiaries.beneficiaryId = data.getInt("recipient_id")
                            }

                            if (data.has("recipient_bank")) {
                                beneficiaries.bankName = data.getString("recipient_bank")
                            }
                            if (data.has("recipient_mobile")) {
                                beneficiaries.mobileNumber = data.getString("recipient_mobile")
                                // Falls back to the sender mobile only when the key is present
                                // with an empty value; a missing key leaves the default untouched.
                                if (beneficiaries.mobileNumber == "") {
                                    beneficiaries.mobileNumber = mobile
                                }
                            }
                            if (data.has("recipient_name")) {
                                beneficiaries.beneficiaryName = data.getString("recipient_name")
                            }
                            if (data.has("recipient_ifsc")) {
                                beneficiaries.ifscCode = data.getString("recipient_ifsc")
                            }
                            if (data.has("recipient_account")) {
                                beneficiaries.accountNumber = data.getString("recipient_account")
                            }
                            if (data.has("recipient_account_verify")) {
                                beneficiaries.isVerify = data.getString("recipient_account_verify")
                            }
                            if (data.has("recipient_status_id")) {
                                beneficiaries.statusId = data.getInt("recipient_status_id")
                            }
                            // Every entry is stamped with the service name and the sender number,
                            // so the transaction screen gets them from the item itself.
                            beneficiaries.serviceName = serviceName
                            beneficiaries.senderNumber = mobile
                            list.add(beneficiaries)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                    // Both "recipient_list" and "beneficiaries" are accepted with different field
                    // names; if a response carried both, the second array would replace the first.
                    if (jo.has("beneficiaries")) {

                        val array = jo.getJSONArray("beneficiaries")
                        list.clear()

                        for (i in 0 until array.length()) {
                            val data = array.getJSONObject(i)
                            val beneficiaries = Beneficiaries()
                            if (data.has("id")) {
                                beneficiaries.id = data.getInt("id")
                            }
                            if (data.has("beneficiary_id")){
                                beneficiaries.beneficiaryId = data.getInt("beneficiary_id")
                            }
                            if (data.has("bank_name")) {
                                beneficiaries.bankName = data.getString("bank_name")
                            }
                            if (data.has("mobile_number")) {
                                beneficiaries.mobileNumber = data.getString("mobile_number")
                                if (beneficiaries.mobileNumber == "") {
                                    beneficiaries.mobileNumber = mobile
                                }
                            }
                            if (data.has("beneficiary_name")) {
                                beneficiaries.beneficiaryName = data.getString("beneficiary_name")
                            }
                            if (data.has("ifsc_code")) {
                                beneficiaries.ifscCode = data.getString("ifsc_code")
                            }
                            if (data.has("account_number")) {
                                beneficiaries.accountNumber = data.getString("account_number")
                            }
                            if (data.has("is_verify")) {
                                beneficiaries.isVerify = data.getString("is_verify")
                            }
                            if (data.has("status_id")) {
                                beneficiaries.statusId = data.getInt("status_id")
                            }
                            beneficiaries.serviceName = serviceName
                            beneficiaries.senderNumber = mobile
                            list.add(beneficiaries)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()

                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
        }


        // Handles the first delete reply. ad1 and ad2 are saved before branching, because the OTP
        // dialog opened on "pending" sends them back with the confirm.
        viewModel.deleteBeneficiaryResponse.observe(this)
        {
            progressBar.mDismissDialog()
            println("delete beneficiary $it")
            if (it != null)
                try {
                    val jo = JSONObject(it.toString())
                    var status = ""
                    var message = ""
                    if (jo.has("status")) {
                        status = jo.getString("status")
                    }
                    if (jo.has("message")) {
                        message = jo.getString("message")
                    }
                    if (jo.has("ad1")) {
                        ad1 = jo.getString("ad1")
                    }
                    if (jo.has("ad2")) {
                        ad2 = jo.getString("ad2")
                    }

                    // The status is compared with ignoreCase set to true, so "SUCCESS" and
                    // "success" take the same branch; any other non-empty status falls through to
                    // the message.
                    if (status.isNotEmpty()) {
                        if (status.equals(
                                "success",
                                true
                            )
                        ) {
                            val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                            // A direct success reloads the list with the same sender mobile and
                            // name used in onResume.
                            viewModel.mGetBeneficiaryList(
                                api_token!!, mobile, name
                            )
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else if (status.equals(
                                "pending",
                                true
                            )
                        ) {
                            // The delete OTP dialog relies on beneficiary set by mCallDelete,
                            // since resend reads its id and submit reads its mobile number.
                            mShowOtpDialogForDelete()
                        } else if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Server not responding")
                        }
                    } else if (message.isNotEmpty()) {
                        mShowToast(message)
                    } else {
                        mShowToast("Server not responding")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            else {
                // A null reply gets a generic toast, while a reply that fails to parse is only
                // printed.
                mShowToast("Server not responding")
            }
        }

        fab_add = findViewById(R.id.fab_add)

        // Unlike an item click, this path uses the launcher, so granting the permissions goes
        // straight on to the add screen.
        fab_add.setOnClickListener {
            if (!hasPermissions(this, *PERMISSIONS)) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                val intent = Intent(this, AddBeneficiaryTransferNewV1::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }

        // Handles the OTP confirm for a delete. Only a success closes the OTP dialog and reloads
        // the list; on failure the dialog stays open so the OTP can be entered again.
        viewModel.confirmDeleteBeneficiary.observe(this)
        {
            progressBar.mDismissDialog()
            var status = ""
            var message = ""
            println("confirm delete $it")
            if (it != null)
                try {
                    val jo = JSONObject(it.toString())

                    if (jo.has("status")) {
                        status = jo.getString("status")
                    }
                    if (jo.has("message")) {
                        message = jo.getString("message")
                    }
                    if (status.isNotEmpty()) {
                        if (status.equals(
                                "success",
                                true
                            )
                        ) {
                            otpAlertDialog?.dismiss()
                            val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(api_token!!, mobile, name)
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    } else if (message.isNotEmpty()) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                } else {
                mShowToast("Server not responding")
            }
        }
        // Handles add replies, which come from mVerifyBeneficiary and from the resend link in
        // mShowOtpDialog. It also keeps ad1, ad2 and dmtbeneficiary_id from the reply.
        viewModel.addBeneficiary.observe(this)
        {
            progressBar.mDismissDialog()
            println(it.toString())
            var status = ""
            var message = ""
            if (it != null)
                try {
                    val jo = JSONObject(it.toString())
                    if (jo.has("status")) {
                        status = jo.getString("status")
                    }
                    if (jo.has("message")) {
                        message = jo.getString("message")
                    }
                    if (jo.has("ad1")) {
                        ad1 = jo.getString("ad1")
                    }
                    if (jo.has("dmtbeneficiary_id")) {
                        dmtbeneficiary_id = jo.getString("dmtbeneficiary_id")
                    }
                    if (jo.has("ad2")) {
                        ad2 = jo.getString("ad2")
                    }

                    if (status.isNotEmpty()) {
                        if (status.equals(
                                "success",
                                true
                            )
                        ) {
                            // Success here closes this screen instead of reloading the list. The
                            // toast still appears because mShowToast uses the application context.
                            finish()
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else if (status.equals(
                                "pending",
                                true
                            )
                        ) {

                            // beneficiary was set by mVerifyBeneficiary, and the dialog captures
                            // that item for both resend and confirm.
                            mShowOtpDialog(beneficiary!!)

                        } else if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    } else if (message.isNotEmpty()) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                } else {
                mShowToast("Server not responding")

            }

        }
        // Handles the OTP confirm for an add. Like the delete confirm, it closes the dialog and
        // reloads the list only on success.
        viewModel.confirmAddBeneficiary.observe(this)
        {
            progressBar.mDismissDialog()
            println("add beneficiary confirm response $it")
            if (it != null)
                try {
                    var status = ""
                    var message = ""
                    val jo = JSONObject(it.toString())
                    if (jo.has("status")) {
                        status = jo.getString("status")
                    }
                    if (jo.has("message")) {
                        message = jo.getString("message")
                    }
                    if (status.isNotEmpty()) {
                        if (status.equals(
                                "success",
                                true
                            )
                        ) {
                            otpAlertDialog?.dismiss()
                            val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(api_token!!, mobile, name)
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else if (message != "") {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    } else if (message != "") {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                } else {
                mShowToast("Server not responding")
            }
        }
    }

    /**
     * Uses the application context, so a toast shown right after finish() is still displayed.
     */
    private fun mShowToast(msg: String) {

        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new filtered list and leaves list untouched. Bank name and beneficiary name are
     * compared in lowercase, while the account number is matched as stored against the lowercased
     * key. Example: key "HDFC" becomes "hdfc", which matches the bank "HDFC Bank".
     */
    private fun mUpdateList(searchkey: String) {
        val temp = mutableListOf<Beneficiaries>()

        list?.forEach { d ->

            if (d.bankName!!.lowercase(Locale.ROOT)
                    .contains(searchkey.lowercase(Locale.ROOT)) || d.accountNumber!!
                    .contains(searchkey.lowercase(Locale.ROOT)) || d.beneficiaryName!!.lowercase(
                    Locale.ROOT
                )
                    .contains(searchkey.lowercase(Locale.ROOT))
            ) {
                temp.add(d)
            }
        }
        //update recyclerview
        adapter.submitList(temp)
        adapter.notifyDataSetChanged()
    }

    /**
     * The toolbar up arrow closes this screen; the superclass result is still returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Reloads on every return to the foreground, for example back from the add screen, so the list
     * shows changes made there.
     */
    override fun onResume() {
        super.onResume()
        if (DetectConnection.checkInternetConnection(this)) {
            val api_token = SharePrefManager.getInstance(this).mGetApiToken()
            viewModel.mGetBeneficiaryList(api_token!!, mobile, name)
        }
        else {
            // Without a connection, no request is sent and the previous list stays on screen under
            // this message.
            tv_message.text = "No internet connection"
            tv_message.visibility = View.VISIBLE
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val granted = permissions.entries.all {
                it.value == true
            }
            if (granted) {
                val intent = Intent(this, AddBeneficiaryTransferNewV1::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }

    /**
     * Stores the item first so the "pending" branch of the delete observer can reach it, then
     * shows the progress dialog for the request.
     */
    fun mCallDelete(item: Beneficiaries) {
        beneficiary = item
        val api_token = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        // The first delete request and the resend in the OTP dialog both use the sender mobile.
        viewModel.mDeleteBeneficiary(api_token!!, mobile, item.beneficiaryId.toString())
    }

    /**
     * Inflates a fresh dialog on each call. The resend link dismisses it, and the next "pending"
     * reply opens a new one.
     */
    private fun mShowOtpDialogForDelete() {
        val inflater = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        // Back presses and outside taps do not close the dialog; only cancel, resend or a
        // successful confirm do.
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title: TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm delete beneficiary"

        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {


                val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                otpAlertDialog?.dismiss()

                progressBar.mShowDialog()
                viewModel.mDeleteBeneficiary(
                        api_token!!,
                        mobile,
                        beneficiary?.beneficiaryId.toString()
                )


            } else {
                mShowToast("No internet connection")
            }
        }

        val edittext_otp: EditText = root.findViewById(R.id.edittext_otp)

        val button_submit: Button = root.findViewById(R.id.button_submit)
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Only a completely empty field is rejected; the text is not trimmed, so spaces
                // are sent as the OTP.
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {

                    val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    // Confirms with the stored beneficiary's own mobile number, not the sender
                    // mobile used by the first delete request, along with ad1 and ad2 from the
                    // last delete reply.
                    viewModel.mConfirmDeleteBeneficiary(api_token!!, beneficiary?.mobileNumber!!, otp, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Sends the stored beneficiary's IFSC, account and name again as an add request, with an empty
     * third argument. The reply goes to the addBeneficiary observer, where "pending" opens the
     * confirm dialog.
     */
    fun mVerifyBeneficiary(item: Beneficiaries) {
        beneficiary = item
        val api_token = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mAddBeneficiary(
            api_token!!,
            mobile,
            "",
            item?.ifscCode.toString(),
            item.accountNumber.toString(),
            item.beneficiaryName.toString()
        )
    }

    /**
     * The item is captured by the listeners, so resend uses the sender mobile with this
     * beneficiary's IFSC, account and name, and confirm uses this beneficiary's mobile.
     */
    private fun mShowOtpDialog(item: Beneficiaries) {
        val inflater = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title: TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm beneficiary"

        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {


                val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                // Reads the sender mobile held by the activity when the link is tapped; the local
                // name also shadows the activity's sender name for this call.
                val mobile = this@BeneficiaryList.mobile
                val ifsc_code = item.ifscCode
                val acc_no = item.accountNumber
                val name = item.beneficiaryName
                progressBar.mShowDialog()
                // The progress dialog is shown and the OTP dialog is closed before the request, so
                // a "pending" reply can open a new OTP dialog.
                otpAlertDialog?.dismiss()
                viewModel.mAddBeneficiary(
                    api_token!!,
                    mobile.toString(),
                    "",
                    ifsc_code.toString(),
                    acc_no.toString(),
                    name.toString()
                )

            } else {
                mShowToast("No internet connection")
            }
        }

        val edittext_otp: EditText = root.findViewById(R.id.edittext_otp)

        val button_submit: Button = root.findViewById(R.id.button_submit)
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {

                    val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    // Sends the OTP with ad1 and ad2 as they stand at the tap, which is from the
                    // latest add reply, including one triggered by resend.
                    viewModel.mConfirmAddBeneficiary(api_token!!, item.mobileNumber.toString(), otp, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Stops at the first permission that is not granted. A null context or an empty permission
     * list returns true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
}
