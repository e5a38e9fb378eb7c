/*
 * Binds the views of the activity_aeps3_service layout, whose root is a RelativeLayout, to typed
 * non-null fields. inflate creates the tree and passes its root to bind. bind fetches each
 * required child by id in a fixed order and fails with a NullPointerException naming the first
 * absent one. Only when every child is found is the private constructor called. The root appears
 * twice, as the value returned by getRoot and as the public field main.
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

/**
 * Built only via bind, so every field has been checked before any caller sees it.
 */
public final class ActivityAeps3ServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceedNow;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Holds the root itself, the same object as rootView, so it needs no lookup and cannot be
   * missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvAadhaarError;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankError;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceError;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvMobileError;

  private ActivityAeps3ServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btProceedNow, @NonNull EditText edAadhaar, @NonNull EditText edAmount,
      @NonNull EditText edMobile, @NonNull LinearLayout llAmount, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvAadhaarError, @NonNull TextView tvAmountError, @NonNull TextView tvBank,
      @NonNull TextView tvBankError, @NonNull TextView tvDevice, @NonNull TextView tvDeviceError,
      @NonNull TextView tvLatLong, @NonNull TextView tvMobileError) {
    this.rootView = rootView;
    this.btProceedNow = btProceedNow;
    this.edAadhaar = edAadhaar;
    this.edAmount = edAmount;
    this.edMobile = edMobile;
    this.llAmount = llAmount;
    this.main = main;
    this.rlBank = rlBank;
    this.rlDevice = rlDevice;
    this.tvAadhaarError = tvAadhaarError;
    this.tvAmountError = tvAmountError;
    this.tvBank = tvBank;
    this.tvBankError = tvBankError;
    this.tvDevice = tvDevice;
    this.tvDeviceError = tvDeviceError;
    this.tvLatLong = tvLatLong;
    this.tvMobileError = tvMobileError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAeps3ServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeps3ServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the layout root, not the parent, is what gets bound.
    // Attaching, when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aeps3_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeps3ServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each search, so a break leaves the failing id in it for the error
    // message.
    missingId: {
      id = R.id.bt_proceed_now;
      Button btProceedNow = ViewBindings.findChildViewById(rootView, id);
      if (btProceedNow == null) {
        break missingId;
      }

      id = R.id.ed_aadhaar;
      EditText edAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaar == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only descendants of
      // rootView. This cast runs mid-sequence: if the five earlier lookups succeeded, a root that
      // is not a RelativeLayout fails here with a ClassCastException before the later ids are
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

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

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_error;
      TextView tvBankError = ViewBindings.findChildViewById(rootView, id);
      if (tvBankError == null) {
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

      // rootView is passed twice, as the root and as main, so getRoot() and main return the same
      // view.
      return new ActivityAeps3ServiceBinding((RelativeLayout) rootView, btProceedNow, edAadhaar,
          edAmount, edMobile, llAmount, main, rlBank, rlDevice, tvAadhaarError, tvAmountError,
          tvBank, tvBankError, tvDevice, tvDeviceError, tvLatLong, tvMobileError);
    }
    // Resolves the failing id to its full resource name for the message below. For example, if
    // only tv_mobile_error is absent, the name ends in id/tv_mobile_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
