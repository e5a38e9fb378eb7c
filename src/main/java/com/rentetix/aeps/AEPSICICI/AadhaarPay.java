/*
 * Runs a payment screen that takes a fingerprint through an external capture app and sends it,
 * with the customer's request fields, as an AES-encrypted, Base64-encoded form to
 * AadhaarPaySubmitTask. onCreate binds the views, loads the key, hands this activity to each
 * listener object and opens a bank list sheet. launchFingerprintScanner picks a PID options format
 * for the chosen package and starts the capture with request code 1421. onActivityResult parses
 * the returned XML into public fields and switches scanState between "scan" and "submit".
 * buildEncryptedRequest reads those fields together with customerMobile, aadhaarNumber, amount and
 * bankId, so a capture has to come first for the biometric values to be filled, and then passes
 * the cipher text to submitAepsRequest.
 */
package com.rentetix.aeps.AEPSICICI;

import app.async.AppConfig;
import app.async.AesCipher;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.aeps.listeners.OpenAadhaarSheetListener;
import app.aeps.listeners.AadhaarSubmitListener;
import app.aeps.listeners.AadhaarPaySubmitTask;
import app.aeps.listeners.ShowDevicesListener;
import app.aeps.listeners.AadhaarConfirmListener;
import app.aeps.listeners.CaptureFormats;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.rentetix.aeps.R;
import adapter.BankListDialogFragment;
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

import pid.PidDataReader;
import pid.PidDataParser;

/**
 * Take Aadhar Payment via AEPS
 */

public class AadhaarPay extends AppCompatActivity {

    /**
     * Preferences file "last_aeps_details"; launchFingerprintScanner records the chosen PID
     * options format and scanner package here before each capture.
     */
    public SharedPreferences prefs;
    /**
     * Reassigned on every capture launch, so the editor created in onCreate is not the one that is
     * later committed.
     */
    public SharedPreferences.Editor prefsEditor;

    public AlertDialog alertDialog;

    /**
     * Capture state kept as a string: "submit" after a capture whose errCode was "0", "scan" after
     * any other capture result; this class only writes it, for the listeners that receive the
     * activity.
     */
    public String scanState = "scan";
    /**
     * Stays null if building the key spec fails in onCreate; buildEncryptedRequest passes it
     * unchanged to AesCipher.encrypt.
     */
    public SecretKeySpec secretKey = null;
    public EncryptedStoreHelper aepsHelper;

    /**
     * These request values start empty (amount starts null) and this class only reads them;
     * buildEncryptedRequest copies them into the JSON exactly as they are at call time.
     */
    public String customerMobile = "";
    public String aadhaarNumber = "";
    public String amount;

    public String bankId = "";

    /**
     * Package of the capture app; launchFingerprintScanner uses it both to check that the app is
     * installed and to target the capture intent.
     */
    public String packageName = "";

    /**
     * Set by onActivityResult to the returned PID XML with newlines and the XML declaration
     * removed; submitted both inside the encrypted JSON and as a separate form part.
     */
    public String biometricData = "";
    /**
     * pidDatatype comes from the "type" key under Data and certIdentifier from the "ci" key under
     * Skey of the last parsed capture; each is overwritten only when its key is present.
     */
    public String pidDatatype = "";
    public String certIdentifier = "";

    public ProgressDialog progressDialog;

    public EditText customerMobileInput, aadhaarInput, amountInput;

    public LinearLayout bankLayout, deviceLayout;

    public LinearLayout fingerprintLayout;
    public ImageView fingerprintImage;

    public TextView bankText, selectDeviceText, qualityText;

    public Button reCaptureButton, submitButton;

    /**
     * errInfo and qScore keep their values from the last capture, because a later response only
     * overwrites the keys it contains. errCode is cleared at the start of each capture.
     */
    public String errCode, errInfo, qScore;

