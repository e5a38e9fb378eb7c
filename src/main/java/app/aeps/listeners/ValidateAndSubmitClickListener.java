/*
 * Checks the MiniStatement form on click and, when every check passes, stores the customer's
 * mobile and Aadhaar numbers and then moves on to capture or submission. The checks run in a fixed
 * order: network, mobile, Aadhaar, bank, then device. The first failure shows a short toast and
 * stops, so each tap shows at most one message.
 */
package app.aeps.listeners;

import android.view.View;
import android.widget.Toast;

import app.async.NetworkUtils;

import com.rentetix.aeps.AEPSICICI.MiniStatement;

public final class ValidateAndSubmitClickListener implements View.OnClickListener {
    public final MiniStatement statement;

    public ValidateAndSubmitClickListener(MiniStatement miniStatement) {
        this.statement = miniStatement;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(statement)) {
            if (TextFieldUtils.textEquals(statement.customerMobileEdit, "")) {
                Toast.makeText(statement, "Please enter customer mobile number", Toast.LENGTH_SHORT).show();
            } else if (statement.customerMobileEdit.getText().toString().length() < 10) {
                Toast.makeText(statement, "Please enter a valid customer mobile number", Toast.LENGTH_SHORT).show();
            } else if (TextFieldUtils.textEquals(statement.customerAadhaarEdit, "")) {
                Toast.makeText(statement, "Please enter customer aadhaar number", Toast.LENGTH_SHORT).show();
            } else if (statement.customerAadhaarEdit.getText().toString().length() < 12) {
                Toast.makeText(statement, "Please enter a valid customer aadhaar number", Toast.LENGTH_SHORT).show();
            } else {
                // bankId and captureAppPackage are compared with equals on the field itself, so
                // each must be non-null by the time this runs.
                if (statement.bankId.equals("")) {
                    Toast.makeText(statement, "Please select bank", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (statement.captureAppPackage.equals("")) {
                    Toast.makeText(statement, "Please select device ", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The entered values are copied only after every check passes, so a rejected tap
                // leaves the previously stored numbers unchanged.
                statement.customerMobile = statement.customerMobileEdit.getText().toString();
                statement.aadhaarNumber = statement.customerAadhaarEdit.getText().toString();
                // In "scan" mode the fingerprint is captured first; otherwise the request is sent directly
                if (statement.captureMode.equals("scan")) {
                    statement.startCaptureDevice();
                } else {
                    statement.buildAndSubmitRequest();
                }
            }
        } else {
            Toast.makeText(statement, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
