/*
 * Shows the beneficiaries saved for one sender mobile number and lets the user filter, add, delete
 * and verify them. onCreate reads the sender details from the intent, wires the views and
 * registers observers on five view-model replies, and onResume then requests the list. Delete and
 * verify start a request with the progress dialog shown and the chosen row kept in beneficiary. A
 * "pending" reply opens an OTP dialog whose submit sends values saved from that reply. A
 * successful delete or add confirmation requests the list again, while a successful activation
 * closes the screen.
 */
package com.brinevel.app.MoneyTransferNewV4

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.FormDetails.KYCNewDesign
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject

class BeneficiaryListV4 : AppCompatActivity() {
    lateinit var tv_name: TextView
    lateinit var tv_mobile: TextView
    lateinit var tv_limit: TextView
    lateinit var ed_search: EditText
    lateinit var fab_add: FloatingActionButton
    lateinit var lv_beneficiary: RecyclerView
    lateinit var tv_message: TextView
    private lateinit var adapter: BeneficiaryAdapterV4
    private lateinit var viewModel: TransferViewModelNewV4
    /**
     * Full, unfiltered rows from the last list reply. Each reply clears and refills it in place,
     * and the search filter reads from it and restores it when the box is emptied.
     */
    lateinit var list: MutableList<BeneficiariesV2>
    private var name = ""
    /**
     * name, mobile and limit are read once from the intent. mobile is the sender number sent with
     * every list, delete and activate request, and it is the fallback for rows whose mobile comes
     * back empty.
     */
    private var mobile = ""
    private var limit = ""
    /**
     * ad1 and ad2 are filled from delete and activate replies and passed back with the OTP confirm
     * calls. A key missing from a later reply keeps the value from an earlier one.
     */
    private var ad1 = ""
    private var ad2 = ""
    private var dmtbeneficiary_id = ""
    /**
     * Holds the most recently created OTP dialog. Each new dialog overwrites it, and the confirm
     * observers dismiss it on success.
     */
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Row chosen by mCallDelete or mVerifyBeneficiary. The pending branch of the activate observer
     * and both OTP dialogs read it, so it has to be set before those requests go out.
     */
    private var beneficiary: BeneficiariesV2? = null
    var PERMISSION_ALL = 1

