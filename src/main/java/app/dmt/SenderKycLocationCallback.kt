/*
 * Stores each location fix on the SenderKYC screen, then shows the coordinates in its tvLatLong
 * label from the UI thread.
 */
package app.dmt

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.MoneyTransferNewDetails.SenderKYC

class SenderKycLocationCallback(private val kyc: SenderKYC): LocationReceiver(){
    override fun onLocationChanged(location: Location) {
        val lon = location!!.longitude
        val lat = location!!.latitude
        kyc.latitude = lat
        kyc.longitude = lon
        // The fields are set before the task is queued, so the label shows this fix.
        kyc.runOnUiThread {
            showLocation(kyc)
        }
    }

    companion object{

        private fun showLocation(kyc: SenderKYC){
            kyc.binding.tvLatLong.text= "Latitude : ${kyc.latitude}, Longitude : ${kyc.longitude}"
        }
    }
}
