/*
 * Looks up a money-transfer sender by mobile number or account number, then either opens the
 * beneficiary list for a known sender or shows a registration form for a new one. Both lookups
 * feed one merged observer; registration posts the form through mAddSender, and a pending or
 * OTP-flagged answer opens an OTP dialog whose submit calls mConfirmAddSender. A successful
 * registration or confirmation launches SenderKYC through resultLauncher, and a success result
 * from that screen repeats the mobile lookup. Fields such as ad1, ad2 and is_otp are overwritten
 * by each response and read by later calls, while lat and log stay 0.0 until a location fix
 * arrives.
 */
package com.brinevel.app.MoneyTransferNewV1

import android.Manifest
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails.SenderKYC
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager

import java.util.Calendar

import org.json.JSONObject

/**
 * Implements LocationListener so onLocationChanged can copy a fix into lat and log; fixes also
 * arrive through locationResult, which writes the same two fields.
 */
class SenderDetailTransferV1 : AppCompatActivity(), LocationListener {
    /**
     * Assigned in onCreate after the click listeners are set, which works because those listeners
     * only run after onCreate has returned.
     */
    lateinit var viewModel: TransferViewModelNewV1
    private lateinit var cvCheckSender: CardView
    private lateinit var btSearch: Button
    private lateinit var edNumber: EditText
    private lateinit var tvMobile: TextView
    private lateinit var tvAccount: TextView
    private lateinit var edAccount: EditText
    private lateinit var tvSearchType: TextView
    /**
     * The registration card; whether it is visible decides if back or up closes it or finishes the
     * activity.
     */
    lateinit var cv_add_sender: CardView

    lateinit var ed_first_name: EditText
    lateinit var ed_last_name: EditText
    private lateinit var ed_aadhaar: EditText
    private lateinit var ed_state_name: EditText
    lateinit var ed_address: EditText
    lateinit var ed_pin_code: EditText
    lateinit var add_sender: Button
    private lateinit var tv_dob: TextView
    private lateinit var rl_dob: RelativeLayout
    private lateinit var progressBar: CustomeProgressBar
    /**
     * Holds either "mobile" or "account"; tvSearchType toggles it, and btSearch uses it to pick
     * the input field and the lookup call.
     */
    private var searchType = "mobile"
    /**
     * ad1 and ad2 are overwritten by lookup, add-sender and KYC results, and the latest values are
     * passed back in mAddSender and mConfirmAddSender.
     */
    private var ad1 = ""
    private var ad2 = ""
    /**
     * Set only from the "data" object of a lookup response and never reset, so a later response
     * without that key keeps the earlier value. "1" makes a failure open the OTP dialog and makes
     * the dialog's resend repeat the lookup.
     */
    private var is_otp = ""
    /**
     * Holds only the most recently built dialog, because each mShowOtpDialog call replaces this
     * reference; later dismiss calls reach only that one.
     */
    private var otpAlertDialog: AlertDialog? = null
    private var serviceName = ""
    /**
     * Built by the date picker as year-month-day without zero padding, so 5 March 1990 gives
     * "1990-3-5". While it is empty, add-sender validation stops at the date check.
     */
    private var dob = ""
    private var stateresp = ""
    var myLocation: MyLocation = MyLocation()
    /**
     * Stay 0.0 until a fix arrives, and are sent as text such as "0.0" with every mobile lookup.
     */
    var lat = 0.0
    var log = 0.0

    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Request codes passed with the settings resolution dialog and the GPS settings screen so
     * their results can be told apart.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516

