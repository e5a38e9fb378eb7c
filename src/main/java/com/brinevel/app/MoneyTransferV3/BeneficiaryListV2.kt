/*
 * Shows a sender's saved beneficiaries for a money-transfer service and lets the user filter them,
 * add new ones, and delete or re-verify existing ones behind an OTP step. onCreate reads the
 * sender name, mobile, limit and service name from the launching intent, wires the views and
 * registers observers on five LiveData streams of TransferViewModelNewV2. onResume triggers the
 * list fetch, and the JSON reply rebuilds `list` and the adapter. mCallDelete and
 * mVerifyBeneficiary record the chosen item in `beneficiary` before sending a request. A "pending"
 * reply opens an OTP dialog that sends back the ad1 and ad2 values captured from that reply, and a
 * successful confirm closes the dialog and fetches the list again.
 */
package com.brinevel.app.MoneyTransferV3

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
import androidx.lifecycle.Observer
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
import java.util.ArrayList
import java.util.Locale

class BeneficiaryListV2 : AppCompatActivity() {
    /**
     * Filled from intent extras in onCreate and left as empty strings when an extra is absent.
     * `mobile` is the sender number sent with every list, delete and add request.
     */
    private var name = ""
    private var mobile = ""
    private var limit = ""
    /**
     * ad1 and ad2 are overwritten by each delete or add reply that carries them. They are passed
     * back unchanged in the matching confirm call, so an OTP submit always uses the values from
     * the most recent reply. dmtbeneficiary_id is stored from add replies but not read elsewhere
     * in this class.
     */
    private var ad1 = ""
    private var ad2 = ""
    private var dmtbeneficiary_id = ""
    var PERMISSION_ALL = 1
    /**
     * Both location permissions must be held before the add-beneficiary screen is opened from the
     * floating button.
     */
    var PERMISSIONS = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Master copy of the last fetched beneficiaries. Search results go into a separate list, so
     * clearing the search box can resubmit this one intact.
     */
    lateinit var list:MutableList<BeneficiariesV2>
    private lateinit var viewModel: TransferViewModelNewV2
    lateinit var tv_name:TextView
    lateinit var tv_mobile:TextView
    lateinit var tv_limit:TextView
    lateinit var ed_search:EditText
    lateinit var lv_beneficiary:RecyclerView
    lateinit var tv_message:TextView
    private lateinit var adapter: BeneficiaryAdapterV2
    lateinit var fab_add:FloatingActionButton

