/*
 * Runs a mini statement request by capturing a customer's fingerprint through an external RD
 * service app and sending the capture, encrypted, to a server. onCreate hands this activity to
 * listener objects for the bank, device, recapture and submit controls; the public fields
 * captureAppPackage, customerMobile, aadhaarNumber and bankId are read here but assigned nowhere
 * in this class beyond their empty defaults. startCaptureDevice launches the capture, and
 * onActivityResult parses the returned PID XML, stores its type, ci, error and quality values and
 * switches the screen between "scan" and "submit" modes. buildAndSubmitRequest must come after a
 * capture, since it packs biometricData, pidDataType and ci into JSON, encrypts it with aesKey and
 * passes it to submitEncryptedData for a multipart upload.
 */
package com.rentetix.aeps.AEPSICICI;

import app.async.AesCipher;
import app.async.AppConfig;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.aeps.listeners.BankSelectClickListener;
import app.aeps.listeners.CaptureFormats;
import app.aeps.listeners.DeviceListClickListener;
import app.aeps.listeners.StartActionClickListener;
import app.aeps.listeners.SubmitTask;
import app.aeps.listeners.ValidateAndSubmitClickListener;

import com.rentetix.aeps.R;
import com.rentetix.aeps.EncryptedStoreHelper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import pid.PidDataParser;
import pid.PidDataReader;

