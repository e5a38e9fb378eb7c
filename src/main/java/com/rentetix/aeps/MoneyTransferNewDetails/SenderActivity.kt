/*
 * Lets an agent look up a money-transfer sender by mobile number and, when the server reports the
 * sender as unknown, fill in and submit a form that registers them. Both requests go through
 * DmtViewModel: a button starts a request, a progress dialog is shown, and a LiveData observer
 * passes the raw JSON string to a companion handler that dismisses the dialog and branches on
 * status_id. A successful lookup opens BeneficiaryList, and a registration either re-runs the
 * lookup or opens SenderConfirm for an OTP step. Separately, each resume runs a permission, then
 * GPS, then location-request sequence whose coordinates fields are sent with both requests.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.async.AesCipher
import app.async.LocationHelper
import app.async.NetworkUtils
import app.async.SessionManager
import app.aeps.listeners.TextFieldUtils
import app.dmt.DmtViewModel
import app.dmt.SenderBackPressedCallback
import app.dmt.SenderFunctionObserver
import app.dmt.SenderLocationCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.rentetix.aeps.AgentVerifyDetail.VerifyAgent
import com.rentetix.aeps.EncryptedStoreHelper
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.LoginDetailsV3.LoginV3
import com.rentetix.aeps.R
import org.json.JSONObject
import databinding.ActivitySenderBinding
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.crypto.spec.SecretKeySpec
import common.LocationPrompts

/**
 * Implements LocationListener directly, but location updates are requested through myLocation with
 * locationListener, so the callbacks below only log or re-prompt.
 */
class SenderActivity : AppCompatActivity(), LocationListener {

    lateinit var binding: ActivitySenderBinding
    lateinit var viewModel: DmtViewModel

    /**
     * Created as the last step of onCreate and first used by the delayed check that onResume
     * posts, which runs after onCreate has finished.
     */
    lateinit var myLocation: LocationHelper
    /**
     * Sent as strings with both requests, so while no coordinate has been stored they go out as
     * "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0

    lateinit var customProgressBar: LoadingDialog
    lateinit var dbHelper: EncryptedStoreHelper

    /**
     * Passed to startResolutionForResult when the location-settings check needs the user to turn
     * location on.
     */
    val resolutionRequestCode = 1422

    /**
     * Request code for the runtime prompt for both location permissions in checkAndFetchLocation.
     */
    val permissionRequestCode = 1
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * checkAndFetchLocation sets its permissionAsked and gpsAsked flags just before showing a
     * prompt, and onResume asks declined(this) before checking again, so a declined prompt is not
     * shown again straight away.
     */
    private val locationPrompts = LocationPrompts(locationPermissions)

    /**
     * Comes from the "outlet_mobile" extra; onCreate closes the screen unless it has at least 10
     * characters. It is sent with every request and passed on to the next screen.
     */
    var outletMobile = ""

    /**
     * An empty string means no stored session: the top button then reads "Login" and opens LoginV3
     * instead of the logout menu.
     */
    var loggedInName = ""


    @SuppressLint("MissingPermission")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the views are found by hand below and the binding is built
        // from them rather than through the generated inflate call.
        val view = layoutInflater.inflate(R.layout.activity_sender, null, false)

