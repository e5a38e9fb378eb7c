/*
 * Binds the six required views of the activity_transaction_pin layout: a Button, four EditTexts
 * and a TextView under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the six ids in order and either returns a binding with every field set or
 * throws naming the first id not found.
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

public final class ActivityTransactionPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPin;

  @NonNull
  public final TextView tvResend;

  /**
   * Receives views that bind has already checked for null; nothing else creates instances.
   */
  private ActivityTransactionPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText edMobile, @NonNull EditText edOtp, @NonNull EditText edPassword,
      @NonNull EditText edPin, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edMobile = edMobile;
    this.edOtp = edOtp;
    this.edPassword = edPassword;
    this.edPin = edPin;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, which bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.activity_transaction_pin, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all six ids; otherwise the cast or the exception
   * below ends the call.
   */
  @NonNull
  public static ActivityTransactionPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both bt_submit and ed_pin are missing, the message names bt_submit.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_pin;
      EditText edPin = ViewBindings.findChildViewById(rootView, id);
      if (edPin == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new ActivityTransactionPinBinding((RelativeLayout) rootView, btSubmit, edMobile, edOtp,
          edPassword, edPin, tvResend);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
