/*
 * Runs a money-transfer sender screen: the user looks up a sender by mobile or account number and,
 * if the sender is found, goes on to BeneficiaryListV2. If the sender is not found, the user fills
 * a registration form, which is confirmed by an OTP dialog and then a SenderKYCV2 screen. Every
 * request goes through TransferViewModelNewV2, and each reply arrives in one of three LiveData
 * observers set up in onCreate. Those observers decide the next step: the OTP dialog, the
 * registration card, the KYC launcher or another lookup. Several values are kept in activity
 * fields between calls: ad1, ad2, is_otp, ekycId, stateresp and the lat/log coordinates. They are
 * written by server replies, KYC results and location callbacks, and read by the next request.
 * Location is checked once in onCreate through the Play services settings client, and a fresh fix
 * is requested on every onResume.
 */
package com.brinevel.app.MoneyTransferNewV2

import android.annotation.SuppressLint
import android.app.Activity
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
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager

import java.util.Calendar

import org.json.JSONObject

class SenderDetailTransferV2 : AppCompatActivity(), LocationListener {

    /**
     * Only ever "mobile" or "account". The tvSearchType click listener flips it, and the search
     * button reads it to choose which field to validate and which view-model lookup to call.
     */
    private var searchType = "mobile"

    lateinit var ed_first_name: EditText
    lateinit var ed_last_name: EditText
    private lateinit var ed_aadhaar: EditText
    private lateinit var ed_state_name: EditText
    lateinit var ed_address: EditText
    lateinit var ed_pin_code: EditText
    lateinit var add_sender: Button
    lateinit var cv_add_sender: CardView
    private lateinit var cvCheckSender: CardView
    private lateinit var edNumber: EditText
    private lateinit var edAccount: EditText
    private lateinit var tvMobile: TextView
    private lateinit var tvAccount: TextView
    private lateinit var tvSearchType: TextView
    private lateinit var btSearch: Button
    private lateinit var progressBar: CustomeProgressBar
    /**
     * ad1 and ad2 are overwritten by any lookup reply, add-sender reply or KYC result that carries
     * them. mAddSender and mConfirmAddSender then send the latest values back, so whatever the
     * server last returned goes out on the next registration or OTP call.
     */
    private var ad1 = ""
    private var ad2 = ""
    /**
     * Set only from the lookup reply's data object, and never cleared, so an older value stays
     * until a later reply replaces it. A value of "1" sends a failed lookup to the OTP dialog
     * instead of the registration card. It also makes the dialog's resend link repeat the lookup
     * instead of re-posting the form.
     */
    private var is_otp = ""
    private var serviceName = ""
    lateinit var viewModel: TransferViewModelNewV2

    private lateinit var rl_dob: RelativeLayout
    private lateinit var tv_dob: TextView
    /**
     * Built by the date picker as year, then month plus one, then day, joined by hyphens with no
     * zero padding. It stays empty until a date is picked, and the add_sender checks refuse to
     * submit while it is empty.
     */
    private var dob = ""
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * Both start at 0.0 and are sent as strings with every mobile lookup. Until the location
     * callback or onLocationChanged stores a fix, a lookup sends "0.0" for both.
     */
    var lat: Double = 0.0
    var log: Double = 0.0
    private var stateresp = ""
    var myLocation = MyLocation()
    /**
     * Request codes that tag the two system screens started from here: the location-settings
     * resolution dialog and the location source settings page.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * ekycId is filled from lookup replies, at the top level and then inside data, and from the
     * KYC result extras. responseCode is filled only from lookup replies. The latest write wins in
     * both cases.
     */
    private var ekycId = ""
    private var responseCode = ""

