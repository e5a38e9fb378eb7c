package app.aeps.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.rentetix.aeps.AEPSICICI.BalaneEnquiry;
import com.rentetix.aeps.AEPSICICI.ReceiptICICI;
import com.rentetix.aeps.R;

import okhttp3.MultipartBody;

import org.json.JSONObject;

/**
 * Posts the balance enquiry, resets the form after a success and shows the receipt.
 */
public final class BalanceEnquiryTask extends AepsAsyncTask {

    public final BalaneEnquiry enquiry;

    public BalanceEnquiryTask(BalaneEnquiry enquiry, Activity activity, MultipartBody body) {
        super(activity, body, "https://api.payments.example/outlet/v1/outletaeps");
        this.enquiry = enquiry;
    }

    @Override
    public final void onPreExecute() {
        // Not cancelable, so the form can't be used while the request runs. onPostExecute
        // dismisses it on every outcome.
        enquiry.progressDialog = new ProgressDialog(enquiry);
        enquiry.progressDialog.setMessage("Please wait...");
        enquiry.progressDialog.setCancelable(false);
        enquiry.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Object result) {
        String response = (String) result;
        enquiry.progressDialog.dismiss();
        String status = "";
        try {
            // A failed call gives "". That throws here and leaves status "", so the receipt still
            // opens.
            status = new JSONObject(response).optString("status_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The receipt opens for every answer. Only a status_id of "1" resets the form below.
        Intent intent = new Intent(enquiry, ReceiptICICI.class);
        intent.putExtra("status", status);
        intent.putExtra("data", response);
        intent.putExtra("number", enquiry.customerMobile);
        intent.putExtra("service_name", "Balance Enquiry");
        enquiry.startActivity(intent);
        // On success the form returns to its first state. The next submit scans a fingerprint
        // again, and the old biometric data is dropped.
        if (status.equals("1")) {
            enquiry.scanState = "scan";
            enquiry.fingerprintLayout.setVisibility(View.GONE);
            enquiry.reCaptureButton.setVisibility(View.GONE);
            enquiry.submitButton.setText(enquiry.getResources().getString(R.string.capture_fingerprint));
            enquiry.customerMobileInput.setText("");
            enquiry.aadhaarInput.setText("");
            enquiry.biometricData = "";
        }
    }
}
