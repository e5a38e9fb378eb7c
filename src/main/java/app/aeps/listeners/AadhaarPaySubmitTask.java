/*
 * Sends a multipart request through AepsAsyncTask and turns the reply into screen state on the
 * AadhaarPay activity it was built with. onPreExecute shows a non-cancelable progress dialog on
 * that activity and onPostExecute dismisses it, so the two run as a pair on the same activity. A
 * non-empty reply is parsed as JSON. A "status" of "0" clears the form back to its scan state, and
 * the reply is then either returned to the calling activity or shown on a receipt screen, as
 * AppConfig.receiptEnabled decides. An empty reply is stored in shared preferences and routed to a
 * second receipt screen.
 */
package app.aeps.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.async.AppConfig;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;
import com.rentetix.aeps.AEPSICICI.ReceiptICICI;
import com.rentetix.aeps.AEPSICICI.ReceiptTest;
import com.rentetix.aeps.R;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class AadhaarPaySubmitTask extends AepsAsyncTask {

    public final AadhaarPay pay;

    public AadhaarPaySubmitTask(AadhaarPay pay, Activity activity, MultipartBody body) {
        super(activity, body, "https://api.payments.example/outlet/v1/outletaeps");
        this.pay = pay;
    }

    @Override
    public final void onPostExecute(Object result) {
        // The result must be a non-null String, since equals is called on it below.
        String response = (String) result;
        super.onPostExecute(response);
        // The dialog is dismissed before any parsing, so it is gone even when the JSON is
        // unreadable and only a toast follows.
        pay.progressDialog.dismiss();
        Log.e("data", "aadhaar pay " + response);
        // This stays empty unless a status field is read, and it is passed to the second receipt
        // screen.
        String bankStatus = "";
        if (!response.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A reply without a "status" key does nothing further: no reset, no result and no
                // receipt, only the dismissed dialog.
                if (jsonObject.has("status")) {
                    bankStatus = jsonObject.getString("status");
                    // Only status "0" resets the form. The scan state goes back to "scan", the
                    // fingerprint views are hidden, the button is relabeled, and the bank, device,
                    // inputs and captured biometric data are cleared, so the next submit starts a
                    // fresh capture.
                    if (bankStatus.equalsIgnoreCase("0")) {
                        pay.scanState = "scan";
                        pay.fingerprintLayout.setVisibility(View.GONE);
                        pay.reCaptureButton.setVisibility(View.GONE);
                        pay.submitButton.setText(pay.getResources().getString(R.string.capture_fingerprint));
                        pay.bankId = "";
                        pay.packageName = "";
                        pay.customerMobileInput.setText("");
                        pay.aadhaarInput.setText("");
                        pay.bankText.setText("Select Bank");
                        pay.selectDeviceText.setText("Select Device");
                        pay.biometricData = "";
                    }
                    // Either hand the raw response back to the caller or show the receipt screen
                    if (!AppConfig.receiptEnabled) {
                        // The reply is also stored in the static AppConfig.responseData, then
                        // returned under the "alldata" extra before this activity finishes.
                        AppConfig.responseData = response;
                        Intent intent = new Intent();
                        intent.putExtra("alldata", AppConfig.responseData);
                        pay.setResult(Activity.RESULT_OK, intent);
                        pay.finish();
                    } else {
                        // Unlike the other branch, this one leaves AadhaarPay running beneath the
                        // receipt.
                        Intent intent1 = new Intent(pay, ReceiptTest.class);
                        intent1.putExtra("data", response);
                        intent1.putExtra("bank", pay.bankText.getText().toString());
                        intent1.putExtra("number", pay.customerMobile);
                        intent1.putExtra("aadhaar", pay.aadhaarNumber);
                        intent1.putExtra("service", "Aadhaar Pay (Cash Withdrawal)");
                        pay.startActivity(intent1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON only logs the error and shows a toast. The form is not reset and
                // no screen opens.
                Toast.makeText(pay, "Unable to read the server response", Toast.LENGTH_LONG).show();
            }
        } else {
            // commit() writes synchronously on the main thread, before the receipt screen is
            // launched.
            pay.prefsEditor.putString("last_response", response);
            pay.prefsEditor.commit();
            // Here data is always "data ". That is not valid JSON, so parsing throws, bankStatus
            // stays "", and the receipt opens as failed with its "Server not responding" message.
            String data = "data " + response;
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("status_id")) {
                    bankStatus = jsonObject.getString("status_id");
                    if (bankStatus.equals("1") || bankStatus.equalsIgnoreCase("success")) {
                        pay.scanState = "scan";
                        pay.fingerprintLayout.setVisibility(View.GONE);
                        pay.reCaptureButton.setVisibility(View.GONE);
                        pay.submitButton.setText(pay.getResources().getString(R.string.capture_fingerprint));
                        pay.bankId = "";
                        pay.packageName = "";
                        pay.customerMobileInput.setText("");
                        pay.aadhaarInput.setText("");
                        pay.selectDeviceText.setText("Select Device");
                        pay.biometricData = "";
                        pay.bankText.setText("Select Bank");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This screen is launched whatever the parse outcome, with bankStatus still empty when
            // parsing failed.
            Intent intent1 = new Intent(pay, ReceiptICICI.class);
            intent1.putExtra("status", bankStatus);
            intent1.putExtra("data", data);
            intent1.putExtra("number", pay.customerMobile);
            intent1.putExtra("service_name", "Aadhaar Pay");
            pay.startActivity(intent1);

        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here and stored on the activity, so onPostExecute dismisses this
        // same instance.
        pay.progressDialog = new ProgressDialog(pay);
        pay.progressDialog.setMessage("Please wait...");
        pay.progressDialog.show();
        // Non-cancelable, so back presses and outside taps cannot close the wait dialog while the
        // task runs.
        pay.progressDialog.setCancelable(false);
    }

}
