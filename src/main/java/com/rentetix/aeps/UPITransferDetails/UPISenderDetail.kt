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
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.async.LocationHelper
import app.async.NetworkUtils
import app.async.SessionManager
import app.upi.LiveDataFunctionObserver
import app.upi.SenderBackPressedCallback
import app.upi.SenderLocationListener
import app.upi.UpiViewModel
import com.rentetix.aeps.AgentVerifyDetail.VerifyAgent
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.R
import org.json.JSONObject
import common.LocationPrompts

/**
 * The UPI customer (the sender): found by mobile number, or added and confirmed with the OTP sent to
 * it; a found or confirmed customer opens UPITransfer. Requests carry the SDK login's token.
 */
class UPISenderDetail : AppCompatActivity() {

    lateinit var cv_validate: CardView
    lateinit var cv_add_sender: CardView
    lateinit var cv_add_sender_confirm: CardView
    lateinit var tv_lat_long: TextView
    lateinit var tv_lat_long2: TextView
    private lateinit var edMobile: EditText
    private lateinit var edOtp: EditText

    /**
     * Sent with toString(), so "0.0" goes out until a location has been set.
     */
    var latitude = 0.0
    var longitude = 0.0

    private lateinit var viewModel: UpiViewModel
    private lateinit var progressDialog: LoadingDialog
    private val myLocation = LocationHelper()
    private val locationListener = SenderLocationListener(this)
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val locationPrompts = LocationPrompts(locationPermissions)

    /** The registration reference the add-customer answer gives; the confirm request sends it back. */
    private var state = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upisender_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        cv_validate = findViewById(R.id.cv_validate)
        cv_add_sender = findViewById(R.id.cv_add_sender)
        cv_add_sender_confirm = findViewById(R.id.cv_add_sender_confirm)
        tv_lat_long = findViewById(R.id.tv_lat_long)
        tv_lat_long2 = findViewById(R.id.tv_lat_long2)
        edMobile = findViewById(R.id.ed_mobile)
        edOtp = findViewById(R.id.ed_otp)
        val edFirstName = findViewById<EditText>(R.id.ed_first_name)
        val edLastName = findViewById<EditText>(R.id.ed_last_name)
        val edPinCode = findViewById<EditText>(R.id.ed_pin_code)
        val edAddress = findViewById<EditText>(R.id.ed_address)

        viewModel = ViewModelProvider(this).get(UpiViewModel::class.java)
        progressDialog = LoadingDialog(this)

        findViewById<Button>(R.id.bt_verify).setOnClickListener {
            // A null token stops here without a request: no connection shows a toast, a missing
            // stored token shows nothing.
            val token = sessionToken() ?: return@setOnClickListener
            // Only the length is checked: 10 or more characters pass.
            if (edMobile.text.length < 10) {
                showToast("Please enter a valid mobile number")
            } else {
                progressDialog.show()
                viewModel.lookupCustomer(token, edMobile.text.toString())
            }
        }
        // Registered once here; every answer first dismisses the loading dialog.
        viewModel.customerLookup.observe(this, LiveDataFunctionObserver { onLookupResponse(it as String?) })

        findViewById<Button>(R.id.bt_add_sender).setOnClickListener {
            val token = sessionToken() ?: return@setOnClickListener
            if (edFirstName.text.isEmpty()) {
                showToast("Please enter first name")
            } else if (edLastName.text.isEmpty()) {
                showToast("Please enter last name")
            } else if (edPinCode.text.length < 6) {
                showToast("Please enter a valid PIN code")
            } else if (edAddress.text.isEmpty()) {
                showToast("Please enter address")
            } else {
                progressDialog.show()
                viewModel.addCustomer(token, edMobile.text.toString(), latitude.toString(), longitude.toString(),
                    edFirstName.text.toString(), edLastName.text.toString(), edPinCode.text.toString(), edAddress.text.toString())
            }
        }
        viewModel.addCustomerResult.observe(this, LiveDataFunctionObserver { onAddResponse(it as String?) })

        findViewById<Button>(R.id.bt_add_sender_confirm).setOnClickListener {
            val token = sessionToken() ?: return@setOnClickListener
            if (edOtp.text.isEmpty()) {
                showToast("Please enter OTP")
            } else {
                progressDialog.show()
                // state comes from the add answer; "" if that answer had none.
                viewModel.confirmCustomer(token, edMobile.text.toString(), latitude.toString(), longitude.toString(), edOtp.text.toString(), state)
            }
        }
        viewModel.confirmResult.observe(this, LiveDataFunctionObserver { onConfirmResponse(it as String?) })

        // Back is handled by SenderBackPressedCallback; the up arrow goes through the same
        // dispatcher.
        onBackPressedDispatcher.addCallback(SenderBackPressedCallback(this))
    }

    /** The SDK login's token; without a connection no request is sent. */
    private fun sessionToken(): String? {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast("No internet connection")
            return null
        }
        return SessionManager.getInstance(this).token
    }

    /** status_id "1": the customer is registered, so the transfer opens; "2": not registered, so the add card shows. */
    private fun onLookupResponse(response: String?) {
        progressDialog.dismiss()
        val obj = parse(response) ?: return
        when (obj.optString("status_id")) {
            "1" -> {
                val intent = Intent(this, UPITransfer::class.java)
                intent.putExtra("mobile", edMobile.text.toString())
                intent.putExtra("name", obj.optString("name"))
                startActivity(intent)
                // Finished so that back from the transfer does not return here.
                finish()
            }
            "2" -> {
                cv_validate.visibility = View.GONE
                cv_add_sender.visibility = View.VISIBLE
                showMessage(obj)
            }
            else -> showMessage(obj)
        }
    }

    private fun onAddResponse(response: String?) {
        progressDialog.dismiss()
        val obj = parse(response) ?: return
        if (obj.optString("status_id") == "1") {
            // Stored only on success; a failed add keeps the previous reference and the add card.
            state = obj.optString("state")
            cv_add_sender.visibility = View.GONE
            cv_add_sender_confirm.visibility = View.VISIBLE
        }
        // The message shows for every parsed answer, success or not.
        showMessage(obj)
    }

    /** A confirmed customer is looked up again, and that answer opens the transfer. */
    private fun onConfirmResponse(response: String?) {
        progressDialog.dismiss()
        val obj = parse(response) ?: return
        showMessage(obj)
        // No transfer opens here; only the lookup's "1" answer does.
        if (obj.optString("status_id") == "1") {
            progressDialog.show()
            // The token is read without the network check that sessionToken() does.
            viewModel.lookupCustomer(SessionManager.getInstance(this).token, edMobile.text.toString())
        }
    }

    private fun parse(response: String?): JSONObject? = try {
        // A null response becomes the text "null", which JSONObject rejects, so it ends in the
        // toast and null.
        JSONObject(response.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        showToast("Something went wrong...")
        null
    }

    /**
     * A missing or empty message falls back to the generic text.
     */
    private fun showMessage(obj: JSONObject) = showToast(obj.optString("message").ifEmpty { "Something went wrong..." })

    /**
     * Application context so a pending toast does not hold this activity.
     */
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
            locationPrompts.permissionAsked = true
            // Request code 1 is not checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, locationPermissions, 1)
        } else {
            myLocation.requestLocation(applicationContext, locationListener)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Requests a location after any answer, granted or not.
        myLocation.requestLocation(applicationContext, locationListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the dispatcher, so SenderBackPressedCallback handles it like back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
