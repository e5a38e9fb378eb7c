/*
 * Ties the activity_payout_type layout to fourteen typed references under a RelativeLayout root.
 * These include an ImageView, a LinearLayout and several TextViews. The inflate overloads create
 * the tree from that layout and both finish in bind. bind checks the children one at a time in
 * declaration order and builds the binding through the private constructor only after every one is
 * found. Any gap ends the call with a NullPointerException that names the ID. The resulting object
 * is read-only: its fields are final and are assigned once.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityPayoutTypeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type matches the cast that bind applies to the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTransferNow;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edLoginPassword;

  @NonNull
  public final EditText edTransactionPin;

  @NonNull
  public final ImageView imageviewBankIcon;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Bound to R.id.textView_ifsc. Field names drop the underscores from the ID, which is why the
   * mixed-case ID still maps to a camel-case name.
   */
  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textViewSendMoneyAccountNumber;

  @NonNull
  public final TextView textViewSendMoneyBankName;

  @NonNull
  public final TextView textViewSendMoneyBeneficiaryName;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginPassword;

  /**
   * Takes each view in the same order bind looks them up; since it is private, no caller can build
   * an instance with null fields.
   */
  private ActivityPayoutTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btTransferNow,
      @NonNull EditText edAmount, @NonNull EditText edLoginPassword,
      @NonNull EditText edTransactionPin, @NonNull ImageView imageviewBankIcon,
      @NonNull LinearLayout llAmount, @NonNull TextView textViewIfsc,
      @NonNull TextView textViewSendMoneyAccountNumber, @NonNull TextView textViewSendMoneyBankName,
      @NonNull TextView textViewSendMoneyBeneficiaryName, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountWord, @NonNull TextView tvLocation,
      @NonNull TextView tvLoginPassword) {
    this.rootView = rootView;
    this.btTransferNow = btTransferNow;
    this.edAmount = edAmount;
    this.edLoginPassword = edLoginPassword;
    this.edTransactionPin = edTransactionPin;
    this.imageviewBankIcon = imageviewBankIcon;
    this.llAmount = llAmount;
    this.textViewIfsc = textViewIfsc;
    this.textViewSendMoneyAccountNumber = textViewSendMoneyAccountNumber;
    this.textViewSendMoneyBankName = textViewSendMoneyBankName;
    this.textViewSendMoneyBeneficiaryName = textViewSendMoneyBeneficiaryName;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvLocation = tvLocation;
    this.tvLoginPassword = tvLoginPassword;
  }

  /**
   * Covariant override: callers get RelativeLayout, not the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size layout params while inflating; adding the view is left to the
    // branch below, which runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_payout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all fourteen IDs; a missing ID throws
   * NullPointerException and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static ActivityPayoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when break leaves the block it still holds the failing
    // ID. For example, if imageview_bank_icon is absent, the four earlier lookups succeed, the
    // fifth breaks, and the error names imageview_bank_icon.
    missingId: {
      id = R.id.bt_transfer_now;
      // Searches below rootView; a null result means no descendant has this ID.
      Button btTransferNow = ViewBindings.findChildViewById(rootView, id);
      if (btTransferNow == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_login_password;
      EditText edLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edLoginPassword == null) {
        break missingId;
      }

      id = R.id.ed_transaction_pin;
      EditText edTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionPin == null) {
        break missingId;
      }

      id = R.id.imageview_bank_icon;
      // The assignment target fixes the expected class. A view with this ID that is not an
      // ImageView fails with a cast error, not a missing-ID error.
      ImageView imageviewBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBankIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textView_send_money_account_number;
      TextView textViewSendMoneyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyAccountNumber == null) {
        break missingId;
      }

      id = R.id.textView_send_money_bank_name;
      TextView textViewSendMoneyBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyBankName == null) {
        break missingId;
      }

      id = R.id.textView_send_money_beneficiary_name;
      TextView textViewSendMoneyBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_amount_word;
      TextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new ActivityPayoutTypeBinding((RelativeLayout) rootView, btTransferNow, edAmount,
          edLoginPassword, edTransactionPin, imageviewBankIcon, llAmount, textViewIfsc,
          textViewSendMoneyAccountNumber, textViewSendMoneyBankName,
          textViewSendMoneyBeneficiaryName, tvAmountError, tvAmountWord, tvLocation,
          tvLoginPassword);
    }
    // Converts the numeric ID into its package:id/name resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message always names exactly one ID: the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