public class MiniStatement extends AppCompatActivity {
    public EncryptedStoreHelper session;
    /**
     * captureMode holds "scan" until a capture returns errCode "0", when onActivityResult sets it
     * to "submit"; any other result sets it back to "scan".
     */
    public String captureMode = "scan", customerMobile = "", aadhaarNumber = "", bankId = "";
    /**
     * Stays null if building the key in onCreate throws, and that null key is what
     * buildAndSubmitRequest then passes to the cipher.
     */
    public SecretKeySpec aesKey = null;
    public LinearLayout bankSelectLayout, fingerprintLayout, deviceSelectLayout;
    public TextView bankTextView, deviceTextView, qualityTextView;
    public AlertDialog alertDialog;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public EditText responseEdit, customerMobileEdit, customerAadhaarEdit;
    public String captureAppPackage = "";
    public ImageView fingerPrintImage;
    public Button recaptureButton, submitButton;
    public ProgressDialog progressDialog;
    /**
     * Filled by onActivityResult from the latest RD service response and read later by
     * buildAndSubmitRequest and submitEncryptedData.
     */
    public String biometricData = "", pidDataType = "", ci = "", errorCode, errorInfo, qScore;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case answers the up arrow enabled in onCreate by closing this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_statement);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This private preferences file receives the chosen PID options and package name each time
        // startCaptureDevice runs.
        prefs = getSharedPreferences("last_aeps_details", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        responseEdit = findViewById(R.id.ed_response);
        customerMobileEdit = findViewById(R.id.edittext_customer_mobile);
        customerAadhaarEdit = findViewById(R.id.edittext_customer_aadhaar_number);
        bankSelectLayout = findViewById(R.id.ll_select_bank);
        deviceSelectLayout = findViewById(R.id.ll_select_device);
        bankTextView = findViewById(R.id.textview_bank);
        deviceTextView = findViewById(R.id.textview_select_device);
        fingerprintLayout = findViewById(R.id.ll_fingerprint);
        fingerPrintImage = findViewById(R.id.imageview_finger_print);
        qualityTextView = findViewById(R.id.textview_capture_quality);
        recaptureButton = findViewById(R.id.button_re_capture);
        submitButton = findViewById(R.id.button_submit);
        session = new EncryptedStoreHelper(this);
        try {
            // The stored key string becomes raw AES key bytes in the platform default charset;
            // only IllegalArgumentException is caught here, leaving aesKey null.
            aesKey = new SecretKeySpec(session.loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        String aadhaarPayResponse = session.accessToken;
        // Each listener gets this activity, so it can reach the public fields and call
        // startCaptureDevice or buildAndSubmitRequest.
        bankSelectLayout.setOnClickListener(new BankSelectClickListener(MiniStatement.this));
        deviceSelectLayout.setOnClickListener(new DeviceListClickListener(MiniStatement.this));
        recaptureButton.setOnClickListener(new StartActionClickListener(this));
        submitButton.setOnClickListener(new ValidateAndSubmitClickListener(this));
    }

    // Starts a fingerprint capture with the selected RD service, or opens its store page when it is not installed
    public void startCaptureDevice() {
        String packageNameBiometric = captureAppPackage;
        boolean isAppInstalled = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which sends control to the store branch below.
            getPackageManager().getApplicationInfo(packageNameBiometric, 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        if (isAppInstalled) {
            String packageName = captureAppPackage;
            try {
                // Three package names get their own PID options string and every other package
                // uses the default format.
                String pidOptions = CaptureFormats.defaultFormat();
                if (packageName.equalsIgnoreCase("com.precision.pb510.rdservice")) {
                    pidOptions = CaptureFormats.precisionFormat();
                } else if (packageName.equalsIgnoreCase("com.secugen.rdservice")) {
                    pidOptions = CaptureFormats.secugenFormat();
                } else if (packageName.equalsIgnoreCase("com.acpl.registersdk")) {
                    pidOptions = CaptureFormats.acplFormat();
                }
                // commit writes synchronously, so the options and package are saved before the
                // capture app is opened.
                prefsEditor = prefs.edit().putString("scan_formate", pidOptions);
                prefsEditor = prefsEditor.putString("scan_formate_package", packageName);
                prefsEditor.commit();
                String format = pidOptions;
                // When the chosen format is null no capture starts and the user gets no message.
                if (format != null) {
                    Log.e("PidOptions", format);
                    Intent intent = new Intent();
                    intent.setPackage(packageName);
                    // This is the UIDAI RD service fingerprint capture action; the app replies
                    // through onActivityResult with request code 1421 and a PID_DATA extra.
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", format);
                    startActivityForResult(intent, 1421);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        } else {
            String installPackage = captureAppPackage;
            try {
                // The market scheme opens a store app; if no activity can handle it, the catch
                // opens the store's web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + installPackage)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + installPackage)));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 1421 are handled, so a cancelled capture leaves the
        // earlier capture values and screen state as they were.
        if (requestCode == 1421 && resultCode == RESULT_OK) {
            biometricData = data.getStringExtra("PID_DATA");
            // Removing newlines and the XML declaration leaves a single-line PidData element, and
            // that string is what is later sent as biometric_data.
            biometricData = biometricData.replaceAll("\n", "");
            biometricData = biometricData.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "");
            Log.e("bio data", "result " + biometricData);
            try {
                // The parser's JSON output is walked as PidData containing Resp, Data and Skey
                // objects, and each key is checked with has before it is read.
                PidDataParser parser = new PidDataParser(new PidDataReader(biometricData));
                JSONObject jsonObject = parser.json;
                if (jsonObject.has("PidData")) {
                    JSONObject pidData = jsonObject.getJSONObject("PidData");
                    // Clearing errorCode first means a response with no errCode is treated as a
                    // failed capture rather than reusing an earlier success.
                    errorCode = null;
                    if (pidData.has("Resp")) {
                        JSONObject responseObject = pidData.getJSONObject("Resp");
                        // Each Resp attribute is assigned only when present; errInfo and qScore
                        // missing from this capture keep the value from the previous one.
                        if (responseObject.has("errCode"))
                            errorCode = responseObject.getString("errCode");
                        if (responseObject.has("errInfo"))
                            errorInfo = responseObject.getString("errInfo");
                        if (responseObject.has("qScore"))
                            qScore = responseObject.getString("qScore");
                    }
                    if (pidData.has("Data")) {
                        JSONObject typeObject = pidData.getJSONObject("Data");
                        if (typeObject.has("type")) {
                            pidDataType = typeObject.getString("type");
                        }
                        if (typeObject.has("content")) {
                            String content = typeObject.getString("content");
                        }
                    }
                    if (pidData.has("Skey")) {
                        JSONObject typeObject = pidData.getJSONObject("Skey");
                        if (typeObject.has("ci"))
                            ci = typeObject.getString("ci");
                        if (typeObject.has("content")) {
                            String content = typeObject.getString("content");
                        }
                    }
                    // Calling equals on the constant works even when errorCode is null; only the
                    // exact string "0" counts as success.
                    if ("0".equals(errorCode)) {
                        fingerprintLayout.setVisibility(View.VISIBLE);
                        fingerPrintImage.setColorFilter(getResources().getColor(R.color.green));
                        captureMode = "submit";
                        submitButton.setText(getResources().getString(R.string.proceed_now));
                        recaptureButton.setVisibility(View.VISIBLE);
                        // For example, a qScore of "75" shows "Capture Score 75 %".
                        qualityTextView.setText("Capture Score " + qScore + " %");
                    } else {
                        captureMode = "scan";
                        fingerprintLayout.setVisibility(View.GONE);
                        recaptureButton.setVisibility(View.GONE);
                        submitButton.setText(getResources().getString(R.string.capture_fingerprint));
                        // The toast shows the device's errInfo text when one is present.
                        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the submit listener once the customer fields, bank id and a capture are in
     * place; it builds the request JSON and hands its encrypted form to submitEncryptedData.
     */
    public void buildAndSubmitRequest() {
        try {
            JSONObject requestModel = new JSONObject();
            requestModel.put("outlet_id", AppConfig.outletId);
            // payment_id, amount and provider_id are fixed strings here, with amount always "0"
            // for this request.
            requestModel.put("payment_id", "5");
            requestModel.put("mobile_number", AppConfig.mobileNumber);
            requestModel.put("customer_mobile_number", customerMobile);
            requestModel.put("aadhar_number", aadhaarNumber);
            requestModel.put("bank_id", bankId);
            requestModel.put("amount", "0");
            requestModel.put("provider_id", "172");
            // The empty-string concatenation turns a null biometricData into the text "null"
            // instead of leaving the key out.
            requestModel.put("biometric_data", "" + biometricData);
            requestModel.put("PidDatatype", pidDataType);
            requestModel.put("ci", ci);
            // client_id repeats the operator mobile number sent as mobile_number.
            requestModel.put("client_id", AppConfig.mobileNumber);
            try {
                // If any listed cryptography exception is thrown, only a stack trace is printed
                // and no request is sent.
                byte[] encData = AesCipher.encrypt(requestModel.toString(), aesKey);
                // Base64.DEFAULT inserts line breaks in long output, so the encoded string can
                // span several lines.
                String base64Enc = Base64.encodeToString(encData, Base64.DEFAULT);
                submitEncryptedData(base64Enc);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void submitEncryptedData(String encStr) {
        // The encrypted JSON goes in json_data, while the cleaned PID XML is also sent unencrypted
        // as a separate biometric_data part.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("json_data", encStr)
                .addFormDataPart("biometric_data", biometricData)
                .build();
        // The activity is passed in both of the first two arguments, and execute runs the upload
        // with the built form body.
        new SubmitTask(MiniStatement.this, MiniStatement.this, requestBody).execute();
    }
}
