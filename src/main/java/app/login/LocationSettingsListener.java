/*
 * Dialog button handler that opens the system location settings screen so the user can turn
 * location on.
 */
package app.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final LoginV3 activity;

    public LocationSettingsListener(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The action string is the one behind Settings.ACTION_LOCATION_SOURCE_SETTINGS; the login
        // activity stays underneath and resumes when the user returns.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
