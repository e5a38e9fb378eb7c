package com.brinevel.app.LocationDetails

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/**
 * One location fix for a screen: the last known position of an enabled provider at once, then the next
 * update. getLocation answers false when no provider is enabled.
 */
class MyLocation {
    abstract class LocationResult {
        abstract fun gotLocation(location: Location)
    }

    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, result: LocationResult): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) {
            return false
        }
        try {
            // The newest last-known fix, if there is one, is delivered before returning, and
            // gotLocation can then run a second time with the update.
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { result.gotLocation(it) }
            // GPS is asked first when it is enabled, and the update arrives on the main thread.
            manager.requestSingleUpdate(providers.first(), object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    result.gotLocation(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // A missing location permission ends here with false.
            return false
        }
        return true
    }
}
