/*
 * Sends a balance POST request with no progress dialog and passes the raw response, even an empty
 * one, directly to MainActivitySingle.mShowLoginDetail.
 */
package com.brinevel.app

import android.net.Uri
import android.util.Log

class MainActivitySingleUpdateBalanceCall(
    val activity: MainActivitySingle,
    builder: Uri.Builder,
    sending_url: String,
    token: String
) : CallResAPIPOSTMethod(activity, builder, sending_url, true, "POST", token) {

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun onPostExecute(s: String) {
        super.onPostExecute(s)
        Log.e("response", "balance \n\n\ndata $s")
        activity.mShowLoginDetail(s)
    }
}
