/*
 * Collects PAN, Aadhaar and mobile number, has the user pick a biometric capture device, and
 * submits a captured biometric sample with location and device identifier for e-KYC. The verify
 * button checks the inputs in turn and that GPS is on, then either opens the chosen capture app or
 * sends the user to its store page. The capture app's PID XML comes back in onActivityResult, is
 * converted to JSON and checked, and only on errCode "0" goes through the view model. The view
 * model's response LiveData, observed in onCreate, shows field errors, toasts or a success dialog.
 * lat and log are shared state, written by GPS updates registered between onResume and onPause and
 * read at submit time.
 */
package com.brinevel.app.AEPS4Details.EKYCDetails

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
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
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.brinevel.app.AEPS4Details.AEPSViewModelV4
import com.brinevel.app.AEPS4Details.DeviceScanFormate2V4
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MainActivity
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityEkycBiometricVerifyBinding

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONException
import org.json.JSONObject
import app.aeps.listeners.CaptureFormats

/**
 * Implements LocationListener itself, so it is the listener object passed to
 * requestLocationUpdates in onResume and to removeUpdates in onPause.
 */
class EkycBiometricVerifyV4 : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivityEkycBiometricVerifyBinding
    lateinit var progressBar: CustomeProgressBar
    /**
     * Stays 0.0, like log, until the first GPS fix reaches onLocationChanged; whatever value is
     * held at submit time is sent.
     */
    var lat = 0.0
    var log = 0.0
    var myLocation = MyLocation()
    lateinit var viewModel: AEPSViewModelV4
    /**
     * Both lateinit fields are assigned only inside mShowEnabledLocationDialog, so they must not
     * be read before it has run.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Request code passed to startResolutionForResult when the location settings check needs a
     * resolution dialog.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    /**
     * Built once in onCreate as "Bearer " plus the stored API token, and passed as the first
     * argument of every submit.
     */
    private var header = ""
    /**
     * These four stay "" when the matching extra is absent; the string template turns a null extra
     * value into the text "null".
     */
    private var panNumber = ""
    private var aadhaar = ""
    private var primaryKey = ""
    private var txnId = ""
    /**
     * Holds the raw PID XML returned by the capture app, which is the biometric payload submitted
     * as is.
     */
    private var biometric = ""
    /**
     * Stays "" until a device is picked from the popup menu, and the verify button refuses to
     * continue while it is empty.
     */
    var devicePackage = ""
    /**
     * Parallel to device_package: the name at index i belongs to the package at index i, so both
     * arrays must keep the same length and order.
     */
    var devices_name: Array<String> = arrayOf(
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
     * Indexed by the menu item id chosen in the popup; for example picking the item at index 3
     * selects the package at index 3.
     */
    var device_package: Array<String> = arrayOf(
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
     * These capture fields are assigned only when their key is present, so a later response that
     * lacks a key keeps the value from an earlier capture.
     */
    var errCode: String? = ""
    var errInfo: String? = ""
    var pidtype: String? = ""
    var qScore: String? = ""
    var Piddata: String? = ""
    var action = "scan"
    var sessionKey: String? = ""
    var ci: String? = ""
    /**
     * Filled with the device's ANDROID_ID each time validation passes, before the capture app is
     * launched, and sent with the submit.
     */
    private var serialNumber = ""

    /**
     * Reads the intent extras, wires the device menu, the verify button and the response observer,
     * then asks for location permission or checks location settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkycBiometricVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)
        viewModel = ViewModelProvider(this).get(AEPSViewModelV4::class.java)
        header = "Bearer " + SharePrefManager.getInstance(this).mGetApiToken()
        if (intent.hasExtra("pan")) {
            panNumber = "${intent.getStringExtra("pan")}"
        }
        if (intent.hasExtra("aadhaar")) {
            aadhaar = "${intent.getStringExtra("aadhaar")}"
        }
        if (intent.hasExtra("primaryKey")) {
            primaryKey = "${intent.getStringExtra("primaryKey")}"
        }
        if (intent.hasExtra("txnId")) {
            txnId = "${intent.getStringExtra("txnId")}"
        }
        // A new popup is built on each tap, listing every device name in array order.
        binding.rlDevice.setOnClickListener {
            val popUpMenu = PopupMenu(this, binding.rlDevice)
            for (i in devices_name.indices) {
                // Group id, item id and order are all set to the index, so itemId can index
                // device_package directly.
                popUpMenu.menu.add(i, i, i, devices_name[i])
            }
            popUpMenu.show()
            popUpMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                    binding.tvDevice.setText("${menuItem?.title}")
                    // The title shown comes from devices_name and the package from device_package
                    // at the same index.
                    devicePackage = device_package[menuItem!!.itemId]
                    return true
                }
            })
        }
        binding.edPan.setText(panNumber)
        binding.edAadhaar.setText(aadhaar)
        // The mobile field is prefilled with the stored username.
        binding.edMobile.setText(SharePrefManager.getInstance(this).mGetUsername())
        binding.btVerify.setOnClickListener {
            // The checks run in order and stop at the first failure, e.g. a nine-character PAN
            // shows the valid-PAN message. Only the lengths are checked, so an eleven-character
            // PAN passes, and error labels are hidden again only once every check passes.
            if (DetectConnection.checkInternetConnection(this)) {
                if (binding.edPan.text.toString().equals("")) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.setText("Please enter PAN number")
                } else if (binding.edPan.text.toString().length < 10) {
                    binding.tvPanError.visibility = View.VISIBLE
                    binding.tvPanError.setText("Please enter a valid PAN number")
                } else if (binding.edAadhaar.text.toString().equals("")) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.setText("Please enter aadhaar number")
                } else if (binding.edAadhaar.text.length < 12) {
                    binding.tvAadhaarError.visibility = View.VISIBLE
                    binding.tvAadhaarError.setText("Please enter a valid aadhaar number")
                } else if (devicePackage.equals("")) {
                    binding.tvDeviceError.visibility = View.VISIBLE
                    binding.tvDeviceError.setText("Please select device name")
                } else {
                    binding.tvPanError.visibility = View.GONE
                    binding.tvAadhaarError.visibility = View.GONE
                    binding.tvDeviceError.visibility = View.GONE
                    // Read here so that serialNumber is set before any capture result can be
                    // submitted.
                    serialNumber = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    val manager = this.getSystemService(LOCATION_SERVICE) as LocationManager
                    // Only the GPS provider's enabled state is checked; when it is off, the
                    // message is shown and no capture app is launched.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        mCheckAppInstall()
                    } else {
                        var animation = AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                        animation.start()
                        binding.tvLatLong.setText("Please enable location")
                        binding.tvLatLong.visibility = View.VISIBLE
                        Toast.makeText(this, "Please enable location", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        }
        // Runs for each submit response: the progress dialog is dismissed first, then the body is
        // parsed as JSON.
        viewModel.ekycBiometricResponse.observe(this) {
            progressBar.mDismissDialog()
            println("submit biometric response $it")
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
                    // This inner jsonObject shadows the outer one and holds the errors object, and
                    // this branch wins over status and message. Each listed field shows its own
                    // error, with quotes and brackets stripped, so ["Invalid PAN"] becomes Invalid
                    // PAN.
                    val jsonObject = jsonObject.getJSONObject("errors")
                    if (jsonObject.has("mobile_number")) {
                        val mobile = jsonObject.getString("mobile_number")
                            .replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        binding.tvMobileError.setText(mobile)
                        binding.tvMobileError.visibility = View.VISIBLE
                    }
                    if (jsonObject.has("pan_number")) {
                        val mobile = jsonObject.getString("pan_number")
                            .replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        binding.tvPanError.setText(mobile)
                        binding.tvPanError.visibility = View.VISIBLE
                    }
                    if (jsonObject.has("aadhaar_number")) {
                        val mobile = jsonObject.getString("aadhaar_number")
                            .replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        binding.tvAadhaarError.setText(mobile)
                        binding.tvAadhaarError.visibility = View.VISIBLE
                    }
                    if (jsonObject.has("primaryKeyId")) {
                        val mobile = jsonObject.getString("primaryKeyId")
                            .replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mobile)
                    }
                    if (jsonObject.has("encodeFPTxnId")) {
                        val mobile = jsonObject.getString("encodeFPTxnId")
                            .replace("\"", "")
                            .replace("[", "")
                            .replace("]", "")
                        mShowToast(mobile)
                    }

                } else if (status.length > 0) {
                    if (status.equals("success", ignoreCase = true)) {
                        mShowAlertDialog(message)
                    } else if (message.length > 0) {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong")
                    }
                } else if (message.length > 0) {
                    mShowToast(message)
                } else {
                    mShowToast("Something went wrong")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShowToast("${e.message}")
            }
        }
        // Permission is requested only when both fine and coarse are denied; when either is
        // granted the settings check runs at once instead.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            mShowEnabledLocationDialog()
        }
    }

    /**
     * Shows the server message, or a fixed congratulation text if it is empty. The dialog cannot
     * be cancelled, so the only way out is Ok, which starts MainActivity and finishAffinity closes
     * this task's activities.
     */
    private fun mShowAlertDialog(message: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("E-KYC")
        if (message.length > 0) {
            alertDialogBuilder.setMessage(message)
        } else {
            alertDialogBuilder.setMessage("Congratulation your e-KYC is successfully completed")
        }
        alertDialogBuilder.setPositiveButton("Ok", { dialogInterface : DialogInterface?, i : Int ->
            dialogInterface?.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The up arrow closes only this screen, unlike the success dialog, which clears the task.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the application context, so toasts can still be shown after this activity starts
     * finishing.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Launches capture when the selected package is installed. Otherwise it opens the store page
     * through the market scheme, and if no app handles that it opens the web store page for the
     * same package.
     */
    private fun mCheckAppInstall() {
        var packageName = devicePackage
        if (isAppInstalled(this, packageName)) {
            mGetBioData(packageName)
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    /**
     * Sends an intent pinned to the chosen package with the PID options XML under PID_OPTIONS; the
     * result returns to onActivityResult under request code 1421. Any exception is only logged,
     * and the user sees nothing.
     */
    private fun mGetBioData(packageName: String) {
        try {
            val pidOptions = DeviceScanFormate2V4.createPidOptXML("0")
            Log.e("PidOptions", pidOptions)
            val intent = Intent()
            intent.setPackage(packageName)
            // The iris RD service takes the iris capture action, every other one the fingerprint
            // action; setPackage pins the intent to the app chosen in the device menu.
            intent.action = CaptureFormats.captureAction(packageName)
            intent.putExtra("PID_OPTIONS", pidOptions)
            startActivityForResult(intent, 1421)
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * maps to false; a null packageName throws at the !! rather than returning false.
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
     * Handles only request code 1421 with RESULT_OK; any other result, including a cancelled
     * capture, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1421) {
            if (resultCode == RESULT_OK) {
                // If data or the PID_DATA extra is null, the template gives the text "null" rather
                // than a Kotlin null.
                biometric = "${data?.getStringExtra("PID_DATA")}"
                try {
                    val xmlToJson = XmlToJson.Builder(biometric).build()
                    val jsonObj = xmlToJson.toJson()
                    // toJson() may return null for unparsable XML; that case is skipped here.
                    if (jsonObj != null && jsonObj.has("PidData")) {
                        // Resp supplies errCode, errInfo and qScore, Data its type and content,
                        // and Skey ci and the session key; each is read only if present.
                        val pidData = jsonObj.getJSONObject("PidData")
                        if (pidData.has("Resp")) {
                            val objRESP = pidData.getJSONObject("Resp")
                            if (objRESP.has("errCode")) {
                                errCode = objRESP.getString("errCode")
                            }
                            if (objRESP.has("errInfo")) {
                                errInfo = objRESP.getString("errInfo")
                            }
                            if (objRESP.has("qScore")) {
                                qScore = objRESP.getString("qScore")
                            }
                        }
                        if (pidData.has("Data")) {
                            val objData = pidData.getJSONObject("Data")
                            if (objData.has("type")) {
                                pidtype = objData.getString("type");
                            }
                            if (objData.has("content")) {
                                Piddata = objData.getString("content");
                            }
                        }
                        if (pidData.has("Skey")) {
                            val objskey = pidData.getJSONObject("Skey")
                            if (objskey.has("ci")) {
                                ci = objskey.getString("ci")
                            }
                            if (objskey.has("content")) {
                                sessionKey = objskey.getString("content")
                            }
                        }
                        // equals on the nullable errCode is false for null, so only an exact "0"
                        // starts the submit, and the progress dialog stays until the observer
                        // dismisses it.
                        if (errCode.equals("0")) {
                            progressBar.mShowDialog()
                            println("primary key is $primaryKey, txn id is $txnId")
                            // The raw PID XML in biometric is sent, not the parsed Data/Skey/ci
                            // fields; lat and log are sent as they stand, 0.0 until
                            // onLocationChanged has received a fix.
                            viewModel.mSubmitBiometric(
                                header,
                                binding.edMobile.text.toString(),
                                binding.edPan.text.toString(),
                                binding.edAadhaar.text.toString(),
                                lat.toString(),
                                log.toString(),
                                serialNumber,
                                biometric,
                                primaryKey,
                                txnId
                            )
                        } else {
                            // Any other error code shows the device's errInfo and submits nothing.
                            Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show()
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each fix overwrites both coordinates; there is no accuracy or age check.
     */
    override fun onLocationChanged(location: Location) {
        lat = location.latitude
        log = location.longitude
    }

    /**
     * Registers for GPS updates with zero minimum time and distance, so every fix is delivered.
     * This happens only with fine location permission and when a GPS provider exists, whether or
     * not it is enabled.
     */
    override fun onResume() {
        super.onResume()
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (manager.allProviders.contains(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this)
            }
        }
    }

    /**
     * Removing the listener here pairs with the registration in onResume, so updates stop while
     * the activity is not in the foreground.
     */
    override fun onPause() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onPause()
    }

    /**
     * Asks the location settings client whether high-accuracy location is available, with the
     * dialog always shown. Success does nothing, because updates come from onResume.
     */
    private fun mShowEnabledLocationDialog() {
        val mLocationRequestHighAccuracy = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            mLocationRequestHighAccuracy
        )
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        .addOnSuccessListener {
        }
        .addOnFailureListener { e ->
            when ((e as ApiException).statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED ->                         // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e("GPS", "Unable to execute request.")
                    }
                // This status is only logged; any status code other than these two is ignored
                // silently.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                    "GPS",
                    "Location settings are inadequate, and cannot be " +
                            "fixed here. Fix in Settings."
                )
            }
        }.addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }
}
