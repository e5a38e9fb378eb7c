/*
 * Collects an agent's personal, bank and shop details in a form and submits them, along with the
 * device's last known coordinates, through AEPSViewModelV4. The bank, state and company-type rows
 * fetch their lists on first use, keep the raw JSON, and open ListDataBottomSheet3DialogFragmentV4
 * with a type tag. The public methods mGetBankName, mGetStateDetail and mGetCompanyType then store
 * the chosen id and name. Proceed checks GPS, connectivity and the fields in a fixed order before
 * calling mSubmitAgentOnboard, and the onboard observer spreads server field errors over the error
 * labels or toasts. Location handling starts with a Play Services settings check in onCreate, and
 * onResume requests a fix through MyLocation; the fix is written into the shared lat and log
 * fields that the submit reads.
 */
package com.brinevel.app.AEPS4Details

import android.Manifest
import android.content.IntentSender
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonElement
import com.brinevel.app.AEPS4Details.StateListDetail.ListDataBottomSheet3DialogFragmentV4
import com.brinevel.app.AEPS4Details.StateListDetail.ListDataItemsV4
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityAgentOnboardv4Binding
import org.json.JSONObject

/**
 * As a LocationListener, onLocationChanged writes the same lat and log fields and the coordinate
 * label as the MyLocation callback does, so whichever delivers last decides the submitted
 * coordinates.
 */
class AgentOnboardV4 : AppCompatActivity(), LocationListener {

    /**
     * Inflated at the top of onCreate, before any listener, observer or location callback touches
     * a view; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAgentOnboardv4Binding
    private lateinit var progressBar: CustomeProgressBar
    /**
     * Raw JSON of the last successful state list response. While it is empty, a click on the state
     * row fetches from the server; once it is filled, later clicks reopen the sheet from this
     * cache with no request.
     */
    private var stateData: String = ""
    /**
     * Company-type list cache, following the same rule as stateData: it is filled only by a
     * response whose status is "success".
     */
    private var companyData: String = ""
    /**
     * Built once in onCreate as "Bearer " plus the stored API token, and passed unchanged to every
     * view model request in this activity.
     */
    private var header: String = ""

    /**
     * Empty until mGetStateDetail stores a selection; the Proceed check refuses to submit while it
     * is empty.
     */
    var stateId : String = ""
    /**
     * Empty until mGetCompanyType stores a selection, and it is the last field checked before
     * submission.
     */
    var companyTypeId : String = ""

    /**
     * Coordinates stay at 0.0 until a fix arrives through either callback. The submit sends them
     * with toString, so a form sent before any fix carries "0.0" for both, while a fix of 12.97
     * sends "12.97".
     */
    var lat: Double = 0.0
    var log: Double = 0.0
    /**
     * Obtained from ViewModelProvider with this activity as owner. Its response streams are
     * observed in onCreate, and its request methods are fired from the click listeners.
     */
    private lateinit var viewModel: AEPSViewModelV4
    /**
     * Built and assigned only in mShowEnabledLocationDialog, which onCreate calls last.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient

    /**
     * Helper whose getLocation is started in onResume, with locationResult as the callback that
     * receives the fix.
     */
    var myLocation : MyLocation = MyLocation()

    /**
     * Passed to startResolutionForResult for the system location dialog. onActivityResult has no
     * branch for this code, so the dialog's result reaches only super.onActivityResult.
     */
    val REQUEST_CHECK_SETTINGS : Int = 214
    /**
     * Request code for the system location settings screen; onActivityResult reopens that screen
     * while GPS is still off.
     */
    val REQUEST_ENABLE_GPS : Int = 516

    /**
     * Id of the chosen bank, stored by mGetBankName. The form checks this id rather than any typed
     * text, so only a selection from the sheet passes the bank check.
     */
    private var bankId: String = ""
    /**
     * Cache of the raw bank list JSON, filled only by a successful bankListResponse; while it is
     * empty, each bank row click asks the server again.
     */
    private var bankData: String = ""

