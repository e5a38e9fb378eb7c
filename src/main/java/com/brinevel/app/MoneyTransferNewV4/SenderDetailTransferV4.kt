/*
 * Looks up a money-transfer sender by mobile or account number, and registers a new sender when
 * the lookup says the sender is not found or pending. Both lookups feed one merged observer. On
 * success it opens BeneficiaryListV4; otherwise it shows either the add-sender form or an OTP
 * dialog. Add-sender and OTP-confirm requests go through TransferViewModelNewV4, and their
 * LiveData observers chain into the next step: OTP confirmation launches SenderKYCV4, and a
 * successful KYC result re-runs the mobile lookup. Fields such as ad1, ad2 and is_otp are
 * overwritten by each response and sent back in later requests. Device coordinates are collected
 * in the background and attached to mobile lookups.
 */
package com.brinevel.app.MoneyTransferNewV4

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
import androidx.lifecycle.Observer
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
import com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2 as SenderKYCV4
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject
import java.util.Calendar

class SenderDetailTransferV4 : AppCompatActivity(), LocationListener {
    private lateinit var cvCheckSender:CardView
    lateinit var cv_add_sender: CardView
    private lateinit var tvSearchType:TextView
    private lateinit var tvMobile:TextView
    private lateinit var edNumber:EditText
    private lateinit var tvAccount:TextView
    private lateinit var edAccount:EditText
    private lateinit var btSearch:Button
    /**
     * Holds either "mobile" or "account". Tapping tvSearchType toggles it, and it decides which
     * input the search button validates and which view model lookup it calls.
     */
    private var searchType = "mobile"
    lateinit var viewModel: TransferViewModelNewV4
    private lateinit var progressBar: CustomeProgressBar
    private lateinit var ed_aadhaar:EditText
    private lateinit var ed_state_name:EditText
    lateinit var ed_first_name:EditText
    lateinit var ed_last_name:EditText
    private lateinit var tv_dob:TextView
    private lateinit var rl_dob:RelativeLayout
    lateinit var ed_address:EditText
    lateinit var ed_pin_code:EditText
    lateinit var add_sender: Button
    /**
     * ad1 and ad2 are copied from any lookup, add-sender or KYC result that contains them. They
     * are sent back unchanged in mAddSender and mConfirmAddSender, so the latest response's values
     * always win.
     */
    private var ad1 = ""
    private var ad2 = ""
    /**
     * mYear, mMonth and mDay are reset to today's date on each tap of the date row and are only
     * used as the picker's starting date.
     */
    private var mYear = 0;
    private var mMonth = 0;
    private var mDay = 0;
    /**
     * Stays "" until a date is picked. The add-sender validation rejects the form while it is
     * empty.
     */
    private var dob = ""
    /**
     * Keeps a reference to the most recently built OTP dialog, so the confirm observer and the
     * dialog's own buttons can dismiss it.
     */
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Set only from the lookup response's data object and never cleared. A value of "1" makes a
     * failed lookup open the OTP dialog instead of the add form, and makes the resend link re-run
     * the lookup instead of re-submitting the form.
     */
    private var is_otp = ""
    private var serviceName = ""
    private var stateresp = ""
    var myLocation: MyLocation = MyLocation()
    /**
     * Request code passed to startResolutionForResult when the location settings check needs the
     * user to change settings.
     */
    val REQUEST_CHECK_SETTINGS = 214
    /**
     * Request code used by openGpsEnableSetting when it opens the system location settings screen.
     */
    val REQUEST_ENABLE_GPS = 516
    /**
     * Both coordinates stay 0.0 until a location fix arrives, so an early mobile lookup sends
     * "0.0" for each. Account lookups never send them.
     */
    var lat: Double = 0.0
    var log: Double = 0.0
    private var ekycId =""
    private var responseCode = ""
    private lateinit var  mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Callback handed to MyLocation.getLocation in onResume. Each delivered fix overwrites lat and
     * log.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val longitude = location.longitude
                val latitude = location.latitude
                lat = latitude
                log = longitude
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Receives the result of SenderKYCV4. Every extra is optional and is read only when present,
     * so a missing key leaves the earlier value in place.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        var status:String ?= ""
        var message:String ?= ""
        // A result with no data intent is ignored without showing any toast.
        if (result.data == null) return@registerForActivityResult
        if (result.data!!.hasExtra("status")) {
            status = result.data!!.getStringExtra("status")
        }
        if (result.data!!.hasExtra("message")) {
            message = result.data!!.getStringExtra("message")
        }

