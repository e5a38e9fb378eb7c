/*
 * Handles the main login button: with a network it sends the OTP while the step is "mobile" and
 * verifies it otherwise; without one it shows a toast.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

public final class LoginTypeClickListener implements View.OnClickListener {
    public final LoginV3 activity;

    public LoginTypeClickListener(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The match ignores case; any other step value, such as "otp" set by SendOtpTask after
            // a successful send, goes to verification.
            if (activity.loginStep.equalsIgnoreCase("mobile")) {
                activity.sendOtp();
            } else {
                activity.verifyOtp();
            }
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
