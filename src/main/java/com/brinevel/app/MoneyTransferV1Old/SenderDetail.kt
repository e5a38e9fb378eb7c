/*
 * Finds a money-transfer sender by mobile number or by account number, registers unknown senders
 * with an OTP confirmation, and opens BeneficiaryList once the sender is known. Each button checks
 * its input, shows the shared progress dialog and calls a MoneyViewModel method. The reply comes
 * back through one of the LiveData observers set up in onCreate, which parses the JSON, dismisses
 * the progress dialog and picks the next step. A successful add or confirm starts the mobile
 * lookup again, and that reply is handled by the same observer as a normal search. The fields ad1,
 * ad2 and is_otp carry server values from one step to the next, and ed_number holds the mobile
 * number every request uses.
 */
package com.brinevel.app.MoneyTransferV1Old

import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import android.content.Context
import android.content.Intent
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
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferV1Old.selectremitterdetails.Beneficiaries
import com.brinevel.app.MoneyTransferV1Old.selectremitterdetails.RemitterListBottomSheetDialog
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject

class SenderDetail : AppCompatActivity() {

    /**
     * Assigned after the click listeners are set up. That works because the listeners only read it
     * when a button is clicked, which happens after onCreate has returned.
     */
    lateinit var viewModel: MoneyViewModel
    /**
     * Either "mobile" or "account". It is flipped by tv_search_type and decides which field
     * bt_search checks and which lookup it calls.
     */
    private var searchType: String = "mobile"

    lateinit var cv_check_sender: CardView
    lateinit var tv_mobile: TextView
    lateinit var ed_number: EditText

    lateinit var tv_account: TextView
    lateinit var ed_account: EditText

    lateinit var tv_search_type: TextView
    lateinit var bt_search: Button
    lateinit var progressBar: CustomeProgressBar

    lateinit var cv_add_sender: CardView
    lateinit var ed_first_name: EditText
    lateinit var ed_last_name: EditText
    lateinit var ed_address: EditText
    lateinit var ed_state: EditText
    lateinit var ed_pin_code: EditText
    lateinit var add_sender: Button

    /**
     * Kept as a field so the confirm observer can close the dialog after a successful OTP. Each
     * call to mShowOtpDialog replaces it with a new dialog.
     */
    private var otpAlertDialog: AlertDialog? = null
    /**
     * Set from the top-level ad1/ad2 keys of lookup and add-sender replies, and sent back
     * unchanged to mAddSender, mAddSenderResend and mConfirmAddSender. A reply without the key
     * keeps the old value, so the value is "" only until some reply contains it.
     */
    private var ad1: String = ""
    private var ad2: String = ""
    /**
     * Set from data.is_otp in a mobile lookup reply. "1" makes a pending lookup open the OTP
     * dialog instead of the register prompt, and makes Resend repeat the lookup instead of
     * resending the registration.
     */
    private var is_otp: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // One progress dialog is shared by all requests. It is shown before each ViewModel call
        // and dismissed first thing in every observer.
        progressBar = CustomeProgressBar(this)

        cv_check_sender = findViewById(R.id.cv_check_sender)
        tv_mobile = findViewById(R.id.tv_mobile)
        ed_number = findViewById(R.id.ed_number)
        tv_account = findViewById(R.id.tv_account)
        ed_account = findViewById(R.id.ed_account)

        tv_search_type = findViewById(R.id.tv_search_type)
        tv_search_type = findViewById(R.id.tv_search_type)
        // The label always names the other mode: while the account field is showing it reads
        // "Search by Mobile", and the reverse.
        tv_search_type.setOnClickListener {
            if (searchType == "mobile") {
                tv_account.visibility = View.VISIBLE
                ed_account.visibility = View.VISIBLE
                tv_mobile.visibility = View.GONE
                ed_number.visibility = View.GONE
                searchType = "account"
                tv_search_type.text = "Search by Mobile"
            }else {
                searchType = "mobile"
                tv_mobile.visibility = View.VISIBLE
                ed_number.visibility = View.VISIBLE
                tv_account.visibility = View.GONE
                ed_account.visibility = View.GONE
                tv_search_type.text = "Search by Account"
            }
        }


