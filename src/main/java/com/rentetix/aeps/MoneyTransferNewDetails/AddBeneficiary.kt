/*
 * Collects a beneficiary's account number, IFSC and name, checks them with the server and
 * registers them, then hands the outcome back to the calling activity. Button clicks check the
 * fields and call one of three DmtViewModel requests. Each answer comes back through its own
 * observed result, where the JSON is parsed and the screen shows a toast, opens the OTP dialog, or
 * sets a result and closes. The add answer stores beneficiaryId, which the OTP submit needs, so
 * add must run before submit. Location permissions and GPS are checked on each resume, and
 * latitude and longitude go with every request.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.app.Activity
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
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import app.aeps.listeners.TextFieldUtils
import app.async.LocationHelper
import app.async.NetworkUtils
import app.dmt.AddBeneficiaryLocationCallback
import app.dmt.BeneficiaryObserver
import app.dmt.DmtViewModel

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.rentetix.aeps.LoadingDialog

import databinding.ActivityAddBeneficiaryBinding
import databinding.DialogOtpBinding

import org.json.JSONObject
import common.LocationPrompts

/**
 * Also acts as a LocationListener, but the shown listener methods only log or ask for the
 * fine-location permission; they never write to latitude or longitude.
 */
class AddBeneficiary : AppCompatActivity(), LocationListener {

    lateinit var binding: ActivityAddBeneficiaryBinding
    private lateinit var viewModel: DmtViewModel
    /**
     * Created at the end of onCreate. It is read by the delayed check in onResume and by
     * onRequestPermissionsResult, both of which run only after onCreate.
     */
    lateinit var myLocation: LocationHelper

    /**
     * Both start at 0.0, so any request sent before something stores a location carries "0.0" for
     * each coordinate.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private lateinit var progressDialog: LoadingDialog
    /**
     * Request code passed to startResolutionForResult. The settings dialog reports back to the
     * activity under this number.
     */
    private val locationRequestCode = 1422

    /**
     * Filled from the "sender_number" extra in onCreate. It is sent with the add and verify
     * requests but not with the OTP submit.
     */
    private var senderNumber = ""

    /**
     * Request code for the two-permission request made in onResume. onRequestPermissionsResult
     * does not check it, so any permission result leads to a location fetch.
     */
    private val permissionCode = 1
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Shares the permissions array with onResume. onResume sets its permissionAsked and gpsAsked
     * flags before each prompt, and declined(this) is consulted before prompting again.
     */
    private val locationPrompts = LocationPrompts(permissions)

    private var outletMobile = ""
    /**
     * Empty until an add response holds "dmtbeneficiary_id". The OTP submit sends whatever value
     * this has when the submit button is pressed.
     */
    private var beneficiaryId = ""

