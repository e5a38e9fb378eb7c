/*
 * Collects onboarding details for an agent, lets the user pick district, city and bank from a
 * bottom sheet, and on submit validates the form, builds a JSON body, AES-encrypts it with a key
 * read from EncryptedStoreHelper, Base64-encodes it and passes it to OnboardRequestTask. Each
 * resume schedules a location check 500 ms later. The check requests missing permissions, starts a
 * Play services settings check when the GPS provider is off, and otherwise calls
 * LocationHelper.findLocation with locationCallback. The permissionAsked and gpsAsked flags on
 * locationPrompts are set before each prompt, and locationPrompts.declined reads them on the
 * resume that follows.
 */
package com.rentetix.aeps.OnboardDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import app.async.AesCipher
import app.async.AppConfig
import app.async.LocationHelper
import app.async.NetworkUtils
import app.aeps.listeners.TextFieldUtils
import app.onboard.BackPressCallback
import app.onboard.OnboardLocationListener
import app.onboard.OnboardRequestTask
import app.onboard.list.SelectorBottomSheet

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
import com.rentetix.aeps.R

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import okhttp3.MultipartBody

import org.json.JSONObject
import common.LocationPrompts

/**
 * Implements LocationListener, but its onLocationChanged only logs the fix and does not store it.
 */
class Onboard : AppCompatActivity(), LocationListener {
    lateinit var edName: EditText
    lateinit var edMobile: EditText
    lateinit var edPan: EditText
    lateinit var rlBank: RelativeLayout
    lateinit var tvBank: TextView
    lateinit var edAccount: EditText
    lateinit var edIfsc: EditText
    lateinit var rlDistrict: RelativeLayout
    lateinit var tvDistrict: TextView
    lateinit var rlCity: RelativeLayout
    lateinit var tvCity: TextView
    lateinit var edAddress: EditText
    lateinit var tvLatLong: TextView
    lateinit var submitButton: Button

    /**
     * This class only reads these ids. submitOnboard rejects an empty districtId or cityId, but
     * sends stateId and bankId without checking them.
     */
    var stateId: String = ""
    var districtId: String = ""
    var cityId: String = ""
    var bankId: String = ""

