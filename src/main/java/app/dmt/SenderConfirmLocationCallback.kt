/*
 * Stores each location fix on the SenderConfirm screen, then shows the coordinates in its
 * tvLatLong label from the UI thread.
 */
package app.dmt

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.MoneyTransferNewDetails.SenderConfirm

class SenderConfirmLocationCallback(private val confirm: SenderConfirm): LocationReceiver(){
    override fun onLocationChanged(location: Location) {
        // Inside run, latitude, longitude and runOnUiThread resolve to the confirm screen's own
        // members.
        confirm.run {
            val lon = location!!.longitude
            val lat = location!!.latitude
            latitude = lat
            longitude = lon
            // An exception from queuing the UI task is printed and dropped, and the stored
            // coordinates stay in place.
            try {
                runOnUiThread { showLocation(confirm) }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    companion object{

        private fun showLocation(confirm: SenderConfirm){
            confirm.binding.tvLatLong.text= "Latitude : ${confirm.latitude}, Longitude : ${confirm.longitude}"
        }
    }
}
