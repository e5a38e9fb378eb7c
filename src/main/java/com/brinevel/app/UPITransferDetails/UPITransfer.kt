package com.brinevel.app.UPITransferDetails

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

/**
 * UPI payout for the sender UPISender found: verifies the payee VPA (typed, or scanned with
 * QRCodeReaderForUpiTransfer2Activity) and transfers from the agent's wallet.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UPITransfer : Hilt_UPITransfer() {

    /**
     * Hilt fills this during super.onCreate, so it is set before onCreate below builds the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: UPITransferViewModelFactory
    private lateinit var viewModel: UPITransferViewModel
    private lateinit var progressBar: CustomeProgressBar

    /**
     * Stay 0.0 until the first location arrives, and requests made before then send "0.0".
     */
    var lat = 0.0
    var log = 0.0
    var myLocation = MyLocation()
    /**
     * Sent as the sender's mobile with every transfer from this screen.
     */
    private var mobile = ""
    // One hash per screen, so a retried transfer is recognised as the same one.
    private val uniqueHash = UUID.randomUUID().toString()

    private lateinit var edUpi: EditText
    private lateinit var edBeneficiaryName: EditText
    private lateinit var llTransfer: LinearLayout

    // The scanner answers result code 1 with the VPA in "upi" (and "name" only from the photo picker).
    private val qrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1 && it.data != null) {
            edUpi.setText(it.data!!.getStringExtra("upi"))
            // A scan without "name" clears the beneficiary field.
            edBeneficiaryName.setText(it.data!!.getStringExtra("name"))
            // A new VPA hides the transfer details, so it has to be verified before a transfer.
            llTransfer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upitransfer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mobile = "${intent.getStringExtra("mobile")}"
        findViewById<TextView>(R.id.tv_name).text = intent.getStringExtra("name")
        findViewById<TextView>(R.id.tv_mobile).text = mobile
        findViewById<TextView>(R.id.tv_total_limit).text = "Total limit : " + intent.getStringExtra("total_limit")
        findViewById<TextView>(R.id.tv_remaining).text = "Remaining limit : " + intent.getStringExtra("remaining_limit")
        edUpi = findViewById(R.id.ed_upi)
        edBeneficiaryName = findViewById(R.id.ed_beneficiary_name)
        llTransfer = findViewById(R.id.ll_contain_transfer_detail)
        val edAmount = findViewById<EditText>(R.id.ed_amount)
        val edPin = findViewById<EditText>(R.id.ed_transaction_pin)

        progressBar = CustomeProgressBar(this@UPITransfer)
        viewModel = ViewModelProvider(this@UPITransfer, viewModelFactory)[UPITransferViewModel::class.java]
        // The location callback is asynchronous and may come after the user has already pressed a
        // button.
        myLocation.getLocation(applicationContext, object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                lat = location.latitude
                log = location.longitude
            }
        })

        findViewById<ImageView>(R.id.iv_qr_scanner).setOnClickListener {
            qrLauncher.launch(Intent(this, QRCodeReaderForUpiTransfer2Activity::class.java))
        }

        // Only an empty UPI id is refused here; its form is not checked.
        findViewById<Button>(R.id.bt_verify).setOnClickListener {
            if (!DetectConnection.checkInternetConnection(this)) {
                mShowToast("No internet connection")
            } else if (edUpi.text.toString().isEmpty()) {
                mShowToast("Please enter UPI id")
            } else {
                progressBar.mShowDialog()
                viewModel.mVerifyUPI(SharePrefManager.getInstance(this).mGetApiToken(), edUpi.text.toString(), lat.toString(), log.toString())
            }
        }

        viewModel.upiVerifyResponse.observe(this@UPITransfer) {
            progressBar.mDismissDialog()
            // A null response parses as an empty object, so the status is not "success" and the
            // fallback message is shown.
            val jsonObject = JSONObject(it?.toString() ?: "{}")
            if (jsonObject.optString("status").equals("success", true)) {
                edBeneficiaryName.setText(jsonObject.optString("name"))
                // The transfer details appear only after a successful verify.
                llTransfer.visibility = View.VISIBLE
            }
            // The message is shown on success and on failure.
            mShowToast(jsonObject.optString("message").ifEmpty { "Something went wrong..." })
        }

        findViewById<Button>(R.id.bt_transfer).setOnClickListener {
            if (!DetectConnection.checkInternetConnection(this)) {
                mShowToast("No internet connection")
            } else if (edAmount.text.toString().isEmpty()) {
                mShowToast("Please enter amount")
            } else if (edPin.text.toString().isEmpty()) {
                mShowToast("Please enter transaction PIN")
            } else {
                progressBar.mShowDialog()
                // Every transfer from this screen sends the same uniqueHash.
                viewModel.mTransfer(SharePrefManager.getInstance(this).mGetApiToken(), edUpi.text.toString(), lat.toString(), log.toString(),
                    mobile, edBeneficiaryName.text.toString(), edAmount.text.toString(), edPin.text.toString(), "0", uniqueHash)
            }
        }

        viewModel.upiTransferResponse.observe(this@UPITransfer) {
            progressBar.mDismissDialog()
            val jsonObject = JSONObject(it?.toString() ?: "{}")
            mShowToast(jsonObject.optString("message").ifEmpty { "Something went wrong..." })
            // Only a success closes the screen; otherwise the fields stay and a retry sends the
            // same hash.
            if (jsonObject.optString("status").equals("success", true)) {
                finish()
            }
        }
    }

    /**
     * The application context lets the toast outlive this activity.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
