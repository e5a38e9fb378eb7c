/*
 * Wraps the inflated eKYC OTP-verify layout in one object whose public final fields hold its
 * verify button, four input fields including the OTP entry, the OTP container, error labels, the
 * location label and the resend label. inflate creates the view tree and hands its root to bind.
 * bind resolves each required child by ID, stops at the first one missing and throws; otherwise it
 * builds the binding through the private constructor. The root must be a RelativeLayout and is
 * exposed both as getRoot and as main.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityEkycOtpverifyBinding implements ViewBinding {
  /**
   * The same object as main, returned from getRoot for the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final EditText edPan;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvAadhaarError;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvPanError;

  @NonNull
  public final TextView tvResend;

  /**
   * Only bind calls this, and only once every looked-up child is non-null, so no field needs a
   * null check after construction.
   */
  private ActivityEkycOtpverifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btVerify,
      @NonNull EditText edAadhaar, @NonNull EditText edMobile, @NonNull EditText edOtp,
      @NonNull EditText edPan, @NonNull LinearLayout llOtp, @NonNull RelativeLayout main,
      @NonNull TextView tvAadhaarError, @NonNull TextView tvLatLong,
      @NonNull TextView tvMobileError, @NonNull TextView tvOtpError, @NonNull TextView tvPanError,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.edAadhaar = edAadhaar;
    this.edMobile = edMobile;
    this.edOtp = edOtp;
    this.edPan = edPan;
    this.llOtp = llOtp;
    this.main = main;
    this.tvAadhaarError = tvAadhaarError;
    this.tvLatLong = tvLatLong;
    this.tvMobileError = tvMobileError;
    this.tvOtpError = tvOtpError;
    this.tvPanError = tvPanError;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root is laid out with no container params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent.
    // Attaching, when requested, is done by hand afterwards, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ekyc_otpverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycOtpverifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order sets which ID is reported when several are missing, since the first null
    // breaks out with id unchanged. For example, if both ll_otp and tv_resend are absent, the
    // break happens at ll_otp, and tv_aadhaar_error and every later lookup are skipped.
    missingId: {
      id = R.id.bt_verify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.ed_aadhaar;
      EditText edAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaar == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      EditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ed_pan;
      EditText edPan = ViewBindings.findChildViewById(rootView, id);
      if (edPan == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      // Not a lookup: main is the root cast to RelativeLayout, so it cannot be reported as
      // missing. A root of any other type throws ClassCastException at this point.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_aadhaar_error;
      TextView tvAadhaarError = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarError == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_pan_error;
      TextView tvPanError = ViewBindings.findChildViewById(rootView, id);
      if (tvPanError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new ActivityEkycOtpverifyBinding((RelativeLayout) rootView, btVerify, edAadhaar,
          edMobile, edOtp, edPan, llOtp, main, tvAadhaarError, tvLatLong, tvMobileError, tvOtpError,
          tvPanError, tvResend);
    }
    // Only the break path arrives here. The resource name, in package:type/entry form, is appended
    // to the message, so the exception points at the exact absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
