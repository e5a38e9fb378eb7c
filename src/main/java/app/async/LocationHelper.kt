package app.async

import android.content.Context
import android.location.Location
import com.brinevel.app.LocationDetails.MyLocation

/** The SDK's name for the app's one-fix location helper; the screens call it under four names. */
class LocationHelper {
    /**
     * Each call creates a new MyLocation. The fix reaches the receiver through gotLocation.
     */
    fun requestLocation(context: Context, receiver: LocationReceiver) = MyLocation().getLocation(context, receiver)
    fun getLocation(context: Context, receiver: LocationReceiver) = requestLocation(context, receiver)
    fun fetchLocation(context: Context, receiver: LocationReceiver) = requestLocation(context, receiver)
    fun findLocation(context: Context, receiver: LocationReceiver) = requestLocation(context, receiver)
}

/** Gets the fix that LocationHelper finds. */
abstract class LocationReceiver : MyLocation.LocationResult() {
    abstract fun onLocationChanged(location: Location)

    /**
     * Maps MyLocation's callback to the SDK's name, so subclasses only implement
     * onLocationChanged.
     */
    override fun gotLocation(location: Location) = onLocationChanged(location)
}
