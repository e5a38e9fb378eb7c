/*
 * Runs a two-step money transfer to one beneficiary passed in by the launching intent, and tries
 * to get the device location before sending. The first submit asks the view model for an OTP. A
 * successful reply stores the reference id, shows the OTP field and switches the shared mode to
 * "transfer", so the next submit sends the fund transfer with that reference id and the typed OTP.
 * A successful transfer resets the screen to OTP mode and opens the receipt screen. Separately,
 * every resume checks location permissions and GPS, prompting for whichever is missing, then asks
 * the location helper for a fix.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.async.LocationHelper
import app.async.NetworkUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.rentetix.aeps.LoadingDialog
import databinding.ActivityTransferBinding
import app.dmt.BeneficiaryItem
import app.dmt.ConfirmObserver
import app.dmt.DmtViewModel
import app.dmt.TransferLocationCallback
import app.aeps.listeners.TextFieldUtils
import org.json.JSONObject
import common.LocationPrompts

class Transfer : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivityTransferBinding
    lateinit var viewModel: DmtViewModel
    lateinit var progressDialog: LoadingDialog
    lateinit var myLocation: LocationHelper
    /**
     * Holds the button's original label so a completed transfer can put it back after the OTP step
     * renamed it.
     */
    private var otpButtonText: CharSequence = ""
    /**
     * Sent as text with every request; stays 0.0 unless something outside this class assigns it.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Defaults to an empty item when the intent has no "data" extra, so the fields below are
     * filled from its default values.
     */
    var beneficiary = BeneficiaryItem()
    /**
     * Request code for the location settings dialog.
     */
    private val resolutionRequestCode = 1422
    /**
     * Request code for the permission dialog.
     */
    private val permissionRequestCode = 1

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Built during construction from the same array used in the checks, and shares its
     * asked/declined flags with onResume.
     */
    private val locationPrompts = LocationPrompts(permissions)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this).get(DmtViewModel::class.java)
        progressDialog = LoadingDialog(this)
        if (intent.hasExtra("data")) {
            // From API 33 the typed getSerializableExtra overload is used; earlier versions use
            // the untyped one and cast.
            beneficiary =
                if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                    "data",
                    BeneficiaryItem::class.java
                ) as BeneficiaryItem
                else intent.getSerializableExtra("data") as BeneficiaryItem

        }
        binding.edBank.setText(beneficiary.bankName)
        binding.edAccount.setText(beneficiary.accountNumber)
        binding.edIfsc.setText(beneficiary.ifsc)
        binding.edBeneficiaryName.setText(beneficiary.beneficiaryName)
        otpButtonText = binding.btTransfer.text
        binding.btTransfer.setOnClickListener(::onSubmitClick)
        // Both results are routed through ConfirmObserver to the handlers below, which dismiss the
        // progress dialog shown by onSubmitClick.
        viewModel.sendOtpResult.observe(this, ConfirmObserver(::onTransferOtpResponse))
        viewModel.transferFundResult.observe(this, ConfirmObserver(::onTransferResponse))
        myLocation = LocationHelper()

    }


    // "otp" until the OTP has been sent, then "transfer"
    var mode = "otp"
    /**
     * Filled from the OTP reply and sent back unchanged with the transfer request that uses that
     * OTP.
     */
    var referenceId = ""


    /**
     * Parses the OTP reply. A missing status_id or message counts as an empty string. Only
     * status_id "1" moves the screen into transfer mode; any other value, or none, shows the
     * server message or a generic fallback. A null response becomes the text "null", which fails
     * to parse and shows the exception message.
     */
    private fun onTransferOtpResponse(response: String?) {
        progressDialog.dismiss()
        println("transfer otp response $response")
        try {
            val obj = JSONObject(response.toString())
            val statusId = if (obj.has("status_id")) obj.getString("status_id") else ""
            val message = if (obj.has("message")) obj.getString("message") else ""
            // Stored whenever present, even if the status is not "1".
            if (obj.has("reference_id")) {
                referenceId = obj.getString("reference_id")
            }
            if (statusId.isNotEmpty()) {
                if (statusId == "1") {
                    binding.llOtp.visibility = View.VISIBLE
                    mode = "transfer"
                    binding.btTransfer.text = "Transfer now"
                } else {
                    if (message.isNotEmpty()) {
                        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                        toast.show()
                    } else {
                        val toast =
                            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            } else {
                if (message.isNotEmpty()) {
                    val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    val toast =
                        Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Parses the transfer reply. Each field of the "data" object becomes an empty string when
     * absent, and the whole group stays empty when "data" is missing. Only status_id "1" opens the
     * receipt; other statuses show the message or "Something wrong". Parse errors are only
     * printed, not shown.
     */
    private fun onTransferResponse(response: String?) {
        progressDialog.dismiss()
        println("transfer response $response")
        try {
            val obj = JSONObject(response.toString())
            val statusId =
                if (obj.has("status_id")) obj.getString("status_id") else ""
            val message =
                if (obj.has("message")) obj.getString("message") else ""
            var reportId = ""
            var utr: String?=""
            var bankAccountNumber: String?=""
            var ifsc: String?=""
            var amount: String?=""
            var transactionDate: String?=""
            if (obj.has("data")) {
                val data = obj.getJSONObject("data")
                reportId = if (data.has("report_id")) data.getString("report_id") else ""
                bankAccountNumber =
                    if (data.has("bank_account_number")) data.getString("bank_account_number") else ""
                ifsc = if (data.has("ifsc")) data.getString("ifsc") else ""
                amount = if (data.has("amount")) data.getString("amount") else ""
                utr = if (data.has("utr")) data.getString("utr") else ""
                // Read but not used further.
                val apiId = if (data.has("api_id")) data.getString("api_id") else ""
                transactionDate =
                    if (data.has("transaction_date")) data.getString("transaction_date") else ""

            }
            if (statusId.isNotEmpty()) {
                if (statusId == "1") {
                    val intent = Intent(this, MoneyReceipt::class.java)
                    intent.putExtra("status_id", statusId)
                    intent.putExtra("message", message)
                    intent.putExtra("report_id", reportId)
                    intent.putExtra("utr", utr)
                    intent.putExtra("bank_account_number", bankAccountNumber)
                    intent.putExtra("amount", amount)
                    intent.putExtra("ifsc", ifsc)
                    intent.putExtra("transaction_date", transactionDate)
                    // The screen is reset to its first step before the receipt opens, so returning
                    // here starts a new transfer that needs a fresh OTP.
                    mode = "otp"
                    binding.edOtp.setText("")
                    binding.llOtp.visibility = View.GONE
                    binding.btTransfer.text = otpButtonText
                    startActivity(intent)
                    if (message.isNotEmpty()) {
                        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } else {
                    if (message.isNotEmpty()) {
                        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                        toast.show()
                    } else {
                        val toast =
                            Toast.makeText(applicationContext, "Something wrong", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            } else {
                if (message.isNotEmpty()) {
                    val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    val toast =
                        Toast.makeText(applicationContext, "Something wrong", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checks the network first, then the amount, then branches on mode: "otp" requests an OTP, and
     * "transfer" also requires a non-empty OTP field. Both request branches return early, so the
     * toast at the end shows only the empty-amount message.
     */
    private fun onSubmitClick(view: View) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Assigned at most once on each path; the transfer branch without an OTP shows its own
            // toast and returns.
            val errorMsg: String
            if (TextFieldUtils.textEquals(binding.edAmount, "")) errorMsg =
                "Please enter amount"
            else {


                if (mode == "transfer") {
                    if (!TextFieldUtils.textEquals(binding.edOtp, "")) {
                        val amount = binding.edAmount.text.toString()
                        val remitterMobile = beneficiary.mobileNumber
                        val outletMobile = beneficiary.outletMobile
                        val beneficiaryId = beneficiary.id
                        // The current time in milliseconds is sent as the order value, e.g.
                        // 1700000000000 becomes "1700000000000".
                        val order: Long = System.currentTimeMillis()
                        val otp = binding.edOtp.text.toString()
                        progressDialog.show()
                        // Uses the referenceId stored by the last successful OTP reply.
                        viewModel.transferFund(
                            beneficiary.beneficiaryName,
                            amount,
                            beneficiaryId.toString(),
                            remitterMobile.toString(),
                            outletMobile,
                            order.toString(),
                            referenceId,
                            otp,
                            latitude.toString(),
                            longitude.toString()
                        )

                    } else {
                        errorMsg = "Please enter OTP"
                        Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()


                        return
                    }
                } else {
                    val amount = binding.edAmount.text.toString()
                    val remitterMobile = beneficiary.mobileNumber
                    val outletMobile = beneficiary.outletMobile
                    val beneficiaryId = beneficiary.id
                    val order: Long = System.currentTimeMillis()
                    progressDialog.show()
                    viewModel.sendBeneficiaryOtp(
                        amount,
                        beneficiaryId.toString(),
                        remitterMobile.toString(),
                        outletMobile,
                        order.toString(),
                        latitude.toString(),
                        longitude.toString()
                    )
                }
                return
            }
            Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT)
                .show()
        } else Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Requests both location permissions as soon as any one is missing, and returns at that point.
     * With permissions held, a disabled GPS provider leads to the settings prompt. Only when both
     * checks pass does it ask the helper for a location. The permissionAsked and gpsAsked flags
     * record which prompt was shown.
     */
    private fun ensureLocationPermission() {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                locationPrompts.permissionAsked = true
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
                return
            }
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationPrompts.gpsAsked = true
            requestLocationSettings()
        } else {
            // The boolean result is only logged; the location itself arrives through
            // locationCallback.
            val res = myLocation.findLocation(applicationContext, locationCallback)
            if (res) {
                Log.e("location", "found")
            } else {
                Log.e("location", "Not found")
            }
        }
    }

    /**
     * Asks Play services whether the current settings meet a high-accuracy request with a 10 s
     * interval and a 1 s fastest interval; the outcome goes to onLocationSettingsComplete.
     */
    private fun requestLocationSettings() {
        val request: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10 * 1000)
            .setFastestInterval(1 * 1000)
        val settingsRequest: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
        // Makes the settings dialog show without a "never ask again" choice.
        settingsRequest.setAlwaysShow(true)
        val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(this)
            .checkLocationSettings(settingsRequest.build())
        result.addOnCompleteListener(::onLocationSettingsComplete)
    }

    /**
     * getResult throws when the settings fall short. RESOLUTION_REQUIRED opens the system dialog
     * under resolutionRequestCode. SETTINGS_CHANGE_UNAVAILABLE and any other status are ignored,
     * and so is success.
     */
    private fun onLocationSettingsComplete(task: Task<LocationSettingsResponse>) {
        try {
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            when (e.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    (e as ResolvableApiException).startResolutionForResult(
                        this,
                        resolutionRequestCode
                    )
                } catch (e1: IntentSender.SendIntentException) {
                    e1.printStackTrace()
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
            }
        }
    }

    /**
     * Initialized in declaration order during construction, after the fields above it, and handed
     * this activity.
     */
    private val locationCallback = TransferLocationCallback(this)


    /**
     * Handles both request code 1 and request code 0 from onProviderDisabled. It does not read
     * grantResults and tries a location lookup whatever the user chose.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val res = myLocation.findLocation(applicationContext, locationCallback)
        if (res) {
            Log.e("location", "found")
        } else {
            Log.e("location", "Not found")
        }
    }

    /**
     * Only logs the coordinates; it does not update latitude or longitude.
     */
    override fun onLocationChanged(location: Location) {
        val data = "lat long \nlat " + location.latitude + "\nlong " + location.longitude
        Log.e("data", data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this screen, and the item is still passed to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onProviderDisabled(provider: String) {
        // Fine location is checked alone here and requested under code 0, separate from the
        // two-permission request in ensureLocationPermission.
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

    @Deprecated("Deprecated in Java")
    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    /**
     * Runs on every resume, including the return from the permission and settings dialogs. This
     * repeats the permission and GPS checks each time, except right after a declined dialog.
     */
    override fun onResume() {
        val handler = Handler()
        // The check runs 500 ms after resume on the main thread's looper.
        handler.postDelayed({
            if (!locationPrompts.declined(this)) ensureLocationPermission()
        }, 500)
        super.onResume()
    }
}
