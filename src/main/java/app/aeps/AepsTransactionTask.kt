/*
 * Sends one AEPS transaction, made of JSON data and captured biometric data, as a multipart form
 * on a background thread, and then handles the reply on the UI thread. doInBackground returns the
 * raw response body, or null if an I/O error occurs. onPostExecute closes the service's progress
 * dialog, resets parts of the AEPSNewService form based on the status fields, and opens either
 * MiniStatementLIst (provider "172") or ReceiptTest with the response text. The task reads and
 * writes the service's fields directly, so it relies on that screen still being alive when the
 * reply arrives.
 */
package app.aeps

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.Toast
import com.rentetix.aeps.AEPSICICI.MiniStateListData.MiniStatementLIst
import com.rentetix.aeps.AEPSICICI.ReceiptTest
import com.rentetix.aeps.R
import com.rentetix.aeps.aepsnew.AEPSNewService
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class AepsTransactionTask(
    val jsonData: String,
    val biometricData: String,
    val service: AEPSNewService
) : AsyncTask<String, Void, String>() {

    /**
     * The vararg strings passed to execute are ignored, and the request is built only from the
     * constructor values. A new client is created on each run, with 100-second connect and write
     * timeouts and a 120-second read timeout.
     */
    override fun doInBackground(vararg strings: String): String? {
        return try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("json_data", jsonData)
                .addFormDataPart("biometric_data", biometricData)
                .build()

            val request = Request.Builder()
                .url("https://api.backend.example/api/aeps/outlet/transaction")
                .method("POST", body)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .build()

            // The body is read as a string whatever the HTTP status code, so a server error reply
            // reaches onPostExecute as a non-null result, just like a success.
            client.newCall(request).execute().body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
            // Returns null, so onPostExecute reaches the "Server not responding" branch.
            null
        }
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        Log.e("data", "here we got $result")
        // The dialog is dismissed before any branching, so it is closed on every outcome,
        // including "Server not responding".
        service.progressDialog?.dismiss()

        if (result != null) {
            try {
                val jsonObject = JSONObject(result)
                var status = ""

                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }

                if (jsonObject.has("message")) {
                    jsonObject.getString("message")
                }

                // A status of "0" sends captureState back to "scan", clears the number and Aadhaar
                // fields and hides the fingerprint section. Any other status, or a missing one,
                // leaves the form unchanged. A parse failure is only printed, and the routing
                // below still runs.
                if (status != "" && status == "0") {
                    service.captureState = "scan"
                    service.getNumberInput().setText("")
                    service.getAadhaarInput().setText("")
                    service.ll_fingerprint.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Routing happens even when the body is not valid JSON. When the status was "0", the
            // fields were already cleared above, so the "number" and "aadhaar" extras carry empty
            // strings.
            if (service.providerId == "172") {
                Log.e("mini", "mini response $result")
                val intent = Intent(service, MiniStatementLIst::class.java)
                intent.putExtra("data", result)
                intent.putExtra("number", service.getNumberInput().text.toString())
                intent.putExtra("aadhaar", service.getAadhaarInput().text.toString())
                service.startActivity(intent)
            } else {
                // status_id stays empty if the key is absent or parsing fails, and ReceiptTest
                // then gets an empty "status" extra.
                var status_id = ""
                try {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("status_id")) {
                        status_id = jsonObject.getString("status_id")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val intent = Intent(service, ReceiptTest::class.java)
                intent.putExtra("status", status_id)
                intent.putExtra("data", result)
                intent.putExtra("number", service.getNumberInput().text.toString())
                intent.putExtra("aadhaar", service.getAadhaarInput().text.toString())
                intent.putExtra("service_name", service.serviceName)
                intent.putExtra("provider_id", service.providerId)
                service.startActivity(intent)

                // The full reset runs only on success, meaning status_id "1" or "success" in any
                // letter case, such as "SUCCESS". It clears the captured data, the device choice
                // and the bank choice, so the next transaction starts from the capture step. It
                // runs after startActivity and works on the service's own views.
                if (status_id != "" && (status_id == "1" || status_id.equals("success", ignoreCase = true))) {
                    service.getNumberInput().setText("")
                    service.getAadhaarInput().setText("")
                    service.captureState = "scan"
                    service.ll_fingerprint.visibility = View.GONE
                    service.button_re_capture.visibility = View.GONE
                    service.button_submit.text = service.resources.getString(R.string.capture_fingerprint)
                    service.capturedData = ""
                    service.selectedDevice = ""
                    service.textview_select_device.text = "Select Device"
                    service.selectedBank = ""
                    service.textview_bank.text = "Select Bank"
                }
            }
        } else {
            Toast.makeText(service.applicationContext, "Server not responding", Toast.LENGTH_SHORT).show()
        }
    }
}
