/*
 * Posts login form data on a background thread, then, on the main thread, parses the JSON reply,
 * saves the token and starts a coroutine that fetches account details into the repository's
 * LiveData. onPreExecute disables the submit button, and doInBackground returns the raw body, or
 * null on failure. onPostExecute re-enables the button before parsing and disables it again while
 * the details request runs. The activity, its view model's repository and the session store are
 * the shared state, all reached through loginActivity.
 */
package app.login

import android.net.Uri
import android.os.AsyncTask
import android.widget.Toast
import com.rentetix.aeps.LoginDetailsV3.LoginV3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.async.SessionManager
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class LoginTask(val loginActivity: LoginV3, val jsonData: String, val otp: String) : AsyncTask<String, Void, String?>() {
    override fun doInBackground(vararg params: String): String? {
        val stringBuffer: StringBuffer
        var line: String?
        try {
            val url = URL("https://erp.example/api/v3/outlet/login")
            val httpsURLConnection = url.openConnection() as HttpURLConnection
            // Both values are in milliseconds, so a stalled connect or read gives up after 40
            // seconds with an IOException caught below.
            httpsURLConnection.readTimeout = 40000
            httpsURLConnection.connectTimeout = 40000
            httpsURLConnection.requestMethod = "POST"
            httpsURLConnection.setRequestProperty("Authorization", "Bearer ")
            httpsURLConnection.setRequestProperty("Accept", "application/json")
            httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            httpsURLConnection.doInput = true
            httpsURLConnection.doOutput = true

            // Builds a form body such as json_data=...&mobile_number=...&otp=...; encodedQuery
            // percent-escapes reserved characters in each value.
            val postData = Uri.Builder()
                .appendQueryParameter("json_data", jsonData)  // Include jsonData
                .appendQueryParameter("mobile_number", loginActivity.mobileNumber)
                .appendQueryParameter("otp", otp)
                .build()
                .encodedQuery

            val outputStream = httpsURLConnection.outputStream
            val bufferedWriter = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            bufferedWriter.write(postData)
            bufferedWriter.flush()

            // Any status other than 200 reads the error stream instead, so a JSON error body still
            // reaches onPostExecute; with no error stream the task yields null.
            val inputStream = if (httpsURLConnection.responseCode == 200) {
                httpsURLConnection.getInputStream()
            } else {
                httpsURLConnection.getErrorStream() ?: return null
            }

            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            stringBuffer = StringBuffer()
            // readLine drops line breaks, so a multi-line body is joined into one string, which
            // JSONObject still parses.
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuffer.append(line)
            }

            return stringBuffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Null makes onPostExecute show the generic "Something went wrong" toast.
        return null
    }

    override fun onPostExecute(result: String?) {
        val response = result
        loginActivity.submitButton.setText("Submit now")
        loginActivity.submitButton.setClickable(true)
        var status = ""
        var message = ""
        if (!response.isNullOrEmpty()) {
            try {
                val jSONObject = JSONObject(response)
                if (jSONObject.has("status")) {
                    // Appending to the empty string turns an int such as 1 into the text "1".
                    status = status + jSONObject.getInt("status")
                }
                // When present, status_id overwrites status; for example,
                // {"status":0,"status_id":1} ends as "1".
                if (jSONObject.has("status_id")) {
                    status = "" + jSONObject.getInt("status_id")
                }
                if (jSONObject.has("message")) {
                    message = jSONObject.getString("message")
                }
                // Only "1" counts as success; any other value, including no status at all, toasts
                // the server message, which may be empty.
                if (status == "1") {
                    if (jSONObject.has("services")) {
                        val jsonServices = jSONObject.getJSONObject("services")
                        // Values are unused; a missing key still aborts via JSONException
                        jsonServices.getString("payworld")
                        jsonServices.getString("fingpay")
                        jsonServices.getString("paytm")
                        jsonServices.getString("payout")
                        jsonServices.getString("dmt")
                        jsonServices.getString("matm")
                        jsonServices.getString("kyc")
                        jsonServices.getString("aadharpay")
                    }
                    if (jSONObject.has("token")) {
                        val token = jSONObject.getString("token")
                        SessionManager.getInstance(loginActivity).saveToken(token)

                        val loginViewModel = loginActivity.authViewModel

                        val repository = loginViewModel.repository

                        // getDetails runs off the main thread, and postValue hands the body, or
                        // null on failure or exception, to observers of repository.result on the
                        // main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val response = repository.apiInterface.getDetails("Bearer "+token)
                                if (response.isSuccessful && response.body() != null) {
                                    repository.result.postValue(response.body())
                                } else {
                                    repository.result.postValue(null)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                repository.result.postValue(null)
                            }
                        }


                        // The button was re-enabled at the top of this method, so it is disabled
                        // again while the details request is pending.
                        loginActivity.submitButton.setText("Please wait...")
                        loginActivity.submitButton.setClickable(false)
                    }
                } else {
                    Toast.makeText(loginActivity, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(loginActivity, "Something went wrong...", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        loginActivity.submitButton.setText("Please wait...")
        loginActivity.submitButton.setClickable(false)
    }
}
