package common

import android.content.Context
import android.location.LocationManager
import com.rentetix.aeps.AgentVerifyDetail.VerifyAgent

/**
 * Remembers which location prompt a screen has just shown (the permission request or the GPS
 * settings dialog), so the resume that follows a declined prompt does not show it again at once.
 */
class LocationPrompts(private val permissions: Array<String>) {
    var permissionAsked = false
    var gpsAsked = false

    /** True when the prompt shown last was turned down. Either way, the next resume checks again. */
    fun declined(context: Context): Boolean {
        // The GPS part only counts when the last prompt was the settings dialog.
        val declined = (permissionAsked && !VerifyAgent.hasPermissions(context, *permissions)) ||
            (gpsAsked && !(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER))
        // Both flags clear whatever the result, so a single declined prompt skips exactly one
        // resume.
        permissionAsked = false
        gpsAsked = false
        return declined
    }
}
