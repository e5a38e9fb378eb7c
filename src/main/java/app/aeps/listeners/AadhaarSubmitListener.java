/*
 * Validates the Aadhaar Pay form when submit is clicked and, once every check passes, copies the
 * inputs into fields on AadhaarPay and moves the flow on. The checks run in a fixed order and stop
 * at the first failure, whose message is shown as a short toast. The activity's scanState picks
 * the next step: "scan" starts fingerprint capture, and any other value builds the encrypted
 * request.
 */
package app.aeps.listeners;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;

public final class AadhaarSubmitListener implements View.OnClickListener {
    public final AadhaarPay aadhaarPay;

    public AadhaarSubmitListener(AadhaarPay aadhaarPay) {
        this.aadhaarPay = aadhaarPay;
    }

    @Override
    public final void onClick(View view) {
        String msg;
        AadhaarPay activity = this.aadhaarPay;
        // Connectivity is checked first, so with no network none of the field checks run.
        if (NetworkUtils.isConnected(activity)) {
            if (TextFieldUtils.textEquals(activity.customerMobileInput, "")) {
                msg = "Please enter customer mobile number";
            } else if (activity.customerMobileInput.getText().toString().length() < 10) {
                msg = "Please enter a valid customer mobile number";
            } else if (TextFieldUtils.textEquals(activity.aadhaarInput, "")) {
                msg = "Please enter customer aadhaar number";
            } else if (activity.aadhaarInput.getText().toString().length() < 12) {
                msg = "Please enter a valid customer aadhaar number";
            } else if (activity.amountInput.getText().toString().equals("")) {
                msg = "Please enter amount";
            } else if (Integer.parseInt(activity.amountInput.getText().toString()) < 10) {
                msg = "Please enter a valid amount";
            } else if (activity.bankId.equals("")) {
                msg = "Please select bank";
            } else if (activity.packageName.equals("")) {
                msg = "Please select device ";
            } else {
                activity.customerMobile = activity.customerMobileInput.getText().toString();
                activity.aadhaarNumber = activity.aadhaarInput.getText().toString();
                activity.amount = activity.amountInput.getText().toString();
                if (activity.scanState.equals("scan")) {
                    activity.launchFingerprintScanner();
                } else {
                    activity.buildEncryptedRequest();
                }
                // Returning here skips the toast, which only the failing branches reach.
                return;
            }
        } else {
            msg = "No internet connection";
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
