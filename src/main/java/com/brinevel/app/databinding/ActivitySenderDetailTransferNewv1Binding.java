/*
 * Binds the inflated activity_sender_detail_transfer_newv1 layout and exposes nineteen of its
 * child views as final public fields, so callers need no id lookups of their own. Both inflate
 * overloads end in bind. bind finds each view by id in a fixed order and passes them all, with the
 * root, to the private constructor. A binding therefore exists only when every view was found, and
 * the root must be a RelativeLayout because bind casts it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivitySenderDetailTransferNewv1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It stays private, so callers reach it only through the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once, from the views bind found.
   */
  @NonNull
  public final Button addSender;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CardView cvAddSender;

  @NonNull
  public final CardView cvCheckSender;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final EditText edPinCode;

  @NonNull
  public final EditText edStateName;

  @NonNull
  public final RelativeLayout rlDob;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private, so bind is the only way to build a binding. It stores the arguments without checking
   * them and relies on bind having already rejected missing views.
   */
  private ActivitySenderDetailTransferNewv1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button addSender, @NonNull Button btSearch, @NonNull CardView cvAddSender,
      @NonNull CardView cvCheckSender, @NonNull EditText edAadhaar, @NonNull EditText edAccount,
      @NonNull EditText edAddress, @NonNull EditText edFirstName, @NonNull EditText edLastName,
      @NonNull EditText edNumber, @NonNull EditText edOtp, @NonNull EditText edPinCode,
      @NonNull EditText edStateName, @NonNull RelativeLayout rlDob, @NonNull TextView tvAccount,
      @NonNull TextView tvDob, @NonNull TextView tvMobile, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.addSender = addSender;
    this.btSearch = btSearch;
    this.cvAddSender = cvAddSender;
    this.cvCheckSender = cvCheckSender;
    this.edAadhaar = edAadhaar;
    this.edAccount = edAccount;
    this.edAddress = edAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNumber = edNumber;
    this.edOtp = edOtp;
    this.edPinCode = edPinCode;
    this.edStateName = edStateName;
    this.rlDob = rlDob;
    this.tvAccount = tvAccount;
    this.tvDob = tvDob;
    this.tvMobile = tvMobile;
    this.tvResendOtp = tvResendOtp;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone binding with no parent and no attachment. The caller must place getRoot
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySenderDetailTransferNewv1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then adds the root by
   * hand. This way bind receives the inflated root rather than the parent. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivitySenderDetailTransferNewv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sender_detail_transfer_newv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The success path returns from inside the block and never reaches the throw. For example, if
   * ed_otp is missing, the ten lookups from add_sender through ed_number succeed, id holds
   * R.id.ed_otp at the break, and the message ends with id/ed_otp.
   */
  @NonNull
  public static ActivitySenderDetailTransferNewv1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.add_sender;
      // findChildViewById is generic, so assigning its result to a Button local casts it. A view
      // of another type under this id throws ClassCastException here instead of breaking to the
      // missing-id error.
      Button addSender = ViewBindings.findChildViewById(rootView, id);
      if (addSender == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cv_add_sender;
      CardView cvAddSender = ViewBindings.findChildViewById(rootView, id);
      if (cvAddSender == null) {
        break missingId;
      }

      id = R.id.cv_check_sender;
      CardView cvCheckSender = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckSender == null) {
        break missingId;
      }

      id = R.id.ed_aadhaar;
      EditText edAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaar == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      EditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ed_pin_code;
      EditText edPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edPinCode == null) {
        break missingId;
      }

      id = R.id.ed_state_name;
      EditText edStateName = ViewBindings.findChildViewById(rootView, id);
      if (edStateName == null) {
        break missingId;
      }

      id = R.id.rl_dob;
      RelativeLayout rlDob = ViewBindings.findChildViewById(rootView, id);
      if (rlDob == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. Several arguments share a type, such as the nine
      // EditTexts, so swapping two of them would still compile and bind the wrong view to a field.
      return new ActivitySenderDetailTransferNewv1Binding((RelativeLayout) rootView, addSender,
          btSearch, cvAddSender, cvCheckSender, edAadhaar, edAccount, edAddress, edFirstName,
          edLastName, edNumber, edOtp, edPinCode, edStateName, rlDob, tvAccount, tvDob, tvMobile,
          tvResendOtp, tvSearchType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
