/*
 * Runs a screen that sends a zero-amount request with a fingerprint capture through
 * BalanceEnquiryTask. onCreate binds the shared layout, loads the AES key and hands this activity
 * to four listener objects, without opening any sheet itself. launchFingerprintScanner checks that
 * the chosen capture app is installed, picks its PID options format, saves it to preferences and
 * starts the capture with request code 1421. onActivityResult first tries a DOM parse of the
 * returned XML, then parses it through PidDataParser into the public errCode, errInfo, qScore,
 * data type and certificate fields and sets scanState. buildEncryptedRequest reads those fields
 * with the customer inputs, encrypts the JSON and hands it to submitAepsRequest.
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

import app.aeps.listeners.OpenBalanceSheetListener;
import app.aeps.listeners.BalanceDeviceClickListener;
import app.aeps.listeners.BalanceReCaptureClickListener;
import app.aeps.listeners.BalanceSubmitClickListener;
import app.aeps.listeners.BalanceEnquiryTask;
import app.aeps.listeners.CaptureFormats;

import com.rentetix.aeps.R;
import com.rentetix.aeps.EncryptedStoreHelper;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import pid.PidDataReader;
import pid.PidDataParser;

/**
 * Follows the same capture and submit flow as AadhaarPay, but with no amount input, no bank sheet
 * opened on create, and its own listener and task classes.
 */
public class BalaneEnquiry extends AppCompatActivity {

    public AlertDialog alertDialog;

    public EncryptedStoreHelper aepsHelper;
    /**
     * Set to "submit" only after a capture whose errCode is "0" and back to "scan" after any other
     * capture result; this class never reads it.
     */
    public String scanState = "scan";
    /**
     * Left null when the key spec cannot be built in onCreate, and passed unchanged to
     * AesCipher.encrypt.
     */
    public SecretKeySpec secretKey = null;


    /**
     * These start empty and are only read in this class; buildEncryptedRequest takes whatever they
     * hold at call time.
     */
    public String customerMobile = "";
    public String aadhaarNumber = "";

    public String bankId = "";

    /**
     * Capture app package, used for the installation check, the format choice and as the target of
     * the capture intent.
     */
    public String packageName = "";

    /**
     * Holds the last returned PID XML with newlines and the XML declaration removed; it replaces
     * the value of any earlier capture.
     */
    public String biometricData = "";
    public String pidDatatype = "";
    public String certIdentifier = "";

    public ProgressDialog progressDialog;

    public EditText customerMobileInput, aadhaarInput;

    public LinearLayout bankLayout, deviceLayout;

    public LinearLayout fingerprintLayout;
    public ImageView fingerprintImage;

    public TextView bankText, deviceText, qualityText;

    public Button reCaptureButton, submitButton;

    /**
     * errCode is reset for each capture. errInfo and qScore are not cleared between captures, so a
     * missing key keeps the previous value.
     */
    public String errCode, errInfo, qScore;

    /**
     * Opened on "last_aeps_details", the same preferences file AadhaarPay writes, so the saved
     * scan format and package reflect whichever screen captured last.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Binds views, loads the key and attaches listeners; unlike AadhaarPay it ends there, with no
     * bank sheet opened automatically.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mini_statement);

        // An empty builder yields a VM policy that detects nothing, replacing any earlier VM
        // policy for the process.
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

        bankLayout = findViewById(R.id.ll_select_bank);
        deviceLayout = findViewById(R.id.ll_select_device);

        bankText = findViewById(R.id.textview_bank);
        deviceText = findViewById(R.id.textview_select_device);

        fingerprintLayout = findViewById(R.id.ll_fingerprint);

        fingerprintImage = findViewById(R.id.imageview_finger_print);

        qualityText = findViewById(R.id.textview_capture_quality);

        reCaptureButton = findViewById(R.id.button_re_capture);
        submitButton = findViewById(R.id.button_submit);

//        Load the AES key
        aepsHelper = new EncryptedStoreHelper(this);

        try {
            // An empty key string makes SecretKeySpec throw IllegalArgumentException, caught and
            // logged here; SecretKeySpec does not check whether the byte length suits AES.
            secretKey = new SecretKeySpec(aepsHelper.loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

//        Get Access Token
        String aepsAccessToken = aepsHelper.accessToken;

        // All four listeners receive the activity itself and work through its public fields; the
        // bank row's listener is the only bank wiring in this class.
        bankLayout.setOnClickListener(new OpenBalanceSheetListener(this));

        deviceLayout.setOnClickListener(new BalanceDeviceClickListener(this));

        reCaptureButton.setOnClickListener(new BalanceReCaptureClickListener(this));

        submitButton.setOnClickListener(new BalanceSubmitClickListener(this));

    }

    /**
     * Get Encrypted request data
     */

