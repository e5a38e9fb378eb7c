/*
 * Takes each location fix, stores its latitude and longitude on the AddBeneficiary screen, and
 * then shows both values in that screen's tvLatLong label from the UI thread.
 */
package app.dmt

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.MoneyTransferNewDetails.AddBeneficiary

class AddBeneficiaryLocationCallback(private val beneficiary: AddBeneficiary): LocationReceiver(){
    override fun onLocationChanged(location: Location) {
        val lon = location!!.longitude
        val lat = location!!.latitude
        beneficiary.latitude = lat
        beneficiary.longitude = lon
        // The coordinates are stored before the UI task is queued, so the label reads this fix.
        beneficiary.runOnUiThread {
            showLocation(beneficiary)
        }
    }

    companion object{

        private fun showLocation(beneficiary: AddBeneficiary){
            beneficiary.binding.tvLatLong.text= "Latitude : ${beneficiary.latitude}, Longitude : ${beneficiary.longitude}"
        }
    }
}
