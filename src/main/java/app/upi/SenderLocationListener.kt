/*
 * Stores each location fix in the UPISenderDetail activity and shows it in both coordinate labels
 * on the UI thread. updateLocationText can also be called directly to redraw both labels from the
 * stored values.
 */
package app.upi

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.UPITransferDetails.UPISenderDetail

class SenderLocationListener(private val activity : UPISenderDetail) : LocationReceiver() {

    override fun onLocationChanged(location: Location) {

        val longitude = location.longitude
        val latitude = location.latitude

        // Both values are stored before the update is posted, so the labels read the new pair.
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
        fun updateLocationText(activity : UPISenderDetail) {
            activity.tv_lat_long.text = "Latitude : ${activity.latitude}, Longitude : ${activity.longitude}"
            activity.tv_lat_long2.text = "Latitude : ${activity.latitude}, Longitude : ${activity.longitude}"
        }
    }
}
