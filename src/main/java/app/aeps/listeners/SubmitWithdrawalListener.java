/*
 * Validates the withdrawal form on the Withdrawal screen when clicked, with the same order of
 * checks and messages as the Aadhaar Pay submit listener. The first failing check picks one toast
 * message. When every check passes, the mobile number, Aadhaar number and amount are copied into
 * Withdrawal fields before the next step. scanState decides that step: "scan" opens fingerprint
 * capture, and any other value builds the encrypted request from data already held.
 */
package app.aeps.listeners;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.AEPSICICI.Withdrawal;

public final class SubmitWithdrawalListener implements View.OnClickListener {
    public final Withdrawal withdrawal;

    public SubmitWithdrawalListener(Withdrawal withdrawal) {
        this.withdrawal = withdrawal;
    }

    @Override
    public final void onClick(View view) {
        String msg;
        Withdrawal withdrawal;
        // withdrawal is set alongside msg in every failing branch and serves only as the toast's
        // context, always the same activity.
        Withdrawal activity = this.withdrawal;
        // With no network none of the field checks run, and only the connectivity message shows.
        if (NetworkUtils.isConnected(activity)) {
            if (TextFieldUtils.textEquals(activity.customerMobileInput, "")) {
                msg = "Please enter customer mobile number";
                withdrawal = activity;
            } else if (activity.customerMobileInput.getText().toString().length() < 10) {
                msg = "Please enter a valid customer mobile number";
                withdrawal = activity;
            } else if (TextFieldUtils.textEquals(activity.aadhaarInput, "")) {
                msg = "Please enter customer aadhaar number";
                withdrawal = activity;
            } else if (activity.aadhaarInput.getText().toString().length() < 12) {
                msg = "Please enter a valid customer aadhaar number";
                withdrawal = activity;
            } else if (TextFieldUtils.textEquals(activity.amountInput, "")) {
                msg = "Please enter amount";
                withdrawal = activity;
            } else if (Integer.parseInt(activity.amountInput.getText().toString()) < 10) {
                msg = "Please enter a valid amount";
                withdrawal = activity;
            } else if (activity.bankId.equals("")) {
                msg = "Please select bank";
                withdrawal = activity;
            } else if (activity.packageName.equals("")) {
                msg = "Please select device ";
                withdrawal = activity;
            } else {
                // Fields are copied only after every check passes, so a failed click leaves the
                // earlier values in place.
                activity.customerMobile = activity.customerMobileInput.getText().toString();
                activity.aadhaarNumber = activity.aadhaarInput.getText().toString();
                activity.amount = activity.amountInput.getText().toString();
                if (activity.scanState.equals("scan")) {
                    activity.launchFingerprintScanner();
                } else {
                    activity.buildEncryptedRequest();
                }
                // Returning skips the toast that every failing branch reaches.
                return;
            }
        } else {
            msg = "No internet connection";
            withdrawal = activity;
        }
        Toast.makeText(withdrawal, msg, Toast.LENGTH_SHORT).show();
    }
}
