/*
 * Posts a balance request through CallResAPIPOSTMethod and drives HomeFragment's pull-to-refresh
 * indicator around it.
 */
package com.brinevel.app.ui.home

import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.brinevel.app.CallResAPIPOSTMethod

internal class UpdateBalanceCall(
    builder: Uri.Builder,
    sendingUrl: String,
    apiToken: String,
    private val fragment: HomeFragment,
    activity: FragmentActivity
) : CallResAPIPOSTMethod(
    activity,
    builder,
    sendingUrl,
    true,
    "POST",
    apiToken
) {
    override fun onPreExecute() {
        super.onPreExecute()
        // Shows the refresh spinner before the request starts, and onPostExecute clears it.
        fragment.swipe.isRefreshing = true
    }

    override fun onPostExecute(s: String) {
        super.onPostExecute(s)
        fragment.swipe.isRefreshing = false
        Log.e("response", "balance \n\n\ndata $s")
        // The raw response string goes unchanged to HomeFragment.mShowLoginDetail.
        fragment.mShowLoginDetail(s)
    }
}
