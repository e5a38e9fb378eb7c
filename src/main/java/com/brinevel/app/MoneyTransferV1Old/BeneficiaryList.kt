/*
 * Shows the beneficiary list for one sender, whose name, mobile and limit arrive as intent extras,
 * lets the user search it, and runs the delete and verify flows through MoneyViewModel. Each
 * action calls a view model method, and the LiveData observers set up in onCreate parse the JSON
 * answers and decide the next step. Delete and verify share a two-stage pattern: a first call may
 * answer "pending", which opens an OTP dialog whose submit calls the matching confirm method. The
 * chosen beneficiary, the ad1 and ad2 values and the open OTP dialog are kept in fields between
 * these calls, so a confirm only works after the first stage has stored them.
 */
package com.brinevel.app.MoneyTransferV1Old

import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import android.Manifest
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
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.FormDetails.KYCNewDesign
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject

class BeneficiaryList : AppCompatActivity() {
    lateinit var lv_beneficiary:RecyclerView
    /**
     * Master copy of the last list the server sent. The search box filters from it into a new list
     * and never changes it.
     */
    lateinit var list:MutableList<Beneficiaries>
    private lateinit var adatpter:BeneficiaryAdapter
    lateinit var tv_name:TextView
    lateinit var tv_mobile:TextView
    lateinit var tv_limit:TextView
    private lateinit var viewModel:MoneyViewModel
    lateinit var fab_add:FloatingActionButton
    lateinit var progressBar: CustomeProgressBar
    lateinit var tv_message: TextView
    /**
     * The OTP dialog now on screen, if any. Each new dialog replaces it, and a successful confirm
     * dismisses it.
     */
    private var otpAlertDialog: AlertDialog? = null
    lateinit var ed_search: EditText
    /**
     * Beneficiary last chosen for delete or verify. The OTP dialogs and the add response read it,
     * so mCallDelete or mVerifyBeneficiary must run before them.
     */
    private var beneficiary:Beneficiaries?=null
    /**
     * Sender details read from the intent. Mobile and name go with every list request, and mobile
     * is also passed to the add screen.
     */
    private var name = ""
    private var mobile = ""
    private var limit = ""
    /**
     * Values taken from the latest delete or add response and sent back unchanged with the OTP
     * confirm. Both flows write the same two fields, so the newest response wins.
     */
    private var ad1 = ""
    private var ad2 = ""
    var PERMISSION_ALL = 1
    /**
     * Location permissions that must all be held before the add screen opens.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beneficiary_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressBar = CustomeProgressBar(this)
        // The view model is scoped to this activity, so it outlives a rotation and the observers
        // below attach to that same instance.
        viewModel = ViewModelProvider(this).get(MoneyViewModel::class.java)
        tv_name = findViewById(R.id.tv_name)
        tv_mobile = findViewById(R.id.tv_mobile)
        tv_limit = findViewById(R.id.tv_limit)
        ed_search = findViewById(R.id.ed_search)
        // Filters on every edit, matching against the master list each time.
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty query puts the master list back instead of filtering it, so no item is
                // dropped.
                if (s.toString() == "") {
                    adatpter.submitList(list)
                    adatpter.notifyDataSetChanged()
                } else {
                    mUpdateList(s.toString())
                }
            }

        })


        lv_beneficiary =findViewById(R.id.lv_beneficiary)
        lv_beneficiary.layoutManager = LinearLayoutManager(this)
        list = mutableListOf()
        adatpter = BeneficiaryAdapter(this)
        lv_beneficiary.adapter = adatpter
        tv_message = findViewById(R.id.tv_message)
        // A string template turns a null extra into the text "null", so a key that is present but
        // null shows as that word.
        if(intent.hasExtra("name")){
            name = "${intent.getStringExtra("name")}"
        }
        if(intent.hasExtra("mobile")){
            mobile = "${intent.getStringExtra("mobile")}"
        }
        if(intent.hasExtra("limit")){
            limit = "${intent.getStringExtra("limit")}"
        }
        tv_name.text = name
        tv_mobile.text = "Mobile : $mobile"
        tv_limit.text = "Available limit : ${resources.getText(R.string.Rs)} $limit"

        /**
         * Beneficiary response
         */
        viewModel.beneficiaryResponse.observe(this, Observer<JsonElement> {
            println("beneficiary response $it")
            if(it!=null){
                try {
                    val obj = JSONObject(it.toString())
                    if (obj.has("status")) {
                        obj.getString("status")
                    }
                    if (obj.has("message")) {
                        obj.getString("message")
                    }
                    // When this key is absent, both list and adapter stay as they were.
                    if (obj.has("beneficiaries")) {
                        val array = obj.getJSONArray("beneficiaries")
                        // The new array replaces the earlier list completely, an empty one too.
                        list.clear()
                        for(i in 0 until array.length()){
                            val data = array.getJSONObject(i)
                            val item = Beneficiaries()
                            // Each field is copied only when its key is present, so a missing key
                            // keeps the default from Beneficiaries(). getInt throws on a value
                            // that is not a number, and the catch below then ends the update.
                            if(data.has("id")){
                                item.id = data.getInt("id")
                            }
                            if(data.has("beneficiary_id")){
                                item.beneficiaryId = data.getInt("beneficiary_id")
                            }
                            if(data.has("bank_name")){
                                item.bankName = data.getString("bank_name")
                            }
                            if(data.has("mobile_number")){
                                item.mobileNumber = data.getString("mobile_number")
                            }
                            if(data.has("beneficiary_name")){
                                item.beneficiaryName = data.getString("beneficiary_name")
                            }
                            if(data.has("ifsc_code")){
                                item.ifscCode = data.getString("ifsc_code")
                            }
                            if(data.has("account_number")){
                                item.accountNumber = data.getString("account_number")
                            }
                            if(data.has("is_verify")){
                                item.isVerify = data.getInt("is_verify")
                            }
                            if(data.has("status_id")){
                                item.statusId = data.getInt("status_id")
                            }
                            list.add(item)
                        }
                        // A refresh shows the whole list even while the search box holds text,
                        // because the filter is applied only on edits.
                        adatpter.submitList(list)
                        adatpter.notifyDataSetChanged()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })

        /**
         * delete beneficiary
         */
        viewModel.deleteBeneficiaryResponse.observe(this, Observer<JsonElement> {
            // The progress dialog closes before parsing, so it goes away on every outcome,
            // including null and parse failures.
            progressBar.mDismissDialog()
            println("delete beneficiary $it")
            if(it!=null){
                try {
                    var status = ""
                    var message = ""
                    val obj = JSONObject(it.toString())
                    if (obj.has("status")) {
                        status = obj.getString("status")
                    }
                    if (obj.has("message")) {
                        message = obj.getString("message")
                    }
                    // Kept for mConfirmDeleteBeneficiary in case the status comes back as pending.
                    if (obj.has("ad1")) {
                        ad1 = obj.getString("ad1")
                    }
                    if (obj.has("ad2")) {
                        ad2 = obj.getString("ad2")
                    }
                    // The status decides the outcome, ignoring case. "success" reloads the list,
                    // "pending" asks for the OTP, and any other value shows the server message or
                    // a fallback text.
                    if(status.isNotEmpty()){
                        if(status.equals("success",true)){
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken!!,mobile,name)
                            if(message.isNotEmpty()){
                                mShowToast(message)
                            }
                        }else if(status.equals("pending",true)){
                            //open dialog to confirm delete
                            mShowOtpDialogForDelete()
                        }else{
                            if(message.isNotEmpty()){
                                mShowToast(message)
                            }else{
                                mShowToast("Server not responding")
                            }
                        }
                    }else{
                        if(message.isNotEmpty()){
                            mShowToast(message)
                        }else{
                            mShowToast("Server not responding")
                        }
                    }
                }catch (e:Exception){
                    // A parse failure is only logged: no toast is shown and any open dialog stays
                    // as it is.
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        fab_add = findViewById(R.id.fab_add)
        fab_add.setOnClickListener {
            //call add beneficiary activity
            if(!KYCNewDesign.hasPermissions(this, *PERMISSIONS)) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                val intent = Intent(this,AddBeneficiary::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }

        /**
         * confirm delete beneficiary
         */
        viewModel.confirmDeleteBeneficiary.observe(this, Observer<JsonElement> {
            // Closed first, so the spinner started by the OTP submit goes away whatever the answer
            // is.
            progressBar.mDismissDialog()
            println("confirm delete $it")
            var status = ""
            var message = ""
            if(it!=null){
                try {
                    val obj = JSONObject(it.toString())
                    if (obj.has("status")) {
                        status = obj.getString("status")
                    }
                    if (obj.has("message")) {
                        message = obj.getString("message")
                    }
                    if (status.isNotEmpty()) {
                        // Only success closes the OTP dialog. On any other status it stays open so
                        // the user can enter the code again.
                        if (status.equals("success", true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken!!, mobile, name)
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else {
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong...")
                            }
                        }
                    } else {
                        if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        /**
         * add beneficiary
         */
        viewModel.addBeneficiary.observe(this, Observer<JsonElement> {
            progressBar.mDismissDialog()
            println("$it")
            var status = ""
            var message = ""
            if(it!=null){
                try {
                    val obj = JSONObject(it.toString())
                    if (obj.has("status")) {
                        status = obj.getString("status")
                    }
                    if (obj.has("message")) {
                        message = obj.getString("message")
                    }
                    if (obj.has("ad1")) {
                        ad1 = obj.getString("ad1")
                    }
                    if (obj.has("ad2")) {
                        ad2 = obj.getString("ad2")
                    }
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            // Success closes this screen. The toast still shows afterwards because
                            // mShowToast uses the application context.
                            finish()
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending", true)) {
                            // beneficiary was set by mVerifyBeneficiary before the request, so the
                            // pending dialog confirms that same item.
                            mShowOtpDialog(beneficiary!!)
                        } else {
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong...")
                            }
                        }
                    } else {
                        if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong...")
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        /**
         * confirm add beneficiary
         */
        viewModel.confirmAddBeneficiary.observe(this, Observer<JsonElement> {
            progressBar.mDismissDialog()
            println("add beneficiary confirm response $it")
            if(it!=null){
                try {
                    var status = ""
                    var message = ""
                    val obj = JSONObject(it.toString())
                    if (obj.has("status")) {
                        status = obj.getString("status")
                    }
                    if (obj.has("message")) {
                        message = obj.getString("message")
                    }
                    if(status.isNotEmpty()){
                        if(status.equals("success",true)){
                            // Success dismisses the verify OTP dialog and reloads the list. On
                            // failure the dialog stays open for another attempt.
                            otpAlertDialog?.dismiss()
                            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                            viewModel.mGetBeneficiaryList(apiToken!!,mobile,name)
                            if(message.isNotEmpty()){
                                mShowToast(message)
                            }
                        }else{
                            // Same test as the isNotEmpty checks in the other observers.
                            if(message!=""){
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong...")
                            }
                        }
                    }else{
                        if(message!=""){
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong...")
                        }
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }
        })

    }
    /**
     * Uses the application context, so a toast raised around a finish() call does not depend on
     * this activity staying alive.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Bank name and beneficiary name are matched as substrings, ignoring case. The account number
     * is compared as stored against the lowercased key, which changes nothing for digits. Example:
     * the key "SB" becomes "sb" and matches the bank name "SBI Bank" through "sbi bank". Matches
     * go into a new list, so list itself keeps every item.
     */
    private fun mUpdateList(searchkey:String){
        var temp:MutableList<Beneficiaries> = mutableListOf()
        for(d in list){
            if(d.bankName!!.lowercase().contains(searchkey.lowercase()) || d.accountNumber!!.contains(searchkey.lowercase())  || d.beneficiaryName!!.lowercase().contains(searchkey.lowercase())){
                temp.add(d)
            }
        }
        adatpter.submitList(temp)
        adatpter.notifyDataSetChanged()
    }

    /**
     * The Up arrow closes the screen. The super call still runs for every menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on the first show and on each return, such as from AddBeneficiary, so the list is
     * requested again every time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if(DetectConnection.checkInternetConnection(this)){
            val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
            viewModel.mGetBeneficiaryList(apiToken!!,mobile,name)
        }else{
            // When offline, no request is made and the previous list stays on screen under this
            // message.
            tv_message.text = "No internet connection"
            tv_message.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the item so that a pending answer's OTP dialog can resend or confirm for it. Then it
     * starts the first delete stage, sending the item's mobile number and its beneficiary id as
     * text.
     */
    fun mCallDelete(item:Beneficiaries){
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mDeleteBeneficiary(apiToken!!,item.mobileNumber!!,"${item.beneficiaryId}")
    }

    /**
     * Builds a non-cancelable OTP dialog for a pending delete. Only the cancel button, resend or a
     * successful confirm close it.
     */
    private fun mShowOtpDialogForDelete() {
        val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder =  AlertDialog.Builder(this@BeneficiaryList)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title:TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm delete beneficiary"
        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        // Resend repeats the first delete stage and closes this dialog. A fresh dialog opens if
        // the answer is pending again.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                otpAlertDialog?.dismiss()
                progressBar.mShowDialog()
                viewModel.mDeleteBeneficiary(apiToken!!, beneficiary?.mobileNumber!!, "${beneficiary?.beneficiaryId}")
            } else {
                mShowToast("No internet connection")
            }
        }
        //get otp
        val edittextOtp: EditText = root.findViewById(R.id.edittext_otp)
        //call verify method
        val buttonSubmit: Button = root.findViewById(R.id.button_submit)
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Only a completely empty field is rejected. Any other text, spaces included, is
                // sent as typed.
                if (edittextOtp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp: String = edittextOtp.text.toString()
                    progressBar.mShowDialog()
                    // ad1 and ad2 here are the values the delete response stored.
                    viewModel.mConfirmDeleteBeneficiary(apiToken!!,beneficiary?.mobileNumber!!,otp,ad1,ad2)
                }
            }else{
                mShowToast("No internet connection")
            }
        }
        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * add beneficiary
     */
    fun mVerifyBeneficiary(item: Beneficiaries){
        beneficiary = item
        val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
        progressBar.mShowDialog()
        viewModel.mAddBeneficiary(apiToken!!,mobile,"","${item.ifscCode}","${item.accountNumber}","${item.beneficiaryName}")
    }

    /**
     * Same layout as the delete dialog, but bound to the given item: resend repeats the add call
     * and submit calls mConfirmAddBeneficiary.
     */
    private fun mShowOtpDialog(item: Beneficiaries) {
        val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder =  AlertDialog.Builder(this@BeneficiaryList)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title:TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm beneficiary"
        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                // This local mobile shadows the activity's field, so the resend sends the
                // beneficiary's own number where mVerifyBeneficiary sent the sender's mobile.
                val mobile = item.mobileNumber
                val ifsc = item.ifscCode
                val account = item.accountNumber
                val beneficiaryName = item.beneficiaryName
                progressBar.mShowDialog()
                otpAlertDialog?.dismiss()
                viewModel.mAddBeneficiary(apiToken!!,"$mobile","","$ifsc","$account","$beneficiaryName")
            } else {
                mShowToast("No internet connection")
            }
        }
        //get otp
        val edittextOtp: EditText = root.findViewById(R.id.edittext_otp)
        //call verify method
        val buttonSubmit: Button = root.findViewById(R.id.button_submit)
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittextOtp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val otp: String = edittextOtp.text.toString()
                    progressBar.mShowDialog()
                    // Confirms with the item's mobile number and the ad1 and ad2 values the add
                    // response stored.
                    viewModel.mConfirmAddBeneficiary(apiToken!!,"${item.mobileNumber}",otp,ad1,ad2)
                }
            }else{
                mShowToast("No internet connection")
            }
        }
        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            val granted = isGranted.entries.all {
                it.value == true
            }
            // The add screen opens only when every returned entry is true. After a denial nothing
            // happens, and the user must tap the button again.
            if (granted) {
                val intent = Intent(this,AddBeneficiary::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }
}
