/*
 * Runs a sender KYC screen that takes a fingerprint or iris capture from an external RD service
 * app and submits it, with the device's coordinates, through SenderKYCViewModelV2. The user picks
 * a device in the companion's popup. Proceed checks connectivity and the selection, then mCapture
 * either launches the capture or opens the service's store page. The PID_DATA that comes back is
 * read by mPidResp, and on success it goes to mMakeKyc. The kycResponse observer either shows
 * field errors or hands status, message, ad1 and ad2 back to the caller and finishes. Coordinates
 * arrive asynchronously from two sources, and both write the same latitude and longitude fields.
 */
package com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONException
import org.json.JSONObject
import app.aeps.listeners.CaptureFormats

/**
 * Implements LocationListener so that mShowLocation can register the activity itself for network
 * updates; onDestroy unregisters it.
 */
class SenderKYCV2 : AppCompatActivity(), LocationListener {

    /**
     * Holds the service package of the chosen device, not its display name. It stays empty until a
     * popup pick, and proceed refuses to capture while it is empty.
     */
    private var selectedDevice = ""
    /**
     * Shown just before mMakeKyc and dismissed first thing in the kycResponse observer. Because it
     * is not cancelable, the screen stays blocked until a response arrives.
     */
    private lateinit var dialog: ProgressDialog
    private lateinit var viewModel: SenderKYCViewModelV2
    private lateinit var ed_mobile: EditText
    private lateinit var tv_device: TextView
    private lateinit var tv_lat_long: TextView
    private lateinit var rl_device: RelativeLayout
    private lateinit var bt_proceed: Button
    /**
     * Comes from the "mobile" extra, is shown in ed_mobile and is sent with the KYC request.
     */
    private var mobile: String = ""


    /**
     * Both fields start at 0.0 and are overwritten by whichever source reports last, either
     * locationResult or onLocationChanged. They are sent as toString(), so a request made before
     * any fix carries "0.0".
     */
    var longitude = 0.0
    var latitude = 0.0
    var locationManager: LocationManager? = null

    var increment = 4
    var myLocation = MyLocation()
    var provider: String = ""
    private var biometricdata: String = ""
    /**
     * Copied from the KYC response when present and returned to the caller as extras; they keep
     * their last values across responses.
     */
    private var ad1: String = ""
    private var ad2: String = ""

