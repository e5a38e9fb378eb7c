package com.rentetix.aeps.AEPSICICI;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aeps.listeners.AepsAsyncTask;
import app.aeps.listeners.CaptureFormats;
import app.aeps.listeners.ConfirmWithdrawalListener;
import app.aeps.listeners.DismissWithdrawDialogListener;
import app.aeps.listeners.OpenWithdrawSheetListener;
import app.aeps.listeners.SubmitWithdrawalListener;
import app.async.AesCipher;
import app.async.AppConfig;

import com.rentetix.aeps.EncryptedStoreHelper;
import com.rentetix.aeps.R;


import javax.crypto.spec.SecretKeySpec;

import device.Device;
import device.DeviceAdapter;
import okhttp3.MultipartBody;

import org.json.JSONObject;

import pid.PidDataParser;
import pid.PidDataReader;

/**
 * AEPS cash withdrawal with fingerprint: the same form as AadhaarPay (mobile, Aadhaar, amount, bank,
 * device, capture), sent with provider "174"; the answer opens ReceiptICICI.
 */
public class Withdrawal extends AppCompatActivity {

    public AlertDialog alertDialog;
    /**
     * Becomes "submit" after a capture with errCode "0"; returns to "scan" after a failed capture
     * or a successful withdrawal.
     */
    public String scanState = "scan";
    public SecretKeySpec secretKey = null;
    public String customerMobile = "", aadhaarNumber = "", amount = "", bankId = "", packageName = "";
    public String biometricData = "", pidDatatype = "", certIdentifier = "";
    public ProgressDialog progressDialog;
    public EditText customerMobileInput, aadhaarInput, amountInput;
    public LinearLayout fingerprintLayout;
    public TextView bankText, selectDeviceText, qualityText;
    public Button reCaptureButton, submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_mini_statement layout is reused; its amount field is made visible below.
        setContentView(R.layout.activity_mini_statement);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        customerMobileInput = findViewById(R.id.edittext_customer_mobile);
        aadhaarInput = findViewById(R.id.edittext_customer_aadhaar_number);
        findViewById(R.id.textinputlayout_amount).setVisibility(View.VISIBLE);
        amountInput = findViewById(R.id.edittext_amount);
        bankText = findViewById(R.id.textview_bank);
        selectDeviceText = findViewById(R.id.textview_select_device);
        fingerprintLayout = findViewById(R.id.ll_fingerprint);
        qualityText = findViewById(R.id.textview_capture_quality);
        reCaptureButton = findViewById(R.id.button_re_capture);
        submitButton = findViewById(R.id.button_submit);
        try {
            // If SecretKeySpec rejects the stored key, the error is logged and secretKey stays
            // null.
            secretKey = new SecretKeySpec(new EncryptedStoreHelper(this).loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        findViewById(R.id.ll_select_bank).setOnClickListener(new OpenWithdrawSheetListener(this));
        findViewById(R.id.ll_select_device).setOnClickListener(v -> showDevices());
        reCaptureButton.setOnClickListener(new ConfirmWithdrawalListener(this));
        submitButton.setOnClickListener(new SubmitWithdrawalListener(this));
    }

    /** The RD device list; DeviceClickListener stores the pick ("with"). */
    public void showDevices() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custome_alert_dialog_show_devices_list, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        // Not cancelable: back and outside taps leave it open; the close icon has its own
        // listener.
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(dialogView).create();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DeviceAdapter(this, Device.rdServices("with")));
        ((ImageView) dialogView.findViewById(R.id.imageview_close)).setOnClickListener(new DismissWithdrawDialogListener(this));
        alertDialog.show();
    }

    public void launchFingerprintScanner() {
        try {
            getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e1) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            return;
        }
        try {
            String format = CaptureFormats.forPackage(packageName);
            // A package with no known PID options starts no capture and shows nothing.
            if (format != null) {
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage(packageName);
                intent.putExtra("PID_OPTIONS", format);
                // 1421 must match the check in onActivityResult.
                startActivityForResult(intent, 1421);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled captures and results without PID_DATA return here and change
        // nothing.
        if (requestCode != 1421 || resultCode != RESULT_OK || data == null || data.getStringExtra("PID_DATA") == null) {
            return;
        }
        // Line feeds and this exact XML declaration are removed before parsing, e.g. "<?xml
        // …?>\n<PidData …>" becomes "<PidData …>"; the same string is sent in both request fields.
        biometricData = data.getStringExtra("PID_DATA").replaceAll("\n", "")
                .replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "");
        try {
            // biometricData is already replaced; if parsing throws, it holds the new capture while
            // scanState and the views stay as they were.
            JSONObject pid = new PidDataParser(new PidDataReader(biometricData)).json.getJSONObject("PidData");
            JSONObject resp = pid.getJSONObject("Resp");
            // Data and Skey are optional and give ""; a missing Resp throws into the catch.
            pidDatatype = pid.optJSONObject("Data") == null ? "" : pid.getJSONObject("Data").optString("type");
            certIdentifier = pid.optJSONObject("Skey") == null ? "" : pid.getJSONObject("Skey").optString("ci");
            // Compared as text: anything but "0", including a missing errCode, is a failed
            // capture.
            if (resp.optString("errCode").equals("0")) {
                scanState = "submit";
                fingerprintLayout.setVisibility(View.VISIBLE);
                reCaptureButton.setVisibility(View.VISIBLE);
                submitButton.setText(getResources().getString(R.string.proceed_now));
                // qScore is shown as sent, e.g. "Capture Score 78 %".
                qualityText.setText("Capture Score " + resp.optString("qScore") + " %");
            } else {
                scanState = "scan";
                fingerprintLayout.setVisibility(View.GONE);
                reCaptureButton.setVisibility(View.GONE);
                submitButton.setText(getResources().getString(R.string.capture_fingerprint));
                Toast.makeText(this, resp.optString("errInfo"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request JSON, encrypts it with secretKey and Base64-encodes it as json_data;
     * biometric_data goes both inside it and as its own form part.
     */
    public void buildEncryptedRequest() {
        try {
            JSONObject request = new JSONObject();
            request.put("outlet_id", AppConfig.outletId);
            request.put("payment_id", "5");
            request.put("mobile_number", AppConfig.mobileNumber);
            request.put("customer_mobile_number", customerMobile);
            request.put("aadhar_number", aadhaarNumber);
            request.put("bank_id", bankId);
            request.put("amount", amount);
            request.put("provider_id", "174");
            request.put("biometric_data", biometricData);
            request.put("PidDatatype", pidDatatype);
            request.put("ci", certIdentifier);
            // client_id repeats AppConfig.mobileNumber, the same value as mobile_number.
            request.put("client_id", AppConfig.mobileNumber);
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so json_data
            // carries those line breaks.
            String encryptedData = Base64.encodeToString(AesCipher.encrypt(request.toString(), secretKey), Base64.DEFAULT);
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("json_data", encryptedData)
                    .addFormDataPart("biometric_data", biometricData)
                    .build();
            // Any exception while building or encrypting is logged and nothing is sent.
            new WithdrawalTask(body).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Posts the withdrawal, then shows the receipt and, after a success, clears the form. */
    final class WithdrawalTask extends AepsAsyncTask {

        WithdrawalTask(MultipartBody body) {
            super(Withdrawal.this, body, "https://api.payments.example/outlet/v1/outletaeps");
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(Withdrawal.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Object result) {
            progressDialog.dismiss();
            String status = "";
            try {
                // A result that is not a JSON string leaves status "", which the receipt shows as
                // Failed.
                status = new JSONObject((String) result).optString("status_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The receipt opens for every answer, success or not.
            Intent intent = new Intent(Withdrawal.this, ReceiptICICI.class);
            intent.putExtra("status", status);
            intent.putExtra("data", (String) result);
            intent.putExtra("number", customerMobile);
            intent.putExtra("service_name", "Cash Withdrawal");
            startActivity(intent);
            // Only after a success is the form cleared; a failure keeps the inputs and capture for
            // another try.
            if (status.equals("1")) {
                scanState = "scan";
                fingerprintLayout.setVisibility(View.GONE);
                reCaptureButton.setVisibility(View.GONE);
                submitButton.setText(getResources().getString(R.string.capture_fingerprint));
                customerMobileInput.setText("");
                aadhaarInput.setText("");
                amountInput.setText("");
                // pidDatatype and certIdentifier are left as they are; the next parsed capture
                // sets them again.
                biometricData = "";
            }
        }
    }
}
