/*
 * Applies the login verification result to the login screen: any result re-enables the login
 * button, and only a JSON object containing "data" stores the session and closes the screen.
 */
package app.login;

import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.async.SessionManager;

import com.google.gson.JsonElement;
import com.rentetix.aeps.EncryptedStoreHelper;
import com.rentetix.aeps.LoginDetailsV3.LoginV3;

import org.json.JSONObject;

/**
 * Completes login when the verify response holds a "data" object: stores the user's number and
 * name (and, encrypted, the SDK's agent row), stops the resend timer, and closes the screen.
 */
public final class LoginResultObserver implements Observer {
    public final LoginV3 activity;

    public LoginResultObserver(LoginV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        JsonElement jsonElement = (JsonElement) value;
        // Re-enabled first so the user can retry whatever happens below, including a parse failure
        // or a reply without "data".
        activity.loginButton.setClickable(true);
        try {
            // Concatenation turns the element into its JSON text; a null value becomes "null",
            // which is not a JSON object, so it throws and the toast is shown.
            JSONObject json = new JSONObject("" + jsonElement);
            if (json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                // All three getString calls run before anything is stored or cancelled, so a
                // missing field throws and leaves the session and the timer untouched.
                String mobileNumber = data.getString("mobile_number");
                String firstName = data.getString("first_name");
                String lastName = data.getString("last_name");
                CountDownTimer countDownTimer = activity.otpTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                SessionManager.getInstance(activity).setMobileNumber(mobileNumber);
                // The stored name is first and last name joined by one space, e.g. "A" and "B"
                // give "A B".
                SessionManager.getInstance(activity).setName(firstName + " " + lastName);
                new EncryptedStoreHelper(activity).saveAgent(data.toString());
                // The stores above complete before the screen closes.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