        if (result.data!!.hasExtra("ekyc_id")){
            ekycId = ""+result.data!!.getStringExtra("ekyc_id")
        }

        if (result.data!!.hasExtra("stateresp")){
            stateresp = ""+result.data!!.getStringExtra("stateresp")
        }

        if (result.data!!.hasExtra("message")) {
            message = result.data!!.getStringExtra("message")
        }

        if (result.data!!.hasExtra("ad1")) {
            ad1 = ""+result.data!!.getStringExtra("ad1")
        }
        if (result.data!!.hasExtra("ad2")) {
            ad2 = ""+result.data!!.getStringExtra("ad2")
        }



        // An empty status means the result had no "status" extra, so only the message, or a
        // generic text, is shown.
        if (status != "") {
            if (status.equals("success", ignoreCase = true)) {
                // KYC done: reload the sender details
                if (DetectConnection.checkInternetConnection(this)) {

                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile = edNumber!!.text.toString()

                    progressBar.mShowDialog()


                    // Re-running the mobile lookup sends the outcome through the merged lookup
                    // observer, which opens the beneficiary list when the sender now comes back as
                    // success.
                    viewModel.mGetSenderDetailsByMobile(
                        token,
                        mobile,
                        lat.toString(),
                        log.toString()
                    )
                } else {
                    Toast.makeText(
                        applicationContext,
                        "No internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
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
    /**
     * Views, the view model and the observers are all wired here. Click listeners only read
     * viewModel when tapped, which is why they can be set up before the assignment further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail_transfer_newv1)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)

         // Without the extra, serviceName stays "" and the action bar title is blank. The same
         // value is forwarded to BeneficiaryListV4.
         if (intent.hasExtra("service_name")) {
            serviceName = intent.getStringExtra("service_name").toString()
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
        // Swaps which of the two inputs, and its label, is visible. The link text then offers the
        // opposite mode, for example "Search by Mobile" while account search is active.
        tvSearchType.setOnClickListener(View.OnClickListener {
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
        })
        btSearch = findViewById(R.id.bt_search)
        // Checks connectivity first, then validates only the input for the current searchType
        // before showing the progress dialog and starting one lookup.
        btSearch.setOnClickListener(View.OnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (searchType.equals("mobile")) {
                    if (edNumber.text.toString() == "") {
                        mShowToast("Please enter mobile number")
                    } else if (edNumber.text.toString().length < 10) {
                        mShowToast("Please enter a valid mobile number")
                    } else {

                        val token = SharePrefManager.getInstance(this).mGetApiToken()
                        val mobile = edNumber!!.text.toString()

                        progressBar.mShowDialog()

                        viewModel.mGetSenderDetailsByMobile(
                            token,
                            mobile,
                            lat.toString(),
                            log.toString()
                        )
                    }
                } else {
                    if (edAccount.text.toString() == "") {
                        mShowToast("Please enter account number")
                    } else {

                        val token = SharePrefManager.getInstance(this).mGetApiToken()
                        val account = edAccount!!.text.toString()

                        progressBar.mShowDialog()


                        // The account lookup sends only the token and account number, with no
                        // coordinates.
                        viewModel.mGetSenderDetailsByAccount(
                            token,
                            account

                        )
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        })

        // The view model must be created before the observers below are registered on its
        // LiveData.
        viewModel = ViewModelProvider(this).get(TransferViewModelNewV4::class.java)
        // Merges the mobile and account lookup streams into one observer, so both search modes
        // share the same response handling. Each emission from either source replaces the merged
        // value.
        MediatorLiveData<JsonElement>().apply { addSource(viewModel.senderDetailByMobile) { value = it }; addSource(viewModel.senderDetailByAccount) { value = it } }.observe(this, Observer {
            // Every lookup response dismisses the progress dialog first, whichever branch follows.
            progressBar.mDismissDialog()
            println("search by mobile $it")
            var status = ""
            var message = ""
            var mobile = ""
            var limit = ""
            var name = ""
            if (it != null) {
                try {
                    // The response is re-parsed as an org.json object. Missing keys keep their
                    // defaults: "" for the locals, and the earlier values for the fields.
                    val resp = JSONObject(it.toString())
                    if (resp.has("status")) {
                        status = resp.getString("status")
                    }
                    if (resp.has("message")) {
                        message = resp.getString("message")
                    }
                    if (resp.has("ad1")) {
                        ad1 = resp.getString("ad1")
                    }
                    if (resp.has("ad2")) {
                        ad2 = resp.getString("ad2")
                    }
                    if (resp.has("stateresp")) {
                        stateresp = resp.getString("stateresp")
                    }
                    if (resp.has("ekyc_id")) {
                        ekycId= resp.getString("ekyc_id")
                    }
                    if (resp.has("response_code")) {
                        responseCode= resp.getString("response_code")
                    }
                    if (resp.has("mobile_number")) {
                        mobile = resp.getString("mobile_number")
                    }
                    if (resp.has("name")){
                        name = resp.getString("name")
                    }
                    if (resp.has("total_limit")){
                        limit = resp.getString("total_limit")
                    }

                    // Values inside "data" override same-named top-level ones. For example, a
                    // top-level name "A" with data.name "B" sends "B" to the beneficiary list.
                    if (resp.has("data")) {
                        val data = resp.getJSONObject("data")
                        if (data.has("name")){
                            name = data.getString("name")
                        }
                        if (data.has("mobile_number")) {
                            mobile = data.getString("mobile_number")
                        }
                        if (data.has("total_limit")){
                            limit = data.getString("total_limit")
                        }
                        if (data.has("is_otp")) {
                            is_otp = data.getString("is_otp")
                        }
                        if (data.has("ekyc_id")) {
                            ekycId = data.getString("ekyc_id")
                        }
                        if (data.has("response_code")) {
                            responseCode = data.getString("response_code")
                        }
                    }
                    if (status != "") {
                        if (status.equals("success", ignoreCase = true)) {

                            // A found sender moves straight on to the beneficiary list with the
                            // name, mobile, limit and service name.
                            var intent = Intent(this, BeneficiaryListV4::class.java)
                            intent.putExtra("name", name)
                            intent.putExtra("mobile", mobile)
                            intent.putExtra("limit", limit)
                            intent.putExtra("service_name", serviceName)

                            startActivity(intent)
                            // Finishing removes this screen, so Back from the beneficiary list
                            // does not return to the search.
                            finish()

                        } else if (status.equals("failure", ignoreCase = true)) {
                            // On failure, is_otp "1" asks for OTP confirmation of a registration
                            // already started. Any other value shows the add-sender form under the
                            // search card.
                            if (is_otp.equals("1")) {
                                mShowOtpDialog()
                            } else {
                                cv_add_sender.visibility = View.VISIBLE
                            }
                            if (message != "") {
                                mShowToast(message)
                            }
                        } else if (status.equals("pending")) {

                            // Pending hides the search card completely and leaves only the
                            // add-sender form on screen.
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
                    // Any JSON error, such as "data" not being an object, is logged and its
                    // message is shown as a toast.
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it.toString()) }
                }
            } else {
                // A null emission from the view model is reported as the server not responding.
                mShowToast("Server not responding")
            }
        })

        cv_add_sender = findViewById(R.id.cv_add_sender)
        ed_first_name = findViewById(R.id.ed_first_name)
        ed_last_name = findViewById(R.id.ed_last_name)
        ed_address = findViewById(R.id.ed_address)
        ed_pin_code = findViewById(R.id.ed_pin_code)
        add_sender = findViewById(R.id.add_sender)
        rl_dob = findViewById(R.id.rl_dob)
        tv_dob = findViewById(R.id.tv_dob)
        // Opens a date picker that starts on today's date and stores the chosen date in dob as
        // text.
        rl_dob.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    dob = ("" + year + "-"
                            + (monthOfYear + 1) + "-" + dayOfMonth)

                    tv_dob.text = dob
                }, mYear, mMonth, mDay
            )
            datePickerDialog.show()
            // Caps the picker at the current time, so future birth dates cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
        }

        // The checks run in order and only the first failing one is reported. The request starts
        // only when every field passes.
        add_sender.setOnClickListener(View.OnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // The mobile number comes from the search card. If it is too short, that card and
                // its input are shown again next to the form.
                if (edNumber.text.toString().length < 10) {
                    cvCheckSender.visibility = View.VISIBLE
                    tvMobile.visibility = View.VISIBLE
                    edNumber.visibility = View.VISIBLE
                    mShowToast("Please enter a valid mobile number")
                } else if (ed_first_name.text.toString() == "") {
                    mShowToast("Please enter first name")
                } else if (ed_last_name.text.toString() == "") {
                    mShowToast("Please enter last name")
                }else if (ed_aadhaar.text.toString() == "") {
                    mShowToast("Please enter aadhaar number")
                } else if (ed_aadhaar.text.toString().length < 12) {
                    mShowToast("Please enter a valid aadhaar number")
                }else if (dob == "") {
                    mShowToast("Please date of birth")
                } else if (ed_address.text.toString() == "") {
                    mShowToast("Please enter address")
                }else if (ed_state_name.text.toString() == "") {
                    mShowToast("Please enter state name")
                }else if (ed_pin_code.text.toString() == "") {
                    mShowToast("Please enter area PIN code")
                } else if (ed_pin_code.text.toString().length < 6) {
                    mShowToast("Please enter a valid PIN code")
                } else {

                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    // The sender is registered under the number typed in the search card, which the
                    // check above shows again when it was left empty.
                    val mobile = edNumber.text.toString()
                    val fname = ed_first_name.text.toString()
                    val lname = ed_last_name.text.toString()
                    val aadhaar = ed_aadhaar.text.toString()
                    val address = ed_address.text.toString()
                    val state = ed_state_name.text.toString()
                    val pinCode = ed_pin_code.text.toString()

                    progressBar.mShowDialog()

                    // ad1 and ad2 from the latest lookup response go along with the form values.
                    viewModel.mAddSender(
                        token,
                        mobile,
                        fname,
                        lname,
                        aadhaar,
                        pinCode,
                        address,
                        state,
                        dob,
                        ad1,
                        ad2
                    )

                }
            } else {
                mShowToast("No internet connection")
            }
        })

        // Handles the add-sender reply. Success re-runs the mobile lookup so the merged observer
        // can move on, and pending opens the OTP dialog.
        viewModel.addSenderResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("add sender response $it")
            var status = ""
            var message = ""
            if (it != null) {
                try {
                    val resp = JSONObject(it.toString())
                    if (resp.has("status")) {
                        status = resp.getString("status")
                    }
                    if (resp.has("message")) {
                        message = resp.getString("message")
                    }
                    if (resp.has("ad1")) {
                        ad1 = resp.getString("ad1")
                    }
                    if (resp.has("ad2")) {
                        ad2 = resp.getString("ad2")
                    }

                    if (status!="") {
                        if (status.equals("success", ignoreCase = true)) {

                            val token = SharePrefManager.getInstance(this).mGetApiToken()
                            val mobile = edNumber!!.text.toString()

                            // The progress dialog is shown again because the follow-up lookup is a
                            // new request, which the lookup observer will dismiss.
                            progressBar.mShowDialog()


                            viewModel.mGetSenderDetailsByMobile(
                                token,
                                mobile,
                                lat.toString(),
                                log.toString()
                            )


                            if (message!=""){
                                mShowToast(message)
                            }

                        }else if (status.equals("pending", ignoreCase = true)){

                            // A pending registration needs OTP confirmation, so the dialog opens
                            // here even when is_otp is not "1".
                            mShowOtpDialog()

                        }else{
                            if (message!="") {
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong...")
                            }
                        }

                    }else{
                        if (message!="") {
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong...")
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it.toString()) }
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        // Handles the OTP confirmation reply. Success closes the OTP dialog and starts KYC through
        // resultLauncher, whose callback above resumes the flow.
        viewModel.confirmAddSenderResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("confirm sender response $it")
            var status = ""
            var message = ""
            if (it != null) {
                try {
                    val resp = JSONObject(it.toString())
                    if (resp.has("status")) {
                        status = resp.getString("status")
                    }
                    if (resp.has("message")) {
                        message = resp.getString("message")
                    }
                    if (status!="") {
                        if (status.equals("success", ignoreCase = true)) {

                            if (otpAlertDialog?.isShowing == true){
                                otpAlertDialog?.dismiss()
                            }

                            var intent = Intent(this, SenderKYCV4::class.java)
                            // Only the number from the search card is passed to the KYC screen.
                            intent.putExtra("mobile",edNumber.text.toString())
                            resultLauncher.launch(intent)

                            if (message!=""){
                                mShowToast(message)
                            }

                        }else{
                            if (message!="") {
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong")
                            }
                        }

                    }else{
                        if (message!="") {
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong")
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the other observers, the message is passed to mShowToast directly
                    // because localizedMessage is already a String here.
                    e.localizedMessage?.let { mShowToast(it) }
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        // Asks the user to turn on high-accuracy location each time the activity is created. The
        // coordinates themselves are collected in onResume.
        mShowEnabledLocationDialog()
    }

    /**
     * Uses the application context, so the toast is not tied to this activity's window.
     */
    private fun mShowToast(msg:String){
        Toast.makeText(applicationContext,msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar Up button steps back from the add-sender form to the search card before leaving
     * the screen, matching onBackPressed. The super call still runs in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var id: Int = item.itemId
        if (id == android.R.id.home) {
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
     * Builds a fresh dialog on every call and replaces otpAlertDialog. It is not cancelable, so
     * only its buttons or a successful confirmation close it.
     */
    private fun mShowOtpDialog(){
        val inflator: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root: View = inflator.inflate(R.layout.custome_alert_for_otp, null)

        var alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()

        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "Confirm sender registration"

        val textview_resend_otp = root.findViewById<TextView>(R.id.textview_resend_otp)
        // Resend closes the current dialog and repeats whichever request led to it. Its reply,
        // through the matching observer, opens a new dialog.
        textview_resend_otp.setOnClickListener {

            if (DetectConnection.checkInternetConnection(this)){
                // For an is_otp "1" sender, the lookup is repeated. If it comes back as failure
                // with is_otp still "1", the lookup observer shows the dialog again.
                if (is_otp.equals("1")){

                    otpAlertDialog?.dismiss()
                    progressBar.mShowDialog()

                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile = edNumber!!.text.toString()

                    viewModel.mGetSenderDetailsByMobile(token,mobile,lat.toString(), log.toString())

                }else {

                    // Otherwise the whole add-sender request is sent again with the current form
                    // values. A pending reply then reopens the dialog.
                    otpAlertDialog?.dismiss()

                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile = edNumber.text.toString()
                    val fname = ed_first_name.text.toString()
                    val lname = ed_last_name.text.toString()
                    val aadhaar = ed_aadhaar.text.toString()
                    val address = ed_address.text.toString()
                    val state = ed_state_name.text.toString()
                    val pinCode = ed_pin_code.text.toString()

                    progressBar.mShowDialog()

                    viewModel.mAddSender(
                        token,
                        mobile,
                        fname,
                        lname,
                        aadhaar,
                        pinCode,
                        address,
                        state,
                        dob,
                        ad1,
                        ad2
                    )

                }
            }else{
                mShowToast("No internet connection")
            }
        }

        val edittext_otp = root.findViewById<EditText>(R.id.edittext_otp)
        val button_submit = root.findViewById<Button>(R.id.button_submit)
        // Submitting leaves the dialog open. It is dismissed only when the confirm observer
        // receives success, so a wrong OTP can be retried in place.
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)){
                if (edittext_otp.text.toString() == ""){
                    mShowToast("Please enter OTP")
                }else{
                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile_number = edNumber.text.toString()
                    val otp = edittext_otp.text.toString()

                    progressBar.mShowDialog()

                    // Sends the OTP with the search-card mobile and the current ad1 and ad2.
                    viewModel.mConfirmAddSender(token,mobile_number,otp,ad1,ad2)

                }
            }else{
                mShowToast("No internet connection")
            }
        }

        val button_cancel = root.findViewById<Button>(R.id.button_cancel)
        // Cancel only closes the dialog and sends no request, so the add-sender form stays filled
        // in.
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }

    }

    /**
     * Back first closes the add-sender form and restores the search card. Only when the form is
     * hidden does it leave the screen.
     */
    override fun onBackPressed() {
        if (cv_add_sender?.visibility == View.VISIBLE) {
            cv_add_sender.visibility = View.GONE
            cvCheckSender.visibility = View.VISIBLE
            
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens the system location settings screen, tagged with REQUEST_ENABLE_GPS.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Checks the device's location settings against a high-accuracy request through the Play
     * services SettingsClient, and asks the user to change them if needed.
     */
    private fun mShowEnabledLocationDialog(){
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY })

        // Makes the system settings dialog show even when the user dismissed it before.
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)

        // When the settings already satisfy the request, the success listener does nothing
        // further.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener { }
            .addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    // When the user can fix the settings, the system resolution dialog is started
                    // with REQUEST_CHECK_SETTINGS.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e("GPS", "Unable to execute request.")
                        }
                    }
                    // When the settings cannot be fixed from a dialog, this is only logged and the
                    // user is not prompted.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                }
            }
            .addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }

    /**
     * Runs on every resume, so returning from the settings dialog or another screen retries the
     * location request. Either fine or coarse permission is enough.
     */
    override fun onResume() {
        if (
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            //Location Permissions already granted
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // The request is made only while the GPS provider is enabled. Otherwise lat and log
            // keep their last values.
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // The returned flag is only logged. Coordinates arrive later through
                // locationResult.
                val r = myLocation.getLocation(applicationContext, locationResult)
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
     * Overwrites lat and log with each location update delivered to this listener.
     */
    override fun onLocationChanged(location: Location) {
        lat = location.latitude
        log = location.longitude
    }
}
