/*
 * Runs a sender KYC screen: the user picks a biometric capture app from a fixed list, that app's
 * capture activity is started, and its PID reply is parsed and, when its error code is "0", sent
 * to the view model with the outlet and sender mobile numbers and the stored coordinates. The view
 * model's senderKycResult is observed, and each reply is written to a file in app storage and then
 * read for status_id and message, which pick a dialog or a toast. Location permission and the GPS
 * setting are checked shortly after resume, and a fix is then requested through LocationHelper.
 * Click handlers and result handlers live in the companion object and take the activity as a
 * parameter, which lets them read its private fields.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.rentetix.aeps.R
import com.rentetix.aeps.LoadingDialog

import app.async.NetworkUtils
import app.async.LocationHelper

import device.Device
import device.DeviceAdapter

import app.aeps.listeners.CaptureFormats
import app.dmt.DmtViewModel
import app.dmt.SenderKycLocationCallback
import app.dmt.TransferObserver

import databinding.ActivitySenderKycBinding

import pid.PidDataReader
import pid.PidDataParser

import java.io.File
import java.io.FileWriter
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject
import common.LocationPrompts

/**
 * Also a LocationListener. Of its callbacks, onProviderDisabled asks for fine location when that
 * permission is missing, and onLocationChanged only logs.
 */
