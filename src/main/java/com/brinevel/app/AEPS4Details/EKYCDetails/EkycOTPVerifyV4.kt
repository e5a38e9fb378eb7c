/*
 * Runs a two-step eKYC OTP screen: the user gives PAN and Aadhaar (the stored username fills the
 * mobile field), requests an OTP, then submits it with the current coordinates and the Android ID.
 * One button serves both steps, switched by the type field from "request" to "submit" when the
 * request response reports success, while the resend link always repeats the request step. Both
 * view model calls answer through LiveData observers that show per-field errors or toasts and
 * store primaryKeyId and encodeFPTxnId; a successful submit starts EkycBiometricVerifyV4 with
 * those values. Coordinates come from MyLocation, started in onResume, and onCreate either asks
 * for location permission or checks the high-accuracy location settings.
 */
package com.brinevel.app.AEPS4Details.EKYCDetails

import android.Manifest
import android.content.Intent
import android.content.IntentSender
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.brinevel.app.AEPS4Details.AEPSViewModelV4
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityEkycOtpverifyBinding
import org.json.JSONObject

/**
 * State carried between the two steps (type, header, primaryKeyId, encodeFPTxnId, lat, log) lives
 * in plain fields rather than the saved-instance bundle, so a recreated activity starts again from
 * "request" with empty ids and 0.0 coordinates.
 */
class EkycOTPVerifyV4 : AppCompatActivity(), LocationListener {

    lateinit var progressBar: CustomeProgressBar
    lateinit var binding: ActivityEkycOtpverifyBinding
    lateinit var viewModel: AEPSViewModelV4
    /**
     * While this is "request" the verify button asks for an OTP; the request observer sets it to
     * "submit" after a success status, and nothing in this class sets it back, so every later
     * verify press submits the OTP.
     */
    private var type = "request"
    /**
     * Used only by onResume, which hands it locationResult so fixes land in lat and log.
     */
    var myLocation = MyLocation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkycOtpverifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressBar = CustomeProgressBar(this)

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes; both observers below use this activity as lifecycle owner.
        viewModel = ViewModelProvider(this)[AEPSViewModelV4::class.java]

        // Built once here and passed unchanged to every view model call, so a token stored after
        // this point is not used until the screen is reopened.
        header = "Bearer " + SharePrefManager.getInstance(this).mGetApiToken()
        // The stored username is what gets sent as the mobile number in both requests.
        binding.edMobile.setText(SharePrefManager.getInstance(this).mGetUsername())