    /**
     * Passed to myLocation.getLocation in onCreate, and it writes the same fields as
     * onLocationChanged.
     */
    var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location) {
            //Got the location!
            val myLongitude = location.longitude
            val myLatitude = location.latitude

            latitude = myLatitude
            longitude = myLongitude


        }
    }
    /**
     * Registered at field initialisation because an activity-result launcher must be registered
     * before the activity reaches STARTED; registering it from a click handler would throw.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            biometricdata = "" + result.data?.getStringExtra("PID_DATA")

            Log.e("bio data", "result length ${biometricdata.length}")
            try {
                // A null from mPidResp means there was no PidData element, so the callback returns
                // quietly with no toast and no request.
                val (errCode, errInfo) = mPidResp(biometricdata) ?: return@registerForActivityResult
                // The code treats errCode "0" as a good capture. Any other code, including "" when
                // Resp lacks errCode, shows errInfo instead of submitting.
                if (errCode == "0") {
                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    dialog.show()
                    viewModel.mMakeKyc(
                        token,
                        mobile,
                        biometricdata,
                        latitude.toString(),
                        longitude.toString()
                    )
                } else {
                    Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_kyc_new_v1)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile") + ""
        }
        dialog = ProgressDialog(this)
        dialog.setCancelable(false)
        dialog.setMessage("Please wait...")
        viewModel = ViewModelProvider(this).get(SenderKYCViewModelV2::class.java)
        ed_mobile = findViewById(R.id.ed_mobile)
        ed_mobile.setText(mobile)
        rl_device = findViewById(R.id.rl_device)
        // tv_device is assigned a few lines below. That works because this lambda runs only on a
        // click after onCreate has returned.
        rl_device.setOnClickListener {
            mShowDevices(rl_device) { devicePackage, name ->
                selectedDevice = devicePackage
                tv_device.text = name
            }
        }
        tv_device = findViewById(R.id.tv_device)
        tv_lat_long = findViewById(R.id.tv_lat_long)

        bt_proceed = findViewById(R.id.bt_proceed)
        // Checks run in this order: network first, then device selection, then the install check
        // and capture.
        bt_proceed.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (selectedDevice == "") {
                    mShowToast("Please select device name")
                } else {
                    mCheckAppInstall()
                }
            } else {
                mShowToast("No internet connection")
            }

        }
        // Every response dismisses the dialog first. status, message, ad1 and ad2 are each
        // optional. When "errors" is present, each known field error is toasted and the activity
        // stays open. Otherwise the activity returns RESULT_OK with the extras and finishes,
        // whatever the status says.
        viewModel.kycResponse.observe(this, Observer {
            dialog.dismiss()
            println("sender kyc response is $it")
            var status = ""
            var mMsg = ""
            try {
                val jsonObject = JSONObject(it.toString())
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }
                if (jsonObject.has("message")) {
                    mMsg = jsonObject.getString("message")
                }
                if (jsonObject.has("ad1")) {
                    ad1 = jsonObject.getString("ad1")
                }
                if (jsonObject.has("ad2")) {
                    ad2 = jsonObject.getString("ad2")
                }
                if (jsonObject.has("errors")) {
                    val errObj = jsonObject.getJSONObject("errors")
                    if (errObj.has("mobile_number")) {
                        val mobile_no = errObj.getString("mobile_number")
                        // Turns a JSON array string into plain text, for example ["The mobile
                        // number is invalid."] becomes The mobile number is invalid.
                        val mError = mobile_no.replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mError)
                    }
                    if (errObj.has("referenceKey")) {
                        val referenceKey = errObj.getString("referenceKey")
                        val mError = referenceKey.replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mError)
                    }
                    if (errObj.has("latitude")) {
                        // This local shadows the latitude field, so the stored coordinate is
                        // unchanged.
                        val latitude = errObj.getString("latitude")
                        val mError = latitude.replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mError)
                    }
                    if (errObj.has("longitude")) {
                        val longitude = errObj.getString("longitude")
                        val mError = longitude.replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mError)
                    }
                } else {
                    val data = Intent()
                    data.putExtra("status", status)
                    data.putExtra("message", mMsg)
                    data.putExtra("ad1", ad1)
                    data.putExtra("ad2", ad2)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The boolean is only logged; the actual coordinates arrive later through locationResult.
        val result: Boolean = myLocation.getLocation(applicationContext, locationResult)
        if (result) {
            Log.e("location", "found")
        } else {
            Log.e("location", "Not found")
        }
        // A second location source. It may stop early to request permission and is run again from
        // onRequestPermissionsResult.
        mShowLocation()
    }


    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar up button returns the same failure result as onBackPressed, then still falls
     * through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val data = Intent()
            data.putExtra("status", "failure")
            data.putExtra("message", "KYC Cancelled by back pressed")
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Delegates to the companion's mCapture so that the capture path is shared.
     */
    fun mCheckAppInstall() {
        mCapture(this, selectedDevice, resultLauncher)
    }

    /*method to get current location of device
     @param location is used for get current location */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        super.onStatusChanged(provider, status, extras)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    /**
     * When a provider is turned off, this only asks for fine location permission if it is missing.
     * A grant comes back with request code 0 and reruns mShowLocation.
     */
    override fun onProviderDisabled(provider: String) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            );
        }
        super.onProviderDisabled(provider)
    }


    /**
     * Only prompts when the GPS provider is off. It does not wait for the user's choice, and
     * mShowLocation carries on regardless.
     */
    fun statusCheck() {
        val manager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap, only by its buttons. "Yes" opens
     * the system location settings, and nothing re-reads the location when the user returns.
     */
    private fun buildAlertMessageNoGps() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems like disabled, Please enable to get live location")
            .setCancelable(false)
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, id ->
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            })
            .setNegativeButton("No", DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
            })
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /*method for giving you gps location coordinates
    next step is to enable your device's location services */
    @SuppressLint("MissingPermission")
    protected fun mShowLocation() {
        // Without permission this requests it with code 0 and returns. At that point
        // locationManager stays null, which is why onDestroy uses a safe call.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            );
            return
        }
        locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        statusCheck();
        val criteria = Criteria();
        // With empty Criteria and enabledOnly set to false, the best provider may be one that is
        // currently disabled.
        provider = locationManager!!.getBestProvider(criteria, false)!!
        if (provider != null && provider != "") {
            if (!provider.contains("gps")) { //if gps is disabled
                val poke = Intent()
                poke.setClassName("com.android.settings",
                    "com.android.settings.widget.SettingsAppWidgetProvider")
                poke.addCategory(Intent.CATEGORY_ALTERNATIVE)
                poke.data = Uri.parse("3")
                sendBroadcast(poke)
            }

            // The network provider is preferred for a quick fix. Updates are requested every 500
            // ms with no minimum distance, and they are removed in onDestroy.
            var location: Location? = locationManager!!.getLastKnownLocation("network")
            locationManager!!.requestLocationUpdates("network", 500L, 0f, this)
            // A network fix is applied here and then again by the next check, since location is
            // still non-null. The best provider's last fix is used only when the network has none,
            // and the toast appears only when both are null.
            if (location != null) { //location is enabled
                onLocationChanged(location);
            } else {
                location = locationManager!!.getLastKnownLocation(provider)
            }
            if (location != null) {
                onLocationChanged(location);
            } else {
                //error to show
                Toast.makeText(baseContext, "Location can't be retrieved", Toast.LENGTH_SHORT)
                    .show();
            }
        } else {
            Toast.makeText(baseContext, "No Provider Found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only request code 0 with a first-entry grant reruns mShowLocation; a denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mShowLocation()
        }
    }

    /**
     * Needed because mShowLocation registered this activity for 500 ms network updates; without
     * it, updates would keep arriving after destruction.
     */
    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Cancellation still uses RESULT_OK, so the caller has to read the "status" extra, "failure"
     * here, rather than the result code.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("status", "failure")
        data.putExtra("message", "KYC Cancelled by back pressed")
        setResult(Activity.RESULT_OK, data)
        finish()
        super.onBackPressed()
    }

    /** The device choice and fingerprint capture, shared with NewV1's SenderKYC. */
    companion object {
        /**
         * deviceNames and packageNames are parallel, with 13 entries each. Index i in one names
         * the service at index i in the other, so a new device must be added at the same position
         * in both arrays.
         */
        private val deviceNames = arrayOf("Mantra", "Mantra L1", "Mantra IRIS", "Morpho", "Morpho (IDEMIA) L1",
            "Startek", "ACPL L1", "SecuGen", "Tatvik", "Precision", "Precision (PB1000) L1", "Aratek A600", "Evolute")
        private val packageNames = arrayOf("com.mantra.rdservice", "com.mantra.mfs110.rdservice", "com.mantra.mis100v2.rdservice",
            "com.scl.rdservice", "com.idemia.l1rdservice", "com.acpl.registersdk", "com.acpl.registersdk_l1",
            "com.secugen.rdservice", "com.tatvik.bio.tmf20", "com.precision.pb510.rdservice",
            "in.co.precisionit.innaitaadhaar", "co.aratek.asix_gms.rdservice", "com.evolute.rdservice")

        /** The device popup under the anchor; picked gets the chosen device's service package and name. */
        fun mShowDevices(anchor: View, picked: (String, CharSequence) -> Unit) {
            // Instantiating PopupMenu class
            val popup = PopupMenu(anchor.context, anchor)

            for (deviceName in deviceNames.indices) {
                // Group, id and order are all the array index. The menu therefore keeps array
                // order, and itemId indexes straight into packageNames, so item 2 maps to
                // packageNames[2].
                popup.menu.add(deviceName, deviceName, deviceName, deviceNames[deviceName])
            }
            popup.show()
            // The listener is attached after show(). This works because a click can only come
            // later on the main thread.
            popup.setOnMenuItemClickListener {
                picked(packageNames[it.itemId], it.title)
                true
            }
        }

        /** Captures with the selected device, whose PID_DATA comes back to resultLauncher; its store page when not installed. */
        fun mCapture(activity: Activity, selectedDevice: String, resultLauncher: ActivityResultLauncher<Intent>) {
            // This string is the platform's ACTION_VIEW value. When the service is missing, the
            // market: URI is tried first and the web store page is used only if no app handles
            // that scheme.
            val view = "android.intent.action.VIEW"
            if (isAppInstalled(activity, selectedDevice)) {
                mGetBioData(selectedDevice, resultLauncher)
            } else {
                try {
                    activity.startActivity(Intent(view, Uri.parse("market://details?id=$selectedDevice")))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(view,
                            Uri.parse("https://play.google.com/store/apps/details?id=$selectedDevice")))
                }
            }

        }

        /**
         * When createPidOptXML returns null, nothing is launched and no message is shown. Any
         * exception while building or launching is only logged.
         */
        private fun mGetBioData(devicePackage: String, resultLauncher: ActivityResultLauncher<Intent>) {
            try {
                val pIdOpts = DeviceScanFormateKYCV2.createPidOptXML("0")
                if (pIdOpts != null) {
                    Log.e("PidOptions", pIdOpts)
                    val intent = Intent().also {
                        it.setPackage(devicePackage)
                        // The capture action is the standard RD service iris capture intent for the
                        // iris package and the fingerprint one otherwise. setPackage pins it to the
                        // chosen vendor's service, so no chooser appears.
                        it.action = CaptureFormats.captureAction(devicePackage)
                        it.putExtra("PID_OPTIONS", pIdOpts)
                    }
                    resultLauncher.launch(intent)
                }
            } catch (ex: Exception) {
                Log.e("Error", ex.toString())
            }
        }

        /**
         * Presence is tested by getApplicationInfo, which throws NameNotFoundException for a
         * package that is not installed. A null pkg fails at the !! instead, and that is not
         * caught.
         */
        fun isAppInstalled(context: Context, pkg: String?): Boolean {
            return try {
                val pm = context.packageManager
                pm.getApplicationInfo(pkg!!, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** errCode and errInfo of the PID block's Resp (each "" when missing); null when it holds no PidData. */
        fun mPidResp(biometricdata: String): Pair<String, String>? {
            var errCode = ""
            var errInfo = ""
            val errInfoKey = "errInfo"
            val errCodeKey = "errCode"
            val respKey = "Resp"
            val pidDataKey = "PidData"
            val xmlToJson = XmlToJson.Builder(biometricdata).build()
            val jsonObject = xmlToJson.toJson()!!
            if (!jsonObject.has(pidDataKey)) return null
            val pidDataJsonObj = jsonObject.getJSONObject(pidDataKey)
            if (pidDataJsonObj.has(respKey)) {
                val respJsonObj = pidDataJsonObj.getJSONObject(respKey)
                if (respJsonObj.has(errCodeKey)) {
                    errCode = respJsonObj.getString(errCodeKey)
                }
                if (respJsonObj.has(errInfoKey)) {
                    errInfo = respJsonObj.getString(errInfoKey)
                }
            }
            return Pair(errCode, errInfo)
        }
    }
}