    /**
     * Binds every view field first, then loads the key and attaches the listeners, and opens the
     * bank list sheet last, after all setup is done.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mini_statement);

        // A builder with nothing enabled yields a VM policy that detects nothing, replacing any VM
        // policy set earlier for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // open shared preferences
        prefs = getSharedPreferences("last_aeps_details", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        customerMobileInput = findViewById(R.id.edittext_customer_mobile);
        aadhaarInput = findViewById(R.id.edittext_customer_aadhaar_number);
        TextInputLayout textInputLayoutAmount = findViewById(R.id.textinputlayout_amount);
        // BalaneEnquiry inflates the same activity_mini_statement layout and never touches this
        // field; only this screen makes the amount input visible.
        textInputLayoutAmount.setVisibility(View.VISIBLE);
        amountInput = findViewById(R.id.edittext_amount);

        bankLayout = findViewById(R.id.ll_select_bank);
        deviceLayout = findViewById(R.id.ll_select_device);

        bankText = findViewById(R.id.textview_bank);
        selectDeviceText = findViewById(R.id.textview_select_device);

        fingerprintLayout = findViewById(R.id.ll_fingerprint);

        fingerprintImage = findViewById(R.id.imageview_finger_print);

        qualityText = findViewById(R.id.textview_capture_quality);

        reCaptureButton = findViewById(R.id.button_re_capture);
        submitButton = findViewById(R.id.button_submit);

//        Load the AES key
        aepsHelper = new EncryptedStoreHelper(this);

        try {
            // getBytes uses the platform default charset; an empty key string makes SecretKeySpec
            // throw IllegalArgumentException, which is only logged, leaving secretKey null.
            // SecretKeySpec itself does not check that the length suits AES.
            secretKey = new SecretKeySpec(aepsHelper.loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

//        Get Access Token
        String aepsAccessToken = aepsHelper.accessToken;

        // Each listener receives the whole activity, so it can read and write the public fields
        // above; the activity keeps no other reference to the listeners.
        bankLayout.setOnClickListener(new OpenAadhaarSheetListener(this));

        deviceLayout.setOnClickListener(new ShowDevicesListener(this));

        reCaptureButton.setOnClickListener(new AadhaarConfirmListener(this));

        submitButton.setOnClickListener(new AadhaarSubmitListener(this));

//        Show the selection bottom sheet

        BottomSheetDialogFragment bottomSheetDialogFragment = new BankListDialogFragment();
        // The bank list opens as soon as the screen is created, before the user touches anything,
        // and the fragment gets the "aadhaar" marker as its "activity" argument.
        Bundle bundle = new Bundle();
        bundle.putString("activity", "aadhaar");
        bottomSheetDialogFragment.setArguments(bundle);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

    }

    /**
     *  Get Encrypted request data
     */

    public void buildEncryptedRequest() {

        try {

            // payment_id and provider_id are fixed strings for this screen; JSONObject.put removes
            // the "amount" key entirely while amount is still null, so the key appears only once
            // amount has been assigned.
            JSONObject requestObject = new JSONObject();
            requestObject.put("outlet_id", AppConfig.outletId);
            requestObject.put("payment_id", "5");
            requestObject.put("mobile_number", AppConfig.mobileNumber);
            requestObject.put("customer_mobile_number", customerMobile);
            requestObject.put("aadhar_number", aadhaarNumber);
            requestObject.put("bank_id", bankId);
            requestObject.put("amount", amount);
            requestObject.put("provider_id", "175");

            /**
             * Add Biometric Data
             */
            requestObject.put("biometric_data", biometricData + "");
            requestObject.put("PidDatatype", pidDatatype);
            requestObject.put("ci", certIdentifier);

            /**
             *  Add Request Source
             */

            requestObject.put("client_id", AppConfig.mobileNumber);

            try {

                // Encrypts the JSON text with secretKey and Base64-encodes it using DEFAULT flags,
                // which wrap the output with line breaks; the request is sent only when this step
                // succeeds.
                String encryptedData = Base64.encodeToString(AesCipher.encrypt(requestObject.toString(), secretKey), Base64.DEFAULT);

                submitAepsRequest(encryptedData);


            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                    | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException |
                    UnsupportedEncodingException exception) {
                // A crypto failure is only logged, so nothing is submitted and this method shows
                // the user no message.
                exception.printStackTrace();
            }

        } catch (JSONException exception) {
            // A JSON failure also ends the method without sending anything.
            exception.printStackTrace();
        }

    }

    /**
     * Submit AEPS Request to submit server
     */

    public void submitAepsRequest(String encryptedData) {

        /*
         * Make API Request
         */

        MultipartBody aadhaarWithdrawalRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("json_data", encryptedData)
                .addFormDataPart("biometric_data", biometricData)
                .build();

        // The form carries the encrypted JSON as json_data and the same PID XML again as its own
        // biometric_data part; the task receives this activity as both of its first two arguments
        // and starts at once.
        new AadhaarPaySubmitTask(this, this, aadhaarWithdrawalRequestBody).execute();

    }


