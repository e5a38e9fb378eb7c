package com.brinevel.app.MoneyTransferNewV1

import android.app.AlertDialog
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.google.gson.JsonElement
import org.json.JSONObject

/**
 * Adds a beneficiary for the sender ("mobile"): bank from the bank sheet, account verification
 * (fills the holder's name), add, and the OTP confirmation when the server answers "pending".
 * One screen for the money-transfer versions: each one's AddBeneficiaryTransferNew* hands it its own
 * view model's calls and answers, and its own bank sheet.
 */
abstract class AddBeneficiaryScreen : AppCompatActivity() {
    /**
     * Read once in onCreate to attach observers. A subclass may create its view model lazily on
     * that first read.
     */
    protected abstract val verifyResponse: LiveData<JsonElement>
    protected abstract val addBeneficiaryResponse: LiveData<JsonElement>
    protected abstract val confirmAddBeneficiaryResponse: LiveData<JsonElement>

    protected abstract fun mShowBankSheet()

    protected abstract fun mVerifyAccount(apiToken: String, mobile: String, bankId: String, ifsc: String, account: String,
                                          lat: String, log: String)

    protected abstract fun mAddBeneficiary(apiToken: String, mobile: String, bankId: String, ifsc: String, account: String,
                                           name: String)

    /** ad1 and ad2 are the references of the add answer; account is the account number entered. */
    protected abstract fun mConfirmAddBeneficiary(apiToken: String, mobile: String, otp: String, account: String,
                                                  ad1: String, ad2: String)

    private lateinit var progressBar: CustomeProgressBar
    private lateinit var tvSelectBank: TextView
    private lateinit var edIfsc: EditText
    private lateinit var edAccountNumber: EditText
    private lateinit var edBeneficiaryName: EditText
    private var otpAlertDialog: AlertDialog? = null
    private var mobile = ""
    private var bankId = ""
    private var ad1 = ""
    private var ad2 = ""
    /**
     * Both stay 0.0 until the location callback arrives, so requests sent sooner carry 0.0.
     */
    private var lat = 0.0
    private var log = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_beneficiary_transfer_newv1)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("service_name") ?: "Add Beneficiary"
        // A missing extra gives the text "null" here, not an empty string.
        mobile = intent.getStringExtra("mobile").toString()
        progressBar = CustomeProgressBar(this)
        MyLocation().getLocation(applicationContext, object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                lat = location.latitude
                log = location.longitude
            }
        })

        tvSelectBank = findViewById(R.id.tv_select_bank)
        edIfsc = findViewById(R.id.ed_ifsc)
        edAccountNumber = findViewById(R.id.ed_account_number)
        edBeneficiaryName = findViewById(R.id.ed_beneficiary_name)
        findViewById<RelativeLayout>(R.id.rl_bank).setOnClickListener {
            mShowBankSheet()
        }
        // Verification needs only the bank and account number. The IFSC may be empty here but not
        // when adding.
        findViewById<Button>(R.id.bt_validate).setOnClickListener {
            if (!DetectConnection.checkInternetConnection(this)) {
                mShowToast("No internet connection")
            } else if (bankId == "") {
                mShowToast("Please select bank")
            } else if (edAccountNumber.text.toString() == "") {
                mShowToast("Please enter account number")
            } else {
                progressBar.mShowDialog()
                mVerifyAccount(SharePrefManager.getInstance(this).mGetApiToken(), mobile, bankId,
                    edIfsc.text.toString(), edAccountNumber.text.toString(), lat.toString(), log.toString())
            }
        }
        findViewById<Button>(R.id.button_add_beneficiary).setOnClickListener { mAdd() }

        verifyResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            if (json.optString("status").equals("success", true)) {
                // On success the name field is filled with the returned name. The user can still
                // edit it before adding.
                edBeneficiaryName.setText(json.optString("beneficiary_name"))
            }
            // The message is shown on every answer, whatever the status.
            mShowToast(json.optString("message", "Something went wrong"))
        }
        addBeneficiaryResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            // Kept from every add answer and later sent with the OTP. A newer answer overwrites
            // them.
            ad1 = json.optString("ad1")
            ad2 = json.optString("ad2")
            // Any other status leaves the screen open with the form as entered.
            when {
                json.optString("status").equals("success", true) -> finish()
                json.optString("status").equals("pending", true) -> mShowOtpDialog()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
        confirmAddBeneficiaryResponse.observe(this) {
            progressBar.mDismissDialog()
            val json = mRead(it) ?: return@observe
            if (json.optString("status").equals("success", true)) {
                // A failed confirmation keeps the dialog open for another OTP.
                otpAlertDialog?.dismiss()
                finish()
            }
            mShowToast(json.optString("message", "Something went wrong"))
        }
    }

    /** The bank picked on the bank sheet. */
    protected fun mShowBank(id: String, name: String?, ifsc: String?) {
        // An empty bankId means no bank is picked. Both verify and add refuse to proceed without
        // one.
        bankId = id
        tvSelectBank.text = name
        edIfsc.setText(ifsc)
    }

    private fun mAdd() {
        if (!DetectConnection.checkInternetConnection(this)) {
            mShowToast("No internet connection")
        } else if (bankId == "") {
            mShowToast("Please select bank")
        } else if (edIfsc.text.toString() == "") {
            mShowToast("Please enter IFSC code")
        } else if (edAccountNumber.text.toString() == "") {
            mShowToast("Please enter account number")
        } else if (edBeneficiaryName.text.toString() == "") {
            mShowToast("Please enter beneficiary name")
        } else {
            progressBar.mShowDialog()
            mAddBeneficiary(SharePrefManager.getInstance(this).mGetApiToken(), mobile, bankId,
                edIfsc.text.toString(), edAccountNumber.text.toString(), edBeneficiaryName.text.toString())
        }
    }

    private fun mShowOtpDialog() {
        val root = layoutInflater.inflate(R.layout.custome_alert_for_otp, null)
        // Not cancellable. Only cancel, resend or a successful confirmation closes it.
        otpAlertDialog = AlertDialog.Builder(this).setView(root).setCancelable(false).create()
        otpAlertDialog?.show()
        root.findViewById<TextView>(R.id.tv_title).text = "Confirm beneficiary"
        root.findViewById<TextView>(R.id.textview_resend_otp).setOnClickListener {
            // Resend is a fresh add with the same fields. A pending answer opens a new dialog and
            // brings new ad1 and ad2.
            otpAlertDialog?.dismiss()
            mAdd()
        }
        val edittextOtp = root.findViewById<EditText>(R.id.edittext_otp)
        root.findViewById<Button>(R.id.button_submit).setOnClickListener {
            if (edittextOtp.text.toString() == "") {
                mShowToast("Please enter OTP")
            } else {
                progressBar.mShowDialog()
                mConfirmAddBeneficiary(SharePrefManager.getInstance(this).mGetApiToken(), mobile,
                    edittextOtp.text.toString(), edAccountNumber.text.toString(), ad1, ad2)
            }
        }
        root.findViewById<Button>(R.id.button_cancel).setOnClickListener { otpAlertDialog?.dismiss() }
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
