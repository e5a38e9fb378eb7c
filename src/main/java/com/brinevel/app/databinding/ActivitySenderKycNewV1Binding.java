/*
 * Binds the inflated activity_sender_kyc_new_v1 layout and exposes six of its child views as final
 * public fields. Either inflate overload passes the new root to bind. bind looks up each view by
 * id in order and builds the binding only when all six exist, throwing otherwise. The root must be
 * a RelativeLayout, since bind casts it.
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

public final class ActivitySenderKycNewV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLatLong;

  private ActivitySenderKycNewV1Binding(@NonNull RelativeLayout rootView, @NonNull Button btProceed,
      @NonNull EditText edAadhaar, @NonNull EditText edMobile, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvDevice, @NonNull TextView tvLatLong) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.edAadhaar = edAadhaar;
    this.edMobile = edMobile;
    this.rlDevice = rlDevice;
    this.tvDevice = tvDevice;
    this.tvLatLong = tvLatLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenderKycNewV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only lends layout params. When attachToParent is
   * true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySenderKycNewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sender_kyc_new_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bt_proceed, ed_aadhaar, ed_mobile, rl_device, tv_device, tv_lat_long.
   * The first null stops the rest, so only one id is ever reported. For example, if tv_device is
   * missing, id holds R.id.tv_device when the break runs and the message ends with id/tv_device.
   */
  @NonNull
  public static ActivitySenderKycNewV1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bt_proceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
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

      id = R.id.rl_device;
      // The declared type of the local fixes the cast. A view under rl_device that is not a
      // RelativeLayout throws ClassCastException rather than reaching the missing-id error.
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      // The two EditText arguments share a type, so swapping edAadhaar and edMobile would still
      // compile and bind each field to the other view.
      return new ActivitySenderKycNewV1Binding((RelativeLayout) rootView, btProceed, edAadhaar,
          edMobile, rlDevice, tvDevice, tvLatLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
