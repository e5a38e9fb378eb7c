/*
 * Binds the activity_payout_move_to_wallet layout to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each required child by ID
 * and either returns a binding that holds all of them or throws, naming the first one it could not
 * find. The binding stores nothing beyond the root and final view fields, which the private
 * constructor sets once, so callers read the views directly and place getRoot on screen.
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

public final class ActivityPayoutMoveToWalletBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the view it receives to that type; getRoot hands
   * back this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edLoginPassword;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edTransactionPin;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginPassword;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * makes each public field non-null.
   */
  private ActivityPayoutMoveToWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btProceed, @NonNull EditText edAmount, @NonNull EditText edLoginPassword,
      @NonNull EditText edRemark, @NonNull EditText edTransactionPin, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llRemark, @NonNull TextView tvAepsBalance,
      @NonNull TextView tvAmountError, @NonNull TextView tvAmountWord,
      @NonNull TextView tvLocation, @NonNull TextView tvLoginPassword) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.edAmount = edAmount;
    this.edLoginPassword = edLoginPassword;
    this.edRemark = edRemark;
    this.edTransactionPin = edTransactionPin;
    this.llAmount = llAmount;
    this.llRemark = llRemark;
    this.tvAepsBalance = tvAepsBalance;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvLocation = tvLocation;
    this.tvLoginPassword = tvLoginPassword;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutMoveToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached; the caller adds getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutMoveToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params that suit it, while false keeps the view
    // from being added here. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_payout_move_to_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a RelativeLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPayoutMoveToWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the ID that was not
    // found. The lookups run in field order, so if both ed_amount and ed_remark were absent, the
    // error would name ed_amount.
    missingId: {
      id = R.id.bt_proceed;
      // findChildViewById searches the views below rootView and returns null, instead of throwing,
      // when nothing matches.
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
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

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ed_transaction_pin;
      EditText edTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionPin == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_aeps_balance;
      TextView tvAepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalance == null) {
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

      // Reached only when all twelve lookups found a view.
      return new ActivityPayoutMoveToWalletBinding((RelativeLayout) rootView, btProceed, edAmount,
          edLoginPassword, edRemark, edTransactionPin, llAmount, llRemark, tvAepsBalance,
          tvAmountError, tvAmountWord, tvLocation, tvLoginPassword);
    }
    // Turns the integer ID into its full resource name, in package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of these IDs fails the first time bind runs,
    // not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
