/*
 * Wraps the custome_alertdialog_for_otp layout, a LinearLayout root with an OTP input, close and
 * submit buttons, an error text and a resend text. Both inflate overloads pass the inflated root
 * to bind. bind looks up the five children in order and builds the binding only if all exist;
 * otherwise it throws with the first missing ID's resource name.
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

public final class CustomeAlertdialogForOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOtp;

  /**
   * ibClose and ibSubmit are typed as Button, so the views with these IDs must be Buttons or their
   * subclasses.
   */
  @NonNull
  public final Button ibClose;

  @NonNull
  public final Button ibSubmit;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvResend;

  private CustomeAlertdialogForOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOtp, @NonNull Button ibClose, @NonNull Button ibSubmit,
      @NonNull TextView tvOtpError, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.edOtp = edOtp;
    this.ibClose = ibClose;
    this.ibSubmit = ibSubmit;
    this.tvOtpError = tvOtpError;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertdialogForOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertdialogForOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.custome_alertdialog_for_otp, parent, false);
    // When attachToParent is true, a null parent makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertdialogForOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // id always names the lookup in progress, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.ed_otp;
      EditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ib_close;
      Button ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_submit;
      Button ibSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ibSubmit == null) {
        break missingId;
      }

      // Example: if tv_otp_error is missing, ed_otp and both buttons are found first, and the
      // block exits with id equal to R.id.tv_otp_error.
      id = R.id.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomeAlertdialogForOtpBinding((LinearLayout) rootView, edOtp, ibClose, ibSubmit,
          tvOtpError, tvResend);
    }
    // The int ID is turned into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
