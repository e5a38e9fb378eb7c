/*
 * Runs the sender step of a money transfer. The user looks up a sender by mobile or account
 * number, registers a new sender with OTP confirmation and is sent on to KYC or the beneficiary
 * list. A search click calls a view-model lookup, and a single merged observer routes the JSON
 * reply. Success opens BeneficiaryListV2. Failure or pending opens the OTP dialog or the
 * add-sender form. Confirming the OTP launches SenderKYCV2, and a successful KYC result runs the
 * mobile lookup again. The ad1, ad2, is_otp and dob fields carry state from one response or screen
 * into the next request. lat/log are refreshed in onResume and sent with every mobile lookup.
 */
package com.brinevel.app.MoneyTransferV3

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager

import java.util.Calendar

import org.json.JSONObject

/**
 * Implements LocationListener so that onLocationChanged can overwrite lat/log. The request
 * handlers read lat/log at the moment they run, not when the activity starts.
 */
class SenderDetailTransferV2 : AppCompatActivity(), LocationListener {

    /**
     * mMonth, mDay and mYear seed the date-of-birth picker. They are reset to today's date each
     * time the DOB row is tapped.
     */
    private var mMonth: Int = 0
    private var mDay: Int = 0
    private var mYear: Int = 0

    /**
     * Assigned in onCreate after the search listener is attached. The listener only dereferences
     * it when clicked, and onCreate has finished by then.
     */
    lateinit var viewModel: TransferViewModelNewV2;

    private lateinit var progressBar: CustomeProgressBar

    private lateinit var ed_aadhaar: EditText
    private lateinit var ed_state_name: EditText

    private lateinit var cvCheckSender: androidx.cardview.widget.CardView
    private lateinit var tvMobile: TextView

    private lateinit var edNumber: EditText

    private lateinit var tvAccount: TextView
    private lateinit var edAccount: EditText

    private lateinit var tvSearchType: TextView

    private lateinit var btSearch: Button

    /**
     * Holds either "mobile" or "account". The toggle flips it, and it decides both which input is
     * visible and which lookup the search button calls.
     */
    private var searchType: String = "mobile"
    lateinit var cv_add_sender: androidx.cardview.widget.CardView

    lateinit var ed_first_name: EditText

    lateinit var ed_last_name: EditText

    lateinit var ed_address: EditText

    lateinit var ed_pin_code: EditText

    lateinit var add_sender: Button