    /**
     * Refilled with today's date each time the picker opens and used as its initial selection.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var ekycId: String = ""
    private var responseCode: String = ""
    /**
     * MyLocation calls gotLocation with a fix; the coordinates are copied into lat and log so the
     * next mobile lookup sends them.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val longitude: Double = location.longitude
                val latitude: Double = location.latitude
                lat = latitude
                log = longitude
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Handles the result returned from the sender KYC screen
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        var status: String? = ""
        // Both start as "" so that a missing extra can be told apart from a value that was
        // returned.
        var message: String? = ""

        // Every read uses result.data!!, so a KYC screen that finishes without setting a result
        // Intent, for example on back press, returns here before any read.
        if (result.data == null) return@registerForActivityResult
        if (result.data!!.hasExtra("status"))
            status = result.data!!.getStringExtra("status")

        if (result.data!!.hasExtra("message"))
            message = result.data!!.getStringExtra("message")

        if (result.data!!.hasExtra("ekyc_id"))
            // Concatenating with "" gives a non-null String even if getStringExtra returns null.
            ekycId = "" + result.data!!.getStringExtra("ekyc_id")

        if (result.data!!.hasExtra("stateresp"))
            stateresp = "" + result.data!!.getStringExtra("stateresp")

        if (result.data!!.hasExtra("message"))
            message = result.data!!.getStringExtra("message")

        if (result.data!!.hasExtra("ad1"))
            ad1 = "" + result.data!!.getStringExtra("ad1")

        if (result.data!!.hasExtra("ad2"))
            ad2 = "" + result.data!!.getStringExtra("ad2")

        // A missing status goes to the else branch, and a status other than success goes to the
        // message-or-fallback toast, so both non-success cases look the same to the user.
        if (status != "") {
            if (status.equals("success", true)) {
                // After KYC succeeds, the mobile lookup runs again so the merged observer can
                // receive a success status and open BeneficiaryList. It always uses edNumber,
                // whatever searchType is.
                if (DetectConnection.checkInternetConnection(this)) {
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobileNum: String = edNumber.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mGetSenderDetailsByMobile(apiToken, mobileNum, lat.toString(), log.toString())
                } else
                    Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                        .show()
            } else if (message != "") {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            } else Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT)
                .show()
        } else {
            if (message != "") {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            } else Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Binds the views, wires the search, date and add-sender listeners, subscribes to the view
     * model's three response streams and finally starts the location settings check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail_transfer_newv1)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shown before each request and dismissed first thing in every response observer, so each
        // request must produce a response for the dialog to close.
        progressBar = CustomeProgressBar(this@SenderDetailTransferV1)

        // The service name becomes the action bar title and is forwarded to BeneficiaryList on a
        // successful lookup.
        if (intent.hasExtra("service_name")) {
            serviceName = "" + intent.getStringExtra("service_name")
        }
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
        // Switches between the two search modes; from "mobile" it shows the account label and
        // field, hides the mobile ones and relabels itself "Search by Mobile", and the reverse
        // from "account".
        tvSearchType.setOnClickListener {
            if (searchType.equals("mobile")) {
                searchType = "account"
                tvAccount.visibility = View.VISIBLE
                edAccount.visibility = View.VISIBLE
                tvMobile.visibility = View.GONE
                edNumber.visibility = View.GONE
                tvSearchType.text = "Search by Mobile"
            } else {
                searchType = "mobile"
                tvAccount.visibility = View.GONE
                edAccount.visibility = View.GONE
                tvMobile.visibility = View.VISIBLE
                edNumber.visibility = View.VISIBLE
                tvSearchType.text = "Search by Account"
            }
        }

        btSearch = findViewById(R.id.bt_search)
        btSearch.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Only emptiness and a minimum length of 10 characters are checked, so "98765"
                // gets the valid-number toast and the request is not sent.
                if (searchType.equals("mobile")) {
                    if (edNumber.text.toString().equals("")) {
                        mShowToast("Please enter mobile number")
                    } else if (edNumber.text.toString().length < 10) {
                        mShowToast("Please enter a valid mobile number")
                    } else {
                        val apiToken: String =
                            SharePrefManager.getInstance(this).mGetApiToken()
                        val mobileNum = edNumber.text.toString()
                        progressBar.mShowDialog()
                        // The mobile lookup carries the current coordinates, which are still 0.0
                        // if no fix has arrived yet.
                        viewModel.mGetSenderDetailsByMobile(
                            apiToken,
                            mobileNum,
                            lat.toString(),
                            log.toString()
                        )
                    }
                } else {
                    if (edAccount.text.toString().equals("")) {
                        mShowToast("Please enter account number")
                    } else {
                        val apiToken: String =
                            SharePrefManager.getInstance(this).mGetApiToken()
                        val account = edAccount.text.toString()
                        progressBar.mShowDialog()
                        // The account lookup sends only the token and the account number, with no
                        // coordinates.
                        viewModel.mGetSenderDetailsByAccount(apiToken, account)
                    }
                }
            } else mShowToast("No internet connection")
        }

        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes; each observer below uses this activity as its lifecycle owner.
        viewModel = ViewModelProvider(this).get(TransferViewModelNewV1::class.java)
        // A MediatorLiveData copies both the mobile and the account lookup results into one
        // stream, so both searches share this single handler.
        MediatorLiveData<JsonElement>().apply { addSource(viewModel.senderDetailByMobile) { value = it }; addSource(viewModel.senderDetailByAccount) { value = it } }.observe(this, {
            progressBar.mDismissDialog()
            println("search by mobile $it")
            var status = ""
            var message = ""
            var userName: String = ""
            var mobileNo: String = ""
            var total_limit: String = ""

            // A null value is treated as no answer from the server and only produces a toast.
            if (it != null) {
                try {
                    val jsnobject = JSONObject(it.toString())

                    if (jsnobject.has("status"))
                        status = jsnobject.getString("status")
                    if (jsnobject.has("message"))
                        message = jsnobject.getString("message")

                    // Top-level keys are read first; the values here persist in fields and are
                    // later sent with add-sender and confirm calls.
                    if (jsnobject.has("ad1"))
                        ad1 = jsnobject.getString("ad1")

                    if (jsnobject.has("ad2"))
                        ad2 = jsnobject.getString("ad2")

                    if (jsnobject.has("stateresp"))
                        stateresp = jsnobject.getString("stateresp")

                    if (jsnobject.has("ekyc_id"))
                        ekycId = jsnobject.getString("ekyc_id")

                    if (jsnobject.has("response_code"))
                        responseCode = jsnobject.getString("response_code")

                    if (jsnobject.has("mobile_number"))
                        mobileNo = jsnobject.getString("mobile_number")

                    if (jsnobject.has("name"))
                        userName = jsnobject.getString("name")

                    if (jsnobject.has("total_limit"))
                        total_limit = jsnobject.getString("total_limit")

                    // Values inside "data" override the top-level ones. For
                    // {"status":"success","name":"A","data":{"name":"B"}}, userName ends up "B".
                    if (jsnobject.has("data")) {
                        val jsn_data_object = jsnobject.getJSONObject("data")
                        if (jsn_data_object.has("name"))
                            userName = jsn_data_object.getString("name")
                        if (jsn_data_object.has("mobile_number"))
                            mobileNo = jsn_data_object.getString("mobile_number")
                        if (jsn_data_object.has("total_limit"))
                            total_limit = jsn_data_object.getString("total_limit")

                        if (jsn_data_object.has("is_otp"))
                            is_otp = jsn_data_object.getString("is_otp")

                        if (jsn_data_object.has("ekyc_id"))
                            ekycId = jsn_data_object.getString("ekyc_id")

                        if (jsn_data_object.has("response_code"))
                            responseCode = jsn_data_object.getString("response_code")
                    }

                    // success opens BeneficiaryList and finishes this screen, so back does not
                    // return here. failure opens the OTP dialog when is_otp is "1" and otherwise
                    // shows the registration card. pending, matched case-sensitively unlike the
                    // others, hides the search card and shows the registration card.
                    if (status != "") {
                        if (status.equals("success", true)) {
                            val intent = Intent(this, BeneficiaryList::class.java)
                            intent.putExtra("name", userName)
                            intent.putExtra("mobile", mobileNo)
                            intent.putExtra("limit", total_limit)
                            intent.putExtra("service_name", serviceName)
                            startActivity(intent)
                            // Finishing removes this screen from the back stack once a sender is
                            // known.
                            finish()
                        } else if (status.equals("failure", true)) {
                            // is_otp may still hold the value from an earlier response, since the
                            // data block is the only place it is set.
                            if (is_otp.equals("1"))
                                mShowOtpDialog()
                            else
                                cv_add_sender.visibility = View.VISIBLE

                            if (message != "")
                                mShowToast(message)
                        } else if (status.equals("pending")) {
                            cvCheckSender.visibility = View.GONE
                            cv_add_sender.visibility = View.VISIBLE
                            if (message != "")
                                mShowToast(message)
                        } else if (message != "")
                            mShowToast(message)
                        else mShowToast("Something went wrong")
                    } else if (message != "")
                        mShowToast(message)
                    else mShowToast("Something went wrong")

                } catch (e: Exception) {
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it) }
                }
            } else
                mShowToast("Server not responding")
        })

        cv_add_sender = findViewById(R.id.cv_add_sender)
        ed_first_name = findViewById(R.id.ed_first_name)
        ed_last_name = findViewById(R.id.ed_last_name)
        ed_address = findViewById(R.id.ed_address)
        ed_pin_code = findViewById(R.id.ed_pin_code)
        add_sender = findViewById(R.id.add_sender)

        rl_dob = findViewById(R.id.rl_dob)
        tv_dob = findViewById(R.id.tv_dob)
        // Opens a date picker starting at today's date; the chosen date is stored in dob and
        // displayed in tv_dob.
        rl_dob.setOnClickListener {
            val cal = Calendar.getInstance()
            mYear = cal[Calendar.YEAR]
            mMonth = cal[Calendar.MONTH]
            mDay = cal[Calendar.DAY_OF_MONTH]
            val picker = DatePickerDialog(
                this, { view, year, monthOfYear, dayOfMonth ->
                    dob = "" + year + "-" + (monthOfYear + 1) +
                            "-" + dayOfMonth
                    tv_dob.text = dob
                }, mYear, mMonth, mDay
            )
            picker.show()
            // maxDate is set to the current time, so dates after today cannot be picked.
            picker.datePicker.maxDate = System.currentTimeMillis()
        }



        // The checks run in order and only the first failing one shows a toast: mobile of at least
        // 10 characters, first and last name, Aadhaar of at least 12 characters, a chosen date,
        // address, state, and a PIN code of at least 6 characters.
        add_sender.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edNumber.text.toString().length < 10) {
                    // The mobile number comes from the search card, so that card and field are
                    // made visible again so the user can correct the number.
                    cvCheckSender.visibility = View.VISIBLE
                    tvMobile.visibility = View.VISIBLE
                    edNumber.visibility = View.VISIBLE
                    mShowToast("Please enter a valid mobile number")
                } else if (ed_first_name.text.toString().equals("")) {
                    mShowToast("Please enter first name")
                } else if (ed_last_name.text.toString().equals("")) {
                    mShowToast("Please enter last name")
                } else if (ed_aadhaar.text.toString().equals("")) {
                    mShowToast("Please enter aadhaar number")
                } else if (ed_aadhaar.text.toString().length < 12) {
                    mShowToast("Please enter a valid aadhaar number")
                } else if (dob.equals("")) {
                    mShowToast("Please date of birth")
                } else if (ed_address.text.toString().equals(""))
                    mShowToast("Please enter address")
                else if (ed_state_name.text.toString().equals("")) {
                    mShowToast("Please enter state name")
                }
                else if (ed_pin_code.text.toString().equals("")) {
                    mShowToast("Please enter area PIN code")
                } else if (ed_pin_code.text.toString().length < 6) {
                    mShowToast("Please enter a valid PIN code")
                } else {
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()
                    // The sender is registered under the mobile number from the search field,
                    // which the check above shows again when it was left empty.
                    val mobileNum = edNumber.text.toString()
                    val sName = ed_first_name.text.toString()
                    val sLastName = ed_last_name.text.toString()
                    val sAadhaar = ed_aadhaar.text.toString()
                    val sAddress = ed_address.text.toString()
                    val sStateName = ed_state_name.text.toString()
                    val sPincode = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    // Arguments are positional: the PIN code comes before the address and state,
                    // followed by dob and the latest ad1 and ad2.
                    viewModel.mAddSender(
                        apiToken,
                        mobileNum, sName, sLastName, sAadhaar, sPincode, sAddress, sStateName,
                        dob, ad1, ad2
                    )
                }
            } else mShowToast("No internet connection")
        }

        // Handles the add-sender response. success launches SenderKYC with the mobile number
        // through resultLauncher, pending opens the OTP dialog, and anything else shows the
        // message or a fallback toast.
        viewModel.addSenderResponse.observe(this, {
            progressBar.mDismissDialog()
            println("add sender response $it")
            var status = ""
            var message = ""

            if (it != null) {
                try {
                    val jsnobject = JSONObject(it.toString())

                    if (jsnobject.has("status"))
                        status = jsnobject.getString("status")
                    if (jsnobject.has("message"))
                        message = jsnobject.getString("message")

                    // ad1 and ad2 are updated before branching, so an OTP confirmation started
                    // from this response sends the new values.
                    if (jsnobject.has("ad1"))
                        ad1 = jsnobject.getString("ad1")

                    if (jsnobject.has("ad2"))
                        ad2 = jsnobject.getString("ad2")

                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            val intent = Intent(this, SenderKYC::class.java)
                            intent.putExtra("mobile", edNumber.text.toString())
                            resultLauncher.launch(intent)

                            // The toast uses the application context, so it still appears after
                            // SenderKYC has come to the front.
                            if (message != "")
                                mShowToast(message)
                        } else if (status.equals("pending", true)) {
                            mShowOtpDialog()
                        } else {
                            if (message.isNotEmpty())
                                mShowToast(message)
                            else mShowToast("Something went wrong...")
                        }
                    } else {
                        if (message.isNotEmpty())
                            mShowToast(message)
                        else mShowToast("Something went wrong...")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it) }
                }
            } else
                mShowToast("Server not responding")
        })

        // Handles OTP confirmation. On success it closes the OTP dialog and launches KYC; on any
        // other status the dialog stays open so the user can enter the code again or resend.
        viewModel.confirmAddSenderResponse.observe(this, {
            progressBar.mDismissDialog()
            println("confirm sender response $it")
            var status = ""
            var message = ""

            if (it != null) {
                try {
                    val jsnobject = JSONObject(it.toString())

                    if (jsnobject.has("status"))
                        status = jsnobject.getString("status")
                    if (jsnobject.has("message"))
                        message = jsnobject.getString("message")

                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            otpAlertDialog?.let {
                                if (it.isShowing)
                                    otpAlertDialog?.dismiss()
                            }

                            val intent = Intent(this, SenderKYC::class.java)
                            intent.putExtra("mobile", edNumber.text.toString())
                            resultLauncher.launch(intent)

                            if (message != "")
                                mShowToast(message)
                        } else {
                            if (message.isNotEmpty())
                                mShowToast(message)
                            else mShowToast("Something went wrong")
                        }
                    } else {
                        if (message.isNotEmpty())
                            mShowToast(message)
                        else mShowToast("Something went wrong")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the other two handlers, this one passes localizedMessage straight to
                    // mShowToast.
                    mShowToast(e.localizedMessage)
                }
            } else
                mShowToast("Server not responding")
        })

        // Runs the location settings check each time the activity is created.
        mShowEnabledLocationDialog()
    }


    /**
     * Uses the application context, so the toast is not tied to this activity's window.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The up button first closes the registration card and returns to the search card; only when
     * that card is hidden does it finish the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (cv_add_sender.visibility == View.VISIBLE) {
                cv_add_sender.visibility = View.GONE
                cvCheckSender.visibility = View.VISIBLE
            } else
                finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new non-cancelable OTP dialog each time it is called, so only its buttons or the
     * confirm-success handler close it. Resend either repeats the mobile lookup or re-submits the
     * add-sender form, depending on is_otp, and submit calls mConfirmAddSender.
     */
    private fun mShowOtpDialog() {
        val inflator = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)

        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()

        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm sender registration"

        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // With is_otp "1" the sender came from a failed lookup, so resend repeats that
                // lookup. Otherwise it re-submits the current form values, including dob, ad1 and
                // ad2, to mAddSender.
                if (is_otp.equals("1")) {
                    otpAlertDialog?.dismiss()
                    progressBar.mShowDialog()
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobileNum = edNumber.text.toString()
                    viewModel.mGetSenderDetailsByMobile(
                        apiToken,
                        mobileNum,
                        lat.toString(),
                        log.toString()
                    )
                } else {
                    otpAlertDialog?.dismiss()
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobileNum = edNumber.text.toString()
                    val sName = ed_first_name.text.toString()
                    val sLastName = ed_last_name.text.toString()
                    val sAadhaar = ed_aadhaar.text.toString()
                    val sAddress = ed_address.text.toString()
                    val sStateName = ed_state_name.text.toString()
                    val sPincode = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mAddSender(
                        apiToken,
                        mobileNum, sName, sLastName, sAadhaar, sPincode, sAddress, sStateName,
                        dob, ad1, ad2
                    )
                }
            } else mShowToast("No internet connection")
        }

        val edittextOtp = root.findViewById<EditText>(R.id.edittext_otp)
        val buttonSubmit = root.findViewById<Button>(R.id.button_submit)
        // An empty OTP stops here. Otherwise the dialog stays open while the confirm call runs,
        // and the confirm handler dismisses it on success.
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittextOtp.text.toString().equals(""))
                    mShowToast("Please enter OTP")
                else {
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile_number = edNumber.text.toString()
                    val otp = edittextOtp.text.toString()
                    progressBar.mShowDialog()
                    // The mobile number is read again from edNumber at submit time, together with
                    // the latest ad1 and ad2.
                    viewModel.mConfirmAddSender(apiToken, mobile_number, otp, ad1, ad2)
                }
            } else mShowToast("No internet connection")
        }
        // Cancel only closes the dialog; the form fields, dob and the shared fields keep their
        // values.
        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * The system back button behaves like the up button: it hides an open registration card before
     * leaving the screen.
     */
    override fun onBackPressed() {
        if (cv_add_sender.visibility == View.VISIBLE) {
            cv_add_sender.visibility = View.GONE
            cvCheckSender.visibility = View.VISIBLE
        } else
            super.onBackPressed()
    }

    /**
     * Opens the system location settings screen, tagged with REQUEST_ENABLE_GPS.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Checks whether the device settings allow high-accuracy location; setAlwaysShow(true) asks
     * for the resolution dialog to be shown when the settings do not.
     */
    private fun mShowEnabledLocationDialog() {

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))

        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)

        val task = mSettingsClient
            .checkLocationSettings(mLocationSettingsRequest)
        task.addOnSuccessListener {
            // Nothing to do when location settings are already satisfied
        }
            .addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                                 // Location settings are not satisfied, so show the user a dialog to
                        // upgrade location settings
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            val rae = e as ResolvableApiException
                            // Shows the system dialog for changing location settings; its outcome
                            // comes back tagged with REQUEST_CHECK_SETTINGS.
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e("GPS", "Unable to execute request.")
                        }
                    // This case can only be logged, because the settings cannot be changed from a
                    // dialog.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->                                 // Location settings are not satisfied and cannot be fixed from here
                        Log.e(
                            "GPS",
                            "Location settings are inadequate, and cannot be "
                                    + "fixed here. Fix in Settings."
                        )
                }
            }
            .addOnCanceledListener {
                Log.e("GPS", "checkLocationSettings -> onCanceled")
            }
    }

    /**
     * Runs on every resume, so coming back from a settings dialog tries again. It needs either the
     * fine or the coarse permission plus an enabled GPS provider; without these no lookup starts
     * and lat and log keep their values.
     */
    override fun onResume() {

        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val lm = getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
            val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps_enabled) {
                // MyLocation delivers the fix later through locationResult; the returned boolean
                // is only logged.
                val result = myLocation.getLocation(applicationContext, locationResult)
                if (result) {
                    Log.e("location", "found")
                } else {
                    Log.e("location", "Not found")
                }
            }
        }

        super.onResume()
    }

    /**
     * Writes the same fields as locationResult, so whichever fix arrives last is sent with the
     * next mobile lookup.
     */
    override fun onLocationChanged(location: Location) {
        lat = location.latitude
        log = location.longitude
    }

}
