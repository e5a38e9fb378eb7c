/*
 * Click handler for a result dialog on the onboarding screen. It always dismisses the dialog; only
 * a success status also returns the status and message to the caller as JSON in the result
 * Intent's data URI and finishes the Onboard activity.
 */
package app.onboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.rentetix.aeps.OnboardDetails.Onboard;

import org.json.JSONObject;

public final class ResultClickListener implements DialogInterface.OnClickListener {

    public final String message;
    public final String status;
    public final Onboard onboard;

    public ResultClickListener(String status, String message, Onboard onboard) {

        this.status = status;
        this.message = message;
        this.onboard = onboard;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if(dialog != null)
            dialog.dismiss();

        // Any status other than "1" only closes the dialog, leaving the user on the onboarding
        // screen; status must be non-null.
        if(status.equals("1")) {

            try{
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", status);
                jsonObject.put("message", message);

                Intent intent = new Intent();
                intent.setData(Uri.parse(jsonObject.toString()));
                // Unlike the back-press path, which reports status "2" with RESULT_CANCELED,
                // success is reported with RESULT_OK.
                onboard.setResult(Activity.RESULT_OK, intent);
                onboard.finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
