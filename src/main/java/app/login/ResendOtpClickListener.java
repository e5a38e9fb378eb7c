/*
 * Handles the resend OTP button, capping resends with a count kept on the activity and showing a
 * toast when the cap is hit or the network is down.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

public final class ResendOtpClickListener implements View.OnClickListener {
    public final LoginV3 activity;

    public ResendOtpClickListener(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String message;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // If the count starts at 0, presses one to five send the OTP and the sixth shows the
            // limit message; the count rises only after sendOtp has been started.
            if (activity.resendCount == 5) {
                message = "Maximum limit exceeded";
            } else {
                activity.sendOtp();
                activity.resendCount++;
                return;
            }
        } else {
            message = "No internet connection";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
