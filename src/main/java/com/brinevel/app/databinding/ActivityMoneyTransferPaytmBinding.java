/*
 * Binds the eighteen views of the activity_money_transfer_paytm layout, a RelativeLayout root
 * containing two buttons, seven edit fields, six LinearLayout containers and three text views. The
 * inflate overloads inflate the layout and always hand the root to bind. bind resolves each id in
 * turn and calls the private constructor only once every view has been found. Callers get final,
 * non-null references and never search the tree again. The first unresolved id aborts binding with
 * an exception naming it. The container fields give direct handles to groups of views in the
 * layout.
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

public final class ActivityMoneyTransferPaytmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextAddress;

  @NonNull
  public final EditText edittextFname;

  @NonNull
  public final EditText edittextLname;

  @NonNull
  public final EditText edittextMobileno;

  @NonNull
  public final EditText edittextOtp;

  @NonNull
  public final EditText edittextPincode;

  @NonNull
  public final EditText edittextState;

  @NonNull
  public final LinearLayout llContainFnameLname;

  @NonNull
  public final LinearLayout llDisplaySuccessMessage;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llPenddingVerificationMessage;

  @NonNull
  public final LinearLayout llPinAddresState;

  @NonNull
  public final TextView textViewOtpOnusermobile;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView tvResend;

  private ActivityMoneyTransferPaytmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonSubmit,
      @NonNull EditText edittextAddress, @NonNull EditText edittextFname,
      @NonNull EditText edittextLname, @NonNull EditText edittextMobileno,
      @NonNull EditText edittextOtp, @NonNull EditText edittextPincode,
      @NonNull EditText edittextState, @NonNull LinearLayout llContainFnameLname,
      @NonNull LinearLayout llDisplaySuccessMessage, @NonNull LinearLayout llMobileNumber,
      @NonNull LinearLayout llOtp, @NonNull LinearLayout llPenddingVerificationMessage,
      @NonNull LinearLayout llPinAddresState, @NonNull TextView textViewOtpOnusermobile,
      @NonNull TextView textviewBalance, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSubmit = buttonSubmit;
    this.edittextAddress = edittextAddress;
    this.edittextFname = edittextFname;
    this.edittextLname = edittextLname;
    this.edittextMobileno = edittextMobileno;
    this.edittextOtp = edittextOtp;
    this.edittextPincode = edittextPincode;
    this.edittextState = edittextState;
    this.llContainFnameLname = llContainFnameLname;
    this.llDisplaySuccessMessage = llDisplaySuccessMessage;
    this.llMobileNumber = llMobileNumber;
    this.llOtp = llOtp;
    this.llPenddingVerificationMessage = llPenddingVerificationMessage;
    this.llPinAddresState = llPinAddresState;
    this.textViewOtpOnusermobile = textViewOtpOnusermobile;
    this.textviewBalance = textviewBalance;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTransferPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTransferPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is always the layout root that bind needs. The
    // parent, when given, only lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.activity_money_transfer_paytm, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTransferPaytmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // All eighteen lookups share one labeled block, so any failed check jumps past the constructor
    // straight to the throw, with id left at the failing value.
    missingId: {
      id = R.id.button_continue;
      // findChildViewById looks below rootView only, so each required id must sit inside this
      // inflated tree.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edittext_address;
      EditText edittextAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddress == null) {
        break missingId;
      }

      id = R.id.edittext_fname;
      EditText edittextFname = ViewBindings.findChildViewById(rootView, id);
      if (edittextFname == null) {
        break missingId;
      }

      id = R.id.edittext_lname;
      EditText edittextLname = ViewBindings.findChildViewById(rootView, id);
      if (edittextLname == null) {
        break missingId;
      }

      id = R.id.edittext_mobileno;
      EditText edittextMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobileno == null) {
        break missingId;
      }

      id = R.id.edittext_otp;
      EditText edittextOtp = ViewBindings.findChildViewById(rootView, id);
      if (edittextOtp == null) {
        break missingId;
      }

      id = R.id.edittext_pincode;
      EditText edittextPincode = ViewBindings.findChildViewById(rootView, id);
      if (edittextPincode == null) {
        break missingId;
      }

      id = R.id.edittext_state;
      EditText edittextState = ViewBindings.findChildViewById(rootView, id);
      if (edittextState == null) {
        break missingId;
      }

      id = R.id.ll_contain_fname_lname;
      LinearLayout llContainFnameLname = ViewBindings.findChildViewById(rootView, id);
      if (llContainFnameLname == null) {
        break missingId;
      }

      id = R.id.ll_display_success_message;
      LinearLayout llDisplaySuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (llDisplaySuccessMessage == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_pendding_verification_message;
      LinearLayout llPenddingVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (llPenddingVerificationMessage == null) {
        break missingId;
      }

      id = R.id.ll_pin_addres_state;
      LinearLayout llPinAddresState = ViewBindings.findChildViewById(rootView, id);
      if (llPinAddresState == null) {
        break missingId;
      }

      id = R.id.textView_otp_onusermobile;
      TextView textViewOtpOnusermobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpOnusermobile == null) {
        break missingId;
      }

      id = R.id.textview_balance;
      TextView textviewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalance == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even though every child lookup succeeded.
      return new ActivityMoneyTransferPaytmBinding((RelativeLayout) rootView, buttonContinue,
          buttonSubmit, edittextAddress, edittextFname, edittextLname, edittextMobileno,
          edittextOtp, edittextPincode, edittextState, llContainFnameLname,
          llDisplaySuccessMessage, llMobileNumber, llOtp, llPenddingVerificationMessage,
          llPinAddresState, textViewOtpOnusermobile, textviewBalance, tvResend);
    }
    // Lookups run in constructor-parameter order, so a layout missing only tv_resend passes 17
    // checks and fails at the 18th. A layout missing both button_continue and tv_resend reports
    // button_continue, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
