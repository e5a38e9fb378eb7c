package com.brinevel.app.MoneyTransferNewV1

import android.app.AlertDialog
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityTransactionV1NewBinding
import com.google.gson.JsonElement
import java.util.UUID
import org.json.JSONObject

/**
 * Transfers to the beneficiary handed in "DATA": charges for the amount, an OTP to the sender,
 * then the transfer with that OTP (IMPS or NEFT). One screen for the money-transfer versions: each
 * one's TransactionNew* hands it its beneficiary type's fields, its view model and its charges table.
 */
abstract class TransactionScreen : AppCompatActivity() {
    /** The fields of the beneficiary handed in "DATA" that this screen uses. */
    protected class Payee(val serviceName: String?, val beneficiaryName: String?, val accountNumber: String?,
                          val bankName: String?, val senderNumber: String?, val beneficiaryId: Int?, val ifscCode: String?)

    /**
     * Observed once in onCreate. Each answer dismisses the progress dialog before it is read.
     */
    protected abstract val chargeResponse: LiveData<JsonElement>
    protected abstract val transactionOTPResponse: LiveData<String>
    protected abstract val transactionResponse: LiveData<String>

    /**
     * Called once in onCreate, before the title or any request reads item.
     */
    protected abstract fun mPayee(): Payee

    /** The charges table for these rows of amount, charges and total amount. */
    protected abstract fun mChargeAdapter(rows: List<IntArray>): RecyclerView.Adapter<*>

    protected abstract fun mGetCharges(apiToken: String, amount: String)

    protected abstract fun mGetTransactionOTP(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                              ifsc: String, channel: String, name: String, bank: String, amount: Int,
                                              lat: String, log: String, uniqueHash: String)

    protected abstract fun mMakeTransaction(apiToken: String, mobile: String, beneficiaryId: String, account: String,
                                            ifsc: String, channel: String, amount: String, lat: String, log: String,
                                            pin: String, duplicate: String, otp: String, ad1: String, ad2: String,
                                            uniqueHash: String)

