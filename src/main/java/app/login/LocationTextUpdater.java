/*
 * Shows the activity's current latitude and longitude in a label and clears the location alert
 * flag; it is posted to run on the UI thread.
 */
package app.login;

import android.widget.TextView;

public final class LocationTextUpdater implements Runnable {
    public final LocationReceiverImpl parent;
    public final TextView locationText;

    public LocationTextUpdater(LocationReceiverImpl parent, TextView locationText) {
        this.parent = parent;
        this.locationText = locationText;
    }

    @Override
    public final void run() {
        // Reads the coordinates from the activity when it runs, so a newer fix stored before then
        // is the one shown, e.g. "Latitude : 12.5, Longitude : 77.25".
        this.locationText.setText("Latitude : " + parent.activity.latitude + ", Longitude : " + parent.activity.longitude);
        if (parent.activity.showLocationAlert) {
            // a fix has come, so the location alert is over
            parent.activity.showLocationAlert = false;
        }
    }
}
