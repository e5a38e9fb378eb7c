/*
 * Posts a request through CallResAPIPOSTMethod to fetch outlet details for MainActivitySingle,
 * with a blocking progress dialog stored on the activity while it runs. On a "success" status it
 * saves any icici_agent_id and outlet_id it finds to SharePrefManager, then continues into
 * mCallAEPS for the requested service. Any other status shows the server message, or a fallback
 * text, as a toast.
 */
package com.brinevel.app

import android.app.ProgressDialog
import android.net.Uri
import android.util.Log
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject

class MainActivitySingleGetOutletIdCall(
    val activity: MainActivitySingle,
    builder: Uri.Builder,
    sending_url: String,
    token: String,
    val service: String?
) : CallResAPIPOSTMethod(activity, builder, sending_url, true, "POST", token) {

    override fun onPreExecute() {
        super.onPreExecute()
        // The dialog is stored on the activity so that onPostExecute dismisses this same instance;
        // it is made non-cancelable so the user cannot back out while the request is running.
        activity.dialog = ProgressDialog(activity)
        activity.dialog.setMessage("Please wait...")
        activity.dialog.show()
        activity.dialog.setCancelable(false)
    }

    override fun onPostExecute(s: String) {
        super.onPostExecute(s)
        activity.dialog.dismiss()
        Log.e("response", "id $s")
        // An empty response only closes the dialog and shows nothing.
        if (s != "") {
            try {
                var status = ""
                var message = ""
                val jsonObject = JSONObject(s)
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status")
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message")
                }
                // The status comparison ignores case, so "SUCCESS" also counts; a missing status
                // stays "" and goes to the error branch.
                if (status.equals("success", ignoreCase = true)) {
                    var icici_agent_id = ""
                    var outlet_id = ""
                    if (jsonObject.has("icici_agent_id")) {
                        icici_agent_id = jsonObject.getString("icici_agent_id")
                        SharePrefManager.getInstance(activity)
                            .mSaveSingleData("icici_agent_id", icici_agent_id)
                    }
                    if (jsonObject.has("outlet_id")) {
                        outlet_id = jsonObject.getString("outlet_id")
                        SharePrefManager.getInstance(activity)
                            .mSaveSingleData("outlet_id", outlet_id)
                    }
                    // A null service or "ekyc" only stores the IDs and does not open AEPS.
                    if (service != null && !service.equals("ekyc", ignoreCase = true)) {
                        activity.mCallAEPS(service)
                    }
                } else {
                    if (message != "") {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            activity,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON is only printed, with no toast, so the user sees the dialog close
                // and nothing else.
                e.printStackTrace()
            }
        }
    }
}
