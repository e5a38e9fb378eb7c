package com.brinevel.app

import android.app.Activity
import android.net.Uri
import android.os.AsyncTask
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends the builder's parameters as a form to sendingUrl with the given method, carrying the session token
 * as a Bearer Authorization header when withToken is set, and hands the response body to onPostExecute on
 * the main thread: "" when the call fails or the server answers with an error status. Started with execute().
 */
open class CallResAPIPOSTMethod(
    activity: Activity,
    private val builder: Uri.Builder,
    private val sendingUrl: String,
    private val withToken: Boolean,
    private val method: String,
    private val token: String
) : AsyncTask<String, Void, String>() {

    override fun doInBackground(vararg params: String?): String {
        return try {
            val connection = URL(sendingUrl).openConnection() as HttpURLConnection
            connection.requestMethod = method
            // Allows up to 30 s to connect and up to 30 s between reads.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.setRequestProperty("Accept", "application/json")
            if (withToken) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.doOutput = true
            // The body is the builder's encoded query, e.g. "a=1&b=2"; a builder with no
            // parameters sends an empty body.
            connection.outputStream.use { it.write((builder.build().encodedQuery ?: "").toByteArray()) }
            // An error status gives "" just like a failed call, so callers cannot tell the two
            // apart.
            if (connection.responseCode in 200..299) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Subclasses override this to use the body; here it does nothing.
     */
    override fun onPostExecute(s: String) {
    }
}
