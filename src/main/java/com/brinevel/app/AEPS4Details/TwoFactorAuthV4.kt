/*
 * Collects a name, mobile number, Aadhaar number, service type and fingerprint device, then
 * launches the chosen device's capture app and submits the captured PID XML as a two-factor
 * authentication request through AEPSViewModelV4. The proceed button checks GPS, connectivity and
 * the fields before mCheckAppInstall either starts the capture or opens the store page.
 * onActivityResult parses the capture result and, on success, calls mMakeTwoFA. The twoFAResponse
 * observer then shows the outcome. Location comes from MyLocation in onResume and feeds lat/log
 * into the request, while onCreate prompts for location settings.
 */
package com.brinevel.app.AEPS4Details

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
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
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MainActivity
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityTwoFactorAuthBinding

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONException
import org.json.JSONObject
import app.aeps.listeners.CaptureFormats

/**
 * As a LocationListener, onLocationChanged writes the same lat/log fields that the MyLocation
 * callback fills, and both are read when the request is built.
 */
class TwoFactorAuthV4 : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivityTwoFactorAuthBinding
    lateinit var viewModel: AEPSViewModelV4
    lateinit var progressBar: CustomeProgressBar
    /**
     * These are the popup menu labels. Index i here pairs with index i in device_package because
     * each menu item uses its index as its id, so both arrays must keep the same length and order.
     */
    var devices_name = arrayOf(
        "Mantra",
        "Mantra L1",
        "Mantra IRIS",
        "Morpho",
        "Morpho (IDEMIA) L1",
        "Startek",
        "ACPL L1",
        "SecuGen",
        "Tatvik",
        "Precision",
        "Precision (PB1000) L1",
        "Aratek A600",
        "Evolute"
    )
    /**
     * The capture app package for each label, looked up by menu item id. For example, picking the
     * fourth label (id 3) selects the fourth entry here.
     */
    var device_package = arrayOf(
        "com.mantra.rdservice",
        "com.mantra.mfs110.rdservice",
        "com.mantra.mis100v2.rdservice",
        "com.scl.rdservice",
        "com.idemia.l1rdservice",
        "com.acpl.registersdk",
        "com.acpl.registersdk_l1",
        "com.secugen.rdservice",
        "com.tatvik.bio.tmf20",
        "com.precision.pb510.rdservice",
        "in.co.precisionit.innaitaadhaar",
        "co.aratek.asix_gms.rdservice",
        "com.evolute.rdservice"
    )
    /**
     * Holds the raw PID_DATA XML returned by the capture app. The whole string is sent to
     * mMakeTwoFA, not the parsed pieces.
     */
    private var biometric = ""
    /**
     * errCode and errInfo are filled from the PidData.Resp attributes, and errCode "0" decides
     * whether the request is sent. They are never reset, so a later response missing an attribute
     * keeps the earlier value.
     */
    var errCode: String? = ""
    var errInfo: String? = ""
    /**
     * Both stay 0.0 until a location fix arrives, in which case the request carries "0.0" for
     * each.
     */
    var lat = 0.0
    var log = 0.0
    /**
     * pidtype and Piddata come from the PidData.Data element, qScore from Resp, and ci and
     * sessionKey from Skey.
     */
    var pidtype: String? = ""
    var qScore: String? = ""
    var Piddata: String? = ""
    var action = "scan"
    var sessionKey: String? = ""
    var ci: String? = ""
    /**
     * Built once in onCreate as "Bearer " plus the stored API token and passed on every mMakeTwoFA
     * call.
     */
    private var header = ""
    /**
     * Defaults to "AEPS", which matches the initial value the radio group listener would set for
     * radiobutton_aeps.
     */
    private var serviceType = "AEPS"
    /**
     * Assigned only in mShowEnabledLocationDialog. Being lateinit, reading them before that call
     * would throw.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Stays empty until a device is picked from the popup. The empty value makes the proceed
     * button stop with "Please select fingerprint device".
     */
    var devicePackage=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityTwoFactorAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The view model is scoped to this activity, so twoFAResponse survives configuration
        // changes while the activity is alive.
        viewModel=ViewModelProvider(this).get(AEPSViewModelV4::class.java)
        header="Bearer "+SharePrefManager.getInstance(this).mGetApiToken()
        binding.edName.setText(SharePrefManager.getInstance(this).mGetFirstName()+" "+SharePrefManager.getInstance(this).mGetLastName())
        binding.edMobile.setText(SharePrefManager.getInstance(this).mGetUsername())
        progressBar= CustomeProgressBar(this)
        // Any checked id other than radiobutton_aeps switches the service type to "AP".
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radiobutton_aeps){
                serviceType="AEPS"
            }else{
                serviceType="AP"
            }

        }
        // The menu is rebuilt on every click, with group, id and order all set to the array index
        // so the click handler can index device_package directly.
        binding.rlDevice.setOnClickListener {
            val popUpMenu = PopupMenu(this, binding.rlDevice)
            for (i in devices_name.indices) {
                popUpMenu.menu.add(i, i, i, devices_name[i])
            }
            popUpMenu.show()
            popUpMenu.setOnMenuItemClickListener { item ->
                binding.tvDevice.text=item.title.toString()
                devicePackage = device_package[item.itemId]
                true
            }

        }
        // Checks run in a fixed order: GPS provider, internet, name, mobile, Aadhaar, then device.
        // The first failure shows its toast and nothing else runs. The length checks are only
        // minimums: a mobile of "98765" (5 chars) fails, while 11 digits passes.
        binding.btProceed.setOnClickListener {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gps_enabled  = false;
            gps_enabled =lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (gps_enabled){
                if (DetectConnection.checkInternetConnection(this)){
                    if (binding.edName.text.toString()==""){
                        mShowToast("Please enter name")
                    }else if (binding.edMobile.text.toString()==""){
                        mShowToast("Please enter mobile number")
                    }else if (binding.edMobile.text.toString().length<10){
                        mShowToast("Please enter a valid mobile number")
                    }else if (binding.edAadhaar.text.toString()==""){
                        mShowToast("Please enter aadhaar number")
                    }else if (binding.edAadhaar.text.toString().length<12){
                        mShowToast("Please enter a valid aadhaar number")
                    }else if (devicePackage==""){
                        mShowToast("Please select fingerprint device")
                    }else{
                        // All checks passed, so either the capture app is launched or its store
                        // page is opened.
                        mCheckAppInstall()



                    }

                }else{
                    mShowToast("No internet connection")
                }
            }else{
                // With GPS off, the prompt is written into tvLatLong and made visible, in addition
                // to the toast.
                val position="Please enable location"
                val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                shake.start()

                binding.apply {
                    tvLatLong.text=position
                    tvLatLong.visibility=View.VISIBLE
                }
                Toast.makeText(this, "Please enable location", Toast.LENGTH_SHORT).show()
            }
        }
        // The progress dialog shown before mMakeTwoFA is dismissed first, so it closes even if
        // parsing below fails. An "errors" object takes priority over status: each known field
        // error becomes its own toast with quotes and brackets stripped, e.g. ["The name field is
        // required."] becomes The name field is required.
        viewModel.twoFAResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("two fa response is $it")
            try {
                var status=""
                var message=""
                // A response that is not valid JSON throws here. The exception is only printed, so
                // the user sees no message.
                val jsonObject=JSONObject(it.toString())
                if (jsonObject.has("status")){
                    status=jsonObject.getString("status")
                }
                if (jsonObject.has("message")){
                    message=jsonObject.getString("message")
                }
                if (jsonObject.has("errors")){
                    val errorObject=jsonObject.getJSONObject("errors")
                    if (errorObject.has("name")){
                        val error=errorObject.getString("name")
                        mShowToast(error.replace("\"","").replace("[","").replace("]",""))
                    }
                    if (errorObject.has("mobile_number")){
                        val error=errorObject.getString("mobile_number")
                        mShowToast(error.replace("\"","").replace("[","").replace("]",""))
                    }
                    if (errorObject.has("aadhaar_number")){
                        val error=errorObject.getString("aadhaar_number")
                        mShowToast(error.replace("\"","").replace("[","").replace("]",""))
                    }
                    if (errorObject.has("service_type")){
                        val error=errorObject.getString("service_type")
                        mShowToast(error.replace("\"","").replace("[","").replace("]",""))
                    }
                }else{
                    if (status.isNotEmpty()){
                        // The match ignores case, so "SUCCESS" also closes the screen after
                        // showing the message.
                        if (status.equals("success",true)){
                            mShowToast(message)
                            finish()
                        }else{
                            // A failure with an empty message, or a response with neither status
                            // nor errors, falls back to "Something went wrong".
                            if (message.isNotEmpty()){
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong")
                            }
                        }
                    }else{
                        if (message.isNotEmpty()){
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        })
        // The location settings check starts as soon as the screen is created, independently of
        // the GPS check on proceed.
        mShowEnabledLocationDialog()
    }

    /**
     * The up arrow closes this screen, and the call still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId==android.R.id.home){
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun mShowToast(msg:String){
        Toast.makeText(applicationContext,msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * If the driver app is installed, capture starts immediately. Otherwise a market: URI is tried
     * first, and when no activity handles that scheme, the https store page is opened instead.
     */
    fun mCheckAppInstall() {
        val type = "android.intent.action.VIEW"
        if (isAppInstalled(this, devicePackage)) {
            mGetBioData(devicePackage)
            return
        }
        // Driver app missing: open its store page
        try {
            startActivity(Intent(type, Uri.parse("market://details?id=$devicePackage")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    type,
                    Uri.parse("https://play.google.com/store/apps/details?id=$devicePackage")
                )
            )
        }
    }

    /**
     * The PID options XML comes from DeviceScanFormateV4.createPidOptXML("0"), and the intent is
     * pinned to the chosen package with the action from CaptureFormats.captureAction. Request code
     * 1421 is the one onActivityResult matches. Any exception, such as no activity handling the
     * action, is only logged.
     */
    private fun mGetBioData(pack: String) {
        try {
            val pidOptions = DeviceScanFormateV4.createPidOptXML("0")
            Log.e("PidOptions", pidOptions)
            val intent = Intent()
            intent.setPackage(pack)
            intent.action = CaptureFormats.captureAction(pack)
            intent.putExtra("PID_OPTIONS", pidOptions)
            startActivityForResult(intent, 1421)
        } catch (e: java.lang.Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, which maps to
     * false. A null name fails on !! with a NullPointerException, which is not caught here.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Results are dispatched by request code. REQUEST_ENABLE_GPS comes back from the system
     * location settings, and 1421 comes back from the capture app.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            intent
        )
        if (requestCode == REQUEST_ENABLE_GPS) {
            val locationManager =         getSystemService(LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
            // The settings screen is reopened each time the user returns with GPS still off.
            if (!isGPSEnabled) {
                // still not enabled - openGpsEnableSetting option again
                openGpsEnableSetting()
            }
        } else if (requestCode == 1421) {
            // Any result other than RESULT_OK, such as a cancelled capture, is ignored without a
            // message.
            if (resultCode == RESULT_OK) {
                println("biometric data is "+data?.extras)
                // If the PID_DATA extra is missing, toString on null turns biometric into the text
                // "null".
                biometric = data?.getStringExtra("PID_DATA").toString()
                Log.e("bio data", "result $biometric")
                try {
                    // XmlToJson maps element attributes to keys and element text to "content". For
                    // example, <Resp errCode="0"/> becomes PidData.Resp.errCode = "0", and the
                    // Skey text becomes Skey.content.
                    val xmlToJSONObjectConverter = XmlToJson.Builder(
                        biometric
                    ).build()
                    // A failed conversion yields an empty object, so has("PidData") is false and
                    // the result is dropped with no message.
                    val jsonObject: JSONObject = xmlToJSONObjectConverter.toJson() ?: JSONObject()
                    if (jsonObject.has("PidData")) {
                        val pidDataObject = jsonObject.getJSONObject("PidData")
                        if (pidDataObject.has("Resp")) {
                            val respObject = pidDataObject.getJSONObject("Resp")
                            if (respObject.has("errCode")) {
                                errCode = respObject.getString("errCode")
                            }
                            if (respObject.has("errInfo")) {
                                errInfo = respObject.getString("errInfo")
                            }
                            if (respObject.has("qScore")) {
                                qScore = respObject.getString("qScore")
                            }
                        }
                        if (pidDataObject.has("Data")) {
                            val dataObject = pidDataObject.getJSONObject("Data")
                            if (dataObject.has("type")) {
                                pidtype = dataObject.getString("type")
                            }
                            if (dataObject.has("content")) {
                                Piddata = dataObject.getString("content")
                            }
                        }
                        if (pidDataObject.has("Skey")) {
                            val skeyObject = pidDataObject.getJSONObject("Skey")
                            if (skeyObject.has("ci")) {
                                ci = skeyObject.getString("ci")
                            }
                            if (skeyObject.has("content")) {
                                sessionKey = skeyObject.getString("content")
                            }
                        }
                        // The request is sent only when the device reports errCode "0". The
                        // progress dialog shown here is dismissed by the twoFAResponse observer.
                        if (errCode == "0") {
                            progressBar.mShowDialog()
                            viewModel.mMakeTwoFA(
                                header,
                                binding.edName.text.toString(),
                                binding.edMobile.text.toString(),
                                binding.edAadhaar.text.toString(),
                                biometric,
                                serviceType,
                                lat.toString(),
                                log.toString()
                            )
                        } else {
                            // For any other errCode, the device's errInfo text is shown instead.
                            Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * An empty message falls back to the default success text. The dialog cannot be cancelled, so
     * OK is the only way out: it opens MainActivity and finishAffinity closes this task's
     * activities.
     */
    private fun mShowAlertDialog(message:String){
        val alertDialog=AlertDialog.Builder(this)
        alertDialog.setTitle("Two factor authentication")
        if (message!=""){
            alertDialog.setMessage(message)
        }else{
            alertDialog.setMessage("Two factor authentication is successfully completed")
        }

        alertDialog.setPositiveButton("Ok"){ p0, p1 ->
            p0.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()

        }
        val msg=alertDialog.create()
        msg.setCancelable(false)
        msg.show()
    }

    /**
     * Stores the fix for the next request and shows it in tvLatLong.
     */
    override fun onLocationChanged(location: Location) {
        lat=location.latitude
        log=location.longitude
        binding.tvLatLong.text = "Latitude : $lat, Longitude : $log"
    }

    /**
     * Passed to MyLocation.getLocation in onResume. It shows the fix and updates lat/log, and any
     * exception while doing so is only printed.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            //Got the location!
            try {
                val longitude = location.longitude
                val latitude = location.latitude
                binding.tvLatLong.text = "Latitude : $latitude, Longitude : $longitude"
                lat = latitude
                log = longitude
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    var myLocation = MyLocation()
    /**
     * A fix is requested only if fine or coarse permission is granted and the GPS provider is on.
     * Otherwise lat/log keep their previous values. Because this runs on every resume, coming back
     * from the settings screen triggers a new request.
     */
    override fun onResume() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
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
     * Opens the system location settings with REQUEST_ENABLE_GPS, so the return is checked in
     * onActivityResult.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * Asks Play services whether the settings satisfy a high-accuracy request, with setAlwaysShow
     * forcing the dialog. On RESOLUTION_REQUIRED the system dialog is shown with
     * REQUEST_CHECK_SETTINGS, while SETTINGS_CHANGE_UNAVAILABLE only logs. Success needs no
     * action.
     */
    private fun mShowEnabledLocationDialog() {
        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)

        val task = mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        task.addOnSuccessListener { locationSettingsResponse: LocationSettingsResponse? -> }
            .addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                        "GPS",
                        "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                    )
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e("GPS", "Unable to execute request.")
                    }
                }
            }
            .addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }
    /**
     * These request codes must differ from each other and from the 1421 capture code so that
     * onActivityResult can tell the results apart.
     */
    val REQUEST_CHECK_SETTINGS = 214 //GPS
    val REQUEST_ENABLE_GPS = 516

}
