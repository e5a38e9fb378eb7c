/*
 * Shows the beneficiaries saved for one sender, filters them by search text, and runs delete and
 * verify flows that can each stop for an OTP. onCreate reads the sender's name, mobile, limit and
 * service name from the intent and attaches observers to the TransferViewModelNewV2 LiveData.
 * onResume requests the list, so it reloads every time the screen comes back. mCallDelete and
 * mVerifyBeneficiary start the two flows, and a "pending" reply opens an OTP dialog whose submit
 * sends the ad1 and ad2 values kept from that reply. A "success" reply to either confirm step
 * dismisses the dialog and fetches the list again.
 */
package com.brinevel.app.MoneyTransferNewV2

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.FormDetails.KYCNewDesign
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class BeneficiaryListV2 : AppCompatActivity() {

    /**
     * Holds the full, unfiltered result of the latest list response. Each response clears and
     * refills it; search filters from it, and clearing the search shows it again.
     */
    lateinit var list: MutableList<BeneficiariesV2>
    lateinit var lv_beneficiary: RecyclerView
    lateinit var fab_add: FloatingActionButton
    /**
     * Obtained in onCreate; every server reply reaches this screen through the observers attached
     * to its LiveData there.
     */
    private lateinit var viewModel: TransferViewModelNewV2
    /**
     * Shown before each delete, confirm, add and resend call and dismissed at the top of the
     * matching observer. The list fetch does not use it.
     */
    lateinit var progressBar: CustomeProgressBar
    private lateinit var adapter: BeneficiaryAdapterV2
    lateinit var tv_message: TextView
    /**
     * Holds the most recent OTP dialog. Both dialog builders overwrite it, and the success
     * branches of the confirm observers dismiss it through this reference.
     */
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Set by mCallDelete or mVerifyBeneficiary to the item the current flow acts on. It stays null
     * until one of them runs, and the add observer's pending branch asserts it is non-null.
     */
    private var beneficiary: BeneficiariesV2? = null
    lateinit var ed_search: EditText

    lateinit var tv_name: TextView
    lateinit var tv_mobile: TextView
    lateinit var tv_limit: TextView

    /**
     * mobile is the sender number sent with list, delete and add requests. name is also passed to
     * every list request.
     */
    private var name = ""
    private var mobile = ""
    private var limit = ""
    /**
     * Opaque values copied from a delete or add reply and forwarded unchanged to the confirm call.
     * A reply without them leaves the previous values in place.
     */
    private var ad1 = ""
    private var ad2 = ""
    private var dmtbeneficiary_id = ""
    var PERMISSION_ALL = 1
    /**
     * The location permissions that must be granted before the add screen opens.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Used as the action bar title, stamped on each parsed beneficiary and passed on to the add
     * screen.
     */
    private var serviceName = ""

    // Opens the add screen only when every requested permission was granted
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.entries.all { it.value }) {
                val intent = Intent(this, AddBeneficiaryTransferNewV2::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }
        }

    /**
     * The TextWatcher below reads adapter and list, which are assigned further down in this same
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beneficiary_list)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = CustomeProgressBar(this)

        // hasExtra only checks that the key exists. If the stored value is null, toString() turns
        // it into the text "null".
        if (intent.hasExtra("service_name")) {
            serviceName = intent.getStringExtra("service_name").toString()
        }
        supportActionBar?.setTitle(serviceName)

        viewModel = ViewModelProvider(this)[TransferViewModelNewV2::class.java]

        tv_name = findViewById(R.id.tv_name)
        tv_mobile = findViewById(R.id.tv_mobile)
        tv_limit = findViewById(R.id.tv_limit)
        ed_search = findViewById(R.id.ed_search)
        ed_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text filters through mUpdateList; empty text resubmits the full list. For
            // example, typing "ab" narrows the rows, and deleting both characters shows every row
            // again.
            override fun afterTextChanged(s: Editable?) {
                // Only an exactly empty string counts as empty, so a single space still filters on
                // " ".
                val isEmpty = s.toString() == ""
                if (!isEmpty)
                    mUpdateList(s.toString())
                else {
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }

        })
        lv_beneficiary = findViewById(R.id.lv_beneficiary)
        lv_beneficiary.layoutManager = LinearLayoutManager(this)
        list = mutableListOf()
        adapter = BeneficiaryAdapterV2(this)
        lv_beneficiary.adapter = adapter
        tv_message = findViewById(R.id.tv_message)


        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name").toString()
            // The name row is hidden only when the extra is present and empty. If the extra is
            // absent, the row stays visible with empty text.
            if (name.isEmpty())
                tv_name.visibility = View.GONE
        }

        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile").toString()
        }

        if (intent.hasExtra("limit")) {
            limit = intent.getStringExtra("limit").toString()
        }
        tv_name.text = name
        tv_mobile.text = "Mobile : $mobile"
        // The limit is shown exactly as received after the currency symbol from resources, with no
        // formatting.
        tv_limit.text = "Available limit : " + resources.getText(R.string.Rs) + " " + limit

        // Parses the list reply in either of two shapes: "recipient_list" with recipient_-prefixed
        // keys, or "beneficiaries" with plain keys. Both shapes fill the same BeneficiariesV2
        // fields. If a reply has both arrays, the second block clears the list again and its
        // entries win.
        viewModel.beneficiaryResponse.observe(this) {
            println("beneficiary response $it")
            if (it != null) {
                try {

                    // The JsonElement is turned back into JSON text and parsed again with
                    // org.json.
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")) {
                        val status: String = jsonObject.getString("status")

                    }
                    if (jsonObject.has("message")) {
                        val message: String = jsonObject.getString("message")

                    }
                    if (jsonObject.has("recipient_list")) {
                        val beneficiaries: JSONArray = jsonObject.getJSONArray("recipient_list")
                        // Clearing before the refill stops the fetch made on every onResume from
                        // duplicating rows.
                        list.clear()
                        for (i in 0 until beneficiaries.length()) {
                            val beneficiary: JSONObject = beneficiaries.getJSONObject(i)
                            val bensificary: BeneficiariesV2 = BeneficiariesV2()
                            // Each field is set only when its key is present; a missing key leaves
                            // the BeneficiariesV2 default. A non-numeric id makes getInt throw,
                            // which jumps to the catch below and skips the remaining items.
                            if (beneficiary.has("id")) {
                                val id: Int = beneficiary.getInt("id")
                                bensificary.id = id
                            }
                            if (beneficiary.has("recipient_id")) {
                                val beneficiary_id: Int = beneficiary.getInt("recipient_id")
                                bensificary.beneficiaryId = beneficiary_id
                            }
                            if (beneficiary.has("recipient_bank")) {
                                val bank_name: String = beneficiary.getString("recipient_bank")
                                bensificary.bankName = bank_name
                            }
                            if (beneficiary.has("recipient_mobile")) {
                                val mobile_number: String = beneficiary.getString("recipient_mobile")
                                bensificary.mobileNumber = mobile_number
                                // An empty recipient mobile is replaced with the sender's mobile.
                                // As a result, the confirm steps, which send the beneficiary's
                                // mobileNumber, fall back to the sender's number.
                                if (mobile_number == "") {
                                    bensificary.mobileNumber = mobile
                                }
                            }
                            if (beneficiary.has("recipient_name")) {
                                val beneficiary_name: String = beneficiary.getString("recipient_name")
                                bensificary.beneficiaryName = beneficiary_name
                            }
                            if (beneficiary.has("recipient_ifsc")) {
                                val ifsc_code: String = beneficiary.getString("recipient_ifsc")
                                bensificary.ifscCode = ifsc_code
                            }
                            if (beneficiary.has("recipient_account")) {
                                val account_number: String = beneficiary.getString("recipient_account")
                                bensificary.accountNumber = account_number
                            }
                            if (beneficiary.has("recipient_account_verify")) {
                                val is_verify: String = beneficiary.getString("recipient_account_verify")
                                bensificary.isVerify = is_verify
                            }
                            if (beneficiary.has("recipient_status_id")) {
                                val status: Int =
                                    beneficiary.getInt("recipient_status_id")
                                bensificary.statusId = status
                            }
                            // Every item carries the current service name and sender number.
                            bensificary.serviceName = serviceName
                            bensificary.senderNumber = mobile
                            list.add(bensificary)
                        }
                        // The same list object is submitted each time, and each submit is followed
                        // by notifyDataSetChanged so all rows are rebound.
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                    // Plain-key variant of the same mapping as the recipient_list block above.
                    if (jsonObject.has("beneficiaries")) {
                        val beneficiaries: JSONArray = jsonObject.getJSONArray("beneficiaries")
                        list.clear()
                        for (i in 0 until beneficiaries.length()) {
                            val beneficiary: JSONObject = beneficiaries.getJSONObject(i)
                            val bensificary: BeneficiariesV2 = BeneficiariesV2()
                            if (beneficiary.has("id")) {
                                val id: Int = beneficiary.getInt("id")
                                bensificary.id = id
                            }
                            if (beneficiary.has("beneficiary_id")) {
                                val beneficiary_id: Int = beneficiary.getInt("beneficiary_id")
                                bensificary.beneficiaryId = beneficiary_id
                            }
                            if (beneficiary.has("bank_name")) {
                                val bank_name: String = beneficiary.getString("bank_name")
                                bensificary.bankName = bank_name
                            }
                            if (beneficiary.has("mobile_number")) {
                                val mobile_number: String = beneficiary.getString("mobile_number")
                                bensificary.mobileNumber = mobile_number
                                // Same fallback to the sender's mobile as in the recipient_list
                                // block.
                                if (mobile_number == "") {
                                    bensificary.mobileNumber = mobile
                                }
                            }
                            if (beneficiary.has("beneficiary_name")) {
                                val beneficiary_name: String = beneficiary.getString("beneficiary_name")
                                bensificary.beneficiaryName = beneficiary_name
                            }
                            if (beneficiary.has("ifsc_code")) {
                                val ifsc_code: String = beneficiary.getString("ifsc_code")
                                bensificary.ifscCode = ifsc_code
                            }
                            if (beneficiary.has("account_number")) {
                                val account_number: String = beneficiary.getString("account_number")
                                bensificary.accountNumber = account_number
                            }
                            if (beneficiary.has("is_verify")) {
                                val is_verify: String = beneficiary.getString("is_verify")
                                bensificary.isVerify = is_verify
                            }
                            if (beneficiary.has("status_id")) {
                                val status: Int =
                                    beneficiary.getInt("status_id")
                                bensificary.statusId = status
                            }
                            bensificary.serviceName = serviceName
                            bensificary.senderNumber = mobile
                            list.add(bensificary)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Handles the first delete reply and any resend of it. Status is compared without regard
        // to case, so "SUCCESS" counts as success. Success reloads the list, "pending" asks for an
        // OTP, and any other status shows the server message or "Server not responding".
        viewModel.deleteBeneficiaryResponse.observe(this@BeneficiaryListV2) {
            progressBar.mDismissDialog()
            println("delete beneficiary $it")
            if (it != null) {
                var status: String = ""
                var message: String = ""
                try {
                    val jsonObject = JSONObject(it.toString())

                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }

                    // These must be stored before the OTP dialog opens, because its submit reads
                    // ad1 and ad2 from these fields.
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }

                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            // Requires a stored API token; the !! throws if none is saved.
                            val apiToken: String = SharePrefManager.getInstance(this@BeneficiaryListV2).mGetApiToken()!!
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message.length > 0)
                                mShowToast(message)
                        } else if (status.equals("pending", true)) {
                            // A new dialog is built for every pending reply, including one that
                            // follows a resend.
                            mShowOtpDialogForDelete()
                        } else {
                            if (message.length > 0)
                                mShowToast(message)
                            else
                                mShowToast("Server not responding")
                        }
                    } else {
                        if (message.length > 0)
                            mShowToast(message)
                        else
                            mShowToast("Server not responding")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else
                mShowToast("Server not responding")
        }

        // If both location permissions are already granted, the add screen opens straight away
        // with the mobile and service_name extras. Otherwise the permission launcher asks for them
        // and opens the screen only when every permission is granted.
        fab_add = findViewById(R.id.fab_add)
        fab_add.setOnClickListener {
            if (!KYCNewDesign.hasPermissions(this, *PERMISSIONS)) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                val intent = Intent(this, AddBeneficiaryTransferNewV2 ::class.java)
                intent.putExtra("mobile", mobile)
                intent.putExtra("service_name", serviceName)
                startActivity(intent)
            }
        }
        // Reply to the delete OTP. Only success dismisses the OTP dialog, so after a wrong OTP the
        // dialog stays open for another try. Other statuses fall back to "Something went
        // wrong...".
        viewModel.confirmDeleteBeneficiary.observe(this@BeneficiaryListV2) {
            progressBar.mDismissDialog()
            println("confirm delete $it")
            var status: String = ""
            var message: String = ""
            if (it != null) {
                try {
                    val jsonObject = JSONObject(it.toString())

                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken: String = SharePrefManager.getInstance(this@BeneficiaryListV2).mGetApiToken()!!
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message.length > 0)
                                mShowToast(message)
                        } else {
                            if (message.length > 0)
                                mShowToast(message)
                            else
                                mShowToast("Something went wrong...")
                        }
                    } else {
                        if (message.length > 0)
                            mShowToast(message)
                        else
                            mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else
                mShowToast("Server not responding")
        }
        // Reply to mVerifyBeneficiary or to a resend from its OTP dialog. Success closes this
        // screen, and "pending" opens the verify OTP dialog for the stored beneficiary.
        // dmtbeneficiary_id is stored here along with ad1 and ad2.
        viewModel.addBeneficiary.observe(this@BeneficiaryListV2) {
            progressBar.mDismissDialog()
            println(it.toString())
            var status: String = ""
            var message: String = ""
            if (it != null) {
                try {
                    val jsonObject = JSONObject(it.toString())

                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }

                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("dmtbeneficiary_id")) {
                        dmtbeneficiary_id = jsonObject.getString("dmtbeneficiary_id")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }


                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            // finish() only schedules the close. The toast after it still appears
                            // because mShowToast uses the application context.
                            finish()
                            if (message.length > 0)
                                mShowToast(message)
                        } else if (status.equals("pending", true)) {
                            // A pending reply requires beneficiary to have been set earlier by
                            // mVerifyBeneficiary.
                            mShowOtpDialog(beneficiary!!)
                        } else {
                            if (message.length > 0)
                                mShowToast(message)
                            else
                                mShowToast("Something went wrong...")
                        }
                    } else {
                        if (message.length > 0)
                            mShowToast(message)
                        else
                            mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else
                mShowToast("Server not responding")
        }
        // Reply to the verify OTP, handled the same way as the delete confirm: success dismisses
        // the dialog and reloads the list, and any other status leaves the dialog open.
        viewModel.confirmAddBeneficiary.observe(this@BeneficiaryListV2) {
            progressBar.mDismissDialog()
            println("add beneficiary confirm response $it")
            if (it != null) {
                try {
                    var status: String = ""
                    var message: String = ""
                    val jsonObject = JSONObject(it.toString())

                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (status.length > 0) {
                        if (status.equals("success", true)) {
                            otpAlertDialog?.dismiss()
                            val apiToken: String = SharePrefManager.getInstance(this@BeneficiaryListV2).mGetApiToken()!!
                            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
                            if (message.length > 0)
                                mShowToast(message)
                        } else {
                            if (message != "")
                                mShowToast(message)
                            else
                                mShowToast("Something went wrong...")
                        }
                    } else {
                        if (message != "")
                            mShowToast(message)
                        else
                            mShowToast("Something went wrong...")
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else
                mShowToast("Server not responding")
        }

    }

    /**
     * Uses the application context, so the toast does not depend on this activity's window and can
     * still show after finish().
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Matches the search key as a substring of bank name, account number or beneficiary name. Bank
     * and beneficiary names are lowercased first; the account number is compared as stored. For
     * example, the key "AB" becomes "ab" and matches a bank named "Abc Bank". Every item must have
     * non-null values in these three fields, since the !! operators throw on null.
     */
    private fun mUpdateList(searchkey: String) {
        val temp: MutableList<BeneficiariesV2> = mutableListOf()

        for (d in list) {
            if (d.bankName!!.lowercase(Locale.ROOT)
                    .contains(searchkey.lowercase(Locale.ROOT)) || d.accountNumber!!
                    .contains(
                        searchkey.lowercase(
                            Locale.ROOT
                        )
                    ) || d.beneficiaryName!!.lowercase(Locale.ROOT)
                    .contains(searchkey.lowercase(Locale.ROOT))
            ) {
                temp.add(d)
            }
        }
        // The filtered rows go into a new list and list itself is left untouched, so clearing the
        // search restores every row.
        adapter.submitList(temp)
        adapter.notifyDataSetChanged()
    }

    /**
     * The up arrow enabled in onCreate closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The list is fetched on every resume, which covers both the first display and the return from
     * the add screen. When offline, only the message view is shown and no request is made.
     */
    override fun onResume() {
        super.onResume()
        if (DetectConnection.checkInternetConnection(this)) {
            val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
            viewModel.mGetBeneficiaryList(apiToken, mobile, name)
        } else {
            tv_message.text = "No internet connection"
            tv_message.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the item so the OTP dialog and its resend know which beneficiary to act on, then
     * sends the delete request. The reply arrives in the deleteBeneficiaryResponse observer. No
     * connectivity check is made here, unlike in the dialog's buttons.
     */
    fun mCallDelete(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
        progressBar.mShowDialog()
        // The first delete request and the resend in the OTP dialog use the sender mobile; the
        // confirm step uses the beneficiary's mobile, which falls back to the sender's.
        viewModel.mDeleteBeneficiary(apiToken, mobile, item.beneficiaryId.toString())
    }
    /**
     * Builds the delete OTP dialog. Resend repeats the first delete request, submit sends the OTP
     * with the beneficiary's mobile and the stored ad1 and ad2, and cancel only closes the dialog.
     */
    private fun mShowOtpDialogForDelete() {
        val inflator: LayoutInflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root: View =
            inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        // With cancelable set to false, back presses and outside taps do not close the dialog;
        // only cancel or a successful confirm does.
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title: TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm delete beneficiary"
        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
                // The dialog is dismissed before a resend because a new pending reply builds a
                // fresh one.
                otpAlertDialog?.dismiss()
                progressBar.mShowDialog()
                // Resend uses the sender mobile, as the first delete request did.
                viewModel.mDeleteBeneficiary(apiToken, mobile, beneficiary?.beneficiaryId.toString())
            } else
                mShowToast("No internet connection")
        }
        val edittext_otp: EditText = root.findViewById(R.id.edittext_otp)
        val button_submit: Button = root.findViewById(R.id.button_submit)
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                // Only an exactly empty field is rejected; no length or format check is made on
                // the OTP.
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
                    val otp: String = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    // Requires the stored beneficiary to have a mobileNumber. The list parser
                    // fills it with the sender's number when the server sends an empty one.
                    val s1:String = beneficiary?.mobileNumber!!
                    viewModel.mConfirmDeleteBeneficiary(
                        apiToken, s1,
                        otp,
                        ad1,
                        ad2
                    )
                }
            } else
                mShowToast("No internet connection")
        }
        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }
    /**
     * Resends an existing beneficiary's IFSC, account and name through mAddBeneficiary, with the
     * sender's mobile and an empty third argument. The reply goes to the addBeneficiary observer.
     * A null field becomes the text "null" through toString().
     */
    fun mVerifyBeneficiary(item: BeneficiariesV2) {
        beneficiary = item
        val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
        progressBar.mShowDialog()
        viewModel.mAddBeneficiary(
            apiToken, mobile, "", item.ifscCode.toString(),
            item.accountNumber.toString(), item.beneficiaryName.toString()
        )
    }

    /**
     * Builds the verify OTP dialog on the same layout as the delete dialog. Resend repeats the add
     * request with the item's details, and submit confirms with the item's mobile and the stored
     * ad1 and ad2.
     */
    private fun mShowOtpDialog(item: BeneficiariesV2) {
        val inflator: LayoutInflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root: View =
            inflator.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        alertDialogBuilder.setView(root)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)
        otpAlertDialog?.show()
        val tv_title: TextView = root.findViewById(R.id.tv_title)
        tv_title.text = "Confirm beneficiary"
        val textview_resend_otp: TextView = root.findViewById(R.id.textview_resend_otp)
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
                // This local mobile holds the activity's sender mobile, as the first verify call used.
                val mobile = this@BeneficiaryListV2.mobile
                // The item's details are read when resend is tapped, so the repeated request
                // matches the first verify call.
                val ifsc = item.ifscCode
                val account = item.accountNumber
                val beneficiaryName = item.beneficiaryName
                progressBar.mShowDialog()
                // The dialog is closed because the new add reply opens a new one if it comes back
                // pending.
                otpAlertDialog?.dismiss()
                viewModel.mAddBeneficiary(
                    apiToken, mobile.toString(), "", ifsc.toString(),
                    account.toString(), beneficiaryName.toString()
                )
            } else
                mShowToast("No internet connection")
        }
        val edittext_otp: EditText = root.findViewById(R.id.edittext_otp)
        val button_submit: Button = root.findViewById(R.id.button_submit)
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                } else {
                    val apiToken: String = SharePrefManager.getInstance(this).mGetApiToken()!!
                    val otp: String = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    // item.mobileNumber.toString() sends "null" if the item has no mobile number.
                    viewModel.mConfirmAddBeneficiary(
                        apiToken, item.mobileNumber.toString(),
                        otp,
                        ad1,
                        ad2
                    )
                }
            } else
                mShowToast("No internet connection")
        }
        val button_cancel: Button = root.findViewById(R.id.button_cancel)
        button_cancel.setOnClickListener {
            otpAlertDialog?.dismiss()
        }
    }
}