        bt_search = findViewById(R.id.bt_search)
        bt_search.setOnClickListener {
            // The connection check comes before any field checks, so with no network only "No
            // internet connection" is shown.
            if (DetectConnection.checkInternetConnection(this)) {
                if (searchType == "mobile") {
                    // Only emptiness and a minimum length are checked. For example, 9 digits are
                    // rejected, while 10 or more characters of any kind are sent.
                    if (ed_number.text.toString() == "") {
                        mShowToast("Please enter mobile number")
                    }else if (ed_number.text.toString().length < 10) {
                        mShowToast("Please enter a valid mobile number")
                    }else {
                        // The !! throws if no API token is stored, so a token must be saved before
                        // this screen is used.
                        val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                        val mobileNumber :String = ed_number.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByMobile(token!!, mobileNumber)
                    }
                }else{
                    // An account number is only checked for being non-empty, with no length rule.
                    if (ed_account.text.toString() == "") {
                        mShowToast("Please enter account number")
                    }else {
                        val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                        val account :String = ed_account.text.toString()
                        progressBar.mShowDialog()
                        viewModel.mGetSenderDetailsByAccount(token!!, account)
                    }
                }
            }else{
                mShowToast("No internet connection")
            }
        }

        viewModel = ViewModelProvider(this)[MoneyViewModel::class.java]