    /**
     * Sets up in this order: binding, header, progress dialog and view model, then prefilled
     * fields, listeners and observers. The location settings check comes last. The header and view
     * model must exist before any listener can fire a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgentOnboardv4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the up arrow, whose click is turned into finish() in onOptionsItemSelected.
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        header = "Bearer ${SharePrefManager.getInstance(this).mGetApiToken()}"
        progressBar = CustomeProgressBar(this)
        viewModel = ViewModelProvider(this).get(AEPSViewModelV4::class.java)

        // Prefills identity fields from stored preferences, with the mobile field taking the
        // stored username. The user can still edit all four before validation reads them.
        binding.edFirstName.setText(SharePrefManager.getInstance(this).mGetFirstName())
        binding.edLastName.setText(SharePrefManager.getInstance(this).mGetLastName())
        binding.edMobileNumber.setText(SharePrefManager.getInstance(this).mGetUsername())
        binding.edEmail.setText(SharePrefManager.getInstance(this).mGetEmail())

        // If the bank list is cached, the sheet opens at once; otherwise the progress dialog shows
        // and the list is requested. Unlike the state and company rows, this path makes no
        // connectivity check before the request.
        binding.rlBank.setOnClickListener {
            if (bankData.length > 0){
                val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                val bundle : Bundle = Bundle()
                // "type" tells the sheet which list it holds, and "data" carries the full raw
                // response string for it to parse.
                bundle.putString("type", "bank_onboard")
                bundle.putString("data", bankData)
                bottomSheetDialogFragment.arguments = bundle

                bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
            }else{
                progressBar.mShowDialog()
                viewModel.mGetBankList(header)
            }
        }

        // Every bank list response first dismisses the progress dialog shown by the row click. It
        // then reads status and message, which default to empty when absent. For example,
        // {"status":"failure","message":"Token expired"} toasts "Token expired" and leaves
        // bankData empty, so the next click asks the server again.
        viewModel.bankListResponse.observe(this, androidx.lifecycle.Observer {
            progressBar.mDismissDialog()
            println("bank list response $it")
            try {
                var status = ""
                var message = ""
                // The response is turned back into text and parsed with org.json. A body that
                // isn't a JSON object throws here, and the catch below toasts the exception
                // message.
                val jsonObject = JSONObject(it.toString())
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message")
                }
                // A missing or empty status falls to the else branch, which toasts the server
                // message if present and "Something went wrong" otherwise.
                if (status.length > 0) {
                    // The status match ignores case, so "Success" and "SUCCESS" count as success
                    // too.
                    if (status.equals("success", true)) {
                        // Caches before opening the sheet, so later clicks on the bank row skip
                        // the network.
                        bankData = it.toString()
                        val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                        val bundle : Bundle = Bundle()
                        bundle.putString("type", "bank_onboard")
                        bundle.putString("data", bankData)
                        bottomSheetDialogFragment.arguments = bundle

                        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
                } else {
                    if (message.length > 0) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        })


        // Checks run in a fixed order: GPS provider on, then internet, then each field from top to
        // bottom. Only the first failing field sets its error label, and the method stops there,
        // so a form with an empty first name and an empty PAN shows only the first-name error.
        binding.btProceed.setOnClickListener {

            // The cast assumes the location service exists; the `!!` below adds no further check
            // once the cast has succeeded.
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            var gpsStatusCheck = false
            // Only the GPS provider is checked here, so a device with just network location on
            // still gets the "Please enable location" prompt below.
            gpsStatusCheck = manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsStatusCheck) {
                if (DetectConnection.checkInternetConnection(this)) {

                    if (binding.edFirstName.text.toString() == ""){
                        binding.tvFirstNameError.setText("Please enter first name")
                        binding.tvFirstNameError.setVisibility(View.VISIBLE)
                    }else if (binding.edLastName.text.toString() == ""){
                        binding.tvLastNameError.setText("Please enter last name")
                        binding.tvLastNameError.setVisibility(View.VISIBLE)
                    }else if (binding.edMobileNumber.text.toString() == ""){
                        binding.tvMobileError.setText("Please enter mobile number")
                        binding.tvMobileError.setVisibility(View.VISIBLE)
                    }else if (binding.edEmail.text.toString() == ""){
                        binding.tvEmailError.setText("Please enter email")
                        binding.tvEmailError.setVisibility(View.VISIBLE)
                    }else if (binding.edPan.text.toString() == ""){
                        binding.tvPanError.setText("Please enter PAN number")
                        binding.tvPanError.setVisibility(View.VISIBLE)
                    }else if (binding.edPan.text.toString().length < 10){
                        binding.tvPanError.setText("Please enter a valid PAN number")
                        binding.tvPanError.setVisibility(View.VISIBLE)
                    }else if (binding.edAadhaar.text.toString() == ""){
                        binding.tvAadhaarError.setText("Please enter aadhaar number")
                        binding.tvAadhaarError.setVisibility(View.VISIBLE)
                    }else if(bankId == "") {
                        binding.tvBankError.setText("Please select bank")
                        binding.tvBankError.setVisibility(View.VISIBLE)
                    }else if(binding.edAccount.text.toString() == "") {
                        binding.tvAccountError.setText("Please enter account number")
                        binding.tvAccountError.setVisibility(View.VISIBLE)
                    }else if(binding.edIfsc.text.toString() == "") {
                        binding.tvIfscError.setText("Please enter IFSC")
                        binding.tvIfscError.setVisibility(View.VISIBLE)
                    }else if(binding.edHolderName.text.toString() == "") {
                        binding.tvHolderNameError.setText("Please enter account holder name")
                        binding.tvHolderNameError.setVisibility(View.VISIBLE)
                    }else if(binding.edBranchName.text.toString() == "") {
                        binding.tvBranchNameError.setText("Please enter branch name")
                        binding.tvBranchNameError.setVisibility(View.VISIBLE)
                    } else if(binding.edFirm.text.toString() == "") {
                        binding.tvFirmError.setText("Please enter shop name")
                        binding.tvFirmError.setVisibility(View.VISIBLE)
                    }else if (binding.edPinCode.text.toString() == ""){
                        binding.tvPincodeError.setText("Please enter PIN code")
                        binding.tvPincodeError.setVisibility(View.VISIBLE)
                    }else if (binding.edPinCode.text.toString().length < 6){
                        binding.tvPincodeError.setText("Please enter a valid PIN code")
                        binding.tvPincodeError.setVisibility(View.VISIBLE)
                    }else if (binding.edAddress.text.toString() == ""){
                        binding.tvAddressError.setText("Please enter address")
                        binding.tvAddressError.setVisibility(View.VISIBLE)
                    }  else if (binding.edAddress2.text.toString() == ""){
                        binding.tvAddress2Error.setText("Please enter address2")
                        binding.tvAddress2Error.setVisibility(View.VISIBLE)
                    } else if (binding.edCity.text.toString() == ""){
                        binding.tvCityError.setText("Please enter city name")
                        binding.tvCityError.setVisibility(View.VISIBLE)
                    }else if (binding.edDistrict.text.toString() == ""){
                        binding.tvDistrictError.setText("Please enter district name")
                        binding.tvDistrictError.setVisibility(View.VISIBLE)
                    }else if (stateId == ""){
                        binding.tvStateError.setText("Please select state name")
                        binding.tvStateError.setVisibility(View.VISIBLE)
                    }else if (companyTypeId == ""){
                        binding.tvCompanyError.setText("Please select company type")
                        binding.tvCompanyError.setVisibility(View.VISIBLE)
                    }else{
                        progressBar.mShowDialog()
                        viewModel.mSubmitAgentOnboard(header, binding.edFirstName.text.toString(), binding.edLastName.text.toString(),
                        binding.edMobileNumber.text.toString(), binding.edEmail.text.toString(),
                        binding.edPan.text.toString(), binding.edAadhaar.text.toString(),
                        binding.edGst.text.toString(), binding.edAccount.text.toString(), bankId,
                            binding.edHolderName.text.toString(), binding.edBranchName.text.toString(), binding.edIfsc.text.toString(),
                            binding.edFirm.text.toString(), binding.edPinCode.text.toString(),
                        binding.edAddress.text.toString(), binding.edAddress2.text.toString(),
                        binding.edCity.text.toString(), binding.edDistrict.text.toString(),
                        stateId, companyTypeId, lat.toString(), log.toString())
                    }
                } else {
                    // No request is made without a connection, and the progress dialog is not
                    // shown.
                    mShowToast("No internet connection")
                }

            } else {
                // With GPS off, no field is checked and nothing is sent. The coordinate label is
                // switched to the "Please enable location" prompt, and a toast repeats it.
                val animation =
                    AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                animation.start()
                binding.tvLatLong.setText("Please enable location")
                binding.tvLatLong.setVisibility(View.VISIBLE)
                Toast.makeText(this, "Please enable location", Toast.LENGTH_SHORT)
                    .show()
            }
        }


        // Dismisses the progress dialog shown by Proceed, then parses the body. If an "errors"
        // object is present, it alone decides the outcome and status and message are ignored.
        // Without it, the status and message choose between the alert dialog and a toast.
        viewModel.onBoardResponse.observe(this, {
            progressBar.mDismissDialog()
            println("onboard response $it")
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
                // Server field errors take precedence over the general message: each known key
                // present sends its text to the matching error label, and the loop-free checks
                // below cover one key each.
                if (jsonObject.has("errors")) {
                    val jsonObject1 = jsonObject.getJSONObject("errors")
                    if (jsonObject1.has("first_name")){
                        val error = jsonObject1.getString("first_name")
                        // Server field errors arrive as a JSON array string such as ["The first
                        // name field is required."]; quotes and brackets are stripped
                        // here so the label shows plain text, and the same three steps repeat for
                        // every field below.
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvFirstNameError.setText(message2)
                        binding.tvFirstNameError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("last_name")){
                        val error = jsonObject1.getString("last_name")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvLastNameError.setText(message2)
                        binding.tvLastNameError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("mobile_number")){
                        val error = jsonObject1.getString("mobile_number")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvMobileError.setText(message2)
                        binding.tvMobileError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("email")){
                        val error = jsonObject1.getString("email")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvEmailError.setText(message2)
                        binding.tvEmailError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("pan_number")){
                        val error = jsonObject1.getString("pan_number")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvPanError.setText(message2)
                        binding.tvPanError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("aadhaar_number")){
                        val error = jsonObject1.getString("aadhaar_number")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvAadhaarError.setText(message2)
                        binding.tvAadhaarError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("shop_name")){
                        val error = jsonObject1.getString("shop_name")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvFirmError.setText(message2)
                        binding.tvFirmError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("pin_code")){
                        val error = jsonObject1.getString("pin_code")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvPincodeError.setText(message2)
                        binding.tvPincodeError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("address")){
                        val error = jsonObject1.getString("address")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvAddressError.setText(message2)
                        binding.tvAddressError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("city")){
                        val error = jsonObject1.getString("city")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvCityError.setText(message2)
                        binding.tvCityError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("district")){
                        val error = jsonObject1.getString("district")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvDistrictError.setText(message2)
                        binding.tvDistrictError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("state_id")){
                        val error = jsonObject1.getString("state_id")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvStateError.setText(message2)
                        binding.tvStateError.setVisibility(View.VISIBLE)
                    }
                    if (jsonObject1.has("company_type_id")){
                        val error = jsonObject1.getString("company_type_id")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        binding.tvCompanyError.setText(message2)
                        binding.tvCompanyError.setVisibility(View.VISIBLE)
                    }
                    // Keys from here down have no label on this form, so each is shown as a toast;
                    // when several are present, their toasts queue one after another.
                    if (jsonObject1.has("latitude")){
                        val error = jsonObject1.getString("latitude")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("longitude")){
                        val error = jsonObject1.getString("longitude")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("gst_number")){
                        val error = jsonObject1.getString("gst_number")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("account_number")){
                        val error = jsonObject1.getString("account_number")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("ifsc")){
                        val error = jsonObject1.getString("ifsc")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("bank_id")){
                        val error = jsonObject1.getString("bank_id")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("branch_name")){
                        val error = jsonObject1.getString("branch_name")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("account_name")){
                        val error = jsonObject1.getString("account_name")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                    if (jsonObject1.has("address2")){
                        val error = jsonObject1.getString("address2")
                        val message1 = error.replace("\"", "").replace("[","")
                        val message2= message1.replace("]", "")
                        mShowToast(message2)
                    }
                } else {
                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            // The status passed in is what lets the dialog's Ok button close the
                            // activity.
                            mShowAlertDialog(status, message)
                        } else {
                            if (message.length > 0) {
                                mShowAlertDialog(status, message)
                            } else {
                                mShowToast("Something went wrong")
                            }
                        }
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        })

        // Like the bank row, this reuses the cached list when present; the difference is that it
        // checks connectivity before fetching and toasts "No internet connection" instead.
        binding.rlState.setOnClickListener {
            if (stateData.length > 0){
                val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                val bundle : Bundle = Bundle()
                bundle.putString("type", "state")
                bundle.putString("data", stateData)
                bottomSheetDialogFragment.arguments = bundle

                bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
            }else{
                if (DetectConnection.checkInternetConnection(this)) {
                progressBar.mShowDialog()
                viewModel.mGetStateList(header)
                } else {
                    mShowToast("No internet connection")
                }
            }
        }

        // Handles the state list exactly as the bank observer handles banks: only a "success"
        // status fills stateData and opens the sheet with type "state", and any other outcome only
        // toasts.
        viewModel.stateListResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("state list response $it")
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
                            stateData = it.toString()
                            val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                            val bundle : Bundle = Bundle()
                            bundle.putString("type", "state")
                            bundle.putString("data", stateData)
                            bottomSheetDialogFragment.arguments = bundle

                            bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                        } else {
                            if (message.length > 0) {
                                mShowToast(message)
                            } else {
                                mShowToast("Something went wrong")
                            }
                        }
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        })

        // The company-type row follows the same pattern: it uses cached data when present,
        // otherwise it checks connectivity and then fetches.
        binding.rlCompanyType.setOnClickListener {
            if (companyData.length > 0){
                val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                val bundle : Bundle = Bundle()
                bundle.putString("type", "company")
                bundle.putString("data", companyData)
                bottomSheetDialogFragment.arguments = bundle

                bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
            }else {
            if (DetectConnection.checkInternetConnection(this)) {
                progressBar.mShowDialog()
                viewModel.mGetCompanyType(header)
            } else {
                mShowToast("No internet connection")
            }
            }
        }

        // On a "success" status, this caches the company list and opens the sheet with type
        // "company"; otherwise it toasts the message or the generic text, as the other list
        // observers do.
        viewModel.companyTypeResponse.observe(this, androidx.lifecycle.Observer {
            progressBar.mDismissDialog()
            println("company type response $it")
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
                        companyData = it.toString()
                        val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()

                        val bundle : Bundle = Bundle()
                        bundle.putString("type", "company")
                        bundle.putString("data", companyData)
                        bottomSheetDialogFragment.arguments = bundle

                        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                    } else {
                        if (message.length > 0) {
                            mShowToast(message)
                        } else {
                            mShowToast("Something went wrong")
                        }
                    }
                } else {
                    if (message.length > 0) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        })

        // Runs last in onCreate, so the location settings prompt appears only after every listener
        // and observer is in place.
        mShowEnabledLocationDialog()

    }

    /**
     * Builds a non-cancellable dialog titled "Agent onboard". An empty message is replaced by the
     * completion text, so a success response with no message reads "Onboard is successfully
     * completed".
     */
    private fun mShowAlertDialog(status: String, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Agent onboard")
        if (message != ""){
            alertDialogBuilder.setMessage(message)
        }else{
            alertDialogBuilder.setMessage("Onboard is successfully completed")
        }
        // The dialog cannot be cancelled, so this button is the only way out, and pressing it
        // closes the activity only on success.
        alertDialogBuilder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            // Only a success status ends the activity; otherwise the form stays open.
            if (status.length > 0 && status.equals("success", ignoreCase = true)) {
                finish()
            }
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The up arrow closes the activity, and the call still returns super's result for every item,
     * including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the application context, so a toast queued by an observer is not bound to this
     * activity's window.
     */
    private fun mShowToast(msg: String){
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the chosen state's id for validation and submission, and shows its name on the state
     * row. It is public so code holding this activity can deliver a selection.
     */
    fun mGetStateDetail(item: ListDataItemsV4) {
        stateId = item.id
        binding.tvState.setText(item.name)
    }

    /**
     * Stores the company-type id checked last before submission and shows its name.
     */
    fun mGetCompanyType(item: ListDataItemsV4) {
        companyTypeId = item.id
        binding.tvCompanyType.setText(item.name)
    }

    /**
     * Overwrites lat and log with every update it receives and shows them on the coordinate label,
     * the same label the MyLocation callback writes.
     */
    override fun onLocationChanged(location: Location) {

        lat = location.latitude
        log = location.longitude
        binding.tvLatLong.setText("Latitude : $lat, Longitude : $log")

    }

    /**
     * Runs on every resume, including the return from the settings screen or the resolution
     * dialog, so turning GPS on there starts a request at once. Either fine or coarse permission
     * is enough, and with no permission nothing is requested. getLocation's boolean result is only
     * logged, and the fix itself arrives through locationResult.
     */
    override fun onResume() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            var gpsStatusCheck = false
            gpsStatusCheck = manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsStatusCheck) {
                val r = myLocation.getLocation(applicationContext, locationResult)
                if (r) {
                    Log.e("location","found")
                } else {
                    Log.e("location","Not found")
                }
            }
        }
        super.onResume()
    }
    /**
     * Opens the system location settings screen and expects the result under REQUEST_ENABLE_GPS,
     * where onActivityResult checks GPS again. Within this class it is called only from
     * onActivityResult.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Super is called first; only REQUEST_ENABLE_GPS is handled here. If GPS is still off on
     * return, the settings screen opens again, so the user cycles back to it until the provider is
     * on.
     */
    override fun onActivityResult(requestCode : Int , resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ENABLE_GPS -> {
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                var gpsStatusCheck = false
                gpsStatusCheck = manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gpsStatusCheck) {
                    openGpsEnableSetting()
                }
            }
        }
    }

    /**
     * Checks whether the device's location settings meet a high-accuracy request. Success needs no
     * action, because onResume already requests a fix when GPS is on. RESOLUTION_REQUIRED shows
     * the system dialog, and SETTINGS_CHANGE_UNAVAILABLE is only logged.
     */
    private fun mShowEnabledLocationDialog(){
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
        // setAlwaysShow(true) asks Play Services to always show its location prompt when settings
        // need changing.
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()

        mSettingsClient = LocationServices.getSettingsClient(this)
        mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest!!)
            .addOnSuccessListener(OnSuccessListener<LocationSettingsResponse> {  })
            .addOnFailureListener(
                OnFailureListener { e ->
                    when ((e as ApiException).statusCode) {
                        // startResolutionForResult shows the system dialog to turn location on. If
                        // the intent cannot be sent, the error is only logged and the user gets no
                        // prompt.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)

                            } catch (sie: IntentSender.SendIntentException) {
                                Log.e("GPS", "Unable to execute request.")
                            }
                        // Settings cannot be changed through the dialog in this case, so only a
                        // log line is written and the user is not told.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e("GPS",
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                    }
                })
            .addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }

    /**
     * Callback passed to MyLocation in onResume. It shows the fix on the coordinate label and
     * copies it into lat and log for the next submit. Any exception, such as from a view, is
     * printed and the previous coordinates are kept.
     */
    var locationResult : MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val Longitude = location.getLongitude()
                val Latitude = location.getLatitude()
                binding.tvLatLong.setText("Latitude : $Latitude, Longitude : $Longitude")

                lat = Latitude
                log = Longitude

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the chosen bank's id, which Proceed requires and passes as bankId, and shows the bank
     * name on the bank row.
     */
    fun mGetBankName(items: ListDataItemsV4) {
        bankId = items.id
        binding.tvBank.setText(items.name)
    }

}