        // Checks run in a fixed order (PAN empty, PAN under 10 characters, Aadhaar empty, Aadhaar
        // under 12) and stop at the first failure, so a 9-character PAN like "ABCDE1234" shows the
        // PAN message and leaves the Aadhaar label untouched; lengths are checked only as
        // minimums.
        binding.btVerify.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edPan.text.toString().equals("")) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.text = "Please enter PAN number"
                } else if (binding.edPan.text.toString().length < 10) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.text = "Please enter a valid PAN number"
                } else if (binding.edAadhaar.text.toString().equals("")) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.text = "Please enter aadhaar number"
                } else if (binding.edAadhaar.text.length < 12) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.text = "Please enter a valid aadhaar number"
                } else {
                    // Clearing all the error labels here means a server error from an earlier
                    // attempt disappears as soon as local validation passes.
                    binding.tvMobileError.visibility = View.GONE
                    binding.tvPanError.visibility = View.GONE
                    binding.tvAadhaarError.visibility = View.GONE
                    binding.tvOtpError.visibility = View.GONE

                    // android Device id
                    val androidDeviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

                    val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                    // Only checks that the GPS provider is switched on, not that a fix has
                    // arrived; until locationResult fires, lat and log are still 0.0 and go out as
                    // "0.0".
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (type == "request") {
                            progressBar.mShowDialog()
                            val mobile = binding.edMobile.text.toString()
                            val pan = binding.edPan.text.toString()
                            val aadhaar = binding.edAadhaar.text.toString()
                            viewModel.mRequestOTP(header, mobile, pan, aadhaar,
                                lat.toString(), log.toString(), androidDeviceId)
                        } else {
                            // OTP checks happen only in the submit step and report through toasts
                            // rather than tvOtpError; a 5-digit entry such as "12345" is rejected
                            // as invalid.
                            if (binding.edOtp.text.toString().equals("")) {
                                mShowToast("Please enter OTP")
                            } else if (binding.edOtp.text.toString().length < 6) {
                                mShowToast("Please enter a valid OTP")
                            } else {
                                progressBar.mShowDialog()
                                val mobile = binding.edMobile.text.toString()
                                val pan = binding.edPan.text.toString()
                                val aadhaar = binding.edAadhaar.text.toString()
                                // primaryKeyId and encodeFPTxnId here are whatever the latest
                                // response stored; if the request response lacked them they keep
                                // their earlier values.
                                viewModel.mSubmitEkycOTP(header, mobile, pan, aadhaar,
                                    lat.toString(), log.toString(), androidDeviceId,
                                    binding.edOtp.text.toString(), primaryKeyId, encodeFPTxnId)
                            }
                        }
                    } else {
                        val animShake = AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                        animShake.start()
                        // tvLatLong normally shows the coordinates, so this message replaces them
                        // until the next fix arrives; no request is sent in this branch.
                        binding.tvLatLong.text = "Please enable location"
                        binding.tvLatLong.visibility = View.VISIBLE
                        Toast.makeText(this, "Please enable location", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // Repeats the verify button's validation but always calls mRequestOTP whatever type holds,
        // so it never checks the OTP field and a success simply reruns the request observer's
        // success branch.
        binding.tvResend.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edPan.text.toString().equals("")) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.text = "Please enter PAN number"
                } else if (binding.edPan.text.toString().length < 10) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.text = "Please enter a valid PAN number"
                } else if (binding.edAadhaar.text.toString().equals("")) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.text = "Please enter aadhaar number"
                } else if (binding.edAadhaar.text.length < 12) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.text = "Please enter a valid aadhaar number"
                } else {
                    // Same label clearing as the verify path, so stale server errors vanish before
                    // the new request.
                    binding.tvMobileError.visibility = View.GONE
                    binding.tvPanError.visibility = View.GONE
                    binding.tvAadhaarError.visibility = View.GONE
                    binding.tvOtpError.visibility = View.GONE

                    // android Device id
                    val androidDeviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

                    val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        progressBar.mShowDialog()
                        val mobile = binding.edMobile.text.toString()
                        val pan = binding.edPan.text.toString()
                        val aadhaar = binding.edAadhaar.text.toString()
                        viewModel.mRequestOTP(header, mobile, pan, aadhaar,
                            lat.toString(), log.toString(), androidDeviceId)
                    } else {
                        val animShake = AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                        animShake.start()
                        binding.tvLatLong.text = "Please enable location"
                        binding.tvLatLong.visibility = View.VISIBLE
                        Toast.makeText(this, "Please enable location", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // The progress dialog is dismissed first so it closes on every outcome, including a parse
        // failure; an "errors" object takes precedence over status and message, so when it is
        // present no toast is shown and type is not advanced.
        viewModel.otpRequestResponse.observe(this) { responseData ->
            progressBar.mDismissDialog()
            var status = ""
            var errorMsg = ""
            println("request otp response is " + responseData)

            try {
                // Text that is not a JSON object throws here and lands in the catch, which shows
                // the exception message as a toast.
                val resObj = JSONObject(responseData.toString())
                if (resObj.has("status")) {
                    status = resObj.getString("status")
                }
                if (resObj.has("message")) {
                    errorMsg = resObj.getString("message")
                }

                // Stored whenever present, even on a failed status, so a later submit reuses the
                // newest values the server sent.
                if (resObj.has("primaryKeyId")) {
                    primaryKeyId = resObj.getString("primaryKeyId")
                }

                if (resObj.has("encodeFPTxnId")) {
                    encodeFPTxnId = resObj.getString("encodeFPTxnId")
                }

                if (resObj.has("errors")) {
                    val erroObj = resObj.getJSONObject("errors")

                    // getString returns a JSON array as its text, so stripping quotes and brackets
                    // turns ["Invalid mobile"] into Invalid mobile; two messages such as ["a","b"]
                    // end up as a,b.
                    if (erroObj.has("mobile_number")) {
                        var mobError = erroObj.getString("mobile_number")
                        mobError = mobError.replace("\"", "")
                        mobError = mobError.replace("[", "")
                        mobError = mobError.replace("]", "")
                        binding.tvMobileError.setText(mobError)
                        binding.tvMobileError.visibility = View.VISIBLE
                    }
                    if (erroObj.has("pan_number")) {
                        var panError = erroObj.getString("pan_number")
                        panError = panError.replace("\"", "")
                        panError = panError.replace("[", "")
                        panError = panError.replace("]", "")
                        binding.tvPanError.setText(panError)
                        binding.tvPanError.visibility = View.VISIBLE
                    }
                    if (erroObj.has("aadhaar_number")) {
                        var aadhaarError = erroObj.getString("aadhaar_number")
                        aadhaarError = aadhaarError.replace("\"", "")
                        aadhaarError = aadhaarError.replace("[", "")
                        aadhaarError = aadhaarError.replace("]", "")
                        binding.tvAadhaarError.setText(aadhaarError)
                        binding.tvAadhaarError.visibility = View.VISIBLE
                    }
                } else {
                    // The status match ignores case, so "SUCCESS" also advances the flow; a
                    // success message is toasted only if non-empty, while other or missing
                    // statuses fall back to "Something went wrong" when the message is empty.
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            type = "submit"
                            // Revealing the OTP block and relabelling the button make the new
                            // submit step visible to the user, matching the type change just
                            // above.
                            binding.llOtp.visibility = View.VISIBLE
                            binding.btVerify.setText("Submit Now")
                            if (errorMsg.isNotEmpty())
                                mShowToast(errorMsg)
                        } else {
                            if (errorMsg.isNotEmpty())
                                mShowToast(errorMsg)
                            else
                                mShowToast("Something went wrong")
                        }
                    } else {
                        if (errorMsg.isNotEmpty())
                            mShowToast(errorMsg)
                        else
                            mShowToast("Something went wrong")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        }

        // Mirrors the request observer's parsing, id storage and error display; only the success
        // branch differs, launching the biometric step instead of changing type.
        viewModel.otpSubmitResponse.observe(this) { otpSubmitResponse ->
            println("submit otp response " + otpSubmitResponse)
            progressBar.mDismissDialog()
            try {
                var status = ""
                var errorMsg = ""
                val resObj = JSONObject(otpSubmitResponse.toString())
                if (resObj.has("status")) {
                    status = resObj.getString("status")
                }
                if (resObj.has("message")) {
                    errorMsg = resObj.getString("message")
                }

                // Values from this response overwrite those from the request step before they are
                // put into the intent below.
                if (resObj.has("primaryKeyId")) {
                    primaryKeyId = resObj.getString("primaryKeyId")
                }

                if (resObj.has("encodeFPTxnId")) {
                    encodeFPTxnId = resObj.getString("encodeFPTxnId")
                }

                if (resObj.has("errors")) {
                    val erroObj = resObj.getJSONObject("errors")

                    if (erroObj.has("mobile_number")) {
                        var mobError = erroObj.getString("mobile_number")
                        mobError = mobError.replace("\"", "")
                        mobError = mobError.replace("[", "")
                        mobError = mobError.replace("]", "")
                        binding.tvMobileError.setText(mobError)
                        binding.tvMobileError.visibility = View.VISIBLE
                    }
                    if (erroObj.has("pan_number")) {
                        var panError = erroObj.getString("pan_number")
                        panError = panError.replace("\"", "")
                        panError = panError.replace("[", "")
                        panError = panError.replace("]", "")
                        binding.tvPanError.setText(panError)
                        binding.tvPanError.visibility = View.VISIBLE
                    }
                    if (erroObj.has("aadhaar_number")) {
                        var aadhaarError = erroObj.getString("aadhaar_number")
                        aadhaarError = aadhaarError.replace("\"", "")
                        aadhaarError = aadhaarError.replace("[", "")
                        aadhaarError = aadhaarError.replace("]", "")
                        binding.tvAadhaarError.setText(aadhaarError)
                        binding.tvAadhaarError.visibility = View.VISIBLE
                    }
                } else {
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            if (errorMsg.isNotEmpty())
                                mShowToast(errorMsg)
                            // The extra keys "pan", "aadhaar", "primaryKey" and "txnId" are what
                            // the next screen must read; this activity is not finished, so going
                            // back returns here with type still "submit".
                            val intent = Intent(this, EkycBiometricVerifyV4::class.java)
                            intent.putExtra("pan", binding.edPan.text.toString())
                            intent.putExtra("aadhaar", binding.edAadhaar.text.toString())
                            intent.putExtra("primaryKey", primaryKeyId)
                            intent.putExtra("txnId", encodeFPTxnId)
                            startActivity(intent)
                        } else {
                            if (errorMsg.isNotEmpty())
                                mShowToast(errorMsg)
                            else
                                mShowToast("Something went wrong")
                        }
                    } else {
                        if (errorMsg.isNotEmpty())
                            mShowToast(errorMsg)
                        else
                            mShowToast("Something went wrong")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast(e.message.toString())
            }
        }

        // Permission is requested only when neither fine nor coarse location is granted, with
        // request code 1; in that branch the location-settings check is not started from onCreate.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ), 1
            )
        } else {
            mShowEnabledLocationDialog()
        }
    }

    /**
     * The up arrow enabled in onCreate closes the screen; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by validation, network and server messages; the application context keeps the toast
     * independent of this activity's window.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both start at 0.0 and are overwritten by each gotLocation callback; they are turned into
     * strings only when a request is built.
     */
    var lat = 0.0
    var log = 0.0
    /**
     * Passed to MyLocation.getLocation in onResume; besides updating lat and log it writes the
     * coordinates to tvLatLong, and the catch keeps any failure from escaping to the caller.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val longitude = location.longitude
                val latitude = location.latitude
                binding.tvLatLong.setText("Latitude : " + latitude + ", Longitude : " + longitude)
                lat = latitude
                log = longitude
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * REQUEST_ENABLE_GPS is the code onActivityResult matches after the system settings screen;
     * REQUEST_CHECK_SETTINGS is the code given to the settings-resolution dialog.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    override fun onLocationChanged(location: Location) {
        TODO("Not yet implemented")
    }

    /**
     * Both are assigned in mShowEnabledLocationDialog and read only there.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient

    /**
     * Runs on every return to the screen, including after the permission prompt, the settings
     * screen or the resolution dialog, so a new fix is requested whenever at least one location
     * permission is held and GPS is on; the boolean result is only logged.
     */
    override fun onResume() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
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
     * Sends the user to the system location settings, tagged with REQUEST_ENABLE_GPS so
     * onActivityResult can recheck GPS on return.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Only REQUEST_ENABLE_GPS is acted on: if GPS is still off on return, the settings screen is
     * opened again, repeating each time until the user turns it on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_GPS) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGpsProviderEnabled) {
                openGpsEnableSetting()
            }
        }
    }

    /**
     * Asks Play services whether current settings meet a high-accuracy request;
     * setAlwaysShow(true) makes the resolution dialog show without a "never" choice, and the
     * success listener does nothing because onResume starts location on its own.
     */
    private fun mShowEnabledLocationDialog() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener {
        }.addOnFailureListener { e ->
            when ((e as ApiException).statusCode) {
                // The system dialog lets the user turn location on in place; its outcome comes
                // back to onActivityResult under REQUEST_CHECK_SETTINGS, and the next onResume
                // picks up the location.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e("GPS", "Unable to execute request.")
                    }
                }
                // This status cannot be resolved through a dialog, so it is only logged and the
                // screen carries on; the verify button's GPS check still blocks requests.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                }
            }
        }.addOnCanceledListener {
            Log.e("GPS", "checkLocationSettings -> onCanceled")
        }
    }

    /**
     * header is set in onCreate; primaryKeyId and encodeFPTxnId start empty, are filled from
     * either response, and are sent on submit and passed to the biometric screen.
     */
    private var header = ""
    private var primaryKeyId = ""
    private var encodeFPTxnId = ""
}
