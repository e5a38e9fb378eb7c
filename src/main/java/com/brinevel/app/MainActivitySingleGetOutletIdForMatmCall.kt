/*
 * Fetches outlet details for MainActivitySingle through CallResAPIPOSTMethod behind a
 * non-cancelable progress dialog. On a "success" status, compared without case, it stores any
 * icici_agent_id and outlet_id in SharePrefManager. It then proceeds to mCallServices with the
 * service and remark given at construction. Any other status shows the server message, or
 * "Something went wrong" when the message is empty.
 */
package com.brinevel.app

import android.app.ProgressDialog
import android.net.Uri
import android.util.Log
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject

class MainActivitySingleGetOutletIdForMatmCall(
    val activity: MainActivitySingle,
    builder: Uri.Builder,
    sending_url: String,
    token: String,
    val service: String,
    val remark: String
) : CallResAPIPOSTMethod(activity, builder, sending_url, true, "POST", token) {

    override fun onPreExecute() {
        super.onPreExecute()
        activity.dialog = ProgressDialog(activity)
        activity.dialog.setMessage("Please wait...")
        activity.dialog.show()
        activity.dialog.setCancelable(false)
    }

    override fun onPostExecute(s: String) {
        super.onPostExecute(s)
        // The dialog is dismissed before parsing, so it closes even when the body is empty or not
        // valid JSON.
        activity.dialog.dismiss()
        Log.e("response", "id $s")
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
                    // This is reached on any success status, even one that carried neither ID; in
                    // that case the stored values are left unchanged.
                    activity.mCallServices(service, remark)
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
                // Parse failures are only printed, and no toast appears.
                e.printStackTrace()
            }
        }
    }
}
