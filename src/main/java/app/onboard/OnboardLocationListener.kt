/*
 * Copies each new location fix into the Onboard screen's latitude and longitude, then redraws the
 * coordinate label on the UI thread. The companion function can also be called on its own to
 * refresh the label from the stored values.
 */
package app.onboard

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.OnboardDetails.Onboard

class OnboardLocationListener(private val onboard : Onboard) : LocationReceiver() {

    override fun onLocationChanged(location: Location) {

        val longitude = location.longitude
        val latitude = location.latitude

        onboard.latitude = latitude
        onboard.longitude = longitude
        onboard.runOnUiThread {
            updateLocationText(onboard)
        }
    }

    companion object {
        fun updateLocationText(onboard: Onboard) {
            onboard.tvLatLong.text = "Latitude : ${onboard.latitude}, Longitude : ${onboard.longitude}"

            println("lat ${onboard.latitude}, long ${onboard.longitude}")
        }
    }
}
