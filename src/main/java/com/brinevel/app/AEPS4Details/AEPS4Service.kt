/*
 * Runs a biometric cash-service screen. It collects a mobile number, an Aadhaar number, a bank and
 * a capture device, gets a PID block from the external capture app, and sends it with the current
 * coordinates through AEPSViewModelV4. The reply goes to a mini statement screen or to a receipt.
 * The bank list is fetched through the view model once and cached in bankData, so later taps
 * reopen the bottom sheet without another request. Calls must run in order: mGetBankName sets
 * bankId and the device menu sets devicePackage before Proceed validation passes, then
 * mCheckAppInstall leads to mGetBioData, and the capture result in onActivityResult triggers
 * mMakeTransaction. Location settings are checked on create and a fix is requested on each resume,
 * feeding lat and log.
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
import android.widget.PopupMenu
import android.widget.Toast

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
import com.google.android.gms.tasks.Task
import com.brinevel.app.AEPS4Details.MiniStateListData.MiniStatementListV4
import com.brinevel.app.AEPS4Details.StateListDetail.ListDataBottomSheet3DialogFragmentV4
import com.brinevel.app.AEPS4Details.StateListDetail.ListDataItemsV4
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityAeps3ServiceBinding

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONException
import org.json.JSONObject
import app.aeps.listeners.CaptureFormats

/**
 * Implements LocationListener so onLocationChanged can write lat, log and the coordinate label,
 * the same targets that locationResult updates for MyLocation callbacks.
 */
class AEPS4Service : AppCompatActivity(),LocationListener {
    /**
     * Transaction code from the "type" extra. "CW" and "APW" show and require the amount field,
     * "MS" sends the response to the mini statement screen, and any other value goes to the
     * receipt screen.
     */
    private var type = ""
    private var title = ""
    private var bankId = ""
    /**
     * Raw JSON text of the last successful bank list response. While it is empty, a tap on the
     * bank row fetches the list instead of opening the sheet.
     */
    private var bankData = ""
    /**
     * Built once in onCreate as "Bearer " plus the stored API token and passed to every view model
     * call.
     */
    private var header = ""
    /**
     * Raw PID XML returned by the capture app. It is sent unchanged in the transaction and cleared
     * after a successful receipt.
     */
    private var biometric = ""
    private lateinit var viewModel: AEPSViewModelV4
    private lateinit var progressBar: CustomeProgressBar
    /**
     * lat and log stay 0.0 until a location callback fires, and are sent as strings, so a
     * transaction made before any fix carries "0.0" for both.
     */
    var lat = 0.0
    var log = 0.0
    lateinit var binding: ActivityAeps3ServiceBinding
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Display names matched by index with device_package. The popup uses each index as its menu
     * item id, so both arrays must keep the same length and order. Picking menu item 3, for
     * example, sets devicePackage to device_package[3].
     */
    var devices_name = arrayOf(
        "Mantra", "Mantra L1", "Mantra IRIS", "Morpho", "Morpho (IDEMIA) L1", "Startek",
        "ACPL L1", "SecuGen", "Tatvik", "Precision", "Precision (PB1000) L1", "Aratek A600", "Evolute"
    )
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
     * Empty until a device is picked, and validation stops Proceed while it is empty.
     */
    var devicePackage = ""
    /**
     * These fields are filled from the capture response. Each is overwritten only when its tag is
     * present in the latest capture.
     */
    var errCode: String? = ""
    var errInfo: String? = ""
    var pidtype: String? = ""
    var qScore: String? = ""
    var Piddata: String? = ""
    var sessionKey: String? = ""
    var ci: String? = ""
    private var serviceType = "AEPS"
    var myLocation = MyLocation()
    /**
     * Request codes for the settings resolution dialog and the system location settings screen.
     * The capture app uses the literal 1421 instead.
     */
    val REQUEST_CHECK_SETTINGS = 214
    val REQUEST_ENABLE_GPS = 516
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAeps3ServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (intent.hasExtra("type"))
        {
            type = "${intent.getStringExtra("type")}"
            if (type == "CW" || type == "APW")
            {
                binding.llAmount.visibility = View.VISIBLE
            }
        }
        if (intent.hasExtra("title"))
        {
            title = "${intent.getStringExtra("title")}"
        }
        supportActionBar?.title = title

