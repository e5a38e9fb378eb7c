/*
 * Looks up a money-transfer sender by mobile number and, if none exists, registers the sender and
 * confirms the registration with an OTP before opening UPITransfer. The screen holds three cards:
 * check, add and OTP. Each button validates its fields and calls a UPITransferViewModel method,
 * and the matching LiveData observer parses the JSON reply and switches cards. The lat and log
 * fields are filled by the MyLocation callback or onLocationChanged and are sent with every
 * request. The state string saved from the add-sender reply is needed by the OTP confirm call, so
 * the steps must run in the order check, add, confirm.
 */
package com.brinevel.app.UPITransferDetails

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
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
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityUpisenderBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects viewModelFactory during super.onCreate, so the factory can only be used after that
 * call, as it is on the ViewModelProvider line.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UPISender : Hilt_UPISender(), LocationListener {

    private lateinit var binding: ActivityUpisenderBinding

    private lateinit var progressBar: CustomeProgressBar
    /**
     * Latitude and longitude start at 0.0, so a request sent before any location fix carries the
     * text "0.0" for both.
     */
    var lat = 0.0
    var log = 0.0
    var myLocation = MyLocation()
    /**
     * Request code given to startResolutionForResult when the location settings dialog is
     * launched.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var viewModel: UPITransferViewModel

    @Inject
    lateinit var viewModelFactory: UPITransferViewModelFactory
    private var serviceName = ""
    /**
     * Holds the state value from the add-sender reply until the OTP confirm request sends it back;
     * it stays empty if the reply had no state key.
     */
    private var state = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpisenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the title is the empty serviceName; if it is present but null,
        // the string template turns it into the text null.
        if (intent.hasExtra("service_name")) {
            serviceName = "${intent.getStringExtra("service_name")}"
        }
        supportActionBar?.setTitle(serviceName)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressBar = CustomeProgressBar(this@UPISender)


        viewModel = ViewModelProvider(this@UPISender, viewModelFactory)[UPITransferViewModel::class.java]


        binding.btValidate.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edMobile.text.toString().equals("")) {
                    mShowToast("Please enter sender mobile number")
                } else if (binding.edMobile.text.toString().length < 10) {
                    mShowToast("Please enter a valid mobile number")
                } else {
                    val apiToken = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile = binding.edMobile.text.toString()
                    // Mirrors the number into edMobile2; the add and confirm requests later read
                    // edMobile, not edMobile2.
                    binding.edMobile2.setText(mobile)

                    progressBar.mShowDialog()
                    viewModel.mCheckSender(apiToken,mobile,lat.toString(),log.toString())
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // The dialog is dismissed first, so it closes on every reply, including one whose JSON
        // cannot be parsed. Keys missing from the reply leave their variables as empty strings.
        viewModel.checkSenderResponse.observe(this@UPISender) {
            progressBar.mDismissDialog()
            println("get customer response $it")

            var status = ""
            var message = ""

            var name = ""
            var mobile_number = ""
            var total_limit = ""
            var remaining_limit = ""

            try {
                val jsonObject = JSONObject(it.toString())
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message")
                }

                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name")
                }
                if (jsonObject.has("mobile_number")) {
                    mobile_number = jsonObject.getString("mobile_number")
                }
                if (jsonObject.has("total_limit")) {
                    total_limit = jsonObject.getString("total_limit")
                }
                if (jsonObject.has("remaining_limit")) {
                    remaining_limit = jsonObject.getString("remaining_limit")
                }


                // A status of failure with message Sender not found opens the add card and toasts
                // that message. With the exact, case-sensitive message Server not responding, the
                // screen stays on the check card and only the toast appears.
                if (status.isNotEmpty()) {
                    if (status.equals("success", true)) {

                        // On success the sender details go to UPITransfer as four string extras,
                        // and finish removes this screen so Back does not return to it.
                        val intent = Intent(this@UPISender, UPITransfer::class.java)
                        intent.putExtra("name",name)
                        intent.putExtra("mobile",mobile_number)
                        intent.putExtra("total_limit",total_limit)
                        intent.putExtra("remaining_limit",remaining_limit)
                        startActivity(intent)
                        finish()

                    } else if (status.equals("failure", true)) {

                        if (message!="Server not responding") {

                            binding.cvCheckSender.visibility = View.GONE
                            binding.cvAddSender.visibility = View.VISIBLE

                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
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
                } else {
                    if (message.isNotEmpty()) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong...")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // Fields are checked in order and only the first problem is toasted. A PIN code of five
        // digits fails the length test, while six or more characters pass.
        binding.btAdd.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edFirstName.text.toString().equals("")) {
                    mShowToast("Please enter first name")
                } else if (binding.edLastName.text.toString().equals("")) {
                    mShowToast("Please enter last name")
                } else if (binding.edPinCode.text.toString().equals("")) {
                    mShowToast("Please enter PIN code")
                } else if (binding.edPinCode.text.toString().length < 6) {
                    mShowToast("Please enter a valid PIN code")
                } else if (binding.edAddress.text.toString().equals("")) {
                    mShowToast("Please enter address")
                } else {

                    val apiTokne = SharePrefManager.getInstance(this).mGetApiToken()
                    // The mobile number comes from edMobile, the same field the check step read,
                    // so editing it between steps registers a different number.
                    val mobile = binding.edMobile.text.toString()
                    val firstName=binding.edFirstName.text.toString()
                    val lastName=binding.edLastName.text.toString()
                    val pincode=binding.edPinCode.text.toString()
                    val address=binding.edAddress.text.toString()
                    
                    progressBar.mShowDialog()
                    viewModel.mAddSender(apiTokne,mobile,lat.toString(),log.toString(),firstName,lastName,pincode,address)

                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // When the reply has an errors object, the per-field errors are shown and status and
        // message are ignored. The state value is still saved before that branch.
        viewModel.addSenderResponse.observe(this@UPISender) {
            progressBar.mDismissDialog()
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
                if (jsonObject.has("state")) {
                    // The state is saved whenever the key exists, even on an error reply, so a
                    // later confirm request uses the most recent value.
                    state = jsonObject.getString("state")
                }
                if (jsonObject.has("errors")) {
                    val errors = jsonObject.getJSONObject("errors")

                    // getString on a JSON array returns its JSON text, so ["The pin code must be 6
                    // digits."] becomes The pin code must be 6 digits. once brackets and quotes
                    // are stripped. Several messages stay joined by commas. Each field with an
                    // error queues its own toast.
                    if (errors.has("mobile_number")) {
                        val err =
                            errors.getString("mobile_number").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                    if (errors.has("first_name")) {
                        val err =
                            errors.getString("first_name").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                    if (errors.has("last_name")) {
                        val err =
                            errors.getString("last_name").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                    if (errors.has("pin_code")) {
                        val err =
                            errors.getString("pin_code").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                    if (errors.has("address")) {
                        val err =
                            errors.getString("address").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                }

                else {
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            // Only a success reply without errors moves the user to the OTP card.
                            binding.cvCheckSender.visibility = View.GONE
                            binding.cvAddSender.visibility = View.GONE
                            binding.cvOtp.visibility = View.VISIBLE

                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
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
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btSubmitOtp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edOtp.text.toString().equals("")) {
                    mShowToast("Please enter OTP")
                } else {

                    val apitoken = SharePrefManager.getInstance(this).mGetApiToken()
                    val mobile = binding.edMobile.text.toString()
                    val otp=binding.edOtp.text.toString()

                    progressBar.mShowDialog()
                    // The saved state is passed back with the OTP. If no add-sender reply carried
                    // a state, an empty string is sent.
                    viewModel.mAddSenderConfirm(apitoken,mobile,lat.toString(),log.toString(),otp,state)

                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // The reply is read like the add-sender reply: an errors object takes precedence over
        // status and message.
        viewModel.addSenderConfirmResponse.observe(this@UPISender) {
            progressBar.mDismissDialog()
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
                if (jsonObject.has("errors")) {
                    val errors = jsonObject.getJSONObject("errors")

                   if (errors.has("otp")) {
                        val err =
                            errors.getString("otp").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                    if (errors.has("state")) {
                        val err =
                            errors.getString("state").toString().replace("[", "")
                                .replace("]", "").replace("\"", "")
                        mShowToast(err)
                    }
                }

                else {
                    if (status.isNotEmpty()) {
                        if (status.equals("success", true)) {
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }

                            // After a confirmed OTP, the check-sender request is sent again for
                            // the same number. The checkSenderResponse observer then dismisses the
                            // reopened dialog and, on success, opens UPITransfer. No navigation
                            // happens here.
                            val apitoken = SharePrefManager.getInstance(this).mGetApiToken()
                            val mobile = binding.edMobile.text.toString()

                            progressBar.mShowDialog()
                            viewModel.mCheckSender(apitoken,mobile,lat.toString(),log.toString())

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
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        // Back steps through the cards: from OTP to the add form (keeping its entered fields),
        // from the add form to the check card, and otherwise closes the screen. The up arrow in
        // onOptionsItemSelected repeats this logic, so both must be changed together.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.cvOtp.visibility == View.VISIBLE) {
                    binding.cvOtp.visibility = View.GONE
                    binding.cvAddSender.visibility = View.VISIBLE
                    binding.cvCheckSender.visibility = View.GONE
                } else if (binding.cvAddSender.visibility == View.VISIBLE){
                    binding.cvOtp.visibility = View.GONE
                    binding.cvAddSender.visibility = View.GONE
                    binding.cvCheckSender.visibility = View.VISIBLE
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * The application context keeps the toast independent of this activity, so it can outlive
     * finish, for example after moving to UPITransfer.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here. Every item, including home, is still passed to super,
        // and its result is returned.
        if (item.itemId == android.R.id.home) {
            if (binding.cvOtp.visibility == View.VISIBLE) {
                binding.cvOtp.visibility = View.GONE
                binding.cvAddSender.visibility = View.VISIBLE
                binding.cvCheckSender.visibility = View.GONE
            } else if (binding.cvAddSender.visibility == View.VISIBLE){
                binding.cvOtp.visibility = View.GONE
                binding.cvAddSender.visibility = View.GONE
                binding.cvCheckSender.visibility = View.VISIBLE
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks Play Services whether the device settings allow high-accuracy location. setAlwaysShow
     * requests the resolution dialog even when the user declined it before. When a resolution is
     * possible, the system dialog is launched with REQUEST_CHECK_SETTINGS. When settings cannot be
     * changed from here, the result is only logged.
     */
    private fun mShowEnabledLocationDialog() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(
            LocationRequest().setPriority(
                LocationRequest.PRIORITY_HIGH_ACCURACY
            )
        )
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()

        mSettingsClient = LocationServices.getSettingsClient(this)

        val task = mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest)

        task.addOnSuccessListener { // All Locations setting are on , can do something
        }
            .addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    // A RESOLUTION_REQUIRED failure is always a ResolvableApiException, so the
                    // cast gives access to startResolutionForResult.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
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
            .addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }

    /**
     * MyLocation reports fixes through this object. It writes the same lat and log fields the
     * buttons read, so the next request carries the newest fix.
     */
    var locationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            try {
                val Longitude = location.longitude
                val Latitude = location.latitude
                lat = Latitude
                log = Longitude

                // The callback may not arrive on the main thread, so both coordinate labels are
                // updated through runOnUiThread.
                this@UPISender.runOnUiThread { // Stuff that updates the UI
                    binding.tvLatLong.setText("Latitude : " + lat + ", Longitude : " + log)
                    binding.tvLatLong2.setText("Latitude : " + lat + ", Longitude : " + log)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        // When neither fine nor coarse location permission is granted, nothing happens here: no
        // permission is requested, and requests keep using the last or default coordinates.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        } else {
            val locationManager =
                getSystemService(LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked. If it is off, no location lookup starts, even when
            // network location could work.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            } else {
                // getLocation here
                val result = myLocation.getLocation(applicationContext, locationResult)
                if (result) Log.e("location", "found") else Log.e(
                    "location",
                    "Not found"
                )
            }
        }
        super.onResume()
    }

    /**
     * Updates the same coordinate fields as locationResult, but does not refresh the labels.
     * Whichever source reports last decides the values sent with the next request.
     */
    override fun onLocationChanged(p0: Location) {
        lat = p0.latitude
        log = p0.longitude
    }

}
