package com.brinevel.app.MoneyTransferNewV1

import android.app.AlertDialog
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.MoneyTransferNewV1.chargesdetails.ChargeAdapter
import com.brinevel.app.MoneyTransferNewV1.chargesdetails.List
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityTransactionV1NewBinding
import java.util.UUID
import org.json.JSONObject

/**
 * Transfers to the beneficiary handed in "DATA": charges for the amount, an OTP to the sender,
 * then the transfer with that OTP (IMPS or NEFT).
 */
class TransactionNewV1 : AppCompatActivity() {
    private lateinit var binding: ActivityTransactionV1NewBinding
    private lateinit var viewModel: TransferViewModelNewV1
    private lateinit var progressBar: CustomeProgressBar
    private lateinit var item: Beneficiaries
    private var otpAlertDialog: AlertDialog? = null
    private var uniqueHash = ""
    private var ad1 = ""
    private var ad2 = ""
    private var lat = 0.0
    private var log = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionV1NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        item = intent.getSerializableExtra("DATA") as Beneficiaries
        supportActionBar?.title = item.serviceName
        progressBar = CustomeProgressBar(this)
        viewModel = ViewModelProvider(this)[TransferViewModelNewV1::class.java]
        MyLocation().getLocation(applicationContext, object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                lat = location.latitude
                log = location.longitude
            }
        })
        binding.tvName.text = item.beneficiaryName
        binding.tvAccount.text = item.accountNumber
        binding.tvBank.text = item.bankName
        binding.rvCharge.layoutManager = LinearLayoutManager(this)
        binding.ivClose.setOnClickListener { finish() }
        binding.tvGetCharge.setOnClickListener {
            if (mAmount() != null) {
                progressBar.mShowDialog()
                viewModel.mGetCharges(SharePrefManager.getInstance(this).mGetApiToken(), binding.edAmount.text.toString())
            }
        }
        binding.btTransferNow.setOnClickListener { mRequestOtp() }

        viewModel.chargeResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            val rows = json.optJSONArray("list")
            if (rows == null) {
                mShowToast(json.optString("message", "Something went wrong"))
                return@observe
            }
            val charges = ArrayList<List>()
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                charges.add(List(row.getInt("amount"), row.getInt("charges"), row.getInt("total_amount")))
            }
            binding.rvCharge.adapter = ChargeAdapter(charges, this)
            binding.cvCharge.visibility = View.VISIBLE
        }
        viewModel.transactionOTPResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            if (json.optString("status").equals("success", true)) {
                ad1 = json.optString("ad1")
                ad2 = json.optString("ad2")
                mShowOtpDialog()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
        viewModel.transactionResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            if (json.optString("status").equals("success", true)) {
                otpAlertDialog?.dismiss()
                finish()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
    }

    /** The amount entered, or null (after a message) when there is none. */
    private fun mAmount(): Int? {
        val amount = binding.edAmount.text.toString().toIntOrNull()
        if (amount == null || amount <= 0) mShowToast("Please enter amount")
        return amount?.takeIf { it > 0 }
    }

    /** "2" IMPS, "1" NEFT. */
    private fun mChannel() = if (binding.radiobuttonNeft.isChecked) "1" else "2"

    private fun mRequestOtp() {
        val amount = mAmount() ?: return
        if (!DetectConnection.checkInternetConnection(this)) {
            mShowToast("No internet connection")
            return
        }
        uniqueHash = UUID.randomUUID().toString()
        progressBar.mShowDialog()
        viewModel.mGetTransactionOTP(this, SharePrefManager.getInstance(this).mGetApiToken(), item.senderNumber.toString(),
            item.beneficiaryId.toString(), item.accountNumber.toString(), item.ifscCode.toString(), mChannel(),
            item.beneficiaryName.toString(), item.bankName.toString(), amount, lat.toString(), log.toString(), uniqueHash)
    }

    private fun mShowOtpDialog() {
        val root = layoutInflater.inflate(com.brinevel.app.R.layout.custome_alert_for_otp, null)
        otpAlertDialog = AlertDialog.Builder(this).setView(root).setCancelable(false).create()
        otpAlertDialog?.show()
        root.findViewById<TextView>(com.brinevel.app.R.id.tv_title).text = "Confirm transfer"
        root.findViewById<TextView>(com.brinevel.app.R.id.textview_resend_otp).setOnClickListener {
            otpAlertDialog?.dismiss()
            mRequestOtp()
        }
        val edittextOtp = root.findViewById<EditText>(com.brinevel.app.R.id.edittext_otp)
        root.findViewById<Button>(com.brinevel.app.R.id.button_submit).setOnClickListener {
            if (edittextOtp.text.toString() == "") {
                mShowToast("Please enter OTP")
            } else {
                progressBar.mShowDialog()
                viewModel.mMakeTransaction(this, SharePrefManager.getInstance(this).mGetApiToken(), item.senderNumber.toString(),
                    item.beneficiaryId.toString(), item.accountNumber.toString(), item.ifscCode.toString(), mChannel(),
                    binding.edAmount.text.toString(), lat.toString(), log.toString(), "", "0",
                    edittextOtp.text.toString(), ad1, ad2, uniqueHash)
            }
        }
        root.findViewById<Button>(com.brinevel.app.R.id.button_cancel).setOnClickListener { otpAlertDialog?.dismiss() }
    }

    /** The answer as JSON; null (after a message) when the server did not answer. */
    private fun mRead(it: Any?): JSONObject? {
        if (it == null) {
            mShowToast("Server not responding")
            return null
        }
        return JSONObject(it.toString())
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