    /**
     * The item picked by the latest mCallDelete or mVerifyBeneficiary call. The delete OTP dialog
     * and the add "pending" branch read it, so it must be set before a pending reply arrives.
     */
    private var beneficiary:BeneficiariesV2? = null
    lateinit var progressBar:CustomeProgressBar
    /**
     * Holds the most recently shown OTP dialog. Each new dialog replaces the reference, and the
     * success branches of the confirm observers dismiss it through this field.
     */
    private var otpAlertDialog:AlertDialog?=null
    /**
     * Shown as the action bar title, stamped on every parsed item and forwarded to the add screen
     * from the floating button.
     */
    private var serviceName = ""
    /**
     * `granted` is true only when every requested permission came back true. For example, fine
     * granted but coarse denied gives false, nothing is opened, and the user stays on the list.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            val granted = isGranted.values.all { it == true }
            if (granted) {
                val intent = Intent(this, AddBeneficiaryTransferNewV2::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }
    /**
     * `list` and `adapter` are both assigned before onCreate returns. The search watcher and the
     * list observer use them, and neither can fire before then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beneficiary_list)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)
        // getStringExtra(...).toString() turns a present-but-null extra into the text "null"
        // rather than an empty string.
        if (getIntent().hasExtra("service_name")) {
            serviceName = getIntent().getStringExtra("service_name").toString()
        }
        getSupportActionBar()?.setTitle(serviceName)
        // The ViewModel is scoped to this activity, so its LiveData observers below receive
        // replies to the requests this screen sends.
        viewModel = ViewModelProvider(this).get(TransferViewModelNewV2::class.java)
        tv_name = findViewById(R.id.tv_name)
        tv_mobile = findViewById(R.id.tv_mobile)
        tv_limit = findViewById(R.id.tv_limit)
        ed_search = findViewById(R.id.ed_search)
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text filters through mUpdateList. Emptying the box resubmits the full
            // `list`, so deleting the last search character restores every beneficiary.
            override fun afterTextChanged(s: Editable?) {
                val areEqual = s.toString() == ""
                if (!areEqual) {
                    mUpdateList(s.toString())
                } else {
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        lv_beneficiary = findViewById(R.id.lv_beneficiary)
        lv_beneficiary.layoutManager = LinearLayoutManager(this)
        list = ArrayList()
        adapter = BeneficiaryAdapterV2(this)
        lv_beneficiary.adapter = adapter
        tv_message = findViewById(R.id.tv_message)
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name").toString()
            // The name row is hidden only when the extra is present and empty. A missing extra
            // leaves the row visible with empty text.
            if (name.isEmpty()) {
                tv_name.visibility = View.GONE
            }
        }
        if (getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile").toString()
        }
        if (getIntent().hasExtra("limit")) {
            limit = getIntent().getStringExtra("limit").toString()
        }
        tv_name.text = name
        tv_mobile.text = "Mobile : ${mobile}"
        tv_limit.text = "Available limit : ${resources.getText(R.string.Rs)} $limit"

        // Accepts two reply shapes. One has "recipient_list" with recipient_-prefixed keys; the
        // other has "beneficiaries" with plain keys. Each array that is present clears `list` and
        // rebuilds it, so if both came in one reply the "beneficiaries" array would win. Keys
        // missing from an entry leave that field at the BeneficiariesV2 default. Parse errors are
        // only printed.
        viewModel.beneficiaryResponse.observe(this, Observer {
            println("beneficiary response " + it)
            if (it != null) {
                try {
                    var message = ""
                    var status = ""
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (jsonObject.has("recipient_list")) {
                        val jsonArray = jsonObject.getJSONArray("recipient_list")
                        list.clear()
                        // If an entry throws mid-loop, the remaining entries are skipped and the
                        // adapter is not resubmitted for this reply.
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            val item = BeneficiariesV2()
                            if (data.has("id")) {
                                item.id = data.getInt("id")
                            }
                            if (data.has("recipient_id")) {
                                item.beneficiaryId = data.getInt("recipient_id")
                            }
                            if (data.has("recipient_bank")) {
                                item.bankName = data.getString("recipient_bank")
                            }
                            if (data.has("recipient_mobile")) {
                                val mob = data.getString("recipient_mobile")
                                item.mobileNumber = mob
                                // A blank recipient mobile falls back to the sender mobile. For
                                // example, "" becomes `mobile`, so the OTP confirm calls that send
                                // item.mobileNumber still get a number.
                                if (mob == "") {
                                    item.mobileNumber = mobile
                                }
                            }
                            if (data.has("recipient_name")) {
                                item.beneficiaryName = data.getString("recipient_name")
                            }
                            if (data.has("recipient_ifsc")) {
                                item.ifscCode = data.getString("recipient_ifsc")
                            }
                            if (data.has("recipient_account")) {
                                item.accountNumber = data.getString("recipient_account")
                            }
                            if (data.has("recipient_account_verify")) {
                                item.isVerify = data.getString("recipient_account_verify")
                            }
                            if (data.has("recipient_status_id")) {
                                item.statusId = data.getInt("recipient_status_id")
                            }
                            // Each item carries the service name and sender number alongside the
                            // server fields.
                            item.serviceName = serviceName
                            item.senderNumber = mobile
                            list.add(item)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                    // Same mapping as the recipient_list branch, using the other key names.
                    if (jsonObject.has("beneficiaries")) {
                        val jsonArray = jsonObject.getJSONArray("beneficiaries")
                        list.clear()
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            val item = BeneficiariesV2()
                            if (data.has("id")) {
                                item.id = data.getInt("id")
                            }
                            if (data.has("beneficiary_id")) {
                                item.beneficiaryId = data.getInt("beneficiary_id")
                            }
                            if (data.has("bank_name")) {
                                item.bankName = data.getString("bank_name")
                            }
                            if (data.has("mobile_number")) {
                                val mob = data.getString("mobile_number")
                                item.mobileNumber = mob
                                if (mob == "") {
                                    item.mobileNumber = mobile
                                }
                            }
                            if (data.has("beneficiary_name")) {
                                item.beneficiaryName = data.getString("beneficiary_name")
                            }
                            if (data.has("ifsc_code")) {
                                item.ifscCode = data.getString("ifsc_code")
                            }
                            if (data.has("account_number")) {
                                item.accountNumber = data.getString("account_number")
                            }
                            if (data.has("is_verify")) {
                                item.isVerify = data.getString("is_verify")
                            }
                            if (data.has("status_id")) {
                                item.statusId = data.getInt("status_id")
                            }
                            item.serviceName = serviceName
                            item.senderNumber = mobile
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
        // Handles replies to delete requests from mCallDelete and from the delete dialog's resend.
        // It hides the spinner those calls showed. "success" refetches the list, "pending" asks
        // for an OTP, and any other status or a missing status shows the message or a fallback. A
        // null reply shows "Server not responding".
        viewModel.deleteBeneficiaryResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("delete beneficiary " + it)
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
                    // Captured here so the OTP dialog opened just below can send them back in the
                    // confirm call.
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            // The list is fetched again rather than the item being removed
                            // locally, so the screen mirrors the server's state.
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending", true)) {
                            mShowOtpDialogForDelete()
                        } else {
                            if (message != "") {
                                mShowToast(message)
                            } else {
                                mShowToast("Server not responding")
                            }
                        }
                    } else {
                        if (message != "") {
                            mShowToast(message)
                        } else {
                            mShowToast("Server not responding")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mShowToast("Server not responding")
            }
        })
        // Permissions are checked through KYCNewDesign.hasPermissions. When any is missing, the
        // launcher requests them and its callback opens the add screen once all are granted.
        fab_add = findViewById(R.id.fab_add)
        fab_add.setOnClickListener {
            if (!KYCNewDesign.hasPermissions(this, *PERMISSIONS)) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                val intent = Intent(this, AddBeneficiaryTransferNewV2::class.java)
                intent.putExtra("mobile", mobile)
                intent.putExtra("service_name", serviceName)
                startActivity(intent)
            }
        }
        // Reply to the delete OTP submit. Only "success" dismisses the OTP dialog, so a rejected
        // OTP leaves the dialog open for another try. Unlike the other branches, a non-success
        // status with no message shows "Something went wrong...".
        viewModel.confirmDeleteBeneficiary.observe(this, Observer {
            progressBar.mDismissDialog()
            println("confirm delete " + it)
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
                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message != "") {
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
        // Reply to mVerifyBeneficiary and to the verify dialog's resend. "pending" opens the OTP
        // dialog for `beneficiary` and stores ad1 and ad2 for its confirm. That path relies on
        // mVerifyBeneficiary having set `beneficiary` first.
        viewModel.addBeneficiary.observe(this, Observer {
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
                        if (status.equals("success", true)) {
                            // The toast after finish still shows because mShowToast uses the
                            // application context rather than this activity.
                            finish()
                            if (message != "") {
                                mShowToast(message)
                            }
                        }else if(status.equals("pending",true)){
                            mShowOtpDialog(beneficiary!!)
                        }
                        else {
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
        // Reply to the verify OTP submit. It follows the same rules as the delete confirm: success
        // closes the dialog and refetches, and anything else keeps the dialog open and shows a
        // message.
        viewModel.confirmAddBeneficiary.observe(this, Observer {
            progressBar.mDismissDialog()
            println("add beneficiary confirm response " + it)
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
                        if (status.equals("success", true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message != "") {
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
     * Uses the application context, so a toast raised while this activity is finishing is not tied
     * to its window.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new list of items whose bank name, account number or beneficiary name contains the
     * key, leaving `list` untouched. For example, the key "HDFC" is lowercased to "hdfc" and
     * matches a bankName of "HDFC Bank". The !! calls require those three fields to be non-null on
     * every item.
     */
    private fun mUpdateList(searchkey: String) {
        val temp = mutableListOf<BeneficiariesV2>()
        if (list != null) {
            for (d in list) {
                // account numbers are matched as they are, without lowercasing
                if (d.bankName!!.lowercase(Locale.ROOT)
                        .contains(searchkey.lowercase(Locale.ROOT)) || d.accountNumber!!
                        .contains(searchkey.lowercase(Locale.ROOT)) || d.beneficiaryName!!.lowercase(
                        Locale.ROOT
                    ).contains(searchkey.lowercase(Locale.ROOT))
                ) {
                    temp.add(d)
                }
            }
        }
        // Submitting the filtered copy shows only the matches until the search text changes again.
        adapter.submitList(temp)
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The action bar up arrow closes the screen. super still runs for any other item.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The list is fetched on every resume, including the return from the add screen, so a newly
     * added beneficiary appears. When offline, only the message is shown and the current list
     * stays.
     */
    override fun onResume() {
        super.onResume()
        if (DetectConnection.checkInternetConnection(this)) {
            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
        } else {
            tv_message.setText("No internet connection")
            tv_message.visibility = View.VISIBLE
        }
    }

    /**
     * The item is stored before the request so a "pending" reply knows which beneficiary the OTP
     * dialog refers to. beneficiaryId goes to the request as its string form.
     */
    fun mCallDelete(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mDeleteBeneficiary(apiToken, mobile, item.beneficiaryId.toString())
    }

    /**
     * The dialog is not cancelable, so only the cancel button or a successful confirm closes it.
     * Each call inflates a fresh layout and replaces otpAlertDialog.
     */
    private fun mShowOtpDialogForDelete() {
        val inflator =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        // this is set the view from XML inside AlertDialog
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm delete beneficiary"
        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        // Resend closes this dialog and repeats the delete request. A new "pending" reply then
        // opens a fresh dialog and refreshes ad1 and ad2.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                otpAlertDialog?.dismiss()
                progressBar.mShowDialog()
                // Resend uses the sender mobile, as the first delete request did.
                viewModel.mDeleteBeneficiary(apiToken, mobile, beneficiary?.beneficiaryId.toString())
            } else {
                mShowToast("No internet connection")
            }
        }
        val edittext_otp = root.findViewById<EditText>(R.id.edittext_otp)
        val button_submit = root.findViewById<Button>(R.id.button_submit)
        // An empty OTP is rejected locally. Otherwise the confirm sends the beneficiary's
        // mobileNumber, not the sender mobile, with the ad1 and ad2 from the last delete reply.
        // The dialog stays open until the confirm observer sees success.
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mConfirmDeleteBeneficiary(apiToken, beneficiary?.mobileNumber!!, otp, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Repeats the add request for an existing item, using its IFSC, account number and name with
     * an empty third argument. The reply goes to the addBeneficiary observer, where "pending"
     * leads to mShowOtpDialog.
     */
    fun mVerifyBeneficiary(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mAddBeneficiary(
            apiToken,
            mobile,
            "",
            item.ifscCode.toString(),
            item.accountNumber.toString(),
            item.beneficiaryName.toString()
        )
    }

    /**
     * The item parameter is captured by the button handlers, so submit and resend act on this item
     * even if `beneficiary` changes later.
     */
    private fun mShowOtpDialog(item: BeneficiariesV2) {
        val inflator =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        // this is set the view from XML inside AlertDialog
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
                // This local mobile holds the activity's sender mobile, as the first verify call used.
                val mobile = this@BeneficiaryListV2.mobile
                val ifsc = item.ifscCode
                val account = item.accountNumber
                val beneficiaryName = item.beneficiaryName
                progressBar.mShowDialog()
                // The spinner is shown before the dialog is closed. The next addBeneficiary reply
                // hides it and, if still pending, opens a new dialog.
                otpAlertDialog?.dismiss()
                viewModel.mAddBeneficiary(
                    apiToken,
                    mobile.toString(),
                    "",
                    ifsc.toString(),
                    account.toString(),
                    beneficiaryName.toString()
                )
            } else {
                mShowToast("No internet connection")
            }
        }
        val edittext_otp = root.findViewById<EditText>(R.id.edittext_otp)
        val button_submit = root.findViewById<Button>(R.id.button_submit)
        // Same empty-OTP check as the delete dialog. The reply arrives at the
        // confirmAddBeneficiary observer.
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    // item.mobileNumber was filled with the sender mobile during parsing when the
                    // server sent it blank, so this argument is not empty in that case.
                    viewModel.mConfirmAddBeneficiary(
                        apiToken,
                        item.mobileNumber.toString(),
                        otp,
                        ad1,
                        ad2
                    )
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        // Cancelling only closes the dialog. No request is sent, and ad1 and ad2 keep their last
        // values.
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }
}