        // Scoped to this activity through ViewModelProvider, so the LiveData observers below stay
        // attached to the same view model across recreation.
        viewModel = ViewModelProvider(this)[AEPSViewModelV4::class.java]
        header = "Bearer " + SharePrefManager.getInstance(this).mGetApiToken()
        progressBar = CustomeProgressBar(this)
        // The first tap shows the progress dialog and requests the list. The bankListResponse
        // observer then caches it and opens the sheet, and later taps open the sheet straight from
        // bankData.
        binding.rlBank.setOnClickListener {
            if (bankData.isNotEmpty())
            {
                val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()
                val bundle = Bundle()
                bundle.putString("type", "bank")
                bundle.putString("data", bankData)
                bottomSheetDialogFragment.arguments = bundle
                bottomSheetDialogFragment.show(
                    supportFragmentManager,
                    bottomSheetDialogFragment.tag
                )
            }
            else
            {
                progressBar.mShowDialog()
                viewModel.mGetBankList(header)
            }
        }
        binding.rlDevice.setOnClickListener {
            val popUpMenu = PopupMenu(this, binding.rlDevice)
            for (i in devices_name.indices)
            {
                // The index i serves as group, id and order, which lets the click handler use
                // itemId directly as an index into device_package.
                popUpMenu.menu.add(i, i, i, devices_name[i])
            }
            popUpMenu.show()

            //adding click listener
            popUpMenu.setOnMenuItemClickListener(object :
                PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    binding.tvDevice.text = "${item?.title}"
                    devicePackage = device_package[item!!.itemId]
                    return true

                }


            })
        }
        // Every emission dismisses the progress dialog first, so the dialog shown by the bank row
        // tap is closed whatever the outcome.
        viewModel.bankListResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("bank list response $it")
            try {
                var status = ""
                var message = ""
                // The value is parsed from its string form. Text that is not JSON throws, and the
                // exception message is shown as a toast.
                val jsonObject = JSONObject("$it")
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message")
                }
                // Only a status of "success", compared without case, caches and opens the list.
                // Otherwise the server message is shown, or a generic text when there is none. For
                // example, {"status":"failed","message":"x"} shows "x", and {"status":"FAILED"}
                // shows "Something went wrong".
                if (status.isNotEmpty()) {
                    if (status.equals("success", true)) {
                        bankData = "$it"
                        val bottomSheetDialogFragment = ListDataBottomSheet3DialogFragmentV4()
                        val bundle = Bundle()
                        bundle.putString("type", "bank")
                        bundle.putString("data", bankData)
                        bottomSheetDialogFragment.arguments = bundle
                        bottomSheetDialogFragment.show(
                            supportFragmentManager,
                            bottomSheetDialogFragment.tag
                        )
                    } else if (message.isNotEmpty())
                    {
                        mShowToast(message)
                    } else {
                        mShowToast("Something went wrong")
                    }
                } else if (message.isNotEmpty())
                {
                    mShowToast(message)
                } else {
                    mShowToast("Something went wrong")
                }
            }
            catch (e : Exception)
            {
                e.printStackTrace()
                mShowToast("${e.message}")
            }
        })
        // Checks run in a fixed order and stop at the first failing field, showing only that
        // field's error. Mobile and Aadhaar each need at least 10 characters, so a 9-digit mobile
        // shows "Please enter a valid mobile number".
        binding.btProceedNow.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this))
            {
                if (binding.edMobile.text.toString() == "")
                {
                    binding.tvMobileError.text = "Please enter mobile number"
                    binding.tvMobileError.visibility = View.VISIBLE
                }
                else if (binding.edMobile.text.toString().length < 10)
                {
                    binding.tvMobileError.text = "Please enter a valid mobile number"
                    binding.tvMobileError.visibility = View.VISIBLE
                }
                else if (binding.edAadhaar.text.toString() == "")
                {
                    binding.tvAadhaarError.text = "Please enter aadhaar number"
                    binding.tvAadhaarError.visibility = View.VISIBLE
                }
                else if (binding.edAadhaar.text.toString().length < 10)
                {
                    binding.tvAadhaarError.text = "Please enter a valid aadhaar number"
                    binding.tvAadhaarError.visibility = View.VISIBLE
                }
                else if (bankId == "")
                {
                    binding.tvBankError.text = "Please select bank name"
                    binding.tvBankError.visibility = View.VISIBLE
                }
                else if (devicePackage == "")
                {
                    binding.tvDeviceError.text = "Please select device"
                    binding.tvDeviceError.visibility = View.VISIBLE
                }
                else
                {
                    // The amount is required only for CW and APW, and only to be non-empty. For
                    // other types the amount field's text, possibly empty, is still passed to the
                    // transaction.
                    if (type == "CW" || type == "APW")
                    {
                        if (binding.edAmount.text.toString() == "")
                        {
                            binding.tvAmountError.text = "Please enter amount"
                            binding.tvAmountError.visibility = View.VISIBLE
                        }
                        else
                        {
                            mCheckAppInstall()
                        }
                    }
                    else
                    {
                        mCheckAppInstall()
                    }
                }
            }
            else
            {
                mShowToast("No internet connection")
            }
        }
        // For "MS" the raw response and the form values go to MiniStatementListV4. Every other
        // type goes through mShowReceipt, which decides whether to reset the form.
        viewModel.aepsResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("aeps txn response $it")
            if (type == "MS")
            {
                val intent = Intent(this, MiniStatementListV4::class.java)
                intent.putExtra("data", "$it")
                intent.putExtra("number", binding.edMobile.text.toString())
                intent.putExtra("aadhaar", binding.edAadhaar.text.toString())
                intent.putExtra("bank_name", binding.tvBank.text.toString())
                startActivity(intent)
            }
            else
            {
                mShowReceipt("$it")
            }
        })
        // Runs once per activity creation. The location fix itself is requested in onResume.
        mShowEnabledLocationDialog()
    }

    /**
     * The status is read on a best-effort basis. A parse failure or a missing key leaves it as "",
     * and the receipt still opens with that empty status.
     */
    private fun mShowReceipt(data : String)
    {
        var status = ""
        try {
            val jsonObject = JSONObject(data)
            if (jsonObject.has("status"))
            {
                status = jsonObject.getString("status")
            }
        }
        catch (e : JSONException)
        {
            e.printStackTrace()
        }
        val intent = Intent(this, AEPS4Receipt::class.java)
        intent.putExtra("status",status)
        intent.putExtra("data", data)
        intent.putExtra("number", binding.edMobile.text.toString())
        intent.putExtra("service_name",title)
        startActivity(intent)
        // The form resets only on "1" or on "success" in any case. For example, "SUCCESS" resets
        // it, while "0" or "" keeps the entries so the user can retry.
        if (status == "1" || status.equals("success",true))
        {
            bankId = ""
            devicePackage = ""
            binding.edMobile.setText("")
            binding.edAadhaar.setText("")
            binding.tvDevice.text = "Select device"
            biometric = ""
            binding.tvBank.text = "Select bank"
        }
    }

    private fun mShowToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes this screen, and the event is still passed to the superclass.
        if (item.itemId == android.R.id.home)
        {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the chosen bank's display name and its id. bankId is what validation checks and what
     * the transaction sends.
     */
    fun mGetBankName(items: ListDataItemsV4) {
        binding.tvBank.text = items.name
        bankId = items.id
    }

    fun mCheckAppInstall()
    {
        val packageName = devicePackage
        val action = "android.intent.action.VIEW"
        // When the capture app is missing, the store page opens instead. The market: scheme is
        // tried first, with a fallback to the web URL when no app handles that scheme.
        if (this.isAppInstalled(this, packageName)) {
            mGetBioData(packageName)
        } else {
            //Create the intent to open the app page in Play Store
            try {
                startActivity(
                    Intent(
                        action,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        action,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }

        }
    }

    /**
     * Builds the capture request for the chosen package. The capture action comes from
     * CaptureFormats per package, and the PID options XML comes from DeviceScanFormateV4. Any
     * exception is only logged, so the user sees no message.
     */
    private fun mGetBioData(packageName: String) {
        try {
            val intent = Intent()
            val pidOptions = DeviceScanFormateV4.createPidOptXML("0")
            Log.e("PidOptions", pidOptions)
            intent.setPackage(packageName)
            intent.action = CaptureFormats.captureAction(packageName)
            intent.putExtra("PID_OPTIONS", pidOptions)
            // The result returns to onActivityResult under request code 1421.
            startActivityForResult(intent, 1421)
        } catch (e: java.lang.Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false. A null name fails the !! check with an exception this catch does not handle.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        try {
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(packageName!!, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // When the user comes back from the location settings screen with GPS still off, the
        // settings screen opens again. This repeats until GPS is on.
        if (requestCode == REQUEST_ENABLE_GPS)
        {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!providerEnabled)
            {
                openGpsEnableSetting()
            }
        }
        else if (requestCode == 1421)
        {
            // A capture that is cancelled or fails does nothing, with no message shown.
            if (resultCode == RESULT_OK)
            {
                println("biometric data is ${data?.extras}")
                // If PID_DATA is absent, the string template turns null into the text "null",
                // which then fails the XML parse and is read as an empty object below.
                biometric = "${data?.getStringExtra("PID_DATA")}"
                Log.e("bio data", "result $biometric")
                try {
                    // XmlToJson turns the PID XML into nested JSON. Attributes such as errCode
                    // become keys, and element text is read here from the "content" key of Data
                    // and Skey. A null conversion becomes an empty object, so no tag matches.
                    val json = XmlToJson.Builder(biometric).build().toJson() ?: JSONObject()
                    if (json.has("PidData")) {
                        val pidData = json.getJSONObject("PidData")
                        if (pidData.has("Resp")) {
                            val resp = pidData.getJSONObject("Resp")
                            if (resp.has("errCode")) {
                                errCode = resp.getString("errCode")
                            }
                            if (resp.has("errInfo")) {
                                errInfo = resp.getString("errInfo")
                            }
                            if (resp.has("qScore")) {
                                qScore = resp.getString("qScore")
                            }
                        }
                        if (pidData.has("Data")) {
                            val data = pidData.getJSONObject("Data")
                            if (data.has("type")) {
                                pidtype = data.getString("type")
                            }
                            if (data.has("content")) {
                                Piddata = data.getString("content")
                            }
                        }
                        if (pidData.has("Skey")) {
                            val hmac = pidData.getJSONObject("Skey")
                            if (hmac.has("ci")) {
                                ci = hmac.getString("ci")
                            }
                            if (hmac.has("content")) {
                                sessionKey = hmac.getString("content")
                            }
                        }
                        // The transaction runs only when the capture reported errCode "0". Any
                        // other code shows errInfo as a toast. If no Resp element was present,
                        // errCode keeps its earlier value.
                        if (errCode == "0") {
                            progressBar.mShowDialog()
                            // The full PID XML in biometric is sent rather than the parsed fields,
                            // along with lat and log as strings.
                            viewModel.mMakeTransaction(
                                header,
                                binding.edMobile.text.toString(),
                                binding.edAadhaar.text.toString(),
                                biometric,
                                bankId,
                                type,
                                binding.edAmount.text.toString(),
                                lat.toString(),
                                log.toString()
                            )
                        }
                        else
                        {
                            Toast.makeText(this,errInfo,Toast.LENGTH_SHORT).show()
                        }
                    }


                }
                catch (e : JSONException)
                {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same updates as locationResult, keeping lat, log and the label in step with whichever source
     * reports last.
     */
    override fun onLocationChanged(p0: Location) {
        lat = p0.latitude
        log = p0.longitude
        binding.tvLatLong.text = "Latitude : $lat, Longitude : $log"
    }

    /**
     * A fix is requested only when fine or coarse location permission is granted and the GPS
     * provider is on. Otherwise lat and log keep their previous values. The boolean from
     * MyLocation is only logged.
     */
    override fun onResume() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (statusOfGPS) {
                val result: Boolean = myLocation.getLocation(applicationContext, locationResult)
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
     * Opened with REQUEST_ENABLE_GPS, so onActivityResult checks GPS again when the user returns.
     */
    private fun openGpsEnableSetting()
    {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }
    /**
     * Asks for high-accuracy location settings. setAlwaysShow(true) requests the system dialog
     * without a "never" choice. Success needs no action. When resolution is required, the system
     * dialog starts under REQUEST_CHECK_SETTINGS, and a settings change that is unavailable is
     * only logged.
     */
    private fun mShowEnabledLocationDialog() {
        val builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
        builder.setAlwaysShow(true)

        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> =
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        task.addOnSuccessListener {
        }.addOnFailureListener { e ->
            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val rae = e as ResolvableApiException
                    rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } catch (sie: IntentSender.SendIntentException) {
                    Log.e("GPS", "Unable to execute request.")
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                    "GPS",
                    "Location settings are inadequate, and cannot be " +
                            "fixed here. Fix in Settings."
                )
            }
        }
            .addOnCanceledListener {
                Log.e("GPS", "checkLocationSettings -> onCanceled")
            }
    }

    /**
     * Callback given to MyLocation in onResume. It stores the fix in lat and log and shows it in
     * the label, and any exception while updating is only printed.
     */
    var locationResult: MyLocation.LocationResult =
        object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                try {
                    //Got the location!
                    val Longitude = location.longitude
                    val Latitude = location.latitude
                    binding.tvLatLong.text = "Latitude : $Latitude, Longitude : $Longitude"
                    lat = Latitude
                    log = Longitude
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
}