    /**
     * Keeps the most recent OTP dialog so that the confirm-success observer can dismiss it.
     * mShowOtpDialog replaces it with a new dialog on every call.
     */
    private var otpAlertDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * ad1 and ad2 are copied from lookup, add-sender and KYC results whenever those carry them.
     * They are sent back unchanged on mAddSender and mConfirmAddSender, so the latest response to
     * include them wins.
     */
    private var ad1: String = ""
    private var ad2: String = ""
    /**
     * Set only from data.is_otp in a lookup reply, and it keeps its last value when a later reply
     * omits it. A value of "1" makes a failure reply open the OTP dialog and makes "resend" repeat
     * the lookup instead of re-adding the sender.
     */
    private var is_otp: String = ""
    private var serviceName: String = ""
    /**
     * Empty until a date is picked, and the add-sender validation rejects an empty value. The
     * picker writes it without zero padding, so 7 March 2001 becomes "2001-3-7".
     */
    private var dob: String = ""
    private lateinit var tv_dob: TextView
    private lateinit var rl_dob: RelativeLayout
    /**
     * Overwritten by lookup replies and by the KYC result whenever they contain it.
     */
    private var stateresp: String = ""

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail_transfer_newv1)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressBar = CustomeProgressBar(this)

        // The hasExtra guard leaves serviceName empty, and so the action-bar title blank, when the
        // caller passes no service name.
        if (intent.hasExtra("service_name"))
            serviceName = intent.getStringExtra("service_name").toString()

        supportActionBar?.title = serviceName

        ed_aadhaar = findViewById(R.id.ed_aadhaar)
        ed_state_name = findViewById(R.id.ed_state_name)
        cvCheckSender = findViewById(R.id.cv_check_sender)
        tvMobile = findViewById(R.id.tv_mobile)
        edNumber = findViewById(R.id.ed_number)
        tvAccount = findViewById(R.id.tv_account)
        edAccount = findViewById(R.id.ed_account)
        tvSearchType = findViewById(R.id.tv_search_type)
        tvSearchType = findViewById(R.id.tv_search_type)
        // Each tap swaps which input pair is visible and sets the label to the other mode, so the
        // label always names the mode a tap would switch to.
        tvSearchType.setOnClickListener {
            if (searchType == "mobile") {
                tvAccount.visibility = View.VISIBLE
                edAccount.visibility = View.VISIBLE
                tvMobile.visibility = View.GONE
                edNumber.visibility = View.GONE
                searchType = "account"
                tvSearchType.text = "Search by Mobile"
            } else {
                tvAccount.visibility = View.GONE
                edAccount.visibility = View.GONE
                tvMobile.visibility = View.VISIBLE
                edNumber.visibility = View.VISIBLE
                searchType = "mobile"
                tvSearchType.text = "Search by Account"
            }
        }
        btSearch = findViewById(R.id.bt_search)
        btSearch.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Mobile validation checks for empty text first and then for fewer than 10
                // characters. Longer input is accepted as is. The coordinates go out as strings,
                // so "0.0" is sent until a location fix arrives.
                if (searchType == "mobile") {
                    if (edNumber.text.toString() == "") {
                        mShowToast("Please enter mobile number")
                    } else if (edNumber.text.toString().length < 10) {
                        mShowToast("Please enter a valid mobile number")
                    } else {
                        val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                        val mobile: String = edNumber.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByMobile(api_token, mobile, lat.toString(), log.toString())
                    }
                } else {
                    if (edAccount.text.toString() == "") {
                        mShowToast("Please enter account number")
                    } else {
                        val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                        val account: String = edAccount.text.toString()
                        progressBar.mShowDialog()
                        // An account search sends no coordinates, unlike the mobile lookup.
                        viewModel.mGetSenderDetailsByAccount(api_token, account)
                    }
                }
            } else {
                mShowToast("No internet connection")
            }

        }
        viewModel = ViewModelProvider(this).get(TransferViewModelNewV2::class.java)
        // Merges both lookup LiveData sources into one mediator, which takes whichever value was
        // emitted last. One handler therefore serves mobile and account searches as well as the
        // repeat lookups made after add-sender, resend and KYC.
        MediatorLiveData<JsonElement>().apply { addSource(viewModel.senderDetailByMobile) { value = it }; addSource(viewModel.senderDetailByAccount) { value = it } }.observe(this) {
            progressBar.mDismissDialog()
            System.out.println("search by mobile $it")
            var status = ""
            var message = ""
            var name = ""
            var mobile = ""
            var limit = ""
            // A null emission means the request produced no body and only triggers the "Server not
            // responding" toast. Every non-null reply goes through the JSON parsing below.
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
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    if (jsonObject.has("stateresp")) {
                        stateresp = jsonObject.getString("stateresp")
                    }
                    if (jsonObject.has("ekyc_id")) {
                        ekyc_id = jsonObject.getString("ekyc_id")
                    }
                    if (jsonObject.has("response_code")) {
                        response_code = jsonObject.getString("response_code")
                    }
                    if (jsonObject.has("mobile_number")) {
                        mobile = jsonObject.getString("mobile_number")
                    }
                    if (jsonObject.has("name")) {
                        name = jsonObject.getString("name")
                    }
                    if (jsonObject.has("total_limit")) {
                        limit = jsonObject.getString("total_limit")
                    }
                    // The fields inside "data" are read after the top-level ones, so they override
                    // top-level values of the same name. For example, a data.name replaces a
                    // top-level name.
                    if (jsonObject.has("data")) {
                        val data = jsonObject.getJSONObject("data")
                        if (data.has("name")) {
                            name = data.getString("name")
                        }
                        if (data.has("mobile_number")) {
                            mobile = data.getString("mobile_number")
                        }
                        if (data.has("total_limit")) {
                            limit = data.getString("total_limit")
                        }
                        if (data.has("is_otp")) {
                            is_otp = data.getString("is_otp")
                        }

                        if (data.has("ekyc_id")) {
                            ekyc_id = data.getString("ekyc_id")
                        }
                        if (data.has("response_code")) {
                            response_code = data.getString("response_code")
                        }

                    }
                    // Branches on status as follows. "success" (any case) opens the beneficiary
                    // list and finishes this screen. "failure" (any case) opens the OTP dialog
                    // when is_otp is "1", otherwise it shows the add form. Only lowercase
                    // "pending" hides the search card and shows the form. For example,
                    // {"status":"FAILURE","data":{"is_otp":"1"}} opens the OTP dialog.
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            val intent = Intent(this, BeneficiaryListV2::class.java)
                            intent.putExtra("name", name)
                            intent.putExtra("mobile", mobile)
                            intent.putExtra("limit", limit)
                            intent.putExtra("service_name", serviceName)
                            startActivity(intent)
                            finish()
                        } else if (status.equals("failure", true)) {
                            if (is_otp == "1") {
                                mShowOtpDialog()
                            } else {
                                // On failure the add form appears while the search card stays
                                // visible. The pending branch below hides the search card instead.
                                cv_add_sender.visibility = View.VISIBLE
                            }
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (status == "pending") {
                            cvCheckSender.visibility = View.GONE
                            cv_add_sender.visibility = View.VISIBLE
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else {
                            if (message != "") {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong")
                            }
                        }
                    } else {
                        if (message != "") {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e.localizedMessage != null)
                        mShowToast(e.localizedMessage)
                }
            } else {
                mShowToast("Server not responding")
            }
        }

        cv_add_sender = findViewById(R.id.cv_add_sender)
        ed_first_name = findViewById(R.id.ed_first_name)
        ed_last_name = findViewById(R.id.ed_last_name)
        ed_address = findViewById(R.id.ed_address)
        ed_pin_code = findViewById(R.id.ed_pin_code)
        add_sender = findViewById(R.id.add_sender)
        rl_dob = findViewById(R.id.rl_dob)
        tv_dob = findViewById(R.id.tv_dob)
        rl_dob.setOnClickListener {
            // The picker opens on today's date, and the month index is zero-based, which is why
            // the listener adds 1.
            val c = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    dob = "$year-${monthOfYear + 1}-$dayOfMonth"

                    tv_dob.text = dob
                },
                mYear,
                mMonth,
                mDay
            )
            datePickerDialog.show()
            // maxDate is set after show(), and it limits selection to today or earlier.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        }
        add_sender.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // The checks run in order and only the first failing one is reported. The mobile
                // check shows the search card and number field again because the pending branch
                // hid them. Aadhaar (12) and PIN (6) are minimum lengths only.
                if (edNumber.text.toString().length < 10) {
                    cvCheckSender.visibility = View.VISIBLE
                    tvMobile.visibility = View.VISIBLE
                    edNumber.visibility = View.VISIBLE
                    mShowToast("Please enter a valid mobile number")
                } else if (ed_first_name.text.toString() == "") {
                    mShowToast("Please enter first name")
                } else if (ed_last_name.text.toString() == "") {
                    mShowToast("Please enter last name")
                } else if (ed_aadhaar.text.toString() == "") {
                    mShowToast("Please enter aadhaar number")
                } else if (ed_aadhaar.text.toString().length < 12) {
                    mShowToast("Please enter a valid aadhaar number")
                } else if (dob == "") {
                    mShowToast("Please date of birth")
                } else if (ed_address.text.toString() == "") {
                    mShowToast("Please enter address")
                } else if (ed_state_name.text.toString() == "") {
                    mShowToast("Please enter state name")
                } else if (ed_pin_code.text.toString() == "") {
                    mShowToast("Please enter area PIN code")
                } else if (ed_pin_code.text.toString().length < 6) {
                    mShowToast("Please enter a valid PIN code")
                } else {
                    val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                    // The mobile number is read from the search field, which the check above shows
                    // again when it was left empty.
                    val mobile_number: String = edNumber.text.toString()
                    val first_name: String = ed_first_name.text.toString()
                    val last_name: String = ed_last_name.text.toString()
                    val aadhaar_number: String = ed_aadhaar.text.toString()
                    val address: String = ed_address.text.toString()
                    // The state name entered by the user is sent in the scheme argument position.
                    val scheme: String = ed_state_name.text.toString()
                    val pincode: String = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    // Arguments are passed positionally, with the pincode ahead of the address, so
                    // this order must match mAddSender's parameter list.
                    viewModel.mAddSender(
                        api_token, mobile_number, first_name, last_name, aadhaar_number, pincode, address, scheme,
                            dob, ad1, ad2)
                }

            } else {
                mShowToast("No internet connection")
            }
        }
        // A successful add runs the mobile lookup again, so routing continues through the merged
        // observer above. "pending" (any case) opens the OTP dialog so the registration can be
        // confirmed.
        viewModel.addSenderResponse.observe(this) {
            progressBar.mDismissDialog()
            System.out.println("add sender response $it")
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
                    // ad1 and ad2 from this reply replace the lookup values and are used by the
                    // next confirm or add request.
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                            val mobile_number: String = edNumber.text.toString()
                            progressBar.mShowDialog()
                            viewModel.mGetSenderDetailsByMobile(api_token, mobile_number, lat.toString(), log.toString())
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending", true)) {

                            mShowOtpDialog()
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
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e.localizedMessage != null) mShowToast(e.localizedMessage)
                }
            } else {
                mShowToast("Server not responding")
            }
        }
        // A successful confirmation dismisses the OTP dialog when it is showing and starts
        // SenderKYCV2 through resultLauncher with the searched mobile number. Any other status
        // only produces a toast, so the dialog stays open for another try.
        viewModel.confirmAddSenderResponse.observe(this) {
            progressBar.mDismissDialog()
            System.out.println("confirm sender response $it")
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
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            if (otpAlertDialog != null && otpAlertDialog!!.isShowing) {
                                otpAlertDialog?.dismiss()
                            }
                            val intent = Intent(this, SenderKYCV2::class.java)
                            intent.putExtra("mobile", edNumber.text.toString())
                            resultLauncher.launch(intent)
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else {
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong")
                            }
                        }
                    } else {
                        if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // localizedMessage can be null, so it is checked as in the other observers.
                    e.localizedMessage?.let { mShowToast(it) }
                }
            } else {
                mShowToast("Server not responding")
            }
        }
        mShowEnabledLocationDialog()
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Up button matches onBackPressed: it first closes the add form and returns to the search
     * card, and only finishes the screen when the form is hidden.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (cv_add_sender.visibility == View.VISIBLE) {
                cv_add_sender.visibility = View.GONE
                cvCheckSender.visibility = View.VISIBLE
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates a new non-cancelable OTP dialog on each call. Only Cancel, Resend or a successful
     * confirmation dismisses it. Submit leaves it open, so a wrong OTP can be re-entered while the
     * confirm request runs.
     */
    private fun mShowOtpDialog() {
        val inflator = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm sender registration"
        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        // When is_otp is "1", resend dismisses the dialog and repeats the mobile lookup, whose
        // failure branch opens a fresh dialog. Otherwise it resubmits add-sender with the current
        // form values, which are not validated again here.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (is_otp == "1") {
                    otpAlertDialog?.dismiss()
                    progressBar.mShowDialog()
                    val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile_number: String = edNumber.text.toString()

                    viewModel.mGetSenderDetailsByMobile(api_token, mobile_number, lat.toString(), log.toString())
                } else {
                    otpAlertDialog?.dismiss()
                    val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile_number: String = edNumber.text.toString()
                    val first_name: String = ed_first_name.text.toString()
                    val last_name: String = ed_last_name.text.toString()
                    val aadhaar_number: String = ed_aadhaar.text.toString()
                    val address: String = ed_address.text.toString()
                    val scheme: String = ed_state_name.text.toString()
                    val pincode: String = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mAddSender(
                        api_token, mobile_number, first_name, last_name, aadhaar_number, pincode, address, scheme,
                            dob, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        val edittext_otp = root.findViewById<EditText>(R.id.edittext_otp)
        val button_submit = root.findViewById<Button>(R.id.button_submit)
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // The OTP is only checked for being non-empty before it is sent with the current
                // ad1/ad2.
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile_number: String = edNumber.text.toString()
                    val otp: String = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mConfirmAddSender(api_token, mobile_number, otp, ad1, ad2)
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
     * Back first closes the add form and returns to the search card, and only leaves the activity
     * when the form is already hidden.
     */
    override fun onBackPressed() {
        if (cv_add_sender.visibility == View.VISIBLE) {
            cv_add_sender.visibility = View.GONE
            cvCheckSender.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }


    /**
     * ekyc_id and response_code are filled from lookup replies and from the KYC result extras.
     */
    private var ekyc_id: String = ""
    private var response_code: String = ""

    // Handles the result returned by the sender KYC screen
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var status: String? = ""
            var message: String? = ""

            // A KYC screen that finishes without a result Intent leaves nothing to read here.
            if (result.data == null) return@registerForActivityResult
            if (result.data!!.hasExtra("status")) {
                status = result.data!!.getStringExtra("status")
            }
            if (result.data!!.hasExtra("message")) {
                message = result.data!!.getStringExtra("message")
            }
            if (result.data!!.hasExtra("ekyc_id")) {
                // The string concatenation stores each extra as a non-null String in the shared
                // fields used by later requests.
                ekyc_id = "" + result.data!!.getStringExtra("ekyc_id")
            }
            if (result.data!!.hasExtra("stateresp")) {
                stateresp = "" + result.data!!.getStringExtra("stateresp")
            }
            if (result.data!!.hasExtra("message")) {
                message = result.data!!.getStringExtra("message")
            }
            if (result.data!!.hasExtra("ad1")) {
                ad1 = "" + result.data!!.getStringExtra("ad1")
            }
            if (result.data!!.hasExtra("ad2")) {
                ad2 = "" + result.data!!.getStringExtra("ad2")
            }
            // When KYC reports success and the device is online, the mobile lookup runs again so
            // the merged observer can route the now-verified sender. Every other outcome only
            // shows a toast.
            if (status != "") {
                if (status.equals("success", true)) {
                    if (DetectConnection.checkInternetConnection(this)) {
                        val api_token: String = SharePrefManager.getInstance(this).mGetApiToken()
                        val mobile: String = edNumber.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByMobile(api_token, mobile, lat.toString(), log.toString())
                    } else {
                        Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (message != "") {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }

                }
            } else {
                if (message != "") {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }


/*-------------------------Location Manager code---------------------------*/
    var lat: Double = 0.0
    var log: Double = 0.0

    /**
     * Its getLocation is called on each resume with locationResult as the callback.
     */
    var myLocation: MyLocation = MyLocation()
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Request codes passed when starting the settings-resolution dialog and the system GPS
     * settings screen.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    /**
     * Callback given to MyLocation in onResume. It copies the reported latitude and longitude into
     * lat and log.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val Longitude = location.longitude
                val Latitude = location.latitude
                lat = Latitude
                log = Longitude

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the system location-source settings screen with REQUEST_ENABLE_GPS as the request
     * code.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)

    }


    /**
     * Asks Play services whether the current location settings satisfy a high-accuracy request. On
     * success nothing happens. When resolution is required, the system dialog to turn location on
     * is shown. When settings cannot be changed, it only logs.
     */
    private fun mShowEnabledLocationDialog() {

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener {}
                .addOnFailureListener { e ->
                    when ((e as com.google.android.gms.common.api.ApiException).statusCode) {
                        // startResolutionForResult shows the system prompt with
                        // REQUEST_CHECK_SETTINGS. If the prompt's intent cannot be sent, the
                        // failure is only logged.
                        com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e("GPS", "Unable to execute request.")
                        }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                            "GPS",
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        )
                    }
                }
                .addOnCanceledListener {
                    Log.e("GPS", "checkLocationSettings -> onCanceled")
                }
    }

    /**
     * Runs on every resume, so coordinates are requested again after the user returns from
     * settings or KYC. A request is made only when fine or coarse permission is already granted
     * and the GPS provider is on. Nothing here asks for permission, and the returned flag is only
     * logged.
     */
    @SuppressLint("MissingPermission")
    override fun onResume() {

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val locationManager: LocationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val r: Boolean = myLocation.getLocation(applicationContext, locationResult)
                if (r) {
                    Log.e("location", "found")
                } else {
                    Log.e("location", "Not found")
                }
            }
        }

        super.onResume()
    }


    /**
     * Keeps lat and log current whenever location updates are delivered to this listener.
     */
    override fun onLocationChanged(location: Location) {
        lat = location.latitude
        log = location.longitude
    }


}
