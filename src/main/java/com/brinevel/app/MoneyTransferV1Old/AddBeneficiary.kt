package com.brinevel.app.MoneyTransferV1Old

import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferV1Old.bankdetails.BankList
import com.brinevel.app.MoneyTransferV1Old.bankdetails.BankListBottomSheetDialogFragment
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject

/**
 * Adds a beneficiary for the sender whose mobile comes in the "mobile" extra: bank from the bank
 * sheet, account verification, then the add request, confirmed with an OTP when the server answers
 * "pending". On success the screen closes and BeneficiaryList reloads in onResume.
 */
class AddBeneficiary : AppCompatActivity() {
    lateinit var viewModel: MoneyViewModel
    lateinit var progressBar: CustomeProgressBar
    lateinit var tv_select_bank: TextView
    lateinit var ed_account: EditText
    lateinit var ed_ifsc: EditText
    lateinit var ed_beneficiary_name: EditText
    private var otpAlertDialog: AlertDialog? = null
    private var mobile = ""
    private var bankId = ""
    /**
     * These are values from the add reply that are sent back with the OTP confirmation. They stay
     * empty until a reply carries them.
     */
    private var ad1 = ""
    private var ad2 = ""
    /**
     * These stay 0.0 until MyLocation reports, so a request sent earlier carries "0.0" for both.
     */
    var lat = 0.0
    var log = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_beneficiary)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)
        // The bank sheet gets this same view model through ViewModelProvider(activity).
        viewModel = ViewModelProvider(this)[MoneyViewModel::class.java]
        // Because of the template, a missing extra becomes the text "null" rather than an empty
        // string.
        mobile = "${intent.getStringExtra("mobile")}"

        tv_select_bank = findViewById(R.id.tv_select_bank)
        ed_account = findViewById(R.id.ed_account)
        ed_ifsc = findViewById(R.id.ed_ifsc)
        ed_beneficiary_name = findViewById(R.id.ed_beneficiary_name)

        tv_select_bank.setOnClickListener {
            val sheet = BankListBottomSheetDialogFragment()
            sheet.show(supportFragmentManager, sheet.tag)
        }

        findViewById<TextView>(R.id.tv_verify).setOnClickListener {
            if (mCheckBankAndAccount()) {
                val token = SharePrefManager.getInstance(this).mGetApiToken()
                // The dialog is shown before each request, and every observer dismisses it first,
                // whether or not a reply came.
                progressBar.mShowDialog()
                viewModel.mVerifyAccount(token, mobile, bankId, ed_ifsc.text.toString(),
                    ed_account.text.toString(), lat.toString(), log.toString())
            }
        }

        findViewById<Button>(R.id.bt_add).setOnClickListener {
            if (mCheckBankAndAccount()) {
                // A name is required only for adding; verify fills it in from the bank.
                if (ed_beneficiary_name.text.toString() == "") {
                    mShowToast("Please enter beneficiary name")
                } else {
                    val token = SharePrefManager.getInstance(this).mGetApiToken()
                    progressBar.mShowDialog()
                    viewModel.mAddBeneficiary(token, mobile, bankId, ed_ifsc.text.toString(),
                        ed_account.text.toString(), ed_beneficiary_name.text.toString())
                }
            }
        }

        // A verified account fills in the name the bank holds for it.
        viewModel.verifyResponse.observe(this, Observer<JsonElement> {
            progressBar.mDismissDialog()
            if (it != null) {
                val obj = JSONObject(it.toString())
                // Status is compared ignoring case. The message is toasted on success and on
                // failure alike, and the fallback appears only when there is no "message" key.
                if (obj.optString("status").equals("success", true)) {
                    ed_beneficiary_name.setText(obj.optString("beneficiary_name"))
                }
                mShowToast(obj.optString("message", "Something went wrong..."))
            } else {
                mShowToast("Server not responding")
            }
        })

        viewModel.addBeneficiary.observe(this, Observer<JsonElement> {
            progressBar.mDismissDialog()
            if (it != null) {
                val obj = JSONObject(it.toString())
                // If the reply has no ad1/ad2, the previous values are kept, so a resend still has
                // them.
                ad1 = obj.optString("ad1", ad1)
                ad2 = obj.optString("ad2", ad2)
                val status = obj.optString("status")
                if (status.equals("success", true)) {
                    mShowToast(obj.optString("message"))
                    finish()
                } else if (status.equals("pending", true)) {
                    // Nothing closes yet on "pending"; the confirmation is sent from the dialog's
                    // submit button.
                    mShowOtpDialog()
                } else {
                    mShowToast(obj.optString("message", "Something went wrong..."))
                }
            } else {
                mShowToast("Server not responding")
            }
        })

        viewModel.confirmAddBeneficiary.observe(this, Observer<JsonElement> {
            progressBar.mDismissDialog()
            if (it != null) {
                val obj = JSONObject(it.toString())
                mShowToast(obj.optString("message", "Something went wrong..."))
                if (obj.optString("status").equals("success", true)) {
                    // On failure the dialog stays open so the OTP can be entered again.
                    otpAlertDialog?.dismiss()
                    finish()
                }
            } else {
                mShowToast("Server not responding")
            }
        })

        MyLocation().getLocation(applicationContext, object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                lat = location.latitude
                log = location.longitude
            }
        })
    }

    /** Called by the bank sheet with the chosen bank; its IFSC fills the IFSC field. */
    fun mShowBankName(bank: BankList) {
        // bankId becomes non-empty only here, so the bank check passes only after a bank is
        // picked.
        bankId = "${bank.bankId}"
        tv_select_bank.text = bank.bankName
        // The IFSC field stays editable, and whatever it holds at send time is what goes out.
        ed_ifsc.setText(bank.ifscCode)
    }

    /**
     * The order matters: no connection hides every other message, and only the first failing check
     * is shown.
     */
    private fun mCheckBankAndAccount(): Boolean {
        val message = when {
            !DetectConnection.checkInternetConnection(this) -> "No internet connection"
            bankId == "" -> "Please select bank"
            ed_account.text.toString() == "" -> "Please enter account number"
            ed_ifsc.text.toString() == "" -> "Please enter IFSC code"
            else -> return true
        }
        mShowToast(message)
        return false
    }

    private fun mShowOtpDialog() {
        val li = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView: View = li.inflate(R.layout.custome_alert_for_otp, null)
        otpAlertDialog = AlertDialog.Builder(this).setView(promptsView).create()
        // Back and outside taps cannot close this dialog; only cancel, resend or a confirmed
        // success do.
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        promptsView.findViewById<TextView>(R.id.tv_title).text = "Confirm beneficiary"
        // Resend sends the whole add request again with the current fields, and a new "pending"
        // opens a fresh dialog.
        promptsView.findViewById<TextView>(R.id.textview_resend_otp).setOnClickListener {
            otpAlertDialog?.dismiss()
            findViewById<Button>(R.id.bt_add).performClick()
        }
        val edittext_otp = promptsView.findViewById<EditText>(R.id.edittext_otp)
        promptsView.findViewById<Button>(R.id.button_submit).setOnClickListener {
            if (edittext_otp.text.toString() == "") {
                mShowToast("Please enter OTP")
            } else {
                val token = SharePrefManager.getInstance(this).mGetApiToken()
                progressBar.mShowDialog()
                // This uses ad1/ad2 from the latest add reply; the account and bank are not sent
                // again.
                viewModel.mConfirmAddBeneficiary(token, mobile, edittext_otp.text.toString(), ad1, ad2)
            }
        }
        promptsView.findViewById<Button>(R.id.button_cancel).setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen, and the event still goes on to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
