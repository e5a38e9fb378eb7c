package com.brinevel.app

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network before a screen sends a request. */
object DetectConnection {
    @JvmStatic
    fun checkInternetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // No active network gives false. True only says a network is connected, not that the
        // server answers.
        return info != null && info.isConnected
    }
}
