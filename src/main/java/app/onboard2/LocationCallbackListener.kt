package app.onboard2

import android.location.Location
import app.async.LocationReceiver
import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard

/** Stores each location fix on the Yes Bank onboarding screen, which sends it with its requests. */
class LocationCallbackListener(private val onboard: YesBankOnboard) : LocationReceiver() {

    /**
     * Each fix overwrites the last, so requests carry the most recent coordinates received.
     */
    override fun onLocationChanged(location: Location) {
        onboard.latitude = location.latitude
        onboard.longitude = location.longitude
    }
}