class SenderKYC : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivitySenderKycBinding

    private lateinit var viewModel: DmtViewModel
    /**
     * Sender mobile from the "mobile" extra. It is shown in edMobile and sent with the KYC
     * request, and stays empty when the extra is absent.
     */
    private var mobile: String = ""
    private lateinit var alertDialog: AlertDialog
    /**
     * onCaptureClick reads this as a package name: empty means nothing was picked, otherwise it
     * must name an installed package before capture starts.
     */
    var deviceName: String = ""
    /**
     * Raw reply from the capture app. It is sent unchanged to startSenderKyc, while the parsed
     * JSON is only used for checks.
     */
    private var pidData: String = ""
    /**
     * Set from PidData.Resp.errCode, and only "0" lets the KYC request go out.
     */
    private var errorCode: String = ""
    private var errorInfo: String = ""
    private lateinit var progressDialog: LoadingDialog
    /**
     * Request code for the GPS settings resolution dialog started in handleLocationSettingsResult.
     */
    private val locationRequestCode = 1422
    private lateinit var locationHelper: LocationHelper
    /**
     * Sent with the KYC request as Double strings, so the initial value goes out as "0.0".
     */
    var latitude = 0.toDouble()
    var longitude = 0.toDouble()
    /**
     * Request code for the location permission request in checkLocationAndPermissions.
     * onRequestPermissionsResult does not compare against it.
     */
    private val permissionRequestCode = 1
    /**
     * Both entries must be granted before checkLocationAndPermissions moves on to the GPS check.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    var outletMobile : String? = ""
    /**
     * Built from the same permission array. checkLocationAndPermissions sets its permissionAsked
     * or gpsAsked flag before each prompt, and onResume asks it whether to skip a check.
     */
    val locationPrompts = LocationPrompts(permissions)


    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is STARTED. Every result, including a cancelled one, goes to handleBiometricResult.
     */
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleBiometricResult(this, result)
        }

    /**
     * Passed to LocationHelper.getLocation from both onRequestPermissionsResult and
     * checkLocationAndPermissions.
     */
    private val locationCallback = SenderKycLocationCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySenderKycBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = LoadingDialog(this)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Scoped to this activity, so the same view model and its senderKycResult survive a
        // configuration change.
        viewModel = ViewModelProvider(this).get(DmtViewModel::class.java)
        // Prefixing "" turns the nullable extra into a non-null String.
        if (intent.hasExtra("mobile")) mobile = "" + intent.getStringExtra("mobile")
        if (intent.hasExtra("outlet_mobile")) outletMobile = "" + intent.getStringExtra("outlet_mobile")

        binding.rlDevice.setOnClickListener { onDevicesClick(this, it) }
        binding.btCapture.setOnClickListener { onCaptureClick(this, it) }
        binding.edMobile.setText(mobile)
        viewModel.senderKycResult.observe(
            this,
            TransferObserver { response -> handleKycResponse(this, response) }
        )
        // Created here in onCreate, so the lateinit is set before the delayed check posted in
        // onResume can use it.
        locationHelper = LocationHelper()

    }

    /**
     * Handles every request code the same way, including the one from onProviderDisabled. It does
     * not read grantResults and simply asks LocationHelper for a location again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val isLocationEnabled = locationHelper.getLocation(applicationContext, locationCallback)
        Log.e("location", if (isLocationEnabled) "found" else "Not found")
    }

    /**
     * The title is always "Sender KYC". The body is the message when it is non-empty, else "Sender
     * KYC is verified now" for status "1", else the title text again. For example, status "0" with
     * an empty message shows "Sender KYC" twice.
     */
    private fun showResultDialog(status_id: String, message: String?) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        var msg = "Sender KYC"
        builder.setTitle(msg)
        if (message!!.length > 0) msg = message else if (status_id == "1") msg =
            "Sender KYC is verified now"
        builder.setMessage(msg)
        builder.setCancelable(false)
        // The dialog cannot be cancelled, so OK is the only way out, and onResultDialogOk decides
        // whether the screen closes.
        builder.setPositiveButton("OK") { di, which -> onResultDialogOk(status_id, message, this, di, which) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The Up arrow closes the screen, and the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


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
            )
        }
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun onResume() {
        // Created on the main thread in onResume, so the posted check also runs on the main
        // thread.
        val handler = Handler()
        // The check waits 500 ms and runs on every resume, except the one right after a permission
        // or settings prompt that was turned down; the resume after that checks again.
        handler.postDelayed({
            if (!locationPrompts.declined(this)) checkLocationAndPermissions(this)
        }, 500)
        super.onResume()
    }


    /**
     * Checks with Play services whether device settings meet a high-accuracy request with a 10 s
     * interval and 1 s fastest interval. setAlwaysShow(true) marks location as required for the
     * app to continue.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000)
            .setFastestInterval(1000)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        // handleLocationSettingsResult acts only when the check reports that a resolution is
        // required.
        task.addOnCompleteListener { task -> handleLocationSettingsResult(this, task) }

    }

    /**
     * Builds a dialog that cannot be cancelled and lists 14 capture apps. Its close icon dismisses
     * it through onDeviceListCloseClick.
     */
    private fun showDeviceListDialog() {
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.custome_alert_dialog_show_devices_list, null)
        val ivClose = dialogView.findViewById<ImageView>(R.id.imageview_close)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerview)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        // Reassigned on every open, so onDeviceListCloseClick dismisses the dialog built most
        // recently.
        alertDialog = dialogBuilder.create()
        // deviceNames and packageNames are parallel arrays: entry i of one labels entry i of the
        // other. Both must keep the same length and order, because the loop below indexes
        // packageNames with deviceNames' indices.
        val deviceNames = arrayOf(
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
            "Evolute",
            "Face RD"
        )
        val packageNames = arrayOf(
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
            "com.evolute.rdservice",
            "in.gov.uidai.facerd"
        )
        recyclerView.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(layoutManager)
        val deviceList: ArrayList<Device> = ArrayList()
        val adapter = DeviceAdapter(this, deviceList)
        recyclerView.setAdapter(adapter)
        for (i in deviceNames.indices) {
            val device = Device()
            device.deviceName = deviceNames[i]
            // deviceStatus carries the package name, the form in which onCaptureClick reads
            // deviceName. deviceId marks each entry as part of the sender KYC list.
            device.deviceStatus = packageNames[i]
            device.deviceId = "sender_kyc"
            deviceList.add(device)
            adapter.notifyDataSetChanged()
        }
        ivClose.setOnClickListener { onDeviceListCloseClick(this, it) }
        alertDialog.show()
    }

    /**
     * Only logs the fix and does not touch latitude or longitude.
     */
    override fun onLocationChanged(location: Location) {
        Log.e("data", "lat long \nlat " + location.latitude.toString() + "\nlong " + location.longitude.toString())
    }

    /**
     * Handlers take the activity explicitly. Because they sit in its companion, they can still
     * reach its private members.
     */
    companion object {

        /**
         * For status "1" it toasts a non-empty message and closes the screen. Any other status
         * only dismisses the dialog, which leaves the user on this screen to capture again.
         */
        private fun onResultDialogOk(
            status_id: String,
            message: String?,
            activity: SenderKYC,
            di: DialogInterface?,
            which: Int
        ) {
            di?.dismiss()
            if (status_id == "1") {
                if (message!!.length > 0) Toast.makeText(
                    activity.applicationContext,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
            }
        }

        fun onDevicesClick(activity: SenderKYC, view: View?) {
            activity.showDeviceListDialog()
        }

        /**
         * Order of checks: network, then a picked device, then the package being installed, then
         * PID options for that package, and only then the launch. A missing package opens its
         * store page and stops there. The store is tried through the market scheme first, and the
         * web page is used when no activity handles that scheme.
         */
        fun onCaptureClick(activity: SenderKYC, view: View?) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (activity.deviceName == "") {
                    Toast.makeText(
                        activity.applicationContext,
                        "Please select device name",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val packageName = activity.deviceName
                    val pm: PackageManager = activity.getPackageManager()
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // passing this try means the app is installed.
                    try {
                        pm.getPackageInfo(packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (e1: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        }
                        return
                    }
                    val deviceName = activity.deviceName
                    try {
                        // Precision PB510, SecuGen and the plain ACPL package get their own
                        // options. Every other package starts from the default. If the chosen
                        // format is null, nothing is launched and no message is shown.
                        var pidOptions: String? = CaptureFormats.defaultFormat()
                        if (deviceName.equals("com.precision.pb510.rdservice", ignoreCase = true)) {
                            pidOptions = CaptureFormats.precisionFormat()
                        } else if (deviceName.equals("com.secugen.rdservice", ignoreCase = true)) {
                            pidOptions = CaptureFormats.secugenFormat()
                        } else if (deviceName.equals("com.acpl.registersdk", ignoreCase = true)) {
                            pidOptions = CaptureFormats.acplFormat()
                        }
                        if (pidOptions != null) {
                            Log.e("PidOptions", pidOptions)
                            val intent = Intent()
                            intent.setPackage(deviceName)
                            // Face capture takes its XML under the "request" extra with the face
                            // CAPTURE action. The iris package gets the iris CAPTURE action, every
                            // other package the fingerprint one, with the options under "PID_OPTIONS".
                            if (deviceName != "in.gov.uidai.facerd") {
                                intent.setAction(CaptureFormats.captureAction(deviceName))
                                intent.putExtra("PID_OPTIONS", pidOptions)
                            } else {
                                // The txnId param is the current time in milliseconds wrapped in
                                // literal braces, because the braces outside the template are
                                // plain text.
                                intent.putExtra(
                                    "request",
                                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                                            "<PidOptions ver=\"1.0\" env=\"P\">\n" +
                                            "<Opts fCount=\"\" fType=\"2\" iCount=\"\" iType=\"\" pCount=\"\" pType=\"\" format=\"\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"\" />\n" +
                                            "<CustOpts>\n" +
                                            "<Param name=\"txnId\" value=\"{${System.currentTimeMillis()}}\"/>\n" +
                                            "<Param name=\"purpose\" value=\"auth\"/>\n" +
                                            "<Param name=\"language\" value=\"en\"/>\n" +
                                            "</CustOpts>\n" +
                                            "</PidOptions>"
                                )
                                intent.setAction("in.gov.uidai.rdservice.face.CAPTURE")
                            }
                            // The outcome arrives in handleBiometricResult through
                            // captureLauncher's callback.
                            activity.captureLauncher.launch(intent)
                        }
                    } catch (e: Exception) {
                        // Failures while building or launching the intent, such as no activity for
                        // the action in that package, are only logged.
                        Log.e("Error", e.toString())
                    }
                }
            } else Toast.makeText(activity.applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }


        /**
         * Dismisses whichever device dialog showDeviceListDialog built last.
         */
        fun onDeviceListCloseClick(activity: SenderKYC, view: View?) {
            activity.alertDialog.dismiss()
        }

        /**
         * Works in three steps and stops at the first that applies: if either permission is
         * missing, ask for both; if the GPS provider is off, run the settings check; otherwise
         * request a location. Each prompt first sets its flag in locationPrompts, so the next
         * resume knows which prompt was shown.
         */
        private fun checkLocationAndPermissions(activity: SenderKYC) {
            val permissionCheck = activity.permissions.copyOf()
            var ok = true
            for (permission in permissionCheck) {
                if (ActivityCompat.checkSelfPermission(
                        activity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ok = false
                    break
                }
            }
            if (!ok) {
                activity.locationPrompts.permissionAsked = true
                ActivityCompat.requestPermissions(
                    activity,
                    activity.permissions,
                    activity.permissionRequestCode
                )
            } else {
                val locationManager =
                    activity.getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider counts, so network-only location still leads to the
                // settings prompt.
                val gpsStatus: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gpsStatus) {
                    activity.locationPrompts.gpsAsked = true
                    activity.requestLocationSettings()
                } else {
                    val isLocationEnabled = activity.locationHelper.getLocation(activity.applicationContext, activity.locationCallback)
                    Log.e("location", if (isLocationEnabled) "found" else "Not found")
                }
            }
        }

        /**
         * Results other than RESULT_OK, such as a cancelled capture, are dropped without a
         * message. Otherwise the reply XML goes through PidDataReader and PidDataParser into JSON,
         * and PidData.Resp decides whether the KYC request is sent.
         */
        private fun handleBiometricResult(
            activity: SenderKYC,
            result: ActivityResult
        ) {
            //capture biometric
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Both extras are read in this order, so "response" overrides "PID_DATA" when
                    // a reply carries both.
                    if (data.hasExtra("PID_DATA")) activity.pidData = "" + data.getStringExtra("PID_DATA")
                    if (data.hasExtra("response")) activity.pidData = "" + data.getStringExtra("response")
                }
                Log.e("data", "biometric data here we got " + activity.pidData)
                try {
                    val pidDataReader = PidDataReader(activity.pidData)
                    val pidDataParser = PidDataParser(pidDataReader)
                    val pidData: String = pidDataParser.json.toString()
                    val data = JSONObject(pidData)
                    if (data.has("PidData")) {
                        val piData = data.getJSONObject("PidData")
                        // Resetting here means a reply without Resp or errCode never reuses an
                        // earlier "0". Such a reply instead takes the toast branch and shows
                        // whatever errorInfo holds.
                        activity.errorCode = ""
                        if (piData.has("Resp")) {
                            val PIResp = piData.getJSONObject("Resp")
                            // errInfo keeps its earlier value when a reply omits it.
                            if (PIResp.has("errCode")) activity.errorCode = PIResp.getString("errCode")
                            if (PIResp.has("errInfo")) activity.errorInfo = PIResp.getString("errInfo")
                            if (PIResp.has("qScore")) {
                                val qscore = PIResp.getString("qScore")
                            }
                        }
                        // For example, errCode "0" shows the progress dialog and sends the
                        // request. Any other code, say "1", only toasts errInfo. The progress
                        // dialog shown here is dismissed in handleKycResponse.
                        if (activity.errorCode == "0") {
                            activity.progressDialog.show()
                            activity.viewModel.startSenderKyc(activity.outletMobile.orEmpty(), activity.mobile, activity.pidData, activity.latitude.toString(), activity.longitude.toString())
                        } else Toast.makeText(activity, activity.errorInfo, Toast.LENGTH_SHORT).show()
                        if (piData.has("Data")) {
                            val _data = piData.getJSONObject("Data")
                            if (_data.has("type")) {
                                val type = _data.getString("type")
                            }
                            if (_data.has("content")) {
                                val content = _data.getString("content")
                            }
                        }
                        if (piData.has("Skey")) {
                            val skey = piData.getJSONObject("Skey")
                            if (skey.has("ci")) {
                                val ci = skey.getString("ci")
                            }
                            if (skey.has("content")) {
                                val skeyContent = skey.getString("content")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Dismisses the progress dialog first, then saves the reply and picks the outcome. A null
         * response becomes the string "null", which the file receives and which JSONObject
         * rejects, so the catch shows "Something went wrong".
         */
        private fun handleKycResponse(activity: SenderKYC, response: String?) {
            activity.progressDialog.dismiss()
            println("kyc response $response")

            val data = response.toString()
            try {
                val dir = File(activity.filesDir, "sender_kyc_response")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val gpxFile = File(dir, "sender_kyc_response.txt")
                // FileWriter opens the file without append mode, so each reply replaces the
                // previous file content.
                val writer = FileWriter(gpxFile)
                writer.append(data)
                writer.flush()
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                val jsonObject = JSONObject(response.toString())
                var status_id = ""
                var message = ""
                if (jsonObject.has("status_id")) status_id = jsonObject.getString("status_id")
                if (jsonObject.has("message")) message = jsonObject.getString("message")
                // A dialog needs status "1" or a non-empty message, and anything else gets a
                // toast. For example, {"status_id":"1"} shows "Sender KYC is verified now",
                // {"status_id":"0","message":""} toasts, and {"message":"Invalid"} with no status
                // shows a dialog that cannot close the screen.
                if (status_id.length > 0) {
                    if (status_id == "1" || message.length > 0) {
                        activity.showResultDialog(status_id, message)
                    } else {
                        val toast = Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } else {
                    if (message.length > 0) {
                        activity.showResultDialog(status_id, message)
                    } else {
                        val toast = Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * getResult returns normally when settings already satisfy the request, and nothing
         * further happens then. For RESOLUTION_REQUIRED the system dialog is started under
         * locationRequestCode. Other status codes are ignored, and the resume after the dialog
         * runs the check again unless locationPrompts reports a decline.
         */
        private fun handleLocationSettingsResult(
            activity: SenderKYC,
            task: Task<LocationSettingsResponse>
        ) {
            try {
                val response =
                    task.getResult(
                        ApiException::class.java
                    )
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            val resolvable =
                                exception as ResolvableApiException
                            resolvable.startResolutionForResult(
                                activity,
                                activity.locationRequestCode
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                }
            }
        }

    }
}
