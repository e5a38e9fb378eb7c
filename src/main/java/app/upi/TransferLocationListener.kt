/*
 * Saves each location fix into the UPITransfer activity's latitude and longitude and refreshes its
 * single coordinate label on the UI thread. Any exception from posting that update is printed
 * rather than thrown.
 */
package app.upi

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.UPITransferDetails.UPITransfer

class TransferLocationListener(private val activity : UPITransfer) : LocationReceiver() {

    override fun onLocationChanged(location: Location) {

        val longitude = location.longitude
        val latitude = location.latitude

        activity.latitude = latitude
        activity.longitude = longitude
        try {
            activity.runOnUiThread {
                updateLocationText(activity)
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    companion object {
        fun updateLocationText(activity : UPITransfer) {
            // For example, 12.9716 and 77.5946 appear as "Latitude : 12.9716, Longitude :
            // 77.5946".
            activity.tv_lat_long.text = "Latitude : ${activity.latitude}, Longitude : ${activity.longitude}"
        }
    }
}
