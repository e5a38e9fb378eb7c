/*
 * Posts the onboarding JSON as a multipart form field on a background thread. On the main thread
 * it then closes the Onboard loading dialog and shows the server's reply in an alert the user
 * cannot cancel. doInBackground passes one string to onPostExecute: the response body, or the
 * IOException message. onPostExecute parses that string as JSON. If parsing fails, the alert shows
 * the parse error with status "2". Pressing Ok hands the status and message to
 * ResultClickListener.
 */
package app.onboard

import android.app.AlertDialog
import android.os.AsyncTask
import android.util.Log
import com.rentetix.aeps.OnboardDetails.Onboard
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

class OnboardRequestTask(private val jsonData : String, private val onboard : Onboard) : AsyncTask<String, Void, String>() {
    override fun doInBackground(vararg prm: String): String {
        return try {
            // The long timeouts (100 s to connect and write, 120 s to read) give a slow server
            // time to answer before the call fails with an IOException.
            val client: OkHttpClient = OkHttpClient().newBuilder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
            val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("json_data", jsonData)
                    .build()

            val request: Request = Request.Builder()
                    .url("https://erp.outlet-service.example/api/outlet/v1/outletapi")
                    .method("POST", requestBody)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("Accept", "application/json")
                    .build()

            // execute() blocks this worker thread until the whole body has been read, and that raw
            // text becomes the argument of onPostExecute.
            client.newCall(request).execute().body!!.string()
        }
        catch (exception: IOException) {
            exception.printStackTrace()
            // The failure text goes to onPostExecute in place of a reply. If it is not valid JSON,
            // for example "timeout", the JSONObject constructor throws there, and the catch branch
            // reports that error.
            return exception.message!!
        }
    }
    // after getting result it dismiss progress and display result message
    // onPostExecute displays the result of the AsyncTask.
    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        // dismiss the progress dialog after receiving data from API
        onboard.loadingDialog?.dismiss()
        // printing the response from server
        Log.e("api response ", "onboard response $result")
        try {
            val jsonObject = JSONObject(result)
            // getting parameters present in json object.
            val statusId: String = if (jsonObject.has("status_id")) jsonObject.getString("status_id") else ""
            val message: String = if (jsonObject.has("message")) jsonObject.getString("message") else ""
            val activity = onboard
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Onboard status")
            if (message != "") builder.setMessage(message)
            builder.setPositiveButton("Ok", ResultClickListener(statusId, message, activity))
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Code to display error message
            val errorMessage: String = e.message.toString()
            val activity = onboard
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Onboard status")
            if (errorMessage != "") builder.setMessage(errorMessage)
            // Any parse failure is reported with status "2", whatever the server sent.
            builder.setPositiveButton("Ok", ResultClickListener("2", errorMessage, activity))
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }
}