    public void buildEncryptedRequest() {

        try {

            // Same keys as AadhaarPay, with amount fixed at "0" and a different fixed provider_id,
            // so the request never depends on user-entered amounts.
            JSONObject requestObject = new JSONObject();
            requestObject.put("outlet_id", AppConfig.outletId);
            requestObject.put("payment_id", "5");
            requestObject.put("mobile_number", AppConfig.mobileNumber);
            requestObject.put("customer_mobile_number", customerMobile);
            requestObject.put("aadhar_number", aadhaarNumber);
            requestObject.put("bank_id", bankId);
            requestObject.put("amount", "0");
            requestObject.put("provider_id", "159");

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

                // DEFAULT Base64 flags insert line breaks into the encoded text; submission
                // happens only when encryption does not throw.
                String encryptedData = Base64.encodeToString(AesCipher.encrypt(requestObject.toString(), secretKey), Base64.DEFAULT);

                submitAepsRequest(encryptedData);


            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                    | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException |
                    UnsupportedEncodingException exception) {
                // Any crypto exception is logged and ends the method with nothing sent and no
                // message to the user.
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

        // The encrypted JSON goes as json_data and the PID XML as a second biometric_data part;
        // the task gets this activity in both of its first two arguments.
        new BalanceEnquiryTask(this, this, aadhaarWithdrawalRequestBody).execute();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only request code 1421 from launchFingerprintScanner is handled, and only with
        // RESULT_OK; anything else leaves state untouched.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1421) {

            if (resultCode == RESULT_OK) {

                biometricData = data.getStringExtra("PID_DATA");

                // Strips newlines, then the exact UTF-8 standalone XML declaration; any other form
                // of declaration stays in the text.
                biometricData = biometricData.replaceAll("\n", "");
                biometricData = biometricData.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "");


                try {

                    // This DOM parse sits in its own try, so any exception from it is logged and
                    // the PidDataReader step below still runs.
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    // Reject DOCTYPE declarations so no external entities are resolved
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    InputSource is = new InputSource();
                    is.setCharacterStream(new StringReader(biometricData));

                    Document doc = db.parse(is);
                    // Each lookup takes the first matching element; when a tag is absent, item(0)
                    // returns null, the call throws, and the catch below absorbs it.
                    String pidData = doc.getElementsByTagName("PidData").item(0).getTextContent();
                    String name = doc.getElementsByTagName("name").item(0).getTextContent();

                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {

                    // The JSON conversion is done by PidDataReader and PidDataParser; only a
                    // JSONException from this block is caught here.
                    PidDataReader pidDataReader = new PidDataReader(biometricData);
                    PidDataParser pidDataParser = new PidDataParser(pidDataReader);

                    JSONObject jsonObject = pidDataParser.json;
                    // Cleared before the PidData check, so a result with no PidData key leaves
                    // errCode null, though the UI is not updated in that case.
                    errCode = null;

                    if (jsonObject.has("PidData")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("PidData");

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

                        // With no errCode present, the capture counts as failed. Only "0" counts
                        // as a successful capture.
                        if ("0".equals(errCode)) {

                            // Example: errCode "0" and qScore "85" show the green fingerprint
                            // panel, the proceed label, the re-capture button and "Capture Score
                            // 85 %".
                            fingerprintLayout.setVisibility(View.VISIBLE);

                            fingerprintImage.setColorFilter(getResources().getColor(R.color.green));

                            scanState = "submit";

                            submitButton.setText(getResources().getString(R.string.proceed_now));

                            reCaptureButton.setVisibility(View.VISIBLE);

                            qualityText.setText("Capture Score " + qScore + " %");

                        } else {

                            // A non-"0" or missing errCode resets to the capture state, hides the
                            // panel and re-capture button and shows errInfo in a short toast.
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

        // Shadows the field with a local copy that the rest of the method uses.
        String packageName = this.packageName;

        Intent m = null;

        try {

            // Installation check only; a NameNotFoundException sends the user to the store instead
            // of capturing.
            getPackageManager().getApplicationInfo(packageName, 0);

        } catch (PackageManager.NameNotFoundException e) {

            try {
                // Tries the market scheme first and falls back to the web listing when no app
                // handles it, then returns without a capture.
                m = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                startActivity(m);
            } catch (ActivityNotFoundException e1) {
                m = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(m);
            }

            return;
        }

        try {

            // Example: "com.acpl.registersdk" in any letter case selects acplFormat; any other
            // installed package keeps defaultFormat.
            String formate = CaptureFormats.defaultFormat();

            if (packageName.equalsIgnoreCase("com.precision.pb510.rdservice")) {
                formate = CaptureFormats.precisionFormat();
            } else if (packageName.equalsIgnoreCase("com.secugen.rdservice")) {
                formate = CaptureFormats.secugenFormat();
            } else if (packageName.equalsIgnoreCase("com.acpl.registersdk")) {
                formate = CaptureFormats.acplFormat();
            }

            // Committed synchronously before the capture intent is sent; putString with a null
            // format removes the "scan_formate" key.
            prefsEditor = prefs.edit().putString("scan_formate", formate);
            prefsEditor = prefsEditor.putString("scan_formate_package", packageName);
            prefsEditor.commit();

            // A null format skips the launch with no message to the user.
            if (formate != null) {


                Log.e("PidOptions", formate);
                Intent intent = new Intent();
                intent.setPackage(packageName);
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.putExtra("PID_OPTIONS", formate);
                // The explicit package, the capture action and the PID_OPTIONS extra target the
                // chosen app; its result returns under code 1421.
                startActivityForResult(intent, 1421);


            }
        } catch (Exception e2) {

            // Any exception in the format choice or launch is only logged.
            Log.e("Error", e2.toString());

        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Handles only the up arrow enabled in onCreate by closing the screen; other items go to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
