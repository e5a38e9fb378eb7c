/*
 * Receives location fixes for the login screen, stores latitude and longitude on the activity,
 * then has the coordinates label refreshed on the UI thread.
 */
package app.login;

import android.location.Location;
import android.widget.TextView;

import app.async.LocationReceiver;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;
import com.rentetix.aeps.R;

public final class LocationReceiverImpl extends LocationReceiver {
    public final LoginV3 activity;

    public LocationReceiverImpl(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();

        LoginV3 loginActivity = this.activity;
        loginActivity.latitude = latitude;
        loginActivity.longitude = longitude;

        // The view is looked up here but written only inside the posted runnable, which
        // runOnUiThread runs on the UI thread.
        TextView view = (TextView) loginActivity.findViewById(R.id.tv_lat_log);
        this.activity.runOnUiThread(new LocationTextUpdater(this, view));
    }
}
