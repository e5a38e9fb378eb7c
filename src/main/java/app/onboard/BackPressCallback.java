/*
 * Ends the onboarding screen as cancelled when the user presses back. It builds a small JSON
 * status object, passes its text back as the result Intent's data URI with RESULT_CANCELED, and
 * finishes the Onboard activity.
 */
package app.onboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedCallback;

import com.rentetix.aeps.OnboardDetails.Onboard;

import org.json.JSONObject;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Onboard onboard;

    public BackPressCallback(Onboard onboard) {

        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);

        this.onboard = onboard;
    }

    @Override
    public void handleOnBackPressed() {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "2");
            jsonObject.put("message", "Onboard cancelled");

            Intent intent = new Intent();
            // The caller reads the JSON text back from the Intent's data, e.g.
            // {"status":"2","message":"Onboard cancelled"}.
            intent.setData(Uri.parse(jsonObject.toString()));
            onboard.setResult(Activity.RESULT_CANCELED, intent);
            onboard.finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