    lateinit var myLocation: LocationHelper
    lateinit var databaseHelper: EncryptedStoreHelper
    lateinit var secretKey: SecretKey
    /**
     * This class never assigns these, so they stay 0.0 unless set elsewhere and are then sent as
     * "0.0".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var loadingDialog: LoadingDialog? = null

    /**
     * Neither request code is compared anywhere in this class, and onRequestPermissionsResult acts
     * the same for every code.
     */
    val resolutionRequestCode: Int = 1422
    val permissionRequestCode: Int = 1
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    );
    /**
     * Built from the same permission array that checkLocationAndPermission requests, so both work
     * on the same two permissions.
     */
    private val locationPrompts = LocationPrompts(locationPermissions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        databaseHelper = EncryptedStoreHelper(this)
        loadingDialog = LoadingDialog(this)

        edName = findViewById(R.id.ed_name)
        edMobile = findViewById(R.id.ed_mobile)
        edPan = findViewById(R.id.ed_pan)
        rlBank = findViewById(R.id.rl_bank)
        tvBank = findViewById(R.id.tv_bank)
        edAccount = findViewById(R.id.ed_account)
        edIfsc = findViewById(R.id.ed_ifsc)
        rlDistrict = findViewById(R.id.rl_district)
        tvDistrict = findViewById(R.id.tv_district)
        rlCity = findViewById(R.id.rl_city)
        tvCity = findViewById(R.id.tv_city)
        edAddress = findViewById(R.id.ed_address)
        tvLatLong = findViewById(R.id.tv_lat_long)
        submitButton = findViewById(R.id.bt_submit)

        edName.setText(AppConfig.name)
        edMobile.setText(AppConfig.mobileNumber)
        edPan.setText(AppConfig.pan)
        edAccount.setText(AppConfig.account)
        edIfsc.setText(AppConfig.ifsc)

        // The key string is turned into bytes with the platform charset, which is UTF-8 on
        // Android, so a 32-character ASCII string gives a 32-byte key. AES accepts only 16, 24 or
        // 32 bytes, and that length is checked when encryption starts, not here.
        val keyString = databaseHelper.loadKey()
        secretKey = SecretKeySpec(keyString.toByteArray(), "AES")

        edAddress.setText(AppConfig.address)

        // Each handler takes the clicked View, which is why method references fit directly.
        rlDistrict.setOnClickListener(this::openDistrictSheet)
        rlCity.setOnClickListener(this::openCitySheet)
        rlBank.setOnClickListener(this::openBankSheet)
        submitButton.setOnClickListener(this::submitOnboard)
        myLocation = LocationHelper()

        // Back press lifecycle
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // findLocation runs whatever the grant results are, so a refusal still leads to a lookup
        // attempt. The boolean it returns is only logged.
        val isLocationFound: Boolean =
            myLocation.findLocation(applicationContext, locationCallback)
        Log.e("location", if (isLocationFound) "found" else "Not found")
    }

    // Location settings result handler
    fun handleLocationSettingsResult(task: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows a failure as ApiException. On success nothing more happens here,
            // and the location is found on a later check.
            val response: LocationSettingsResponse = task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {

            // Only RESOLUTION_REQUIRED is handled. Any other status code, such as
            // SETTINGS_CHANGE_UNAVAILABLE, ends here without feedback.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                    try {
                        val resolvable = exception as ResolvableApiException
                        // The flag is set before the dialog opens because closing the dialog
                        // triggers onResume, and that resume must know the prompt was shown.
                        locationPrompts.gpsAsked = true
                        resolvable.startResolutionForResult(
                            this,
                            resolutionRequestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {

                        e.printStackTrace()
                    }

                }

            }
        }
    }

    fun requestLocationUpdates() {
        // Despite the method name, this request is only given to the settings check, and no
        // location updates are subscribed here. It asks for high accuracy with a 10,000 ms
        // interval and a 1,000 ms fastest interval.
        val createOneShotLocationRequest: LocationRequest =
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000 * 10)
                .setFastestInterval(1000)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(createOneShotLocationRequest)
        // setAlwaysShow(true) shows the settings dialog without the "never" choice.
        builder.setAlwaysShow(true)

        val task: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        // The task's result is handled in handleLocationSettingsResult, which may open the
        // resolution dialog.
        task.addOnCompleteListener { this.handleLocationSettingsResult(it) }
    }

    fun openDistrictSheet(v: View) {
        // A new sheet is built on every tap, and its "type" argument ("district", "city" or
        // "bank") is what makes the three sheets differ. The tag is null because the fragment has
        // not been added yet.
        val sheet = SelectorBottomSheet()
        val arg = Bundle()
        arg.putString("type", "district")
        sheet.arguments = arg
        sheet.show(supportFragmentManager, sheet.tag)
    }

    fun openCitySheet(v: View) {
        val sheet = SelectorBottomSheet()
        val arg = Bundle()
        arg.putString("type", "city")
        sheet.arguments = arg
        sheet.show(supportFragmentManager, sheet.tag)
    }

    fun openBankSheet(v: View) {
        val sheet = SelectorBottomSheet()
        val arg = Bundle()
        arg.putString("type", "bank")
        sheet.arguments = arg
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /**
     * The checks run in order and only the first failure sets the message. For example, an empty
     * account and an empty address give only the account message. Name, mobile and PAN fields are
     * not checked.
     */
    fun submitOnboard(v: View) {
        var message = ""
        if (NetworkUtils.isOnline(this)) {
            if (TextFieldUtils.textEquals(edAccount, "")) {
                message = "Please enter bank account number"
            } else if (TextFieldUtils.textEquals(edIfsc, "")) {
                message = "Please enter IFSC"
            } else if (districtId.equals("")) {
                message = "Please select district name"
            } else if (cityId.equals(""))
                message = "Please select city name"
            else if (TextFieldUtils.textEquals(edAddress, "")) {
                message = "Please enter address"
            } else {
                // Mobile number is taken from AppConfig, not from edMobile, so edits to that field
                // are not sent.
                var requestBody: JSONObject? = null
                try {
                    requestBody = JSONObject()
                    requestBody.put("mobile_number", AppConfig.mobileNumber)
                    requestBody.put("payment_id", "16")
                    requestBody.put("payment_type", "16")
                    requestBody.put("type", "16")
                    requestBody.put("pan_number", edPan.text.toString())
                    requestBody.put("bank_account_number", edAccount.text.toString())
                    requestBody.put("ifsc", edIfsc.text.toString())
                    requestBody.put("state_id", stateId)
                    requestBody.put("city_id", cityId)
                    requestBody.put("district_id", districtId)
                    requestBody.put("bank_id", bankId)
                    requestBody.put("address", edAddress.text.toString())
                    // Doubles are sent as strings, for example 12.5 becomes "12.5".
                    requestBody.put("latitude", latitude.toString())
                    requestBody.put("longitude", longitude.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var tempEncrypted =
                    AesCipher.encrypt(
                        requestBody.toString(),
                        secretKey
                    )
                // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters and adds a
                // final newline.
                var encrypted = Base64.encodeToString(tempEncrypted, 0)
                // The loading dialog is shown before the request task starts.
                this.loadingDialog?.show()
                val url = "https://erp.aeps-gateway.example/api/outlet/v1/outletapi"
                System.out.println("sending url $url")
                val reqBody: MultipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("json_data", encrypted)
                    .build()

                // Only the encrypted string and this activity are passed to the task.
                val task  =OnboardRequestTask(encrypted, this)
                task.execute()
                // Returning here skips the toast, so a toast appears only for a validation message
                // or when offline.
                return
            }
        } else {
            message = "No internet connection"
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * This is a property initializer, so it runs while the activity is constructed, before
     * onCreate, and is ready for both callers of findLocation.
     */
    val locationCallback: OnboardLocationListener = OnboardLocationListener(this)

    // Handle provider disabled
    override fun onProviderDisabled(provider: String) {
        // Only fine location is requested, with request code 0. The result still reaches
        // onRequestPermissionsResult, which ignores the code.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        }
        super.onProviderDisabled(provider)
    }

    // Handle provider enabled
    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    fun checkLocationAndPermission() {
        // The array is spread into varargs, so both fine and coarse location are checked.
        if (!VerifyAgent.hasPermissions(this, *locationPermissions)) {
            // The flag is set before the system dialog opens, for the same reason gpsAsked is set
            // before the resolution dialog.
            locationPrompts.permissionAsked = true
            ActivityCompat.requestPermissions(this, locationPermissions, permissionRequestCode)
        } else {
            val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked. If GPS is off while the network provider is on,
            // the settings check still runs.
            var isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)


            if (!isGpsProviderEnabled) {
                requestLocationUpdates()
            } else {
                val isLocationFound =
                    myLocation.findLocation(applicationContext, locationCallback)
                Log.e("location", if (isLocationFound) "found" else "Not found")
            }
        }

    }

    override fun onResume() {

        // Checks after a 500 ms delay, not at once. onResume runs again after the permission
        // dialog or the location settings dialog closes; if that prompt was declined, the check
        // waits until the screen next comes back.
        Handler().postDelayed({
            if (!locationPrompts.declined(this)) {
                checkLocationAndPermission()
            }
        }, 500)

        super.onResume()
    }

    override fun onLocationChanged(location: Location) {
        // Only logs the coordinates. latitude and longitude are not updated from here.
        Log.e("data", "lat long \nlat ${location.latitude}\nlong ${location.longitude}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow cancels onboarding and returns a result to the caller instead
            // of just going back.
            android.R.id.home -> {
                try {
                    val j = JSONObject()
                    j.put("status", "2")
                    j.put("message", "Onboard cancelled")
                    val outputIntent = Intent()
                    // The JSON text is passed as the Intent's data Uri with status "2", so the
                    // caller reads the cancel status from getData.
                    outputIntent.data = Uri.parse(j.toString())
                    this.setResult(RESULT_CANCELED, outputIntent)
                    this.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // super still runs after finish and its return value is passed on.
        return super.onOptionsItemSelected(item)
    }
}