    /**
     * Handles only request code 1421, the code launchFingerprintScanner uses; every other result
     * just reaches the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1421) {

            // A cancelled or failed capture leaves all fields and the UI as they were.
            if (resultCode == RESULT_OK) {

                biometricData = data.getStringExtra("PID_DATA");
                // Newlines are removed first, then the exact UTF-8 standalone declaration string;
                // a declaration written any other way stays in the text.
                biometricData = biometricData.replaceAll("\n", "");
                biometricData = biometricData.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "");

                try {

                    // PidDataReader and PidDataParser turn the XML into JSON; if the JSON has no
                    // PidData key, no field other than biometricData changes and the UI stays as
                    // it was.
                    PidDataReader pidDataReader = new PidDataReader(biometricData);
                    PidDataParser pidDataParser = new PidDataParser(pidDataReader);
                    JSONObject jsonObject = pidDataParser.json;

                    if (jsonObject.has("PidData")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("PidData");
                        // Cleared only once PidData is found, so a result without PidData keeps
                        // the previous errCode.
                        errCode = null;

                        if (jsonObject1.has("Resp")) {
                            JSONObject resp = jsonObject1.getJSONObject("Resp");

                            if (resp.has("errCode")) {
                                errCode = resp.getString("errCode");
                            }
                            if (resp.has("errInfo")) {
                                errInfo = resp.getString("errInfo");
                            }
                            if (resp.has("qScore")) {
                                qScore = resp.getString("qScore");
                            }

                        }
                        if (jsonObject1.has("Data")) {
                            JSONObject data1 = jsonObject1.getJSONObject("Data");

                            if (data1.has("type")) {
                                pidDatatype = data1.getString("type");
                            }
                            if (data1.has("content")) {
                                String license_key = data1.getString("content");
                            }
                        }
                        if (jsonObject1.has("Skey")) {
                            JSONObject skey = jsonObject1.getJSONObject("Skey");
                            if (skey.has("ci")) {
                                certIdentifier = skey.getString("ci");
                            }
                            if (skey.has("content")) {
                                String content = skey.getString("content");
                            }
                        }

                        // If the response had no errCode, the capture is treated as failed. The
                        // string "0" is the only value treated as success.
                        if ("0".equals(errCode)) {

                            // Example: errCode "0" with qScore "78" shows the fingerprint panel
                            // tinted green, relabels the submit button to proceed, shows
                            // re-capture and prints "Capture Score 78 %".
                            fingerprintLayout.setVisibility(View.VISIBLE);

                            fingerprintImage.setColorFilter(getResources().getColor(R.color.green));

                            scanState = "submit";

                            submitButton.setText(getResources().getString(R.string.proceed_now));

                            reCaptureButton.setVisibility(View.VISIBLE);

                            qualityText.setText("Capture Score " + qScore + " %");

                        } else {

                            // Any other errCode, or none, hides the panel and the re-capture
                            // button, restores the capture label and shows errInfo in a short
                            // toast.
                            scanState = "scan";

                            fingerprintLayout.setVisibility(View.GONE);

                            reCaptureButton.setVisibility(View.GONE);

                            submitButton.setText(getResources().getString(R.string.capture_fingerprint));

                            Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show();

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void launchFingerprintScanner() {

        // This local shadows the field; the rest of the method uses only the local copy.
        String packageName = this.packageName;

        Intent m = null;

        try {

            // Used only as an installation check: NameNotFoundException means the package is not
            // installed.
            getPackageManager().getApplicationInfo(packageName, 0);

        } catch (PackageManager.NameNotFoundException e) {

            try {
                // Opens the store listing through the market scheme; if no app handles that, the
                // same listing opens as a web URL, and the method returns without starting a
                // capture.
                m = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                startActivity(m);
            } catch (ActivityNotFoundException e1) {
                m = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(m);
            }

            return;
        }

        try {

            // Example: "com.secugen.rdservice", in any letter case, selects secugenFormat; an
            // installed package not listed here keeps defaultFormat.
            String formate = CaptureFormats.defaultFormat();

            if (packageName.equalsIgnoreCase("com.precision.pb510.rdservice")) {
                formate = CaptureFormats.precisionFormat();
            } else if (packageName.equalsIgnoreCase("com.secugen.rdservice")) {
                formate = CaptureFormats.secugenFormat();
            } else if (packageName.equalsIgnoreCase("com.acpl.registersdk")) {
                formate = CaptureFormats.acplFormat();
            }

            // Format and package are written with commit, which is synchronous, before the capture
            // starts; a null format removes the "scan_formate" key, since putString with null acts
            // as remove.
            prefsEditor = prefs.edit().putString("scan_formate", formate);
            prefsEditor = prefsEditor.putString("scan_formate_package", packageName);
            prefsEditor.commit();

            // With a null format nothing is launched and nothing is shown to the user.
            if (formate != null) {


                Log.e("PidOptions", formate);
                Intent intent = new Intent();
                intent.setPackage(packageName);
                // The intent is explicit: the action and the PID_OPTIONS extra go only to the
                // chosen package, and the result returns to onActivityResult under code 1421.
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.putExtra("PID_OPTIONS", formate);
                startActivityForResult(intent, 1421);


            }
        } catch (Exception e2) {

            // Any failure in this block, including no activity in that package matching the
            // capture action, is only logged.
            Log.e("Error", e2.toString());

        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the up arrow enabled in onCreate is handled, and it closes the screen; every other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