    /**
     * Passed to MyLocation.getLocation in onResume. Copying the fix into lat/log is what makes
     * later mobile lookups send real coordinates.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            //Got the location!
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
     * Receives the result of SenderKYCV2, which is started only after the OTP confirmation
     * succeeds. It copies the status, message, ekyc_id, stateresp, ad1 and ad2 extras into local
     * or activity state. On success it runs the mobile lookup again, so the newly registered
     * sender goes through observerSenderDetail to the beneficiary list.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // You will get result here in result   .data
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
                // Joining with "" makes the value non-null. If getStringExtra returns null, the
                // field holds the text "null" instead of failing the String type.
                ekycId = "" + result.data!!.getStringExtra("ekyc_id")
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

            // Only a "success" status in any letter case leads on. Any other status, and a missing
            // status, both show the returned message or a generic error, so the user stays on this
            // screen.
            if (status != "") {
                if (status.equals("success", true)) {
                    if (DetectConnection.checkInternetConnection(this@SenderDetailTransferV2)) {
                        val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                        // The lookup uses whatever edNumber holds now. This is the same number
                        // that was handed to SenderKYCV2 when it was launched.
                        val number = edNumber.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByMobile(
                            apiToken!!,
                            number,
                            lat.toString(),
                            log.toString()
                        )

                    } else {
                        Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
                    }
                } else if (message != "") {
                    Toast.makeText(this@SenderDetailTransferV2, message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@SenderDetailTransferV2, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            } else {
                if (message != "") {
                    Toast.makeText(this@SenderDetailTransferV2, message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@SenderDetailTransferV2, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Views and click listeners are set up first, and the view model is created after them. This
     * order works because the listeners only run on later clicks. The three observers are
     * registered before cv_add_sender is looked up, which also works: they fire only when a reply
     * arrives, after onCreate has returned and every lateinit view is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail_transfer_newv1)

        this.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this@SenderDetailTransferV2)

        if (intent.hasExtra("service_name")) {
            serviceName = intent.getStringExtra("service_name").toString()
        }

        this.getSupportActionBar()?.setTitle(serviceName)

        ed_aadhaar = findViewById(R.id.ed_aadhaar)
        ed_state_name = findViewById(R.id.ed_state_name)
        cvCheckSender = findViewById(R.id.cv_check_sender)
        tvMobile = findViewById(R.id.tv_mobile)
        edNumber = findViewById(R.id.ed_number)
        tvAccount = findViewById(R.id.tv_account)
        edAccount = findViewById(R.id.ed_account)
        tvSearchType = findViewById(R.id.tv_search_type)
        tvSearchType = findViewById(R.id.tv_search_type)
        // Switching mode hides the other input but keeps its text. The label always names the mode
        // the next tap will switch to.
        tvSearchType.setOnClickListener {
            if (searchType.equals("mobile")) {
                edAccount.visibility = View.VISIBLE
                tvAccount.visibility = View.VISIBLE
                edNumber.visibility = View.GONE
                tvMobile.visibility = View.GONE
                searchType = "account"
                tvSearchType.text = "Search by Mobile"
            } else {
                searchType = "mobile"
                tvAccount.visibility = View.GONE
                edAccount.visibility = View.GONE
                edNumber.visibility = View.VISIBLE
                tvMobile.visibility = View.VISIBLE
                tvSearchType.text = "Search by Account"
            }
        }
        btSearch = findViewById(R.id.bt_search)
        // In mobile mode, anything under 10 characters is rejected; the code checks no upper limit
        // and no digits. In account mode the field only has to be non-empty. Either request shows
        // the progress dialog, and observerSenderDetail dismisses it when the reply arrives.
        btSearch.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this@SenderDetailTransferV2)) {
                if (searchType.equals("mobile")) {
                    if (edNumber.text.toString().equals("")) {
                        mShowToast("Please enter mobile number")
                    } else if (edNumber.text.toString().length < 10) {
                        mShowToast("Please enter a valid mobile number")
                    } else {
                        val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                        val mobile = edNumber.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByMobile(apiToken!!, mobile, lat.toString(), log.toString())
                    }
                } else {
                    if (edAccount.text.toString().equals("")) {
                        mShowToast("Please enter account number")
                    } else {
                        val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                        val account = edAccount.text.toString()
                        progressBar.mShowDialog()
                        // The account lookup sends no coordinates, unlike the mobile lookup.
                        viewModel.mGetSenderDetailsByAccount(apiToken!!, account)
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        viewModel = ViewModelProvider(this@SenderDetailTransferV2)[TransferViewModelNewV2::class.java]

        // Merges both lookup LiveData into one stream, so a single handler serves both search
        // types. Each source emits into the same value, and whichever reply arrives last is the
        // one handled. The mediator's sources only become active while it is being observed below.
        val observerSenderDetail = MediatorLiveData<JsonElement>().apply { addSource(viewModel.senderDetailByMobile) { value = it }; addSource(viewModel.senderDetailByAccount) { value = it } }
        observerSenderDetail.observe(this@SenderDetailTransferV2) {
            progressBar.mDismissDialog()
            println("search by mobile $it")
            var status = ""
            var message = ""
            var name = ""
            var mobile = ""
            var limit = ""
            // A null emission is taken to mean the server did not respond.
            if (it != null) {
                try {
                    // Top-level fields are read first, then the data object overrides name,
                    // mobile, limit, ekyc_id and response_code wherever it has them. For example,
                    // a reply with a top-level name "A" and data.name "B" leaves name as "B".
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
                        ekycId = jsonObject.getString("ekyc_id")
                    }

                    if (jsonObject.has("response_code")) {
                        responseCode = jsonObject.getString("response_code")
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

                    // getJSONObject throws if "data" exists but is not an object. The catch below
                    // then shows the exception text instead of dispatching on status.
                    if (jsonObject.has("data")) {
                        val dataObj = jsonObject.getJSONObject("data")

                        if (dataObj.has("name")) {
                            name = dataObj.getString("name")
                        }
                        if (dataObj.has("mobile_number")) {
                            mobile = dataObj.getString("mobile_number")
                        }
                        if (dataObj.has("total_limit")) {
                            limit = dataObj.getString("total_limit")
                        }

                        if (dataObj.has("is_otp")) {
                            is_otp = dataObj.getString("is_otp")
                        }
                        if (dataObj.has("ekyc_id")) {
                            ekycId = dataObj.getString("ekyc_id")
                        }

                        if (dataObj.has("response_code")) {
                            responseCode = dataObj.getString("response_code")
                        }

                    }

                    // Dispatches on status. "success" in any case opens BeneficiaryListV2 with
                    // name, mobile, limit and the service name, then finishes. "failure" in any
                    // case opens the OTP dialog or the registration card. "pending" is matched
                    // only in lowercase. Any other status shows the message.
                    if (status != "") {
                        if (status.equals("success", true)) {
                            val intent = Intent(this@SenderDetailTransferV2, BeneficiaryListV2::class.java)
                            intent.putExtra("name", name)
                            intent.putExtra("mobile", mobile)
                            intent.putExtra("limit", limit)
                            intent.putExtra("service_name", serviceName)
                            startActivity(intent)
                            finish()

                        } else if (status.equals("failure", true)) {
                            // is_otp may still hold a value from an earlier reply if this reply's
                            // data object had none. In that case the older flag decides between
                            // the OTP dialog and the registration card.
                            if (is_otp == "1") {
                                mShowOtpDialog()
                            } else {
                                cv_add_sender.visibility = View.VISIBLE
                            }
                            if (message != "")
                                mShowToast(message)
                        } else if (status == "pending") {
                            cvCheckSender.visibility = View.GONE
                            cv_add_sender.visibility = View.VISIBLE
                            if (message != "")
                                mShowToast(message)
                        }
                        else if (message != "") {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    } else if (message != "") {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val error = e.localizedMessage
                    if (error != null) {
                        mShowToast(error)
                    }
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

        // Opens the picker at today's date. monthOfYear is zero-based, which is why one is added
        // when building dob. The max date is set right after show, so no day after today can be
        // chosen.
        rl_dob.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(this@SenderDetailTransferV2, { view, year, monthOfYear, dayOfMonth ->
                dob = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                tv_dob.text = dob
            }, mYear, mMonth, mDay)

            datePickerDialog.show()
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        // Checks run in a fixed order, and the first failure shows a toast and stops: mobile of at
        // least 10 characters, first name, last name, Aadhaar of at least 12 characters, date of
        // birth, address, state, then PIN of at least 6 characters. A short mobile also re-shows
        // the search card and field so the user can see what to fix.
        add_sender.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this@SenderDetailTransferV2)) {
                if (edNumber.text.toString().length < 10) {
                    cvCheckSender.visibility = View.VISIBLE
                    tvMobile.visibility = View.VISIBLE
                    edNumber.visibility = View.VISIBLE
                    mShowToast("Please enter mobile number")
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
                } else if (ed_address.text.toString().equals("")) {
                    mShowToast("Please enter address")
                } else if (ed_state_name.text.toString().equals("")) {
                    mShowToast("Please enter state name")
                } else if (ed_pin_code.text.toString().equals("")) {
                    mShowToast("Please enter area PIN code")
                } else if (ed_pin_code.text.toString().length < 6) {
                    mShowToast("Please enter a valid PIN code")
                } else {
                    val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                    val mobileNumber = edNumber.text.toString()
                    val firstName = ed_first_name.text.toString()
                    val lastName = ed_last_name.text.toString()
                    val aadhaar = ed_aadhaar.text.toString()
                    val address = ed_address.text.toString()
                    val state = ed_state_name.text.toString()
                    val pinCode = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    // The current ad1 and ad2 from the latest reply go out with the form. The
                    // observerAddSenderResponse observer dismisses the progress dialog.
                    viewModel.mAddSender(apiToken!!, mobileNumber, firstName, lastName, aadhaar, pinCode, address, state, dob, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        val observerAddSenderResponse = viewModel.addSenderResponse
        // Handles the add-sender reply. On success it runs the mobile lookup again for the same
        // number, so the outcome is decided by observerSenderDetail. "pending" in any case opens
        // the OTP dialog to confirm the registration.
        observerAddSenderResponse.observe(this@SenderDetailTransferV2) {
            progressBar.mDismissDialog()
            println("add sender response $it")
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
                    // ad1 and ad2 are refreshed here before the OTP dialog can send them with
                    // mConfirmAddSender.
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }

                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                            val number = edNumber.text.toString()
                            progressBar.mShowDialog()
                            viewModel.mGetSenderDetailsByMobile(
                                apiToken!!,
                                number,
                                lat.toString(),
                                log.toString()
                            )
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending", true)) {
                            mShowOtpDialog()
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

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    if (e.localizedMessage != null) {
                        mShowToast(e.localizedMessage)
                    }
                }
            } else {
                mShowToast("Server not responding")
            }
        }

        val observerConfirmSenderResponse = viewModel.confirmAddSenderResponse
        // Handles the OTP confirmation reply. On success it closes the OTP dialog and launches
        // SenderKYCV2 through resultLauncher with the entered mobile. The KYC result callback then
        // runs the lookup again.
        observerConfirmSenderResponse.observe(this@SenderDetailTransferV2) {
            progressBar.mDismissDialog()
            println("confirm sender response $it")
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
                            // otpAlertDialog holds only the most recently created dialog, so this
                            // closes that one if it is still on screen.
                            if (otpAlertDialog != null) {
                                if (otpAlertDialog!!.isShowing) {
                                    otpAlertDialog?.dismiss()
                                }
                            }
                            val intent = Intent(this@SenderDetailTransferV2, SenderKYCV2::class.java)
                            intent.putExtra("mobile", edNumber.text.toString())
                            resultLauncher.launch(intent)

                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (message.isNotEmpty()) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    } else if (message.isNotEmpty()) {
                        mShowToast(message)

                    } else {
                        mShowToast("Something went wrong")

                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    mShowToast(e.localizedMessage)
                }
            } else {
                mShowToast("Server not responding")
            }
        }

        // Runs once each time the activity is created. It checks whether high-accuracy location
        // settings are met and may show the system prompt to turn them on.
        mShowEnabledLocationDialog()

    }

    /**
     * Uses the application context, so the toast does not depend on this activity staying alive.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(
            applicationContext,
            msg, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The Up button acts like onBackPressed. Pressed on the registration card, it goes back to the
     * search card; otherwise it finishes the activity.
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
     * Kept as a field so the confirm-response observer can close it after a successful OTP. Each
     * call to mShowOtpDialog builds a new dialog and replaces this reference.
     */
    private var otpAlertDialog: AlertDialog? = null
    @SuppressLint("SetTextI18n")
    private fun mShowOtpDialog() {
        val inflator = this@SenderDetailTransferV2.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflator.inflate(R.layout.custome_alert_for_otp, null)

        val adb = AlertDialog.Builder(this@SenderDetailTransferV2)
        adb.setView(root)

        otpAlertDialog = adb.create()
        // The dialog cannot be cancelled by touching outside or pressing Back. Only the cancel
        // button, the resend link or a successful confirmation closes it.
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm sender registration"

        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        // There is no separate resend call. If is_otp is "1", the link repeats the lookup, whose
        // failure reply opens a new dialog. Otherwise it posts the registration form again with
        // the current field values, and a "pending" reply opens a new dialog.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this@SenderDetailTransferV2)) {
                if (is_otp.equals("1")) {
                    otpAlertDialog?.dismiss()
                    progressBar.mShowDialog()
                    val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                    val mobileNumber = edNumber.text.toString()
                    viewModel.mGetSenderDetailsByMobile(apiToken!!, mobileNumber, lat.toString(), log.toString())
                } else {
                    otpAlertDialog?.dismiss()
                    val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                    val mobileNumber = edNumber.text.toString()
                    val firstName = ed_first_name.text.toString()
                    val lastName = ed_last_name.text.toString()
                    val aadhaar = ed_aadhaar.text.toString()
                    val address = ed_address.text.toString()
                    val state = ed_state_name.text.toString()
                    val pinCode = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mAddSender(apiToken!!, mobileNumber, firstName, lastName, aadhaar, pinCode, address, state, dob, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        val edittextOtp = root.findViewById<EditText>(R.id.edittext_otp)
        val buttonSubmit = root.findViewById<Button>(R.id.button_submit)
        // Submitting leaves the dialog open. Only a successful confirmation closes it, so after a
        // failure the user can correct the OTP and try again.
        buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this@SenderDetailTransferV2)) {
                if (edittextOtp.text.toString().equals("")) {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken = SharePrefManager.getInstance(this@SenderDetailTransferV2).mGetApiToken()
                    val mobile_number = edNumber.text.toString()
                    val otp = edittextOtp.text.toString()

                    progressBar.mShowDialog()
                    // Sends the typed OTP together with the latest ad1 and ad2 and the number in
                    // edNumber.
                    viewModel.mConfirmAddSender(apiToken!!, mobile_number, otp, ad1, ad2)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // Cancel only closes the dialog. The activity stays on whichever card was showing.
        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Back from the registration card returns to the search card instead of leaving the screen.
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
     * Opens the system location source settings page, tagged with REQUEST_ENABLE_GPS.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Asks Play services whether a high-accuracy location request could be met, with
     * setAlwaysShow(true) requesting that the enable prompt be shown. If the answer is
     * RESOLUTION_REQUIRED, it starts the system resolution dialog. SETTINGS_CHANGE_UNAVAILABLE and
     * cancellation are only logged, and success does nothing.
     */
    private fun mShowEnabledLocationDialog() {
//        Initializing mLocationRequest object with appropriate methods
        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()

        mSettingsClient = LocationServices.getSettingsClient(this@SenderDetailTransferV2)
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener {

        }.addOnFailureListener { e ->
            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    // Location settings are not satisfied, but this can be fixed
                    try {
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult((this as android.app.Activity), REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e("GPS", "Unable to execute request.")
                    }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                    "GPS",
                    "Location settings are inadequate, and cannot be " +
                            "fixed here. Fix in Settings."
                )
            }
        }
            .addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }

    /**
     * On every resume, if either location permission is granted and the GPS provider is enabled,
     * asks MyLocation for a fix through locationResult. The boolean it returns is only logged.
     * Without either permission, lat/log keep whatever values they already had.
     */
    override fun onResume() {

        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (gps_enabled) {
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
     * Like locationResult, overwrites lat/log with the latest fix, so the next mobile lookup sends
     * these coordinates.
     */
    override fun onLocationChanged(location: Location) {
        lat = location.latitude
        log = location.longitude
    }
}
