/*
 * Stores each location fix on the Transfer screen and shows the coordinates in its tvLatLong
 * label.
 */
package app.dmt

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.MoneyTransferNewDetails.Transfer

class TransferLocationCallback(private val transfer: Transfer): LocationReceiver() {
    override fun onLocationChanged(location: Location) {
        val lon = location!!.longitude
        val lat = location!!.latitude
        transfer.latitude = lat
        transfer.longitude = lon
        // The label text is built on the UI thread from the fields set just above, so it shows
        // this fix.
        transfer.runOnUiThread {
            showLocation(transfer)
        }    }

    companion object{

        private fun showLocation(transfer: Transfer){
            transfer.binding.tvLatLong.text= "Latitude : ${transfer.latitude}, Longitude : ${transfer.longitude}"
        }
    }
}
