/*
 * Checks the login screen's permissions and either requests them or, once all are granted, starts
 * a location fetch whose fixes go to the screen's location receiver.
 */
package app.login;

import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

public final class LocationPermissionRunnable implements Runnable {
    public final LoginV3 activity;

    public LocationPermissionRunnable(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginV3 loginActivity = activity;
        String[] permissions = loginActivity.permissions;
        if (permissions != null) {
            for (String permission : permissions) {
                // A result other than 0 (PERMISSION_GRANTED) for any one permission re-requests
                // the whole array and returns, so nothing is fetched until every permission is
                // granted; a null array skips the check entirely.
                if (ActivityCompat.checkSelfPermission(loginActivity, permission) != 0) {
                    ActivityCompat.requestPermissions(loginActivity, loginActivity.permissions, loginActivity.permissionRequestCode);
                    return;
                }
            }
        }
        boolean showAlert = loginActivity.showLocationAlert;
        LoginV3 loginV3 = activity;
        if (showAlert) {
            // the alert is over once every permission is granted; the location is fetched below
            loginV3.showLocationAlert = false;
        }
        // fetchLocation's boolean is only logged as found or not found; the actual fixes arrive
        // later through locationReceiver.
        Log.e("location", loginV3.locationTracker.fetchLocation(loginV3.getApplicationContext(), loginV3.locationReceiver) ? "found" : "Not found");
    }
}
