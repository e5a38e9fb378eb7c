/*
 * Wraps the custome_alert_for_otp layout, a LinearLayout root with cancel and submit buttons, an
 * OTP input, a resend text and a title. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks the five children in a fixed order and constructs the binding only
 * after all are found. A missing child ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeAlertForOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextOtp;

  @NonNull
  public final TextView textviewResendOtp;

  @NonNull
  public final TextView tvTitle;

  private CustomeAlertForOtpBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSubmit, @NonNull EditText edittextOtp,
      @NonNull TextView textviewResendOtp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.edittextOtp = edittextOtp;
    this.textviewResendOtp = textviewResendOtp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertForOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertForOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params available while inflate returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.custome_alert_for_otp, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertForOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A break leaves id at the ID of the lookup that failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edittext_otp;
      EditText edittextOtp = ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp == null) {
        break missingId;
      }

      id = R.id.textview_resend_otp;
      TextView textviewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textviewResendOtp == null) {
        break missingId;
      }

      // tv_title is searched only beneath this rootView, so a view with the same ID in another
      // layout is not found here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new CustomeAlertForOtpBinding((LinearLayout) rootView, buttonCancel, buttonSubmit,
          edittextOtp, textviewResendOtp, tvTitle);
    }
    // Example: with edittext_otp missing, both buttons are found, id becomes R.id.edittext_otp,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