        // Handles every mobile lookup reply: a direct search, the re-lookup after a successful add
        // or confirm, the Resend path, and a remitter picked from the account search.
        viewModel.senderDetailByMobile.observe(this, Observer { response ->
            progressBar.mDismissDialog()
            println("search by mobile $response")
            // Every value starts as "", so a missing key sends the reply into the generic message
            // or "Something went wrong" branches instead of failing.
            var status = ""
            var message = ""
            var name = ""
            var mobileNumber = ""
            var totalLimit = ""
            if (response != null) {

                try {
                    // The JsonElement is turned back into text and parsed again with org.json.
                    // Malformed content throws into the catch below.
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }
                    // getJSONObject throws if "data" is present but not an object, and that case
                    // ends up in the catch toast.
                    if (jsonObject.has("data")) {
                        val data = jsonObject.getJSONObject("data")
                        if (data.has("name")) {
                            name = data.getString("name")
                        }
                        if (data.has("mobile_number")) {
                            mobileNumber = data.getString("mobile_number")
                        }
                        if (data.has("total_limit")) {
                            totalLimit = data.getString("total_limit")
                        }
                        if (data.has("is_otp")) {
                            is_otp = data.getString("is_otp")
                        }
                    }

                    // "success" opens BeneficiaryList with name, mobile and limit extras, and
                    // finish removes this screen from the back stack. "pending" means the sender
                    // is not fully registered. Any other status, or no status at all, only shows a
                    // toast.
                    if (status != "") {
                        if (status.equals("success", ignoreCase = true)) {
                            val intent = Intent(this@SenderDetail, BeneficiaryList::class.java)
                            intent.putExtra("name", name)
                            intent.putExtra("mobile", mobileNumber)
                            intent.putExtra("limit", totalLimit)
                            startActivity(intent)
                            finish()
                        }else if (status.equals("pending", ignoreCase = true)) {
                            // With is_otp "1" an OTP is already expected, so the user goes
                            // straight to the OTP dialog. Otherwise the register prompt opens, and
                            // its Register button shows the add-sender form.
                            if (is_otp == "1"){
                                mShowOtpDialog()
                            }else{
                                mShowCustomDialog("Given mobile number ${ed_number.text} is not registered, do you want to register it ?")
                            }
                            // The server message is shown as a toast on top of whichever dialog
                            // was just opened.
                            if (message != "") {
                                mShowToast(message)
                            }
                        }else{
                            if (message != ""){
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong")
                            }
                        }
                    }else{
                        if (message != ""){
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong")
                        }
                    }
                }catch (e :java.lang.Exception){
                    // The exception's message is shown as a toast when it has one; otherwise the
                    // error is only printed.
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it) }
                }
            }else{
                mShowToast("Server not responding")
            }
        })

        // Only a reply with a non-empty "beneficiaries" array does anything visible. The full
        // reply text goes to the bottom sheet under the "data" key. A reply without that key shows
        // nothing, and a parse failure is only printed, with no toast.
        viewModel.senderDetailByAccount.observe(this, Observer { response ->
            progressBar.mDismissDialog()
            println("search by account $response")

            if (response != null) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("beneficiaries")) {
                        val beneficiaries = jsonObject.getJSONArray("beneficiaries")
                        if (beneficiaries.length() != 0) {
                            val remitterListBottomSheetDialog = RemitterListBottomSheetDialog()
                            val args = Bundle()
                            args.putString("data", response.toString())
                            remitterListBottomSheetDialog.arguments = args
                            remitterListBottomSheetDialog.show(supportFragmentManager, remitterListBottomSheetDialog.tag)
                        }else{
                            mShowToast("Remitter not found")
                        }
                    }
                }catch (e :java.lang.Exception){
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }

        })

        // These form fields are read both by add_sender and by the OTP dialog's Resend, so their
        // text must stay in place until registration is confirmed.
        cv_add_sender = findViewById(R.id.cv_add_sender)
        ed_first_name = findViewById(R.id.ed_first_name)
        ed_last_name = findViewById(R.id.ed_last_name)
        ed_address = findViewById(R.id.ed_address)
        ed_state = findViewById(R.id.ed_state)
        ed_pin_code = findViewById(R.id.ed_pin_code)
        add_sender = findViewById(R.id.add_sender)

        // The fields are checked in screen order, and only the first empty one is reported. No
        // format check is made on the PIN code or the other fields.
        add_sender.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (ed_first_name.text.toString() == "") {
                    mShowToast("Please enter first name")
                }else if (ed_last_name.text.toString() == "") {
                    mShowToast("Please enter last name")
                }else if (ed_address.text.toString() == "") {
                    mShowToast("Please enter address")
                }else if (ed_state.text.toString() == "") {
                    mShowToast("Please enter state name")
                }else if (ed_pin_code.text.toString() == "") {
                    mShowToast("Please enter area PIN code")
                }else{
                    val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                    // The registration request reuses the mobile number still typed in the search
                    // field, so that field must not be cleared between the lookup and the add.
                    // After an account search, the chosen remitter's number is placed in this field.
                    val mobileNumber :String = ed_number.text.toString()
                    val firstName :String = ed_first_name.text.toString()
                    val lastName :String = ed_last_name.text.toString()
                    val address :String = ed_address.text.toString()
                    val state :String = ed_state.text.toString()
                    val pinCode :String = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mAddSender(token!!, mobileNumber, firstName, lastName, address, state, pinCode, ad1, ad2)
                }
            }else{
                mShowToast("No internet connection")
            }
        }

        // Reads top-level ad1/ad2 again so the confirm and resend calls send the values from the
        // latest add reply. is_otp is not read from this reply, so it keeps the value from the
        // last lookup.
        viewModel.addSenderResponse.observe(this, Observer { response ->
            progressBar.mDismissDialog()
            println("add sender response $response")
            var status = ""
            var message = ""
            if (response != null) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (jsonObject.has("ad1")) {
                        ad1 = jsonObject.getString("ad1")
                    }
                    if (jsonObject.has("ad2")) {
                        ad2 = jsonObject.getString("ad2")
                    }

                    if (status.isNotEmpty()) {
                        // A successful add needs no OTP here and goes straight to a new mobile
                        // lookup. That lookup's observer then decides whether to open
                        // BeneficiaryList.
                        if (status.equals("success", ignoreCase = true)) {
                            val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                            val mobileNumber :String = ed_number.text.toString()
                            progressBar.mShowDialog()
                            viewModel.mGetSenderDetailsByMobile(token!!, mobileNumber)
                            if (message.isNotEmpty()) {
                                mShowToast(message)
                            }
                        }else if (status.equals("pending", ignoreCase = true)){
                            // A pending add always opens the OTP dialog, whatever is_otp holds.
                            // is_otp then only decides what Resend does inside that dialog.
                            mShowOtpDialog()
                        }else{
                            if (message.isNotEmpty()){
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong...")
                            }
                        }
                    }else{
                        if (message.isNotEmpty()){
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong...")
                        }
                    }
                }catch (e :java.lang.Exception){
                    e.printStackTrace()
                    e.localizedMessage?.let { mShowToast(it) }
                }
            }else{
                mShowToast("Server not responding")
            }

        })

        // Handles the reply to an OTP submit. A failure leaves the OTP dialog open so the user can
        // enter the code again or ask for a new one.
        viewModel.confirmAddSenderResponse.observe(this, Observer { response ->
            progressBar.mDismissDialog()
            var status = ""
            var message = ""
            if (response != null) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message")
                    }
                    if (status.isNotEmpty()) {
                        if (status.equals("success", ignoreCase = true)) {
                            // The dialog is only dismissed when it exists and is still showing.
                            // The mobile lookup that follows then moves the flow on through the
                            // mobile observer.
                            if (otpAlertDialog != null && otpAlertDialog!!.isShowing) {
                                if (otpAlertDialog != null) {
                                    otpAlertDialog!!.dismiss()
                                }
                            }

                            val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                            val mobileNumber :String = ed_number.text.toString()
                            progressBar.mShowDialog()
                            viewModel.mGetSenderDetailsByMobile(token!!, mobileNumber)
                        }else{
                            if (message.isNotEmpty()){
                                mShowToast(message)
                            }else{
                                mShowToast("Something went wrong")
                            }
                        }
                    }else{
                        if (message.isNotEmpty()){
                            mShowToast(message)
                        }else{
                            mShowToast("Something went wrong")
                        }
                    }
                }catch (e :java.lang.Exception){
                    e.printStackTrace()
                    // Like the other observers, this skips the toast when the message is null.
                    e.localizedMessage?.let { mShowToast(it) }
                }
            }else{
                mShowToast("Server not responding")
            }
        })
    }

    /**
     * Uses the application context, so a toast can still be shown while a dialog covers the
     * activity.
     */
    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // From the add-sender form, Up goes back to the search card instead of closing the screen.
        // Any other state finishes the activity. The super result is returned in both cases.
        if (item.itemId == android.R.id.home) {
            if (cv_add_sender.visibility == View.VISIBLE) {
                cv_add_sender.visibility = View.GONE
                cv_check_sender.visibility = View.VISIBLE
            }else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A prompt that cannot be cancelled by tapping outside it. Cancel only closes it and leaves
     * the search card as it was. Register swaps the search card for the add-sender form.
     */
    private fun mShowCustomDialog(msg :String) {
        val li = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView: View = li.inflate(R.layout.custom_alert_dialog_for_sender_register, null)
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setView(promptsView)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        val tv_message = promptsView.findViewById<TextView>(R.id.tv_message)
        tv_message.text = msg

        val bt_cancel = promptsView.findViewById<Button>(R.id.bt_cancel)
        bt_cancel.setOnClickListener {
            alertDialog.dismiss()
        }

        val bt_register = promptsView.findViewById<Button>(R.id.bt_register)
        bt_register.setOnClickListener {
            cv_check_sender.visibility = View.GONE
            cv_add_sender.visibility = View.VISIBLE
            alertDialog.dismiss()
        }
    }

    /**
     * Builds a new OTP dialog each time it is called, stores it in otpAlertDialog and shows it
     * before wiring its buttons. Every request made from it uses the number in ed_number.
     */
    private fun mShowOtpDialog() {
        val li = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView: View = li.inflate(R.layout.custome_alert_for_otp, null)
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setView(promptsView)
        otpAlertDialog = alertDialogBuilder.create()
        otpAlertDialog?.setCancelable(false)

        otpAlertDialog?.show()

        val tv_title :TextView = promptsView.findViewById(R.id.tv_title)
        tv_title.text = "Confirm sender registration"

        val textview_resend_otp :TextView = promptsView.findViewById(R.id.textview_resend_otp)
        // If is_otp is "1", Resend closes the dialog and repeats the mobile lookup; a pending
        // reply then opens a fresh OTP dialog. Otherwise it resends the registration with the
        // form's current values and the stored ad1/ad2.
        textview_resend_otp.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (is_otp == "1"){
                    otpAlertDialog?.dismiss()
                    progressBar.mShowDialog()
                    val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                    val mobileNumber :String = ed_number.text.toString()
                    viewModel.mGetSenderDetailsByMobile(token!!, mobileNumber)
                }else{
                    val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                    val mobileNumber :String = ed_number.text.toString()
                    val firstName :String = ed_first_name.text.toString()
                    val lastName :String = ed_last_name.text.toString()
                    val address :String = ed_address.text.toString()
                    val state :String = ed_state.text.toString()
                    val pinCode :String = ed_pin_code.text.toString()
                    progressBar.mShowDialog()
                    otpAlertDialog?.dismiss()
                    viewModel.mAddSenderResend(token!!, mobileNumber, firstName, lastName, address, state, pinCode, ad1, ad2)
                }
            }else{
                mShowToast("No internet connection")
            }
        }

        val edittext_otp = promptsView.findViewById<EditText>(R.id.edittext_otp)
        val button_submit = promptsView.findViewById<Button>(R.id.button_submit)
        // Submit leaves the dialog open. Only a successful confirm reply closes it, so a wrong OTP
        // can be retyped in the same dialog.
        button_submit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (edittext_otp.text.toString() == "") {
                    mShowToast("Please enter OTP")
                }else {
                    val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
                    val mobile_number :String = ed_number.text.toString()
                    val otp :String = edittext_otp.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mConfirmAddSender(token!!, mobile_number, otp, ad1, ad2)
                }
            }else{
                mShowToast("No internet connection")
            }
        }

        val button_cancel = promptsView.findViewById<Button>(R.id.button_cancel)
        button_cancel.setOnClickListener {
            // Cancel only closes the dialog. Registration stays unconfirmed until the sender is
            // searched for again.
            otpAlertDialog?.dismiss()
        }
    }

    /**
     * Follows the Up button: it leaves the add-sender form for the search card before allowing the
     * screen to close.
     */
    override fun onBackPressed() {
        if (cv_add_sender.visibility == View.VISIBLE) {
            cv_add_sender.visibility = View.GONE
            cv_check_sender.visibility = View.VISIBLE
        }else {
            super.onBackPressed()
        }
    }

    /**
     * Called with a remitter picked from the account search results. Writing its number into
     * ed_number means later add, resend and confirm requests use that number even though mobile
     * search mode is not active. The !! throws if the remitter has no number.
     */
    fun mGetSelectedRemitter(beneficiaries: Beneficiaries) {
        val token = SharePrefManager.getInstance(this@SenderDetail).mGetApiToken()
        ed_number.setText(beneficiaries.remiterNumber)
        progressBar.mShowDialog()
        viewModel.mGetSenderDetailsByMobile(token!!, beneficiaries.remiterNumber!!)
    }
}
