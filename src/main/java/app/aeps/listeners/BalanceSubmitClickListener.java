package app.aeps.listeners;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.AEPSICICI.BalaneEnquiry;

/**
 * Validates the balance enquiry form and then either starts a fingerprint scan or sends the request.
 */
public final class BalanceSubmitClickListener implements View.OnClickListener {

    public final BalaneEnquiry enquiry;

    public BalanceSubmitClickListener(BalaneEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public final void onClick(View view) {
        String msg;
        BalaneEnquiry activity = enquiry;
        // The checks run in this order. Only the first failing one is shown as a toast.
        if (!NetworkUtils.isConnected(activity)) {
            msg = "No internet connection";
        } else if (activity.customerMobileInput.getText().toString().length() < 10) {
            msg = "Please enter a valid customer mobile number";
        } else if (activity.aadhaarInput.getText().toString().length() < 12) {
            msg = "Please enter a valid customer aadhaar number";
        } else if (activity.bankId.equals("")) {
            msg = "Please select bank";
        } else if (activity.packageName.equals("")) {
            msg = "Please select device ";
        } else {
            // Stored only after every check passes.
            activity.customerMobile = activity.customerMobileInput.getText().toString();
            activity.aadhaarNumber = activity.aadhaarInput.getText().toString();
            // In "scan" state a tap captures a fingerprint. In any other state it sends the
            // request.
            if (activity.scanState.equals("scan")) {
                activity.launchFingerprintScanner();
            } else {
                activity.buildEncryptedRequest();
            }
            return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
