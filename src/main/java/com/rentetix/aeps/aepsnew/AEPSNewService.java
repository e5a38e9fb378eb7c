package com.rentetix.aeps.aepsnew;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BankListDialogFragment;
import app.aeps.AepsTransactionTask;
import app.aeps.listeners.AlertDismissClickListener;
import app.aeps.listeners.CaptureFormats;
import app.async.AesCipher;
import app.async.AppConfig;
import app.async.NetworkUtils;

import com.rentetix.aeps.EncryptedStoreHelper;
import com.rentetix.aeps.R;


import javax.crypto.spec.SecretKeySpec;

import device.Device;
import device.DeviceAdapter;

import org.json.JSONObject;

import pid.PidDataParser;
import pid.PidDataReader;

/**
 * The new AEPS: one screen for the service its caller names (extras provider_id, service_name; "159"
 * balance enquiry and "172" mini statement take no amount). Bank sheet ("withnew"), RD device,
 * capture, then AepsTransactionTask sends it.
 */
public class AEPSNewService extends AppCompatActivity {

    @Nullable
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    /**
     * "scan" until a capture returns errCode "0"; it then becomes "submit", and a later failed
     * capture sets it back to "scan".
     */
    public String captureState = "scan";
    /**
     * bankId and selectedDevice are set from outside this class; "" means not chosen, and submit
     * stops there.
     */
    public String providerId = "", serviceName = "", capturedData = "", selectedDevice = "", selectedBank = "", bankId = "";
    /**
     * Both stay "" when the PID has no Data or no Skey element.
     */
    public String pidDataType = "", ci = "";
    public EditText numberInput, aadhaarInput, amountInput;
    public LinearLayout ll_fingerprint;
    public Button button_re_capture, button_submit;
    public TextView textview_select_device, textview_bank, textview_capture_quality;
    /**
     * Stays null when the stored key cannot be turned into a SecretKeySpec.
     */
    public SecretKeySpec secretKey;

    public EditText getNumberInput() {
        return numberInput;
    }

