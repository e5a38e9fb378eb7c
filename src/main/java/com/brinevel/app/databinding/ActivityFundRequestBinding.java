/*
 * Gives typed access to the views of the activity_fund_request layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass its root to bind. Callers may
 * also call bind directly on a tree they inflated themselves. bind looks up eighteen child views
 * by id in a fixed order and hands them to the private constructor. An instance is created only
 * after every lookup has succeeded, so every public field is final and set; if any id is absent,
 * bind throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brinevel.app.R;

public final class ActivityFundRequestBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor sets each public field below once, from a lookup in bind that found a view, so
   * none of them is null while the binding exists.
   */
  @NonNull
  public final Button buttonFundrequestProceedToPay;

  @NonNull
  public final EditText edittextFundrequestAmount;

  @NonNull
  public final EditText edittextFundrequestBankreferencenumber;

  @NonNull
  public final RecyclerView recyclerviewBanks;

  @NonNull
  public final RelativeLayout rlDepositDate;

  @NonNull
  public final RelativeLayout rlSelectBank;

  @NonNull
  public final RelativeLayout rlSelectMethod;

  @NonNull
  public final TextInputLayout textinputlayoutReference;

  @NonNull
  public final TextView textviewBankname;

  @NonNull
  public final TextView textviewDepositDate;

  @NonNull
  public final TextView textviewMethod;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvDateError;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvSelectBankError;

  @NonNull
  public final TextView tvSelectMethodError;

  /**
   * Private, so instances come only from bind, which has already checked every view; the parameter
   * order must match the argument order of the call at the end of bind.
   */
  private ActivityFundRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonFundrequestProceedToPay, @NonNull EditText edittextFundrequestAmount,
      @NonNull EditText edittextFundrequestBankreferencenumber,
      @NonNull RecyclerView recyclerviewBanks, @NonNull RelativeLayout rlDepositDate,
      @NonNull RelativeLayout rlSelectBank, @NonNull RelativeLayout rlSelectMethod,
      @NonNull TextInputLayout textinputlayoutReference, @NonNull TextView textviewBankname,
      @NonNull TextView textviewDepositDate, @NonNull TextView textviewMethod,
      @NonNull TextView tvAmountError, @NonNull TextView tvAmountWord,
      @NonNull TextView tvDateError, @NonNull TextView tvLocation, @NonNull TextView tvReference,
      @NonNull TextView tvSelectBankError, @NonNull TextView tvSelectMethodError) {
    this.rootView = rootView;
    this.buttonFundrequestProceedToPay = buttonFundrequestProceedToPay;
    this.edittextFundrequestAmount = edittextFundrequestAmount;
    this.edittextFundrequestBankreferencenumber = edittextFundrequestBankreferencenumber;
    this.recyclerviewBanks = recyclerviewBanks;
    this.rlDepositDate = rlDepositDate;
    this.rlSelectBank = rlSelectBank;
    this.rlSelectMethod = rlSelectMethod;
    this.textinputlayoutReference = textinputlayoutReference;
    this.textviewBankname = textviewBankname;
    this.textviewDepositDate = textviewDepositDate;
    this.textviewMethod = textviewMethod;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvDateError = tvDateError;
    this.tvLocation = tvLocation;
    this.tvReference = tvReference;
    this.tvSelectBankError = tvSelectBankError;
    this.tvSelectMethodError = tvSelectMethodError;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout because bind casts it
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no container is used, so the root gets no layout
   * params from a parent and is not added anywhere.
   */
  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params for the root. Passing attachToParent as
   * true also requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the call returns the layout root
    // itself rather than the parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.activity_fund_request, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a lookup then throws, the root stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a RelativeLayout, since the constructor
   * call casts it.
   */
  @NonNull
  public static ActivityFundRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so when several are absent
    // only the first in this order is reported. For example, if both tv_date_error and tv_location
    // are missing, the error names tv_date_error.
    missingId: {
      id = R.id.button_fundrequest_proceed_to_pay;
      // findChildViewById searches the views under rootView and yields null when no view there has
      // this id. Its result is assigned as a Button with no type check here, so a view of another
      // type under this id fails with a cast error rather than the missing-view message.
      Button buttonFundrequestProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonFundrequestProceedToPay == null) {
        break missingId;
      }

      id = R.id.edittext_fundrequest_amount;
      EditText edittextFundrequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextFundrequestAmount == null) {
        break missingId;
      }

      id = R.id.edittext_fundrequest_bankreferencenumber;
      EditText edittextFundrequestBankreferencenumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextFundrequestBankreferencenumber == null) {
        break missingId;
      }

      id = R.id.recyclerview_banks;
      RecyclerView recyclerviewBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBanks == null) {
        break missingId;
      }

      id = R.id.rl_deposit_date;
      RelativeLayout rlDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDepositDate == null) {
        break missingId;
      }

      id = R.id.rl_select_bank;
      RelativeLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBank == null) {
        break missingId;
      }

      id = R.id.rl_select_method;
      RelativeLayout rlSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMethod == null) {
        break missingId;
      }

      id = R.id.textinputlayout_reference;
      TextInputLayout textinputlayoutReference = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutReference == null) {
        break missingId;
      }

      id = R.id.textview_bankname;
      TextView textviewBankname = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankname == null) {
        break missingId;
      }

      id = R.id.textview_deposit_date;
      TextView textviewDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDepositDate == null) {
        break missingId;
      }

      id = R.id.textview_method;
      TextView textviewMethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewMethod == null) {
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

      id = R.id.tv_date_error;
      TextView tvDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_select_bank_error;
      TextView tvSelectBankError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBankError == null) {
        break missingId;
      }

      id = R.id.tv_select_method_error;
      TextView tvSelectMethodError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMethodError == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root of the tree is not a RelativeLayout.
      return new ActivityFundRequestBinding((RelativeLayout) rootView, buttonFundrequestProceedToPay,
          edittextFundrequestAmount, edittextFundrequestBankreferencenumber, recyclerviewBanks,
          rlDepositDate, rlSelectBank, rlSelectMethod, textinputlayoutReference, textviewBankname,
          textviewDepositDate, textviewMethod, tvAmountError, tvAmountWord, tvDateError, tvLocation,
          tvReference, tvSelectBankError, tvSelectMethodError);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields its
    // full resource name, for example one ending in id/rl_select_bank.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
