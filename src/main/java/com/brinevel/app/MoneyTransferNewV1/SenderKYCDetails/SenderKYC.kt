package com.brinevel.app.MoneyTransferNewV1.SenderKYCDetails

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails.SenderKYCV2
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivitySenderKycNewV1Binding
import org.json.JSONObject

/**
 * NewV1's sender KYC: the sender handed in "mobile" gives a fingerprint on the chosen device (NewV2's device
 * list and capture), sent to NewV1's remitter-kyc. Its result (status, message, ad1, ad2) goes back to the
 * sender screen; back reports status "failure".
 */
class SenderKYC : AppCompatActivity() {

    private lateinit var binding: ActivitySenderKycNewV1Binding
    private lateinit var viewModel: SenderKYCViewModel
    private lateinit var progressBar: CustomeProgressBar
    private var selectedDevice = ""
    private var mobile = ""
    private var lat = 0.0
    private var log = 0.0

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val biometricData = "" + result.data?.getStringExtra("PID_DATA")
        try {
            // A null parse result ends here without a message or a request.
            val (errCode, errInfo) = SenderKYCV2.mPidResp(biometricData) ?: return@registerForActivityResult
            // Only errCode "0" sends the capture. Any other code shows errInfo and sends nothing.
            if (errCode == "0") {
                progressBar.mShowDialog()
                viewModel.mMakeKyc(SharePrefManager.getInstance(this).mGetApiToken(), mobile, biometricData,
                    lat.toString(), log.toString())
            } else mShowToast(errInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySenderKycNewV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves the mobile empty.
        mobile = intent.getStringExtra("mobile") ?: ""
        progressBar = CustomeProgressBar(this)
        viewModel = ViewModelProvider(this).get(SenderKYCViewModel::class.java)
        binding.edMobile.setText(mobile)
        MyLocation().getLocation(applicationContext, object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                lat = location.latitude
                log = location.longitude
            }
        })
        binding.rlDevice.setOnClickListener {
            SenderKYCV2.mShowDevices(binding.rlDevice) { devicePackage, name ->
                selectedDevice = devicePackage
                binding.tvDevice.text = name
            }
        }
        binding.btProceed.setOnClickListener {
            if (!DetectConnection.checkInternetConnection(this)) mShowToast("No internet connection")
            else if (selectedDevice == "") mShowToast("Please select device name")
            else SenderKYCV2.mCapture(this, selectedDevice, resultLauncher)
        }
        viewModel.kycResponse.observe(this) {
            progressBar.mDismissDialog()
            if (it == null) {
                mShowToast("Server not responding")
                return@observe
            }
            val json = JSONObject(it.toString())
            val errors = json.optJSONObject("errors")
            if (errors != null) {
                // Field errors come as arrays of messages: each field's are shown, and the screen stays.
                for (key in errors.keys()) mShowToast(errors.getString(key).replace(Regex("[\"\\[\\]]"), ""))
                return@observe
            }
            // Every answer without errors closes the screen, whatever its status.
            mFinish(json.optString("status"), json.optString("message"), json.optString("ad1"), json.optString("ad2"))
        }
    }

    /**
     * ad1 and ad2 default to empty, as the back-press result has none.
     */
    private fun mFinish(status: String, message: String, ad1: String = "", ad2: String = "") {
        setResult(Activity.RESULT_OK, Intent().putExtra("status", status).putExtra("message", message)
            .putExtra("ad1", ad1).putExtra("ad2", ad2))
        finish()
    }

    override fun onBackPressed() {
        // The result is set before the activity finishes, so the caller sees status "failure"
        // rather than an empty result.
        mFinish("failure", "KYC Cancelled by back pressed")
        super.onBackPressed()
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