    public EditText getAadhaarInput() {
        return aadhaarInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2all_aepsnew_service);
        providerId = getIntent().getStringExtra("provider_id");
        serviceName = getIntent().getStringExtra("service_name");
        setTitle(serviceName);
        numberInput = findViewById(R.id.edittext_customer_mobile);
        aadhaarInput = findViewById(R.id.edittext_customer_aadhaar_number);
        amountInput = findViewById(R.id.edittext_amount);
        // Fixed once here and handed to submit, so the amount field's visibility and the amount
        // check always agree.
        boolean withAmount = !providerId.equals("159") && !providerId.equals("172");
        findViewById(R.id.textinputlayout_amount).setVisibility(withAmount ? View.VISIBLE : View.GONE);
        ll_fingerprint = findViewById(R.id.ll_fingerprint);
        button_re_capture = findViewById(R.id.button_re_capture);
        button_submit = findViewById(R.id.button_submit);
        textview_select_device = findViewById(R.id.textview_select_device);
        textview_bank = findViewById(R.id.textview_bank);
        textview_capture_quality = findViewById(R.id.textview_capture_quality);
        try {
            // SecretKeySpec rejects an empty key with IllegalArgumentException; that case is
            // caught and secretKey stays null.
            secretKey = new SecretKeySpec(new EncryptedStoreHelper(this).loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        findViewById(R.id.ll_select_bank).setOnClickListener(v -> {
            BankListDialogFragment sheet = new BankListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("activity", "withnew");
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });
        findViewById(R.id.ll_select_device).setOnClickListener(v -> showDevices());
        button_re_capture.setOnClickListener(v -> capture());
        button_submit.setOnClickListener(v -> submit(withAmount));
    }

    void showDevices() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custome_alert_dialog_show_devices_list, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        // Not cancelable: only the close icon dismisses it.
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(dialogView).create();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DeviceAdapter(this, Device.rdServices("withnew")));
        dialogView.findViewById(R.id.imageview_close).setOnClickListener(new AlertDismissClickListener(alertDialog));
        alertDialog.show();
    }

    void submit(boolean withAmount) {
        String msg;
        if (!NetworkUtils.isConnected(this)) {
            msg = "No internet connection";
        } else if (numberInput.getText().length() < 10) {
            msg = "Please enter a valid customer mobile number";
        } else if (aadhaarInput.getText().length() < 12) {
            msg = "Please enter a valid customer aadhaar number";
        } else if (withAmount && amountInput.getText().toString().isEmpty()) {
            msg = "Please enter amount";
        } else if (bankId.equals("")) {
            msg = "Please select bank";
        } else if (selectedDevice.equals("")) {
            msg = "Please select device ";
        } else {
            // The same button captures first and, after a good capture, sends; its label switches
            // in onActivityResult.
            if (captureState.equals("scan")) {
                capture();
            } else {
                // Services without an amount always send "0".
                send(withAmount ? amountInput.getText().toString() : "0");
            }
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    void capture() {
        try {
            // Throws NameNotFoundException when the chosen RD service package is not installed,
            // before any intent is built.
            getPackageManager().getApplicationInfo(selectedDevice, 0);
            // The PID_OPTIONS text depends on which device package was chosen.
            String format = CaptureFormats.forPackage(selectedDevice);
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.setPackage(selectedDevice);
            intent.putExtra("PID_OPTIONS", format);
            // 1421 is the request code onActivityResult waits for.
            startActivityForResult(intent, 1421);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Please install the RD service of the device", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or one without PID_DATA changes nothing, including captureState.
        if (requestCode != 1421 || resultCode != RESULT_OK || data == null || data.getStringExtra("PID_DATA") == null) {
            return;
        }
        // Line breaks and the XML declaration are stripped; the stripped text is both parsed and
        // sent as capturedData.
        capturedData = data.getStringExtra("PID_DATA").replaceAll("\n", "")
                .replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "");
        try {
            JSONObject pid = new PidDataParser(new PidDataReader(capturedData)).json.getJSONObject("PidData");
            JSONObject resp = pid.getJSONObject("Resp");
            pidDataType = pid.optJSONObject("Data") == null ? "" : pid.getJSONObject("Data").optString("type");
            ci = pid.optJSONObject("Skey") == null ? "" : pid.getJSONObject("Skey").optString("ci");
            // Only errCode "0" counts as success; a missing errCode reads as "" and keeps the
            // state at "scan".
            boolean ok = resp.optString("errCode").equals("0");
            captureState = ok ? "submit" : "scan";
            ll_fingerprint.setVisibility(ok ? View.VISIBLE : View.GONE);
            button_re_capture.setVisibility(ok ? View.VISIBLE : View.GONE);
            button_submit.setText(getResources().getString(ok ? R.string.proceed_now : R.string.capture_fingerprint));
            // Shown on failure too; a missing qScore gives "Capture Score  %".
            textview_capture_quality.setText("Capture Score " + resp.optString("qScore") + " %");
            if (!ok) {
                Toast.makeText(this, resp.optString("errInfo"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void send(String amount) {
        try {
            JSONObject request = new JSONObject();
            request.put("outlet_id", AppConfig.outletId);
            request.put("payment_id", "5");
            request.put("mobile_number", AppConfig.mobileNumber);
            request.put("customer_mobile_number", numberInput.getText().toString());
            request.put("aadhar_number", aadhaarInput.getText().toString());
            request.put("bank_id", bankId);
            request.put("amount", amount);
            request.put("provider_id", providerId);
            request.put("PidDatatype", pidDataType);
            request.put("ci", ci);
            request.put("client_id", AppConfig.mobileNumber);
            // Base64.DEFAULT breaks the output into lines of 76 characters.
            String jsonData = Base64.encodeToString(AesCipher.encrypt(request.toString(), secretKey), Base64.DEFAULT);
            // Not cancelable, so the screen waits for the task.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The PID text goes beside the encrypted JSON, not inside it.
            new AepsTransactionTask(jsonData, capturedData, this).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
