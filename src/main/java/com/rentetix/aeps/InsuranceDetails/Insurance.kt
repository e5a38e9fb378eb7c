/*
 * Opens an insurance flow in a WebView for the current user. On creation it builds a JSON object
 * holding AppConfig.mobileNumber and encrypts it with an AES key loaded from EncryptedStoreHelper.
 * It then Base64-encodes the result, shows a loading dialog and launches loginExecutor in the view
 * model's scope. Replies arrive through responseLiveData and go to handleResponse, which either
 * loads a returned redirect URL or replaces the WebView with a text message. Back and Up both step
 * back through the WebView's history before leaving.
 */
package com.rentetix.aeps.InsuranceDetails

import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.async.AppConfig
import app.async.AesCipher
import com.rentetix.aeps.EncryptedStoreHelper
import com.rentetix.aeps.LoadingDialog
import com.rentetix.aeps.R
import common.InsuranceViewModel
import common.WebClient
import common.loginExecutor
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class Insurance : AppCompatActivity() {
    lateinit var wv_insurance: WebView
    var loadingDialog: LoadingDialog? = null
    lateinit var viewModel: InsuranceViewModel
    lateinit var dbHelper: EncryptedStoreHelper
    lateinit var secretKey: SecretKey
    lateinit var tv_message: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay2all_insurance_service)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dbHelper = EncryptedStoreHelper(this)
        loadingDialog = LoadingDialog(this)
        tv_message = findViewById(R.id.tv_message)
        wv_insurance = findViewById(R.id.wv_insurance)
        wv_insurance.settings.javaScriptEnabled = true
        wv_insurance.webViewClient = WebClient()
        viewModel = ViewModelProvider(this).get(InsuranceViewModel::class.java)
        // Replies are delivered on the main thread, and only while this activity is at least
        // started. After a configuration change, LiveData hands the latest reply to the recreated
        // activity's observer.
        viewModel.responseLiveData.observe(this@Insurance) { it: String ->
            handleResponse(
                this@Insurance,
                it
            )
        }
        // The key bytes are the stored key string, encoded as UTF-8 by Kotlin's toByteArray.
        secretKey = SecretKeySpec(dbHelper.loadKey().toByteArray(), "AES")
        val jsonData = JSONObject()
        jsonData.put("mobile_number", AppConfig.mobileNumber)
        val message = jsonData.toString()
        val finalData = AesCipher.encrypt(message, secretKey)
        // Base64.DEFAULT wraps long output and ends it with a newline, so the payload passed on
        // contains line breaks.
        val encodedString = Base64.encodeToString(finalData, Base64.DEFAULT)
        println("sending data insurance $encodedString")
        // The dialog cannot be cancelled by the user and is closed only in handleResponse, so it
        // stays up until a reply is observed.
        loadingDialog?.show()
        viewModel.viewModelScope.launch {
            loginExecutor(
                AppConfig.mobileNumber,
                encodedString,
                viewModel
            )
        }
    }

    override fun onBackPressed() {
        if (wv_insurance.canGoBack()) {
            wv_insurance.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The superclass result is returned whether or not the Up press was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (wv_insurance.canGoBack()) {
                wv_insurance.goBack()
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * A redirect_url takes priority over message. A message is shown only when it is non-empty
         * and no redirect is present, and a reply with neither only closes the dialog. Text that
         * is not a JSON object ends in the catch, which shows a toast.
         */
        private fun handleResponse(activity: Insurance, it: String?) {
            activity.loadingDialog?.dismiss()
            println("insurance response $it")
            try {
                val jsonObject = JSONObject(it)
                val message = if (jsonObject.has("message")) jsonObject.getString("message") else ""
                if (jsonObject.has("redirect_url")) {
                    val url = jsonObject.getString("redirect_url")
                    activity.wv_insurance.loadUrl(url)
                } else {
                    if (message.length > 0) {
                        activity.tv_message.text = message
                        activity.wv_insurance.visibility = View.GONE
                        activity.tv_message.visibility = View.VISIBLE
                    }
                }
            } catch (e: JSONException) {
                // Calling dismiss again is harmless, because LoadingDialog.dismiss first checks
                // whether the dialog is showing.
                activity.loadingDialog?.dismiss()
                e.printStackTrace()
                Toast.makeText(
                    activity.getApplicationContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show();

            }
        }
    }
}