    /**
     * Location permissions that are checked before the add screen opens from the floating button.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

    lateinit var progressBar: CustomeProgressBar
    private var serviceName = ""

    /**
     * Registered as a property so the launcher exists before the activity starts. The callback
     * opens the add screen only when every requested permission was granted; if any was denied,
     * nothing happens.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        // all on an empty map returns true, so an empty result also counts as granted.
        if (allGranted) {
            val intent = Intent(this, AddBeneficiaryTransferNewV4::class.java)
            intent.putExtra("mobile", mobile)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beneficiary_list)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)

        // The service name becomes the action bar title and is copied into every row and into the
        // add-screen intent from the button.
        if(intent.hasExtra("service_name")){
            serviceName = intent.getStringExtra("service_name").toString()
        }
        supportActionBar?.title = serviceName

        viewModel = ViewModelProvider(this).get(TransferViewModelNewV4::class.java)
        tv_name = findViewById(R.id.tv_name)
        tv_mobile = findViewById(R.id.tv_mobile)
        tv_limit = findViewById(R.id.tv_limit)
        ed_search = findViewById(R.id.ed_search)
        // Only afterTextChanged acts. Each edit either filters list or, once the box is cleared,
        // shows the full list again.
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty string means the search was cleared, for example after the last
                // character is deleted.
                val areEqual = s.toString() == ""
                if (!areEqual) {
                    mUpdateList(s.toString())
                } else {
                    // Resubmits the stored full list. notifyDataSetChanged follows every submit in
                    // this file so all rows are rebound.
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        lv_beneficiary = findViewById(R.id.lv_beneficiary)
        lv_beneficiary.setLayoutManager(LinearLayoutManager(this))
        // list must exist before any observer or the search watcher touches it. The watcher is
        // attached earlier but only runs on an edit.
        list = ArrayList()
        // The adapter receives this activity, which exposes mCallDelete and mVerifyBeneficiary as
        // public methods.
        adapter = BeneficiaryAdapterV4(this)
        lv_beneficiary.setAdapter(adapter)

        tv_message = findViewById(R.id.tv_message)
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name").toString()
            // An empty name hides the name view. A missing extra keeps the empty default but
            // leaves the view shown.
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
        tv_name.setText(name)
        tv_mobile.text = "Mobile : $mobile"
        // The limit is shown exactly as received, after the Rs string resource.
        tv_limit.text = "Available limit : " + resources.getText(R.string.Rs) + " " + limit
        // Parses the list reply into BeneficiariesV2 rows. Two shapes are accepted: recipient_list
        // with recipient_* keys, and beneficiaries with plain keys. Each clears list first, so
        // when both arrays arrive the beneficiaries one is what remains.
        viewModel.beneficiaryResponse.observe(this, {
            println("beneficiary response $it")
            if (it != null) {
                try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        jsonObject.getString("message")
                    }
                    if (jsonObject.has("recipient_list")) {
                        val jsonArray = jsonObject.getJSONArray("recipient_list")
                        list.clear()
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            val item = BeneficiariesV2()
                            // Each field is copied only when its key exists, so a missing key
                            // leaves the BeneficiariesV2 default. If getInt meets a non-numeric
                            // value it throws, and the catch below ends the loop without a new
                            // submit.
                            if(data.has("id")){
                                item.id = data.getInt("id");
                            }
                            if(data.has("recipient_id")){
                                item.beneficiaryId = data.getInt("recipient_id");
                            }
                            if(data.has("recipient_bank")){
                                item.bankName = (data.getString("recipient_bank"))
                            }
                            if(data.has("recipient_mobile")){
                                val mob = data.getString("recipient_mobile")
                                item.mobileNumber = (mob)
                                // A present but empty recipient_mobile falls back to the sender
                                // mobile. For example, "" becomes the intent's mobile, so that row
                                // carries a number for later confirm calls that send mobileNumber.
                                if(mob=="" || mob.isEmpty()){
                                    item.mobileNumber = (mobile);
                                }
                            }
                            if(data.has("recipient_name")) {
                                item.beneficiaryName = (data.getString("recipient_name"))
                            }
                            if(data.has("recipient_ifsc")) {
                                item.ifscCode = (data.getString("recipient_ifsc"))
                            }
                            if(data.has("recipient_account")) {
                                item.accountNumber = (data.getString("recipient_account"))
                            }
                            if(data.has("recipient_account_verify")) {
                                // The verify flag is kept as the raw string, not converted to a
                                // boolean.
                                val isDisabled = data.getString("recipient_account_verify")
                                item.isVerify = (isDisabled)
                            }
                            if(data.has("recipient_status_id")) {
                                item.statusId = (data.getInt("recipient_status_id"))
                            }
                            // Every row is stamped with the current service name and sender
                            // mobile, whatever the reply holds.
                            item.serviceName = serviceName
                            item.senderNumber = (mobile)
                            list.add(item)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                    // Same per-field mapping as above, for the shape with plain key names.
                    if (jsonObject.has("beneficiaries")) {
                        val jsonArray = jsonObject.getJSONArray("beneficiaries")
                        list.clear()
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            val item = BeneficiariesV2()
                            if(data.has("id")){
                                item.id = data.getInt("id");
                            }
                            if(data.has("beneficiary_id")){
                                item.beneficiaryId = (data.getInt("beneficiary_id"));
                            }
                            if(data.has("bank_name")){
                                item.bankName = (data.getString("bank_name"))
                            }
                            if(data.has("mobile_number")){
                                val mob = data.getString("mobile_number")
                                item.mobileNumber = (mob)
                                if(mob == "" || mob.isEmpty()){
                                    item.mobileNumber = (mobile); }
                            }
                            if(data.has("beneficiary_name")) {
                                item.beneficiaryName = (data.getString("beneficiary_name"))
                            }
                            if(data.has("ifsc_code")) {
                                item.ifscCode = (data.getString("ifsc_code"))
                            }
                            if(data.has("account_number")) {
                                item.accountNumber = (data.getString("account_number"))
                            }
                            if(data.has("is_verify")) {
                                val isDisabled = data.getString("is_verify")
                                item.isVerify = (isDisabled)
                            }
                            if(data.has("status_id")) {
                                item.statusId = (data.getInt("status_id"))
                            }
                            item.serviceName = serviceName
                            item.senderNumber = (mobile);
                            list.add(item)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Reply to mDeleteBeneficiary, sent by mCallDelete or by the resend link. Progress is
        // dismissed first because every delete request shows it.
        viewModel.deleteBeneficiaryResponse.observe(this, {
            progressBar.mDismissDialog()

            println("delete beneficiary $it")
            if (it != null) {
                var status = ""
                var message = ""
                try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    // ad1 and ad2 saved here are what mConfirmDeleteBeneficiary sends from the OTP
                    // dialog.
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    if (status.length > 0) {
                        // Status is compared ignoring case, so "SUCCESS" or "Success" reloads the
                        // list, "pending" opens the OTP dialog, and anything else shows the
                        // message or a fallback text.
                        if (status.equals("success",true)) {
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            // Reloads the list from the server instead of removing the row
                            // locally.
                            viewModel.mGetBeneficiaryList(apiToken!!, mobile, name)
                            if (message.length > 0) {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending",true)) {
                            mShowOtpDialogForDelete()
                        } else {
                            if (message.length > 0) {
                                mShowToast(message)
                            } else {
                                mShowToast("Server not responding")
                            }
                        }
                    } else {
                        // No status at all: show the server message if there is one, otherwise a
                        // generic text.
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Server not responding")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A null value posted by the view model is treated as no reply.
                mShowToast("Server not responding")
            }
        })
        fab_add = findViewById(R.id.fab_add)
        fab_add.setOnClickListener {
            // The spread passes each permission as a separate vararg to the shared permission
            // check.
            val hasPerms: Boolean = KYCNewDesign.hasPermissions(this@BeneficiaryListV4, *PERMISSIONS)
            if(!hasPerms) {
                requestPermissionLauncher.launch(PERMISSIONS);
            }else{
                // Permissions are already granted, so open the add screen with the sender mobile
                // and service name.
                val intent = Intent(this, AddBeneficiaryTransferNewV4::class.java)
                intent.putExtra("mobile", mobile)
                intent.putExtra("service_name", serviceName)
                startActivity(intent)
            }
        }
        // Reply to the OTP submit in the delete dialog. Success closes the dialog and reloads the
        // list, while a failure keeps the dialog open so the OTP can be entered again.
        viewModel.confirmDeleteBeneficiary.observe(this, {
            progressBar.mDismissDialog()
            var status = ""
            var message = ""
            println("confirm delete "+it);
            if (it != null) {
                try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (status.length > 0) {
                        if (status.equals("success",true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken!!, mobile, name)
                            if (message.length > 0) {
                                mShowToast(message)
                            }
                        } else {
                            if (message.length > 0) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong...")
                            }
                        }
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mShowToast("Server not responding")
            }
        })
        // Reply to mActivateBeneficiary, sent by mVerifyBeneficiary or by the resend link in the
        // confirm dialog.
        viewModel.activateBeneficiary.observe(this, {
            progressBar.mDismissDialog()
            println(it.toString())
            var status = ""
            var message = ""
            if (it != null) {
                try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("dmtbeneficiary_id")) {
                        dmtbeneficiary_id = jsonObject.getString("dmtbeneficiary_id")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    if (status.length > 0) {
                        if (status.equals("success",true)) {
                            // Success closes this screen instead of reloading the list. The toast
                            // still appears because it uses the application context.
                            finish()
                            if (message.length > 0) {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending",true)) {
                            // The pending branch needs beneficiary set by mVerifyBeneficiary. A
                            // null here throws inside the try and is only printed.
                            mShowOtpDialog(beneficiary!!)
                        } else {
                            if (message.length > 0) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong...")
                            }
                        }
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mShowToast("Server not responding")
            }
        })
        // Reply to the OTP submit in mShowOtpDialog. Success dismisses the dialog and reloads the
        // list, and a failure leaves the dialog open.
        viewModel.confirmAddBeneficiary.observe(this, {
            progressBar.mDismissDialog()
            println("add beneficiary confirm response $it")
            if (it != null) {
                try {
                    var status = ""
                    var message = ""
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (status.length > 0) {
                        if (status.equals("success",true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken!!, mobile, name)
                            if (message.length > 0) {
                                mShowToast(message)
                            }
                        } else {
                            if (message != "") {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong...")
                            }
                        }
                    } else {
                        if (message != "") {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mShowToast("Server not responding")
            }
        })
    }

    /**
     * Uses the application context, so the toast does not depend on this activity staying open.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new filtered list on each call and submits it, leaving list untouched so that
     * clearing the search restores every row. Bank and beneficiary names are matched as
     * case-insensitive substrings, and the account number is checked against the lowercased key.
     * For key "Sb", a row with bankName "SBI" matches because "sbi" contains "sb". bankName is
     * always dereferenced; the later fields are read only when earlier checks fail.
     */
    private fun mUpdateList(searchkey: String) {
        val temp = ArrayList<BeneficiariesV2>()
        for (d in list) {
            if (d.bankName!!.lowercase().contains(searchkey.lowercase()) ||
                d.accountNumber!!.contains(searchkey.lowercase()) ||
                d.beneficiaryName!!.lowercase().contains(searchkey.lowercase())) {
                temp.add(d)
            }
        }
        adapter.submitList(temp)
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the activity, and the call still goes to super so other items keep
        // their default handling.
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate and on every return to this screen, for example back from the add
     * screen, so the list is fetched again each time. When offline, only the message view is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        if (DetectConnection.checkInternetConnection(this)) {
            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
            viewModel.mGetBeneficiaryList(apiToken!!, mobile, name)
        } else {
            tv_message.text = "No internet connection"
            tv_message.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the row so the pending-OTP path can reuse its beneficiaryId and mobileNumber, then
     * starts the delete request. The reply arrives in the deleteBeneficiaryResponse observer.
     */
    fun mCallDelete(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mDeleteBeneficiary(apiToken!!, mobile, item.beneficiaryId.toString())
    }

    /**
     * Builds a new non-cancelable OTP dialog for each pending delete reply. It closes only through
     * Cancel, a resend, or a successful confirm.
     */
    private fun mShowOtpDialogForDelete() {
        val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm delete beneficiary"
        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        // Resend repeats the delete request and closes this dialog; a new pending reply opens a
        // fresh one.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                otpAlertDialog?.dismiss()
                progressBar.mShowDialog()
                viewModel.mDeleteBeneficiary(apiToken!!, mobile, beneficiary?.beneficiaryId.toString())
            } else {
                mShowToast("No internet connection")
            }
        }
        val edittextOtp = root.findViewById<EditText>(R.id.edittext_otp)
        val buttonSubmit = root.findViewById<Button>(R.id.button_submit)
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Only an empty OTP is rejected here; any other text is sent to the server.
                if(edittextOtp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                }else{
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittextOtp.text.toString()
                    progressBar.mShowDialog()
                    // Confirmation sends the row's mobileNumber rather than the sender mobile,
                    // along with ad1 and ad2 from the pending delete reply.
                    viewModel.mConfirmDeleteBeneficiary(apiToken!!, beneficiary?.mobileNumber!!, otp, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        button_cancel.setOnClickListener { otpAlertDialog?.dismiss() }
    }

    /**
     * Stores the row and sends its account number and beneficiaryId with the sender mobile. The
     * reply arrives in the activateBeneficiary observer.
     */
    fun mVerifyBeneficiary(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mActivateBeneficiary(apiToken!!, mobile, item.accountNumber.toString(), item.beneficiaryId.toString())
    }

    /**
     * Same layout as the delete dialog, titled for confirming a beneficiary. When it is opened
     * from the activate observer, item and beneficiary are the same row.
     */
    private fun mShowOtpDialog(item: BeneficiariesV2) {
        val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm beneficiary"
        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                // This local mobile holds the activity's sender mobile, as the first activate call
                // used.
                val mobile = this@BeneficiaryListV4.mobile
                // The account comes from the row passed in, while the id below is read from
                // beneficiary.
                val account = item.accountNumber
                progressBar.mShowDialog()
                otpAlertDialog?.dismiss()
                // Resend repeats the activate request, so a new pending reply opens a new dialog.
                viewModel.mActivateBeneficiary(apiToken!!,mobile.toString(), account.toString(),beneficiary?.beneficiaryId.toString())
            } else {
                mShowToast("No internet connection")
            }
        }
        val edittextOtp = root.findViewById<EditText>(R.id.edittext_otp)
        val buttonSubmit = root.findViewById<Button>(R.id.button_submit)
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if(edittextOtp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                }else{
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittextOtp.text.toString()
                    progressBar.mShowDialog()
                    // Confirms through mConfirmAddBeneficiary with the row's mobile, its account
                    // number and ad2 from the activate reply.
                    viewModel.mConfirmAddBeneficiary(apiToken!!, item.mobileNumber.toString(),
                        otp, beneficiary?.accountNumber.toString(), ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        val buttonCancel = root.findViewById<Button>(R.id.button_cancel)
        // Cancel only closes the dialog. No request is sent, and the row stays in beneficiary.
        buttonCancel.setOnClickListener { otpAlertDialog?.dismiss() }
    }
}
