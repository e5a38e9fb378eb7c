/*
 * Confirms a money-transfer sender by OTP. onCreate builds the view binding by hand and reads the
 * two mobile numbers from the intent. The confirm button sends the OTP and the latitude and
 * longitude fields through DmtViewModel, and the observed reply either opens SenderKYC or shows a
 * toast. Each resume schedules a location check that asks for permissions, then asks for GPS to be
 * turned on, and only then asks LocationHelper for a location.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.async.LocationHelper
import app.async.NetworkUtils
import app.aeps.listeners.TextFieldUtils
import app.dmt.BackPressCallback
import app.dmt.DmtViewModel
import app.dmt.SenderConfirmLocationCallback
import app.dmt.SenderKycObserver
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.rentetix.aeps.AgentVerifyDetail.VerifyAgent
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.R
import org.json.JSONObject
import databinding.ActivitySenderConfirmBinding
import common.LocationPrompts

class SenderConfirm : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivitySenderConfirmBinding
    lateinit var viewModel: DmtViewModel
    lateinit var myLocation: LocationHelper
    /**
     * Sent with the OTP as strings through toString, so the starting value goes out as "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    lateinit var customProgressBar: LoadingDialog
    /**
     * Request code for the location-settings resolution dialog started in
     * onLocationSettingsResult.
     */
    val locationRequestCode = 1422
    /**
     * Request code for the permission dialog; onRequestPermissionsResult does not compare it.
     */
    val permissionRequestCode = 1
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Set from the "mobile_number" extra; stays empty if that extra is absent, and an extra
     * holding null becomes the text "null" through the concatenation.
     */
    var mobileNumber = ""
    var outletMobile = ""
    /**
     * Handed to LocationHelper.getLocation on every location lookup.
     */
    val locationCallback = SenderConfirmLocationCallback(this)
    /**
     * Its permissionAsked and gpsAsked flags are set before each prompt, so declined() in onResume
     * can skip the check after the user refuses a prompt.
     */
    private val locationPrompts = LocationPrompts(locationPermissions)

    /**
     * The network check runs before the empty-OTP check, and the progress dialog is shown only
     * when a request is really sent; onOtpResponse dismisses it.
     */
    private fun onConfirmClick(view: View) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextFieldUtils.textEquals(binding.edOtp, "")) {
                Toast.makeText(applicationContext, "Please enter otp", Toast.LENGTH_SHORT).show()
            } else {
                customProgressBar.show()
                val otp = binding.edOtp.text.toString()
                // Outlet mobile goes first and sender mobile second; the reply comes back through
                // remitterOtpResult.
                viewModel.submitRemitterOtp(outletMobile, mobileNumber, otp, latitude.toString(), longitude.toString())
            }
        } else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onOtpResponse(response: String?) {
        // Dismissed before parsing, so the dialog closes on every path, including a parse failure.
        customProgressBar.dismiss()
        println(response.toString())
        try {
            // A null response turns into the text "null", which JSONObject cannot parse, so it
            // lands in the catch and its error message is shown.
            val json = JSONObject(response.toString())
            // A missing key becomes an empty string. For example, {"status_id":"1"} opens
            // SenderKYC, while {"status_id":"0","message":"Invalid"} shows "Invalid".
            val statusId = if (json.has("status_id")) json.getString("status_id") else ""
            val message = if (json.has("message")) json.getString("message") else ""
            if (statusId.isNotEmpty()) {
                if (statusId == "1") {
                    // The next screen gets the sender number under "mobile", not under the
                    // "mobile_number" key read in onCreate.
                    val intent = Intent(this, SenderKYC::class.java).apply {
                        putExtra("outlet_mobile", outletMobile)
                        putExtra("mobile", mobileNumber)
                    }
                    startActivity(intent)
                } else {
                    val toastText = if (message.isNotEmpty()) message else "Something went wrong"
                    Toast.makeText(applicationContext, toastText, Toast.LENGTH_SHORT).show()
                }
            } else {
                val toastText = if (message.isNotEmpty()) message else "Something went wrong"
                Toast.makeText(applicationContext, toastText, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required view is looked up in turn, and missingId always holds the id being
        // checked, so the exception below names the first one not found.
        val view = layoutInflater.inflate(R.layout.activity_sender_confirm, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_confirm
        val btnConfirm = ViewBindings.findChildViewById<Button>(view, missingId)
        if (btnConfirm != null) {
            // The check-sender card and tv_mobile are only checked to exist; they are not kept in
            // the binding.
            missingId = R.id.cv_check_sender
            if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
                missingId = R.id.ed_otp
                val edOtp = ViewBindings.findChildViewById<EditText>(view, missingId)
                if (edOtp != null) {
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    val root = view as RelativeLayout
                    missingId = R.id.tv_lat_long
                    val tvLatLong = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvLatLong != null) {
                        missingId = R.id.tv_mobile
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            binding = ActivitySenderConfirmBinding(root, btnConfirm, edOtp, tvLatLong)
                            setContentView(root)
                            customProgressBar = LoadingDialog(this)
                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            if (intent.hasExtra("mobile_number")) {
                                mobileNumber = "" + intent.getStringExtra("mobile_number")
                            }
                            if (intent.hasExtra("outlet_mobile")) {
                                outletMobile = "" + intent.getStringExtra("outlet_mobile")
                            }
                            viewModel = ViewModelProvider(this).get(DmtViewModel::class.java)
                            binding.btnConfirm.setOnClickListener { clicked -> onConfirmClick(clicked) }
                            // The observer is tied to this activity's lifecycle, so replies are
                            // delivered only while it is active.
                            viewModel.remitterOtpResult.observe(this, SenderKycObserver { response -> onOtpResponse(response) })
                            onBackPressedDispatcher.addCallback(BackPressCallback(this))
                            // Set last in onCreate; the delayed check in onResume uses it, and
                            // onCreate always finishes before that check runs.
                            myLocation = LocationHelper()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun checkLocationAndPermissions() {
        // Permission comes first, then GPS, then the location fetch; each prompt ends this pass,
        // and the next resume repeats the check.
        if (!VerifyAgent.hasPermissions(this, *locationPermissions)) {
            locationPrompts.permissionAsked = true
            ActivityCompat.requestPermissions(this, locationPermissions, permissionRequestCode)
        } else {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGpsEnabled) {
                locationPrompts.gpsAsked = true
                requestLocationSettings()
            } else {
                // The boolean from getLocation is only logged; nothing else depends on it.
                Log.e("location", if (myLocation.getLocation(applicationContext, locationCallback)) "found" else "Not found")
            }
        }
    }

    // Asks the user to turn on location services when they are off
    fun requestLocationSettings() {
        // These interval values only describe what the settings check must support; no location
        // updates are requested here.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000)
            .setFastestInterval(1000)
        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Shows the enable-location dialog even if the user dismissed it before.
        locationSettingsRequestBuilder.setAlwaysShow(true)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequestBuilder.build())
        // The check is asynchronous, so its result is handled in onLocationSettingsResult.
        result.addOnCompleteListener { task -> onLocationSettingsResult(task) }
    }

    private fun onLocationSettingsResult(task: Task<LocationSettingsResponse>) {
        try {
            // Returns normally when the settings are already met; failures arrive as ApiException.
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            // Only RESOLUTION_REQUIRED opens a dialog; any other status code is ignored.
            if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val resolvableApiException = e as ResolvableApiException
                    // No onActivityResult is handled here; the dialog's outcome is picked up by
                    // the check that runs on the next resume.
                    resolvableApiException.startResolutionForResult(this, locationRequestCode)
                } catch (sendIntentException: IntentSender.SendIntentException) {
                    sendIntentException.printStackTrace()
                }
            }
        }
    }

    /**
     * Only logs the fix; it does not write latitude or longitude.
     */
    override fun onLocationChanged(location: Location) {
        Log.e("data", "lat long \nlat " + location.latitude + "\nlong " + location.longitude)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Closes the screen for the toolbar up arrow, then still passes the item to super.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onProviderDisabled(provider: String) {
        // When a provider turns off, asks for fine-location permission only if it is missing,
        // using request code 0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
        }
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores requestCode and grantResults and tries a location fetch whatever the user chose.
        Log.e("location", if (myLocation.getLocation(applicationContext, locationCallback)) "found" else "Not found")
    }

    override fun onResume() {
        // Runs 500 ms after each resume, so the check repeats every time the screen returns,
        // including after the settings or permission dialogs close, unless one was just declined.
        Handler().postDelayed({
            if (!locationPrompts.declined(this)) checkLocationAndPermissions()
        }, 500)
        super.onResume()
    }
}
