/*
 * Wraps the inflated eKYC biometric-verify layout in one object whose public final fields hold its
 * button, three input fields, error labels, device and location labels and containers, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by ID and throws at the first one that is absent; otherwise it passes them all to
 * the private constructor. The root must be a RelativeLayout, and it is reachable both through
 * getRoot and through the main field.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityEkycBiometricVerifyBinding implements ViewBinding {
  /**
   * Holds the same view object as main; getRoot returns it to satisfy the ViewBinding contract.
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
  public final EditText edPan;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvAadhaarError;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceError;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvPanError;

  private ActivityEkycBiometricVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btVerify, @NonNull EditText edAadhaar, @NonNull EditText edMobile,
      @NonNull EditText edPan, @NonNull RelativeLayout main, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvAadhaarError, @NonNull TextView tvDevice, @NonNull TextView tvDeviceError,
      @NonNull TextView tvLatLong, @NonNull TextView tvMobileError, @NonNull TextView tvPanError) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.edAadhaar = edAadhaar;
    this.edMobile = edMobile;
    this.edPan = edPan;
    this.main = main;
    this.rlDevice = rlDevice;
    this.tvAadhaarError = tvAadhaarError;
    this.tvDevice = tvDevice;
    this.tvDeviceError = tvDeviceError;
    this.tvLatLong = tvLatLong;
    this.tvMobileError = tvMobileError;
    this.tvPanError = tvPanError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycBiometricVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycBiometricVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind receives the layout's own root and not the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ekyc_biometric_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycBiometricVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that succeeds falls through to the next one. Any null breaks out of this block
    // with id still holding the failed ID, so the error below names the first view missing in this
    // order. For example, if ed_mobile is absent, bt_verify and ed_aadhaar are found, the break
    // fires, and ed_pan and the later lookups never run.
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

      id = R.id.ed_pan;
      EditText edPan = ViewBindings.findChildViewById(rootView, id);
      if (edPan == null) {
        break missingId;
      }

      // The root itself serves as main, so it is cast rather than searched for and can never take
      // the missing-ID path. A root of another view type fails here with ClassCastException
      // instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_error;
      TextView tvAadhaarError = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarError == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_error;
      TextView tvDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceError == null) {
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

      id = R.id.tv_pan_error;
      TextView tvPanError = ViewBindings.findChildViewById(rootView, id);
      if (tvPanError == null) {
        break missingId;
      }

      return new ActivityEkycBiometricVerifyBinding((RelativeLayout) rootView, btVerify, edAadhaar,
          edMobile, edPan, main, rlDevice, tvAadhaarError, tvDevice, tvDeviceError, tvLatLong,
          tvMobileError, tvPanError);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so the
    // message identifies exactly which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
