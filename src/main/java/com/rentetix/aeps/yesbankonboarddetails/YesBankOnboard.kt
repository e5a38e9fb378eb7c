/*
 * Runs a two-step mobile onboarding screen. The first card takes a mobile number and asks the view
 * model to start onboarding. When the reply reports success, the screen switches to a second card
 * where the mobile number and OTP are submitted for confirmation. Both requests carry the session
 * token plus the latitude and longitude fields as text, and the OTP reference id and token from
 * the first reply are kept in fields and sent back with the confirmation. Replies arrive through
 * two view-model observers registered in onCreate; each handler first dismisses the loading dialog
 * and then parses the JSON text.
 */
package com.rentetix.aeps.yesbankonboarddetails

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import app.async.AppConfig
import app.async.LocationHelper
import app.async.NetworkUtils
import app.async.SessionManager
import app.aeps.listeners.TextFieldUtils
import app.onboard2.LambdaObserver
import app.onboard2.LocationCallbackListener
import app.onboard2.OnboardDialogListener
import app.onboard2.OnboardViewModel
import app.onboard2.OtpResendTimer

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.LoginDetailsV3.LoginV3
import com.rentetix.aeps.R

import org.json.JSONObject
import common.LocationPrompts

class YesBankOnboard : AppCompatActivity(), LocationListener {
    /**
     * Assigned in onCreate before any click listener is attached, so every handler below can use
     * it.
     */
    lateinit var viewModel: OnboardViewModel
    lateinit var progressBar: LoadingDialog
    /**
     * Nullable because it is created only in onCreate; it is started after a successful OTP reply
     * and cancelled in onDestroy.
     */
    var otpTimer: OtpResendTimer? = null
    lateinit var myLocation : LocationHelper
    /**
     * Both start at 0.0, so a request sent while they hold their initial values carries the text
     * "0.0" for latitude and for longitude.
     */
    var latitude = 0.0
    var longitude = 0.0

    //views
    lateinit var cvNumber : CardView
    lateinit var edNumber : EditText
    lateinit var btNext : Button
    lateinit var cvOtp : CardView
    lateinit var edMobileNumber : EditText
    lateinit var edOtp : EditText
    lateinit var tvResendOtp : TextView
    lateinit var btSubmit : Button

