/*
 * Shows a money-transfer sender's details and beneficiary list, parsed from JSON passed in the
 * launching intent, and runs a two-step beneficiary delete. Tapping a row opens a confirm dialog
 * that calls viewModel.deleteBeneficiary. A status_id of "1" in that response opens an OTP dialog,
 * whose submit calls deleteBeneficiaryConfirm. A confirmed delete or a successful add re-runs
 * startVerification, and its verificationResult rebuilds the screen. outletMobile and senderNumber
 * come from the intent and go with every request, and beneficiaryItem holds the row chosen for the
 * OTP step.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.async.NetworkUtils
import app.aeps.listeners.TextFieldUtils

import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.R

import app.dmt.BeneficiaryAdapter
import app.dmt.BeneficiaryBackCallback
import app.dmt.BeneficiaryItem
import app.dmt.DmtViewModel
import app.dmt.SenderObserver

import org.json.JSONObject

import databinding.ActivityBeneficiaryListBinding
import databinding.DialogOtpBinding

class BeneficiaryList : AppCompatActivity() {
    private lateinit var binding: ActivityBeneficiaryListBinding
    /**
     * This is the same list instance handed to the adapter in onCreate; showBeneficiaryDetails
     * clears and refills it in place and then notifies the adapter.
     */
    private lateinit var beneficiaries: ArrayList<BeneficiaryItem>
    private lateinit var adapter: BeneficiaryAdapter
    /**
     * These three fields stay empty unless the matching intent extra is present in onCreate.
     */
    private var data : String = ""
    private var outletMobile : String = ""
    private var senderNumber : String = ""
    /**
     * Shown before each delete or confirm request; both response handlers dismiss it first, so it
     * also closes when parsing fails.
     */
    private lateinit var progressDialog : LoadingDialog
    /**
     * Set only in onBeneficiarySelected; requestOtp and submitOtp read it, and the OTP dialog is
     * only reached after a row has been picked.
     */
    private lateinit var beneficiaryItem : BeneficiaryItem

    private lateinit var viewModel : DmtViewModel
    /**
     * Registered as a property initializer so it exists before the activity starts; every result
     * goes to onAddBeneficiaryResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result -> onAddBeneficiaryResult(result) })

    /**
     * Handles the first delete step: status_id "1" opens the OTP dialog, and any other or missing
     * status toasts the server message, or a generic text when the message is empty. A null
     * response becomes the text "null", which JSONObject rejects, so the catch only prints it and
     * no toast appears.
     */
    fun onDeleteResponse(response : String?){
        progressDialog.dismiss()
        println("delete response $response")
        try {
            val json = JSONObject(response.toString())
            val statusId = if (json.has("status_id")) json.getString("status_id") else ""
            val message = if (json.has("message")) json.getString("message") else ""
            if (statusId.isNotEmpty()) {
                if (statusId == "1") {
                    // show otp dialog
                    showOtpDialog()
                } else {
                    if (message.isNotEmpty())
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(applicationContext,"Something went wrong...",Toast.LENGTH_SHORT).show()
                }
            } else {
                if (message.isNotEmpty())
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(applicationContext,"Something went wrong...",Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * On status "1", refreshes through startVerification with the same outlet and sender and blank
     * other arguments, and its reply comes back through verificationResult. On success the message
     * is toasted only when non-empty; there is no generic fallback as on failure.
     */
    fun onConfirmDeleteResponse(response : String?){
        progressDialog.dismiss()
        println("confirm delete beneficiary response $response")
        try {
            val json = JSONObject(response.toString())
            val statusId = if (json.has("status_id")) json.getString("status_id") else ""
            val message = if (json.has("message")) json.getString("message") else ""
            if (statusId.isNotEmpty()) {
                if (statusId == "1") {
                    // refresh beneficiary list and show message
                    viewModel.startVerification(
                        outletMobile,
                        "",
                        senderNumber,
                        "",
                        ""
                    )
                    if (message.isNotEmpty())
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

                } else {
                    if (message.isNotEmpty())
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(applicationContext,"Something went wrong...",Toast.LENGTH_SHORT).show()
                }
            } else {
                if (message.isNotEmpty())
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(applicationContext,"Something went wrong...",Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uses the framework AlertDialog, not the appcompat one in showOtpDialog; it is
     * non-cancelable, so only Cancel or Delete closes it.
     */
    private fun showDeleteDialog(item : BeneficiaryItem){
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Delete beneficiary")
        builder.setMessage("Beneficiary name :" + item.beneficiaryName + " \nAccount : " + item.accountNumber + "\nIFSC : " + item.ifsc + "\nBank Name : " + item.bankName + "\n\nAre you sure you want to delete ?")
        builder.setNegativeButton("Cancel") {dialog, which -> dismissDialog(dialog, which) }
        builder.setPositiveButton("Delete") {dialog, which -> deleteBeneficiary(item, dialog, which) }

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    fun dismissDialog(dialog : DialogInterface?, which : Int){
        dialog?.dismiss()
    }

    /**
     * Closes the confirm dialog before showing the loader; the reply arrives via
     * deleteBeneficiaryResult in onDeleteResponse.
     */
    fun deleteBeneficiary(item : BeneficiaryItem, dialog : DialogInterface?, which : Int){
        dialog?.dismiss()
        progressDialog.show()
        viewModel.deleteBeneficiary(item.id.toString(), senderNumber, outletMobile)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeneficiaryListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressDialog = LoadingDialog(this)
        viewModel = ViewModelProvider(this).get(DmtViewModel::class.java)
        // Prefixing "" turns a present but null extra into the text "null" instead of a null
        // String.
        if (intent.hasExtra("data")) {
            data = "" + intent.getStringExtra("data")
        }
        if (intent.hasExtra("outlet_mobile")) {
            outletMobile = "" + intent.getStringExtra("outlet_mobile")
        }
        if (intent.hasExtra("sender_number")) {
            senderNumber = "" + intent.getStringExtra("sender_number")
        }

        binding.tvAdd.setOnClickListener{ openAddBeneficiary(it) }

        beneficiaries = ArrayList<BeneficiaryItem>()
        binding.rvBeneficiary.layoutManager = LinearLayoutManager(this)
        // A row tap goes to onBeneficiarySelected, which remembers the item and asks for delete
        // confirmation.
        adapter = BeneficiaryAdapter { beneficiary -> onBeneficiarySelected(beneficiary) }
        adapter.submitList(beneficiaries)
        binding.rvBeneficiary.adapter = adapter
        // An empty or invalid data string makes JSONObject throw inside showBeneficiaryDetails,
        // leaving the header at its layout defaults and the list empty.
        showBeneficiaryDetails(data)

        onBackPressedDispatcher.addCallback(BeneficiaryBackCallback(this))

        // All three results are observed with this activity as the lifecycle owner and turned into
        // String callbacks by SenderObserver.
        viewModel!!.verificationResult.observe(this, SenderObserver { data1: String? -> this.onDetailsFetched(data1) })
        viewModel!!.deleteBeneficiaryResult.observe(this, SenderObserver { data1 : String? -> this.onDeleteResponse(data1) })
        viewModel!!.deleteBeneficiaryConfirmResult.observe(this, SenderObserver { data1 : String? -> this.onConfirmDeleteResponse(data1) })
    }

    /**
     * Header keys are optional, but each beneficiary key is required: a missing one makes
     * getString or getInt throw, ending the loop and keeping only the rows added so far. The list
     * is cleared only when the "beneficiaries" key exists, so a reply without it leaves the old
     * rows shown.
     */
    private fun showBeneficiaryDetails(data : String) {
        try {
            val json = JSONObject(data)
            if (json.has("data")) {
                val mainObject = json.getJSONObject("data")
                if (mainObject.has("first_name"))
                    binding.tvName.text = mainObject.getString("first_name")
                if (mainObject.has("last_name"))
                    // The last name is appended to the current text with a space, e.g. first "A"
                    // and last "B" give "A B"; without first_name it is appended to whatever the
                    // view already held.
                    binding.tvName.text = binding.tvName.text.toString() + " " + mainObject.getString("last_name")
                if (mainObject.has("mobile_number"))
                    binding.tvMobile.text = "Mobile : " + mainObject.getString("mobile_number")
                if (mainObject.has("limit"))
                    binding.tvLimit.text = "Available Limit  : " + mainObject.getString("limit")
                if (mainObject.has("beneficiaries")) {
                    beneficiaries.clear()
                    val beneficiariesArray = mainObject.getJSONArray("beneficiaries")
                    for (j in 0 until beneficiariesArray.length()) {
                        val beneficiaryObject = beneficiariesArray.getJSONObject(j)
                        val item = BeneficiaryItem()
                        item.id = beneficiaryObject.getInt("dmtbeneficiary_id")
                        item.beneficiaryName = beneficiaryObject.getString("beneficiary_name")
                        item.bankName = beneficiaryObject.getString("bank")
                        item.mobileNumber = beneficiaryObject.getString("mobile_number")
                        item.ifsc = beneficiaryObject.getString("ifsc")
                        beneficiaryObject.getString("active")
                        item.isVerify = beneficiaryObject.getString("is_verify")
                        item.accountNumber = beneficiaryObject.getString("bank_account_number")
                        // Keeps the whole beneficiary object as text; the other fields copy single
                        // keys out of it.
                        item.rawJson = "" + beneficiaryObject
                        item.outletMobile = outletMobile
                        beneficiaries.add(item)
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an appcompat dialog from the OTP layout; Resend repeats the first delete step, and a
     * status "1" reply opens a fresh OTP dialog. The window background is made transparent so only
     * the layout's own drawable shows.
     */
    private fun showOtpDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogOtpBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        dialogBinding.tvTitle.text = "Confirm delete beneficiary"

        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        dialogBinding.btnCancel.setOnClickListener {
            dismissAlert(dialog, it)
        }
        dialogBinding.btnResend.setOnClickListener {
            requestOtp(dialog, it)
        }
        dialogBinding.btnSubmit.setOnClickListener {
            submitOtp(dialogBinding, dialog, it)
        }

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun dismissAlert(alert: AlertDialog, view: View) {
        alert.dismiss()
    }

    /**
     * When offline the OTP dialog stays open and only a toast appears; when online it is dismissed
     * because onDeleteResponse will open a new one.
     */
    private fun requestOtp(alert: AlertDialog, view: View) {
        if (NetworkUtils.isConnected(this)) {
            alert.dismiss()
            progressDialog.show()
            viewModel.deleteBeneficiary(beneficiaryItem.id.toString(), senderNumber, outletMobile)
         } else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An empty OTP or no connection keeps the dialog open with a toast; otherwise the dialog
     * closes and the OTP is sent with the remembered beneficiary id, the reply going to
     * onConfirmDeleteResponse.
     */
    private fun submitOtp(dialogBinding: DialogOtpBinding, alert: AlertDialog, view: View) {
        if (NetworkUtils.isConnected(this)) {
            if (TextFieldUtils.textEquals(dialogBinding.etOtp, "")) {
                Toast.makeText(applicationContext, "Please OTP", Toast.LENGTH_SHORT).show()
            } else {
                val otp = dialogBinding.etOtp.text.toString()
                alert.dismiss()
                progressDialog.show()
                viewModel.deleteBeneficiaryConfirm(beneficiaryItem.id.toString(),
                    senderNumber,
                    outletMobile,
                    otp
                )
            }
        } else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Passes the same outlet and sender numbers to AddBeneficiary and starts it through
     * resultLauncher, so its result returns to onAddBeneficiaryResult.
     */
    fun openAddBeneficiary(view: View) {
        val intent = Intent(this, AddBeneficiary::class.java)
        intent.putExtra("outlet_mobile", outletMobile)
        intent.putExtra("sender_number", senderNumber)
        resultLauncher.launch(intent)

    }

    private fun onBeneficiarySelected(item: BeneficiaryItem) {
        beneficiaryItem = item
        showDeleteDialog(item)
    }

    private fun onDetailsFetched(data: String?) {
        showBeneficiaryDetails(data.toString())
    }

    /**
     * Only a "status" extra equal to "1" triggers the refresh; a missing intent, a missing extra
     * or any other value does nothing. The printed value is "null" when the result carries no data
     * URI.
     */
    private fun onAddBeneficiaryResult(result: ActivityResult){
        val data = result.data?.data.toString()
        println(data)
        // refresh data
        try {
            if (result.data != null && result.data!!.hasExtra("status")) {
                val status = result.data?.getStringExtra("status")
                if (status.equals("1")) {
                    viewModel.startVerification(
                        outletMobile,
                        "",
                        senderNumber,
                        "",
                        ""
                    )
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The toolbar up arrow finishes the activity, and the item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