        // Every required view must be present in the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addSender = ViewBindings.findChildViewById<Button>(view, R.id.add_sender) ?: missingView(R.id.add_sender)
        // bt_login must exist in the layout, but the binding constructor does not take it, so its
        // result is dropped; tv_mobile below is treated the same way.
        ViewBindings.findChildViewById<Button>(view, R.id.bt_login) ?: missingView(R.id.bt_login)
        val btLogin1 = ViewBindings.findChildViewById<Button>(view, R.id.bt_login1) ?: missingView(R.id.bt_login1)
        val btSearch = ViewBindings.findChildViewById<Button>(view, R.id.bt_search) ?: missingView(R.id.bt_search)
        val cvAddSender = ViewBindings.findChildViewById<CardView>(view, R.id.cv_add_sender) ?: missingView(R.id.cv_add_sender)
        val cvCheckSender = ViewBindings.findChildViewById<CardView>(view, R.id.cv_check_sender) ?: missingView(R.id.cv_check_sender)
        val edAadhaar = ViewBindings.findChildViewById<EditText>(view, R.id.ed_aadhaar) ?: missingView(R.id.ed_aadhaar)
        val edAddress = ViewBindings.findChildViewById<EditText>(view, R.id.ed_address) ?: missingView(R.id.ed_address)
        val edFirstName = ViewBindings.findChildViewById<EditText>(view, R.id.ed_first_name) ?: missingView(R.id.ed_first_name)
        val edLastName = ViewBindings.findChildViewById<EditText>(view, R.id.ed_last_name) ?: missingView(R.id.ed_last_name)
        val edNumber = ViewBindings.findChildViewById<EditText>(view, R.id.ed_number) ?: missingView(R.id.ed_number)
        val edPinCode = ViewBindings.findChildViewById<EditText>(view, R.id.ed_pin_code) ?: missingView(R.id.ed_pin_code)
        // The layout root has to be a RelativeLayout, because the binding takes it as that type;
        // any other root type throws ClassCastException here.
        val rootView = view as RelativeLayout
        val tvLatLong = ViewBindings.findChildViewById<TextView>(view, R.id.tv_lat_long) ?: missingView(R.id.tv_lat_long)
        val tvLatLong2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_lat_long2) ?: missingView(R.id.tv_lat_long2)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_mobile) ?: missingView(R.id.tv_mobile)

        // Arguments are positional and must follow the binding constructor's parameter order;
        // swapping two views of the same type would still compile.
        binding = ActivitySenderBinding(
            rootView, addSender, btLogin1, btSearch, cvAddSender, cvCheckSender, edAadhaar, edAddress,
            edFirstName, edLastName, edNumber, edPinCode, tvLatLong, tvLatLong2
        )
        setContentView(rootView)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Concatenating with "" turns a null extra into the text "null". That has 4 characters, so
        // it fails the length check below and shows the "should be valid" message.
        if (intent.hasExtra("outlet_mobile")) {
            outletMobile = "" + intent.getStringExtra("outlet_mobile")
        }
        // finish() only asks for the activity to close, so the rest of onCreate still runs and the
        // listeners and observers below are still attached.
        if (outletMobile.isEmpty()) {
            Toast.makeText(applicationContext, "Outlet mobile number is required", Toast.LENGTH_SHORT)
                .show()
            finish()
        } else if (outletMobile.length < 10) {
            Toast.makeText(applicationContext, "Outlet mobile number should be valid", Toast.LENGTH_SHORT)
                .show()
            finish()
        }

        loggedInName = SessionManager.getInstance(this).fetchUserName()
        if (loggedInName == "") {
            binding.btLogin1.text = "Login"
        } else {
            binding.btLogin1.text = loggedInName
        }
        // Without a session this opens LoginV3, and onResume updates the label on return. With a
        // session it shows a one-item popup whose "Logout" entry clears both the field and
        // SessionManager's session.
        binding.btLogin1.setOnClickListener {
            if (loggedInName == "") {
                val intent = Intent(this, LoginV3::class.java)
                startActivity(intent)
            } else {
                binding.btLogin1.text = loggedInName

                val popupMenu = PopupMenu(this, binding.btLogin1)
                val menu = popupMenu.menu
                menu.add("Logout")
                popupMenu.show()
                // Attaching the listener after show() still works because menu clicks only arrive
                // later. The item is matched by its title text, so the string must stay the same
                // as in menu.add.
                popupMenu.setOnMenuItemClickListener {
                    if (it.title.toString() == "Logout") {
                        loggedInName = ""
                        SessionManager.getInstance(this).logout()
                        binding.btLogin1.text = "Login"
                    }
                    return@setOnMenuItemClickListener true
                }
            }
        }


        dbHelper = EncryptedStoreHelper(this)
        viewModel = ViewModelProvider(this).get(DmtViewModel::class.java)
        customProgressBar = LoadingDialog(this)

        // Each invalid branch of the if-expression below yields a message that is shown as a
        // toast. The valid branch starts the request and returns from the lambda early, so no
        // toast is shown in that case.
        binding.btSearch.setOnClickListener {
            if (NetworkUtils.isConnected(this)) {
                // Empty input gives "Please enter mobile"; "98765" (5 characters) gives the
                // valid-number message; any 10 or more characters go on to the request. The length
                // is the only format check.
                val msg = if (TextFieldUtils.textEquals(binding.edNumber, "")) {
                    "Please enter mobile"
                } else if (binding.edNumber.text.length >= 10) {
                    // The stored key is a Base64 string. Its decoded bytes are read as UTF-8 text
                    // and turned back into bytes, and those bytes are the AES key material.
                    val aesKey = Base64.decode(dbHelper.readAesKey(), Base64.DEFAULT)
                    var stringAesKey: String? = null
                    try {
                        stringAesKey = String(aesKey, Charset.forName("UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    val encryptKey = stringAesKey!!.toByteArray()
                    val secretKey = SecretKeySpec(encryptKey, "AES")
                    // The encrypted payload carries the searched number and the current
                    // coordinates as strings under "mobile_number", "lat" and "long".
                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject()
                        jsonObject.put("mobile_number", binding.edNumber.text.toString())
                        jsonObject.put("lat", latitude.toString())
                        jsonObject.put("long", longitude.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The request payload is AES-encrypted with the stored key and sent Base64-encoded
                    val newstr = Base64.encodeToString(AesCipher.encrypt(jsonObject.toString(), secretKey), Base64.DEFAULT)

                    // Stays on screen until handleCheckSenderResponse dismisses it when the
                    // observer fires.
                    customProgressBar.show()

                    // The encrypted payload is passed together with the plain number and
                    // coordinates; the same call is reused by handleAddSenderResponse with an
                    // empty payload.
                    viewModel.startVerification(outletMobile, "" + newstr, binding.edNumber.text.toString(), latitude.toString(), longitude.toString())
                    return@setOnClickListener
                } else {
                    "Please enter a valid mobile number"
                }
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Every value posted to verificationResult, from this button or from the re-check after
        // registration, goes to handleCheckSenderResponse.
        viewModel.verificationResult.observe(this, SenderFunctionObserver {
            handleCheckSenderResponse(this, it)
        })

        // The checks run in order and only the first failure is reported. For example, an Aadhaar
        // of "12345" gives "Please enter a valid aadhaar number" even when the name fields are
        // empty too.
        binding.addSender.setOnClickListener {
            if (NetworkUtils.isConnected(this)) {
                val msg = if (TextFieldUtils.textEquals(binding.edAadhaar, "")) {
                    "Please enter aadhaar number"
                } else if (binding.edAadhaar.text.toString().length < 12) {
                    "Please enter a valid aadhaar number"
                } else if (TextFieldUtils.textEquals(binding.edFirstName, "")) {
                    "Please enter first name"
                } else if (TextFieldUtils.textEquals(binding.edLastName, "")) {
                    "Please enter a valid last name"
                } else if (TextFieldUtils.textEquals(binding.edAddress, "")) {
                    "Please enter address"
                } else if (TextFieldUtils.textEquals(binding.edPinCode, "")) {
                    "Please enter PIN code"
                } else if (binding.edPinCode.text.toString().length < 6) {
                    "Please enter a valid PIN code"
                } else {
                    // The sender's number is taken from the lookup field edNumber and is not
                    // checked again here. The form is reached after a status_id "2" reply, so it
                    // holds the number that was searched.
                    val mobileNumber = binding.edNumber.text.toString()
                    val aadhaar = binding.edAadhaar.text.toString()
                    val firstName = binding.edFirstName.text.toString()
                    val lastName = binding.edLastName.text.toString()
                    val address = binding.edAddress.text.toString()
                    val pinCode = binding.edPinCode.text.toString()

                    // Dismissed in handleAddSenderResponse, which may show it again for the
                    // follow-up lookup.
                    customProgressBar.show()

                    println("Sending add sender request")

                    // Unlike the lookup, registration sends every field as plain arguments, with
                    // no encrypted payload.
                    viewModel.addRemitter(outletMobile, mobileNumber, aadhaar, firstName, lastName, address, pinCode, latitude.toString(), longitude.toString())
                    return@setOnClickListener
                }
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Replies to addRemitter are handled by handleAddSenderResponse.
        viewModel.addRemitterResult.observe(this, SenderFunctionObserver {
            handleAddSenderResponse(this, it)
        })

        // The back-press behaviour is delegated to SenderBackPressedCallback, which receives this
        // activity.
        onBackPressedDispatcher.addCallback(SenderBackPressedCallback(this))

        myLocation = LocationHelper()
    }

    /**
     * getResult throws ApiException when the settings do not satisfy the request. Only
     * RESOLUTION_REQUIRED leads to the system dialog; any other status, and the successful
     * response, cause no further action here.
     */
    private fun handleLocationSettingsResult(task: Task<LocationSettingsResponse>) {
        try {
            val response = task.getResult(
                ApiException::class.java
            )
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(this, resolutionRequestCode)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Passed to myLocation.requestLocation in both places where a location is requested. The
     * initializer runs when the activity is constructed, before onCreate.
     */
    val locationListener = SenderLocationCallback(this)

    /**
     * The no-argument Handler posts to the main thread's looper. The login label is refreshed here
     * so that returning from LoginV3 shows the new name.
     */
    override fun onResume() {
        // The location check is delayed by 500 ms and runs on every resume, including returns from
        // the permission and settings dialogs, except right after one of those was declined.
        Handler().postDelayed({
            if (!locationPrompts.declined(this)) checkAndFetchLocation(this)
        }, 500)

        loggedInName = SessionManager.getInstance(this).fetchUserName()
        if (loggedInName == "") {
            binding.btLogin1.text = "Login"
        } else {
            binding.btLogin1.text = loggedInName
        }
        println("name is $loggedInName")

        super.onResume()
    }

    /**
     * Asks in order: first permissions, then GPS, then a location request, and each call advances
     * at most one step. After a prompt, the next onResume (500 ms later) repeats the check from
     * the top.
     */
    private fun checkAndFetchLocation(context: SenderActivity) {

        if (!VerifyAgent.hasPermissions(context, *locationPermissions)) {
            locationPrompts.permissionAsked = true
            ActivityCompat.requestPermissions(context, locationPermissions, permissionRequestCode)
        } else {

            val systemService = getSystemService(LOCATION_SERVICE) as LocationManager
            val gpsStatus = systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (!gpsStatus) {
                locationPrompts.gpsAsked = true
                requestLocationSettings()
            } else {
                // requestLocation reports success as a Boolean, which is only logged; the
                // coordinates themselves arrive through locationListener.
                val locObtained =
                    myLocation.requestLocation(getApplicationContext(), locationListener)
                if (locObtained) {
                    Log.e("location", "found")
                } else {
                    Log.e("location", "Not found");
                }
            }
        }
    }


    /**
     * Only logs the fix; it does not write latitude or longitude.
     */
    override fun onLocationChanged(location: Location) {
        Log.e(
            "data",
            "lat long \n" + "lat " + location.latitude + "\n" + "long " + location.longitude
        )
    }

    /**
     * The location request runs for any request code and whatever grantResults hold; the helper's
     * own outcome is only logged.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val locObtained =
            myLocation.requestLocation(getApplicationContext(), locationListener)
        if (locObtained) {
            Log.e("location", "found")
        } else {
            Log.e("location", "Not found");

        }

    }

    @SuppressLint("MissingPermission")
    fun requestLocationSettings() {

        // High accuracy with a 10 s interval and a 1 s fastest interval. Here the request only
        // describes what the settings check should ask for.
        val locRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000).setFastestInterval(1000)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locRequest)
        // Asks the settings API to offer the enable-location dialog directly, with no "never"
        // option, when resolution is possible.
        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task1: Task<LocationSettingsResponse> ->
            handleLocationSettingsResult(
                task1
            )
        }


    }

    /**
     * Uses request code 0 and asks only for fine location, which differs from
     * checkAndFetchLocation's prompt. The result still arrives in onRequestPermissionsResult.
     */
    override fun onProviderDisabled(provider: String) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        };
        super.onProviderDisabled(provider);
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider);

    }

    /**
     * The Up arrow first returns from the add-sender card to the lookup card, and only closes the
     * screen when the lookup card is already showing. The super result is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> if (binding.cvAddSender.visibility == View.VISIBLE) {
                binding.cvAddSender.visibility = View.GONE
                binding.cvCheckSender.visibility = View.VISIBLE
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The handlers get the activity as a parameter rather than through an instance, and reach its
     * fields through it.
     */
    companion object {

        /**
         * status_id "1" opens BeneficiaryList with the raw reply as "data" and closes this screen.
         * "2" shows the add-sender form. Any other value, or a missing one, shows the server
         * message or a generic one. A null reply becomes the text "null", which JSONObject
         * rejects, so only a stack trace is printed and no toast appears.
         */
        private fun handleCheckSenderResponse(activity: SenderActivity, it: String?) {
            activity.customProgressBar.dismiss()

            println("check sender response " + it)

            try {
                val object1 = JSONObject(it.toString())
                // getString also accepts numbers, so a numeric status_id of 1 matches "1" just
                // like the string form.
                val statusId = if (object1.has("status_id")) object1.getString("status_id") else ""
                val message = if (object1.has("message")) object1.getString("message") else ""
                if (statusId.isNotEmpty()) {
                    if (statusId == "1") {
                        val intent = Intent(activity, BeneficiaryList::class.java)
                        intent.putExtra("data", it.toString())
                        intent.putExtra("outlet_mobile", activity.outletMobile)
                        intent.putExtra("sender_number", activity.binding.edNumber.text.toString())
                        activity.startActivity(intent)
                        activity.finish()
                    } else if (statusId == "2") {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                        activity.binding.cvAddSender.visibility = View.VISIBLE
                        activity.binding.cvCheckSender.visibility = View.GONE

                    } else {
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity.applicationContext, "Something went wrong...", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity.applicationContext, "Something went wrong...", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Both success cases need status_id "1" and differ only by otp. With "0", the lookup is
         * run again and its reply goes through handleCheckSenderResponse. With "1", SenderConfirm
         * opens and this screen stays in the back stack. Every other combination shows the message
         * or a generic one.
         */
        private fun handleAddSenderResponse(activity: SenderActivity, it: String?) {
            activity.customProgressBar.dismiss()

            println("add sender response " + it)

            try {
                val object1 = JSONObject(it.toString())
                val statusId = if (object1.has("status_id")) object1.getString("status_id") else ""
                val message = if (object1.has("message")) object1.getString("message") else ""
                val otp = if (object1.has("otp")) object1.getString("otp") else ""
                if (statusId.isNotEmpty()) {
                    if (statusId == "1" && otp == "0") {
                        activity.customProgressBar.show()
                        // Sends an empty payload in place of the encrypted one, with the number
                        // still read from edNumber.
                        activity.viewModel.startVerification(activity.outletMobile, "", activity.binding.edNumber.text.toString(), activity.latitude.toString(), activity.longitude.toString())
                    } else if (statusId == "1" && otp == "1") {
                        val intent = Intent(activity, SenderConfirm::class.java)
                        intent.putExtra("mobile_number", activity.binding.edNumber.text.toString())
                        intent.putExtra("outlet_mobile", activity.outletMobile)
                        activity.startActivity(intent)
                    } else {
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
