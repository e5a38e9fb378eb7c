/*
 * Stores each location fix on SenderActivity and shows the same coordinates in both tvLatLong and
 * tvLatLong2 from the UI thread.
 */
package app.dmt

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.MoneyTransferNewDetails.SenderActivity

class SenderLocationCallback(private val activity: SenderActivity): LocationReceiver(){
    override fun onLocationChanged(location: Location) {
        // Inside run, latitude, longitude and runOnUiThread refer to the activity's own members.
        activity.run {
            val lon = location!!.longitude
            val lat = location!!.latitude
            latitude = lat
            longitude = lon
            // An exception from queuing the UI task is printed and ignored, and the coordinates
            // stay stored.
            try {
                runOnUiThread { showLocation(activity) }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    companion object{

        private fun showLocation(activity: SenderActivity){
            // Both labels get identical text, so the two views always show the same fix.
            activity.binding.tvLatLong.text= "Latitude : ${activity.latitude}, Longitude : ${activity.longitude}"
            activity.binding.tvLatLong2.text= "Latitude : ${activity.latitude}, Longitude : ${activity.longitude}"
        }
    }
}