    private lateinit var binding: ActivityTransactionV1NewBinding
    private lateinit var progressBar: CustomeProgressBar
    private lateinit var item: Payee
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Set fresh by each OTP request, including a resend. The transfer sends the one from the
     * latest request.
     */
    private var uniqueHash = ""
    /**
     * Taken from a successful OTP answer and sent back with the transfer.
     */
    private var ad1 = ""
    private var ad2 = ""
    /**
     * Stays 0.0 until the location callback arrives, so an early request sends "0.0".
     */
    private var lat = 0.0
    private var log = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionV1NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        item = mPayee()
        supportActionBar?.title = item.serviceName
        progressBar = CustomeProgressBar(this)
        // Asynchronous, and the callback may never fire. Nothing waits for it.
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
        binding.edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The charges button shows only while the amount field has text.
                binding.tvGetCharge.visibility = if (p0.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Toggles the list: folds it when open, unfolds it when folded.
        binding.ivClose.setOnClickListener { mShowChargeList(binding.llChargeTitle.visibility != View.VISIBLE) }
        binding.tvGetCharge.setOnClickListener {
            // mAmount shows its own message when the amount is not valid.
            if (mAmount() != null) {
                progressBar.mShowDialog()
                // Sends the raw text, not the parsed number: "0100" is sent as typed, though it
                // was checked as 100.
                mGetCharges(SharePrefManager.getInstance(this).mGetApiToken(), binding.edAmount.text.toString())
            }
        }
        binding.btTransferNow.setOnClickListener { mRequestOtp() }

        chargeResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            val rows = json.optJSONArray("list")
            // An answer without "list" is shown as an error, using its "message" or a default
            // text.
            if (rows == null) {
                mShowToast(json.optString("message", "Something went wrong"))
                return@observe
            }
            val charges = ArrayList<IntArray>()
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                // The three ints are kept in the order amount, charges, total_amount.
                charges.add(intArrayOf(row.getInt("amount"), row.getInt("charges"), row.getInt("total_amount")))
            }
            binding.rvCharge.adapter = mChargeAdapter(charges)
            binding.cvCharge.visibility = View.VISIBLE
            mShowChargeList(true)
        }
        transactionOTPResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            // Case is ignored, so "SUCCESS" also passes. The message is shown on success and on
            // failure alike.
            if (json.optString("status").equals("success", true)) {
                ad1 = json.optString("ad1")
                ad2 = json.optString("ad2")
                mShowOtpDialog()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
        transactionResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            if (json.optString("status").equals("success", true)) {
                // Dismissed before finish so the dialog does not outlive the activity.
                otpAlertDialog?.dismiss()
                finish()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
    }

    /** Unfolds (arrow down) or folds (arrow right) the charges list. */
    private fun mShowChargeList(show: Boolean) {
        binding.llChargeTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvCharge.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivClose.setImageResource(if (show) com.brinevel.app.R.drawable.arrow_down else com.brinevel.app.R.drawable.arrow_right)
    }

    /** The amount entered, or null (after a message) when there is none. */
    private fun mAmount(): Int? {
        // Null for empty, non-numeric or out-of-Int text. For example, "3000000000" gives null.
        val amount = binding.edAmount.text.toString().toIntOrNull()
        // "0", "-5" and "abc" each get this message.
        if (amount == null || amount <= 0) mShowToast("Please enter amount")
        return amount?.takeIf { it > 0 }
    }

    /** "2" IMPS, "1" NEFT. */
    private fun mChannel() = if (binding.radiobuttonNeft.isChecked) "1" else "2"

    private fun mRequestOtp() {
        // Order: valid amount, then connection, then a new hash. A rejected attempt keeps the
        // previous hash.
        val amount = mAmount() ?: return
        if (!DetectConnection.checkInternetConnection(this)) {
            mShowToast("No internet connection")
            return
        }
        uniqueHash = UUID.randomUUID().toString()
        progressBar.mShowDialog()
        // A null payee field goes as the text "null". Amount goes as the parsed Int.
        mGetTransactionOTP(SharePrefManager.getInstance(this).mGetApiToken(), item.senderNumber.toString(),
            item.beneficiaryId.toString(), item.accountNumber.toString(), item.ifscCode.toString(), mChannel(),
            item.beneficiaryName.toString(), item.bankName.toString(), amount, lat.toString(), log.toString(), uniqueHash)
    }

    private fun mShowOtpDialog() {
        val root = layoutInflater.inflate(com.brinevel.app.R.layout.custome_alert_for_otp, null)
        // Not cancelable: only submit success, resend or cancel close it.
        otpAlertDialog = AlertDialog.Builder(this).setView(root).setCancelable(false).create()
        otpAlertDialog?.show()
        root.findViewById<TextView>(com.brinevel.app.R.id.tv_title).text = "Confirm transfer"
        root.findViewById<TextView>(com.brinevel.app.R.id.textview_resend_otp).setOnClickListener {
            // The old dialog closes first. A successful resend opens a new one, with new ad1, ad2
            // and hash.
            otpAlertDialog?.dismiss()
            mRequestOtp()
        }
        val edittextOtp = root.findViewById<EditText>(com.brinevel.app.R.id.edittext_otp)
        root.findViewById<Button>(com.brinevel.app.R.id.button_submit).setOnClickListener {
            // Only emptiness is checked here. The OTP goes as typed.
            if (edittextOtp.text.toString() == "") {
                mShowToast("Please enter OTP")
            } else {
                progressBar.mShowDialog()
                // Amount is re-read from the field at submit time. Pin goes empty and the
                // duplicate flag goes as "0".
                mMakeTransaction(SharePrefManager.getInstance(this).mGetApiToken(), item.senderNumber.toString(),
                    item.beneficiaryId.toString(), item.accountNumber.toString(), item.ifscCode.toString(), mChannel(),
                    binding.edAmount.text.toString(), lat.toString(), log.toString(), "", "0",
                    edittextOtp.text.toString(), ad1, ad2, uniqueHash)
            }
        }
        root.findViewById<Button>(com.brinevel.app.R.id.button_cancel).setOnClickListener { otpAlertDialog?.dismiss() }
    }

    /** The answer as JSON; null (after a message) when the server did not answer. */
    private fun mRead(it: Any?): JSONObject? {
        // Null means no answer reached the view model.
        if (it == null) {
            mShowToast("Server not responding")
            return null
        }
        // Any non-null answer is parsed from its text as a JSON object.
        return JSONObject(it.toString())
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
