package com.rentetix.aeps.UPITransferDetails

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.async.LocationHelper
import app.async.NetworkUtils
import app.async.SessionManager
import app.upi.LiveDataFunctionObserverTwo
import app.upi.QrCodeTouchListener
import app.upi.TransferLocationListener
import app.upi.UpiViewModel
import com.rentetix.aeps.AgentVerifyDetail.VerifyAgent
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.R
import org.json.JSONObject
import common.LocationPrompts

/**
 * UPI transfer for the customer UPISenderDetail found: the payee's UPI id (typed, or scanned with
 * UPIQrCodeReader from the field's QR icon), name and amount; a done transfer opens UPITransferReceipt.
 */
class UPITransfer : AppCompatActivity() {

    /**
     * Bound in onCreate; the result launcher and the click handler touch it, so neither may run
     * before setContentView.
     */
    lateinit var ed_upi: EditText
    lateinit var tv_lat_long: TextView
    private lateinit var edName: EditText
    private lateinit var edAmount: EditText

    /**
     * Sent with every transfer as toString(), so a transfer made before anything sets them carries
     * "0.0" and "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0

    /** Asked for before the QR reader opens. */
    val permissions = arrayOf(Manifest.permission.CAMERA)
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val locationPrompts = LocationPrompts(locationPermissions)

    private lateinit var viewModel: UpiViewModel
    private lateinit var progressDialog: LoadingDialog
    private val myLocation = LocationHelper()
    private val locationListener = TransferLocationListener(this)
    /**
     * A missing "mobile" extra leaves this "", and the transfer then carries an empty mobile.
     */
    private var mobile = ""

    /** UPIQrCodeReader answers result code 1 with "upi", "name" and "amount", each only when the code held it. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Any other result code, or a result without data, leaves the three fields as they
            // were.
            if (result.resultCode == 1 && data != null) {
                // Only the extras the code held overwrite a field, so an amount typed by hand
                // survives a scan that carried none.
                data.getStringExtra("upi")?.let { ed_upi.setText(it) }
                data.getStringExtra("name")?.let { edName.setText(it) }
                data.getStringExtra("amount")?.let { edAmount.setText(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upitransfer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mobile = intent.getStringExtra("mobile") ?: ""
        findViewById<TextView>(R.id.tv_name).text = intent.getStringExtra("name")
        findViewById<TextView>(R.id.tv_mobile).text = mobile
        ed_upi = findViewById(R.id.ed_upi)
        tv_lat_long = findViewById(R.id.tv_lat_long)
        edName = findViewById(R.id.ed_beneficiary_name)
        edAmount = findViewById(R.id.ed_amount)
        // The app's UPITransfer shares this layout: its VPA check, scanner icon and PIN are not part of this screen.
        findViewById<View>(R.id.bt_verify).visibility = View.GONE
        findViewById<View>(com.brinevel.app.R.id.iv_qr_scanner).visibility = View.GONE
        findViewById<View>(com.brinevel.app.R.id.ed_transaction_pin).visibility = View.GONE
        // With the verify button gone, the detail section is shown from the start rather than
        // after a check.
        findViewById<View>(com.brinevel.app.R.id.ll_contain_transfer_detail).visibility = View.VISIBLE

        viewModel = ViewModelProvider(this).get(UpiViewModel::class.java)
        progressDialog = LoadingDialog(this)
        // Touches on the UPI field go to QrCodeTouchListener, which handles the QR icon inside the
        // field.
        ed_upi.setOnTouchListener(QrCodeTouchListener(this))

        findViewById<Button>(R.id.bt_transfer).setOnClickListener {
            // Checks run in order and the first that fails shows its toast. Only emptiness is
            // checked, so any non-empty text passes.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showToast("No internet connection")
            } else if (ed_upi.text.isEmpty()) {
                showToast("Please enter UPI id")
            } else if (edName.text.isEmpty()) {
                showToast("Please enter beneficiary name")
            } else if (edAmount.text.isEmpty()) {
                showToast("Please enter amount")
            } else {
                // Stays up until onTransferResponse dismisses it.
                progressDialog.show()
                // The time in milliseconds is the client's reference of this transfer.
                viewModel.transferFunds(SessionManager.getInstance(this).token, mobile, latitude.toString(), longitude.toString(),
                    ed_upi.text.toString(), edName.text.toString(), System.currentTimeMillis().toString(), edAmount.text.toString())
            }
        }
        // The result arrives untyped and is cast to String?, so a null response still reaches
        // onTransferResponse.
        viewModel.transferResult.observe(this, LiveDataFunctionObserverTwo { onTransferResponse(it as String?) })
    }

    /** status_id "1" opens the receipt with the fields of "data"; otherwise the message shows. */
    private fun onTransferResponse(response: String?) {
        // Dismissed before parsing so that every outcome, a parse failure included, closes the
        // dialog.
        progressDialog.dismiss()
        val obj = try {
            // A null response becomes the text "null", which is not a JSON object, so it ends in
            // the toast below.
            JSONObject(response.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Something went wrong...")
            return
        }
        val message = obj.optString("message")
        if (obj.optString("status_id") == "1") {
            // A missing "data" object gives an empty one, so each receipt extra is then "".
            val data = obj.optJSONObject("data") ?: JSONObject()
            val intent = Intent(this, UPITransferReceipt::class.java)
            intent.putExtra("status_id", "1")
            intent.putExtra("message", message)
            intent.putExtra("name", data.optString("beneficiary_name"))
            intent.putExtra("number", data.optString("upi"))
            intent.putExtra("amount", data.optString("amount"))
            intent.putExtra("report_id", data.optString("report_id"))
            intent.putExtra("utr", data.optString("utr"))
            intent.putExtra("transaction_date", data.optString("transaction_date"))
            startActivity(intent)
            // Finished so that going back from the receipt does not return to a filled-in form.
            finish()
        } else {
            // An empty or absent message falls back to the generic text.
            showToast(message.ifEmpty { "Something went wrong..." })
        }
    }

    private fun showToast(msg: String) = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()

    override fun onResume() {
        super.onResume()
        // Right after a declined permission prompt the check waits for the next resume.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!locationPrompts.declined(this)) fetchLocation()
        }, 500)
    }

    private fun fetchLocation() {
        if (!VerifyAgent.hasPermissions(this, *locationPermissions)) {
            // Set before the dialog opens so the resume that follows can tell whether the request
            // was turned down.
            locationPrompts.permissionAsked = true
            ActivityCompat.requestPermissions(this, locationPermissions, 2)
        } else {
            myLocation.findLocation(applicationContext, locationListener)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2 is the one fetchLocation uses.
        if (requestCode == 2) myLocation.findLocation(applicationContext, locationListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