    /**
     * Builds and shows the OTP dialog after the add answer has status_id "1" and otp "1". The
     * Confirm and Submit buttons both read the account, IFSC and name fields at the moment of the
     * click, so any edits made after the first add are what get sent.
     */
    private fun showOtpDialog() {
        val builder = AlertDialog.Builder(this)
        val view = DialogOtpBinding.inflate(layoutInflater)
        builder.setView(view.root)
        val alertDialog = builder.create()
        alertDialog.show()
        // Set after show(), so the back key and touches outside do not close the dialog. Only
        // Cancel, Confirm or Submit close it.
        alertDialog.setCancelable(false)

        view.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // Confirm sends the same add request again rather than a submit. Its answer goes back
        // through addBeneficiaryResult, which can open a new OTP dialog if otp is still "1".
        view.btnConfirm.setOnClickListener {

            if (NetworkUtils.isNetworkAvailable(this)) {

                val acctNo = binding.edAccount.text.toString()
                val ifsc = binding.edIfsc.text.toString()
                val name = binding.edBeneficiaryName.text.toString()

                // The dialog is closed before the request starts. If there is no network it stays
                // open, so the user can try again.
                alertDialog.dismiss()

                progressDialog.show()
                viewModel.addBeneficiary(
                    acctNo, name, ifsc, outletMobile,
                    latitude.toString(),
                    longitude.toString(),
                    senderNumber
                )
            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Submit sends the typed OTP together with beneficiaryId from the latest add answer. The
        // result arrives in submitBeneficiaryResult.
        view.btnSubmit.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // An empty OTP only raises a toast. The dialog stays open and no request is sent.
                if (!TextFieldUtils.textEquals(view.etOtp, "")) {
                    val acctNo = binding.edAccount.text.toString()
                    val ifsc = binding.edIfsc.text.toString()
                    val name = binding.edBeneficiaryName.text.toString()
                    val otp = view.etOtp.text.toString()

                    alertDialog.dismiss()

                    progressDialog.show()
                    viewModel.submitBeneficiary(
                        acctNo, name, ifsc, outletMobile, otp, beneficiaryId,
                        latitude.toString(),
                        longitude.toString()
                    )

                } else {
                    Toast.makeText(applicationContext, "Please OTP", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Clears the window's default background, so only the inflated layout is drawn.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request: every 10 s, and
     * no more often than every 1 s. This is only called from onResume when the GPS provider is
     * off.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10 * 1000.toLong())
            .setFastestInterval(1000.toLong())

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Asks for the settings dialog to be shown as a required step instead of an optional one.
        builder.setAlwaysShow(true)
        val locationConnection =
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())
        // A successful check does nothing more. Among failures, only RESOLUTION_REQUIRED is acted
        // on, by opening the system dialog to turn location on. Any other status code, or a failed
        // intent send, just ends here.
        locationConnection.addOnCompleteListener { task ->

            try {
                val response = task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                when (e.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable =
                            e as ResolvableApiException
                        resolvable.startResolutionForResult(
                            this,
                            locationRequestCode
                        )
                    } catch (e1: IntentSender.SendIntentException) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBeneficiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the three result streams observed below belong to the same
        // ViewModel that the click handlers call.
        viewModel = ViewModelProvider(this)[DmtViewModel::class.java]

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressDialog = LoadingDialog(this)

        if (intent.hasExtra("outlet_mobile")) {
            // Prefixing with "" makes the value a non-null String. A null extra would become the
            // text "null".
            outletMobile = "" + intent.getStringExtra("outlet_mobile")
        }

        if (intent.hasExtra("sender_number")) {
            senderNumber = "" + intent.getStringExtra("sender_number")
        }

        // Checks the fields in a fixed order: account, then IFSC, then name. Only the first empty
        // one is reported. When all are filled, it sends the add request and returns early, so the
        // toast below only shows a validation message.
        binding.btAddNow.setOnClickListener {

            if (NetworkUtils.isNetworkAvailable(this)) {
                val msg: String
                if (TextFieldUtils.textEquals(binding.edAccount, "")) {
                    msg = "Please enter account"
                } else if (TextFieldUtils.textEquals(binding.edIfsc, "")) {
                    msg = "Please enter IFSC"
                } else if (TextFieldUtils.textEquals(binding.edBeneficiaryName, "")) {
                    msg = "Please enter beneficiary name"
                } else {

                    val acctNo = binding.edAccount.text.toString()
                    val name = binding.edBeneficiaryName.text.toString()
                    val ifsc = binding.edIfsc.text.toString()

                    progressDialog.show()
                    // The answer arrives in addBeneficiaryResult. That is where the loading dialog
                    // gets dismissed.
                    viewModel.addBeneficiary(
                        acctNo, name, ifsc, outletMobile,
                        latitude.toString(),
                        longitude.toString(),
                        senderNumber
                    )
                    return@setOnClickListener
                }
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Handles each add answer. Every key is optional and starts as "". For example,
        // {"status_id":"1","otp":"1","dmtbeneficiary_id":"55"} stores "55" and opens the OTP
        // dialog. {"status_id":"1"} sets RESULT_OK and closes the screen. {"status_id":"0"} with
        // no message shows "Something went wrong".
        viewModel.addBeneficiaryResult.observe(this, BeneficiaryObserver {

            // Dismissed before parsing, so the loading dialog is gone even if the JSON below
            // throws.
            progressDialog.dismiss()

            val response = it.toString()
            println(response)

            try {
                // Text that is not a JSON object throws here. The catch only prints the stack
                // trace, so the user sees nothing.
                val jObject = JSONObject(response)

                var statusId = ""
                var msg = ""

                if (jObject.has("status_id")) {
                    statusId = jObject.getString("status_id")
                }

                if (jObject.has("message")) {
                    msg = jObject.getString("message")
                }

                if (jObject.has("dmtbeneficiary_id")) {
                    // Overwritten on every add answer that has this key. A later Confirm round
                    // therefore replaces the id that Submit will use.
                    beneficiaryId = jObject.getString("dmtbeneficiary_id")
                }

                var otp = ""

                if (jObject.has("otp")) {
                    otp = jObject.getString("otp")
                }

                if (statusId.isNotEmpty()) {
                    // status_id is compared as text. getString turns a numeric 1 into "1", so both
                    // forms match.
                    if (statusId == "1") {

                        // The server asks for an OTP before the beneficiary is added
                        if (otp == "1") {
                            showOtpDialog()
                        } else {

                            // The caller receives "status" and "message" in the result intent.
                            // Here "status" is always "1".
                            val finalIntent = Intent()
                            finalIntent.putExtra("status", statusId)
                            finalIntent.putExtra("message", msg)
                            setResult(Activity.RESULT_OK, finalIntent)
                            finish()
                        }
                    } else {

                        val mToast = if (msg.isNotEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                msg, Toast.LENGTH_SHORT
                            )
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Something went wrong", Toast.LENGTH_SHORT
                            )
                        }
                        mToast.show()
                    }
                } else {

                    val mToast = if (msg.isNotEmpty()) {
                        Toast.makeText(
                            applicationContext,
                            msg, Toast.LENGTH_SHORT
                        )
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Something went wrong", Toast.LENGTH_SHORT
                        )
                    }
                    mToast.show()
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })

        // Verify needs only account and IFSC. It sends the current time in milliseconds as an
        // extra argument, and the answer comes to verifyBeneficiaryResult.
        binding.tvVerify.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                val msg: String
                if (TextFieldUtils.textEquals(binding.edAccount, "")) {
                    msg = "Please enter account number"
                } else if (TextFieldUtils.textEquals(binding.edIfsc, "")) {
                    msg = "Please enter IFSC"
                } else {

                    val acctNo = binding.edAccount.text.toString()
                    val ifsc = binding.edIfsc.text.toString()

                    val timeStamp = System.currentTimeMillis()

                    progressDialog.show()
                    viewModel.verifyBeneficiary(
                        acctNo, ifsc, outletMobile,
                        timeStamp.toString(),
                        latitude.toString(),
                        longitude.toString(),
                        senderNumber
                    )
                    return@setOnClickListener
                }
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        // Handles a verify answer. If a "name" key is present, it fills the name field even when
        // status_id is not "1". On success, a toast appears only when the message is non-empty.
        // The screen stays open either way.
        viewModel.verifyBeneficiaryResult.observe(this, BeneficiaryObserver {

            progressDialog.dismiss()

            val response = it.toString()
            println(response)

            try {
                val jObject = JSONObject(response)

                var statusId = ""
                var msg = ""

                if (jObject.has("status_id")) {
                    statusId = jObject.getString("status_id")
                }

                if (jObject.has("message")) {
                    msg = jObject.getString("message")
                }

                if (jObject.has("name")) {
                    val beneficiaryName = jObject.getString("name")
                    binding.edBeneficiaryName.setText(beneficiaryName)
                }

                if (statusId.isNotEmpty()) {
                    if (statusId == "1") {
                        if (msg.isNotEmpty()) {
                            val mToast = Toast.makeText(
                                applicationContext,
                                msg, Toast.LENGTH_SHORT
                            )
                            mToast.show()
                        }
                    } else {

                        val mToast = if (msg.isNotEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                msg, Toast.LENGTH_SHORT
                            )
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Something went wrong", Toast.LENGTH_SHORT
                            )
                        }
                        mToast.show()
                    }
                } else {

                    val mToast = if (msg.isNotEmpty()) {
                        Toast.makeText(
                            applicationContext,
                            msg, Toast.LENGTH_SHORT
                        )
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Something went wrong", Toast.LENGTH_SHORT
                        )
                    }
                    mToast.show()
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })

        // Handles the OTP submit answer. Only status_id "1" sets RESULT_OK and closes the screen;
        // any other answer leaves the user here.
        viewModel.submitBeneficiaryResult.observe(this, BeneficiaryObserver {

            progressDialog.dismiss()

            val response = it.toString()
            println(response)

            try {
                val jObject = JSONObject(response)

                var statusId = ""
                var msg = ""

                if (jObject.has("status_id")) {
                    statusId = jObject.getString("status_id")
                }

                if (jObject.has("message")) {
                    msg = jObject.getString("message")
                }

                if (statusId.isNotEmpty()) {
                    if (statusId == "1") {
                        val finalIntent = Intent()
                        finalIntent.putExtra("status", statusId)
                        finalIntent.putExtra("message", msg)
                        // The result is set before the toast and finish(). The toast uses the
                        // application context, so it stays visible after the activity closes.
                        setResult(Activity.RESULT_OK, finalIntent)

                        if (msg.isNotEmpty()) {
                            val mToast = Toast.makeText(
                                applicationContext,
                                msg, Toast.LENGTH_SHORT
                            )
                            mToast.show()
                        }
                        finish()
                    } else {

                        val mToast = if (msg.isNotEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                msg, Toast.LENGTH_SHORT
                            )
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Something went wrong", Toast.LENGTH_SHORT
                            )
                        }
                        mToast.show()
                    }
                } else {

                    val mToast = if (msg.isNotEmpty()) {
                        Toast.makeText(
                            applicationContext,
                            msg, Toast.LENGTH_SHORT
                        )
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Something went wrong", Toast.LENGTH_SHORT
                        )
                    }
                    mToast.show()
                }

            } catch (e: java.lang.Exception) {
                // Unlike the other two observers, a parse failure here also shows the exception
                // message. If the message is null, the "" prefix turns it into "null".
                e.printStackTrace()
                val msg = "" + e.message
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        })

        myLocation = LocationHelper()
    }

    /**
     * Fetches the location once any permission dialog closes. It ignores requestCode and
     * grantResults, so the fetch is tried even when access was denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The Boolean is only logged. Any coordinates reach the activity through locCallBack.
        val locationFound = myLocation.fetchLocation(applicationContext, locCallBack)
        val msg = if (locationFound) "found" else "Not found"
        Log.e("location", msg)
    }

    override fun onLocationChanged(locationResult: Location) {
        Log.e("data", "lat long " + "\nlat " + locationResult.latitude + "\nlong " + locationResult.longitude)

    }

    /**
     * Initialized when the object is built, before onCreate. So the callback receives an activity
     * that has no layout or ViewModel yet.
     */
    private val locCallBack = AddBeneficiaryLocationCallback(this)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The up arrow closes the screen without setting a result. super still runs after
        // finish().
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onProviderDisabled(provider: String) {
        // Asks only for fine location, with request code 0. Its result still reaches
        // onRequestPermissionsResult, which fetches the location without checking the code.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0
            )
        }
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun onResume() {
        // Runs 500 ms after every resume, including the return from the permission and settings
        // dialogs. The check therefore repeats until everything is granted and GPS is on, except
        // right after one of those dialogs was declined.
        Handler().postDelayed({
            // Skips all prompting when locationPrompts reports that a prompt was declined.
            if (locationPrompts.declined(this)) return@postDelayed

            // Stops at the first permission that is missing, but requests both permissions
            // together. The flag is set before the request, so the next resume can tell that a
            // prompt was shown.
            for (permission in permissions) {

                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    locationPrompts.permissionAsked = true
                    ActivityCompat.requestPermissions(
                        this,
                        permissions,
                        permissionCode
                    )
                    return@postDelayed
                }
            }

            // Checks only the GPS provider. If network location is on but GPS is off, the settings
            // dialog still opens.
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationPrompts.gpsAsked = true
                requestLocationSettings()
            } else {
                // Reached only when both permissions are granted and GPS is on. The Boolean is
                // logged and nothing else.
                val locationFound = myLocation.fetchLocation(applicationContext, locCallBack)
                val msg = if (locationFound) "found" else "Not found"
                Log.e("location", msg)
            }

        }, 500)
        // Called after the delayed task is posted. Either order is fine, because the task runs 500
        // ms later on the main thread.
        super.onResume()
    }
}