    lateinit var btLogin : Button
    /**
     * Filled from the "otp_ref_id" and "token" keys of the start reply; if a key is missing, the
     * earlier value (at first an empty string) is kept and passed to confirmOtp.
     */
    var otpRefId = ""
    var otpToken = ""
    /**
     * Request code handed to startResolutionForResult when the system location settings dialog is
     * shown.
     */
    val locationSettingsRequestCode = 1422
    /**
     * Request code for the two-permission dialog; onRequestPermissionsResult does not compare it.
     */
    val permissionRequestCode = 1
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Built from the same permission array and flagged when the permission or GPS prompt is shown,
     * so onResume can skip its check right after a prompt was declined.
     */
    private val locationPrompts = LocationPrompts(locationPermissions)
    /**
     * An empty string means no user is logged in; the login button text and the click behaviour
     * both depend on this value.
     */
    var loggedInUser = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yes_bank_onboard)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Onboard"
        //initialise views
        cvNumber = findViewById(R.id.cv_number)
        edNumber = findViewById(R.id.ed_number)
        btNext = findViewById(R.id.bt_next)
        cvOtp = findViewById(R.id.cv_otp)
        edMobileNumber = findViewById(R.id.ed_number1)
        edOtp = findViewById(R.id.ed_otp)
        tvResendOtp = findViewById(R.id.tv_resend_otp)
        btSubmit = findViewById(R.id.bt_submit)
        btLogin = findViewById(R.id.bt_login)
        loggedInUser = SessionManager.getInstance(this).loggedInUser
        // Shows "Login" when no user is stored, otherwise the stored user name.
        val username = if(loggedInUser == "") "Login" else loggedInUser
        btLogin.text = username
        btLogin.setOnClickListener(this::onLoginClicked)
        progressBar = LoadingDialog(this)
        //viewModel
        viewModel = ViewModelProvider(this).get(OnboardViewModel::class.java)
        // Both number fields are reset each time the activity is created.
        edNumber.setText(AppConfig.emptyText)
        edMobileNumber.setText(AppConfig.emptyText)
        btNext.setOnClickListener(this::onNextClicked)
        viewModel.onboardResult.observe(this, LambdaObserver(this::onOtpResponse))
        otpTimer = OtpResendTimer(this)
        tvResendOtp.setOnClickListener(this::onResendOtpClicked)
        btSubmit.setOnClickListener(this::onSubmitClicked)
        viewModel.confirmResult.observe(this, LambdaObserver(this::showOnboardResult))
        myLocation = LocationHelper()


    }

    override fun onRequestPermissionsResult( //location permission request result
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the request code and whatever was granted, location is requested again; the
        // returned flag is only logged.
        val intiated =
            myLocation.requestLocation(applicationContext, locationListenerHelper)
        Log.e("location", if (intiated) "found" else "Not found")
    }

    /**
     * getResult throws ApiException when the current settings do not meet the request. Only
     * RESOLUTION_REQUIRED is handled, by opening the system dialog; other status codes and a
     * successful result lead to no action.
     */
    fun onLocationSettingsResult(result: Task<LocationSettingsResponse?>) {
        //handle location setting request result
        try {
            val response = result.getResult(ApiException::class.java)
        } catch (ex: ApiException) {

            if (ex.statusCode === LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                val resolvableApiException: ResolvableApiException =
                    ex as ResolvableApiException
                try {
                    resolvableApiException.startResolutionForResult(
                        this@YesBankOnboard,
                        locationSettingsRequestCode
                    );
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace();
                }
            }
        }
    }
    fun requestLocationSettings() { //open location settings
        // The high-accuracy request with a 10000 ms interval and a 1000 ms fastest interval only
        // describes what the settings check must satisfy. No updates are requested here.
        with(
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000).setFastestInterval(1000)
        ) {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(this)
            // Asks for the settings dialog to be shown when the check fails.
            builder.setAlwaysShow(true)
            LocationServices.getSettingsClient(this@YesBankOnboard)
                .checkLocationSettings(builder.build()).addOnCompleteListener(
                this@YesBankOnboard::onLocationSettingsResult
            )
        }
    }

    fun onNextClicked(view: View) {
        // The number is sent without validation, so an empty field is sent as an empty string. The
        // loading dialog stays up until onOtpResponse dismisses it.
        if(NetworkUtils.isNetworkAvailable(this)){
            val token = SessionManager.getInstance(this).token
            val mobileNumber = edNumber.text.toString()
            progressBar.show()
            viewModel.startOnboard(token, mobileNumber, latitude.toString(), longitude.toString())
        }else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Created when the activity is constructed and reused by both code paths that call
     * requestLocation.
     */
    val locationListenerHelper = LocationCallbackListener(this)

    /**
     * Sends the same start request as Next, reading edNumber and not the OTP card's number field.
     * A fresh reply replaces otpRefId and otpToken.
     */
    fun onResendOtpClicked(view: View) {
        if(NetworkUtils.isNetworkAvailable(this)){
            val token = SessionManager.getInstance(this).token
            val mobileNumber = edNumber.text.toString()
            progressBar.show()
            viewModel.startOnboard(token, mobileNumber, latitude.toString(), longitude.toString())
        }else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }

    }

    fun onSubmitClicked(view: View) {
        if(NetworkUtils.isNetworkAvailable(this)){
            val msg: String
            // Checks run in order: mobile number first, then OTP. Only the first empty field is
            // reported.
            if (TextFieldUtils.textEquals(edMobileNumber, ""))
                msg = "Please enter mobile number"
            else if (TextFieldUtils.textEquals(edOtp, ""))
                msg = "Please enter OTP"
            else {
                val token = SessionManager.getInstance(this).token
                val mobileNumber = edMobileNumber.text.toString()
                val otp = edOtp.text.toString()
                progressBar.show()
                viewModel.confirmOtp(
                    token,
                    mobileNumber,
                    otpRefId,
                    otpToken,
                    otp,
                    latitude.toString(),
                    longitude.toString()
                )
                // Returning here means the toast below only ever shows a validation message.
                return
            }
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        }else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }

    }

    fun showOnboardResult(response: String?) {
        progressBar.dismiss()
        println(response.toString())
        try {
            // A null reply becomes the text "null", which is not a JSON object, so the constructor
            // throws and the fallback dialog with status "2" is shown.
            val jsonObject = JSONObject(response.toString())
            // Every key falls back to an empty string when absent; only message and statusId feed
            // the dialog.
            val message = if (jsonObject.has("message")) jsonObject.getString("message") else ""
            val statusId = if (jsonObject.has("status_id")) jsonObject.getString("status_id") else ""
            val agentCode =
                if (jsonObject.has("agent_code")) jsonObject.getString("agent_code") else ""
            val name = if (jsonObject.has("name")) jsonObject.getString("name") else ""
            val dob = if (jsonObject.has("dob")) jsonObject.getString("dob") else ""
            val address = if (jsonObject.has("address")) jsonObject.getString("address") else ""
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Yes Bank AEPS Onboard")
                .setMessage(message)
                .setPositiveButton("Ok", OnboardDialogListener(this, statusId))
                .setCancelable(false)
                .create().show()
        } catch (e: Exception) {
            e.printStackTrace()
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Yes Bank AEPS Onboard")
                .setMessage("Something went wrong")
                .setPositiveButton("Ok", OnboardDialogListener(this, "2"))
                .setCancelable(false)
                .create().show()
        }
    }

    fun onLoginClicked(view: View) {
        // With no user, the login screen opens; onResume refreshes the button on return. Otherwise
        // a one-item popup offers "Logout".
        if(loggedInUser == "") {
            startActivity(Intent(this, LoginV3::class.java))
        }else {
            btLogin.text = loggedInUser
            val menu = PopupMenu(this, btLogin).also {
                it.menu.add("Logout")
                it.show()
                it.setOnMenuItemClickListener (this::onLogoutMenuItemClicked)
            }
        }
    }

    fun onLogoutMenuItemClicked(item: MenuItem): Boolean {
        // Matches the item by its title text; true is returned in every case, so the click is
        // always consumed.
        if (item.title.toString() == "Logout"){
            loggedInUser = ""
            SessionManager.getInstance(this).clearSession()
            btLogin.text = "Login"
        }
        return true
    }

    fun onOtpResponse(response: String?) {
        progressBar.dismiss()
        println("onboard otp response $response")
        try {
            // Parse failures are only printed. The loading dialog was already dismissed above, so
            // the screen stays on the number card.
            val jsonObject = JSONObject(response.toString())
            val statusId =
                if (jsonObject.has("status_id")) jsonObject.getString("status_id") else ""
            val message = if (jsonObject.has("message")) jsonObject.getString("message") else ""
            // Both values are stored before the status check, so a failed reply that includes them
            // still overwrites the earlier ones.
            if (jsonObject.has("otp_ref_id")) otpRefId = jsonObject.getString("otp_ref_id")
            if (jsonObject.has("token")) otpToken = jsonObject.getString("token")
            if (statusId.isNotEmpty()){
                // Only "success" or "1" moves to the OTP card and starts the timer. For example,
                // {"status_id":"0"} with no message shows "Something went wrong" and leaves the
                // number card visible.
                if (statusId == "success" || statusId == "1"){
                    cvOtp.visibility = View.VISIBLE
                    cvNumber.visibility = View.GONE
                    if (message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    otpTimer?.start()
                }else{
                    if (message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    else Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }else{
                if (message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                else Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each call makes at most one step: if any permission is missing, both are requested together
     * and the call returns; otherwise, if GPS is off, the settings check runs and the call
     * returns; only when both pass is location requested.
     */
    fun checkLocationPermissions(){ //location permission and gps check
        //check permissions
        for(permission in locationPermissions){
            if(ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                // Flags are set before the prompt so onResume can tell, after the dialog closes,
                // that a prompt was shown.
                locationPrompts.permissionAsked = true
                ActivityCompat.requestPermissions(this, locationPermissions, permissionRequestCode)
                return
            }
        }
        //check gps enabled
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            locationPrompts.gpsAsked = true
            requestLocationSettings()
            return
        }
        //initiate and check location
        val initiated =
            myLocation.requestLocation(applicationContext, locationListenerHelper)
        Log.e("location", if (initiated) "found" else "Not found")
    }

    override fun onDestroy() {
        // Stops the timer started in onOtpResponse before the activity is torn down.
        otpTimer?.cancel()
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // Only logs the received coordinates.
        Log.e("data", "lat long \nlat " + location.latitude + "\nlong " + location.longitude);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow closes the screen; the item is still passed to the superclass.
        if (item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onProviderDisabled(provider: String) {
        // When a provider is turned off and fine location is not granted, only that permission is
        // requested, with request code 0.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )  {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),0);
        }
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun onResume() {
        // Read again on each resume because the login screen or a logout may have changed the
        // session since onCreate.
        loggedInUser = SessionManager.getInstance(this).loggedInUser
        val username = if (loggedInUser == "") "Login" else loggedInUser
        btLogin.text = username
        println("name is $loggedInUser")
        // Runs the permission and GPS check half a second after resume instead of at once. The
        // same check runs again on every resume, including the return from the permission dialog
        // or the location settings screen, except right after one of those was declined.
        Handler().postDelayed({
            if (!locationPrompts.declined(this)) checkLocationPermissions()
        }, 500)
        super.onResume()
    }


}
