package com.rentetix.aeps.LoginDetailsV3;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.async.AesCipher;
import app.async.LocationHelper;
import app.login.AuthRepository;
import app.login.AuthViewModel;
import app.login.AuthViewModelFactory;
import app.login.CancelDialogListener;
import app.login.LocationPermissionRunnable;
import app.login.LocationReceiverImpl;
import app.login.LocationSettingsListener;
import app.login.LoginResultObserver;
import app.login.LoginTypeClickListener;
import app.login.ResendOtpClickListener;
import app.login.SendOtpTask;

import com.rentetix.aeps.EncryptedStoreHelper;
import com.rentetix.aeps.R;

import common.LoginExecutor;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * The SDK's login: the mobile number gets an OTP (step "mobile"), the OTP signs in (step "otp"); the
 * session's token, name and number are stored by LoginTask and LoginResultObserver, which close the screen.
 */
public class LoginV3 extends AppCompatActivity {
    public String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public int permissionRequestCode = 1;
    public boolean showLocationAlert = false;
    public LocationHelper locationTracker = new LocationHelper();
    public LocationReceiverImpl locationReceiver = new LocationReceiverImpl(this);
    /**
     * 0.0 until a location arrives; jsonData sends whatever is here, "0.0" before any fix.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;

    public EditText mobileInput;
    public EditText otpInput;
    public View otpLayout;
    public TextView resendOtpButton;
    /** One button: SendOtpTask names it loginButton, LoginTask submitButton. */
    public Button loginButton;
    public Button submitButton;

    public CountDownTimer otpTimer;
    /**
     * 15000 ms, i.e. 15 seconds.
     */
    public long resendTimeLeft = 15000L;
    public int resendCount = 0;
    public String mobileNumber = "";
    public String loginStep = "mobile";
    public AuthViewModel authViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v3);
        mobileInput = findViewById(R.id.edittext_mobile);
        otpInput = findViewById(R.id.edittext_otp);
        otpLayout = findViewById(R.id.ll_otp);
        resendOtpButton = findViewById(R.id.textview_resend);
        loginButton = findViewById(R.id.cirLoginButton);
        // Both names refer to one view, so changes through either affect the same button.
        submitButton = loginButton;

        authViewModel = new ViewModelProvider(this, new AuthViewModelFactory(new AuthRepository())).get(AuthViewModel.class);
        // Observed with this activity's lifecycle, so results arrive only while it is started and
        // the observer is removed when it is destroyed.
        authViewModel.getRepository().getResult().observe(this, new LoginResultObserver(this));

        loginButton.setOnClickListener(new LoginTypeClickListener(this));
        resendOtpButton.setOnClickListener(new ResendOtpClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; with it off the dialog shows on every resume, including
        // after returning from another screen.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Each resume posts a new runnable, 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new LocationPermissionRunnable(this), 500);
        } else {
            new AlertDialog.Builder(this).setMessage("Please turn on location")
                    .setPositiveButton("Settings", new LocationSettingsListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener()).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code and whether or not the permissions were granted.
        locationTracker.fetchLocation(getApplicationContext(), locationReceiver);
    }

    /** The encrypted json_data of both requests: the number and the position. */
    public String jsonData() {
        // Any failure returns "" and the caller still sends the request with it. The key is loaded
        // again on each call. Example body before encryption:
        // {"mobile_number":"…","lat":"12.97","long":"77.59"}.
        try {
            JSONObject json = new JSONObject();
            json.put("mobile_number", mobileNumber);
            json.put("lat", String.valueOf(latitude));
            json.put("long", String.valueOf(longitude));
            SecretKeySpec key = new SecretKeySpec(new EncryptedStoreHelper(this).loadKey().getBytes(), "AES");
            return Base64.encodeToString(AesCipher.encrypt(json.toString(), key), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void sendOtp() {
        // Read at send time; verifyOtp reuses this value, so editing the number afterwards does
        // not change what the OTP request carries.
        mobileNumber = mobileInput.getText().toString();
        new SendOtpTask(this, jsonData()).execute();
    }

    public void verifyOtp() {
        new LoginExecutor(jsonData(), otpInput.getText().toString(), this).execute();
    }
}
