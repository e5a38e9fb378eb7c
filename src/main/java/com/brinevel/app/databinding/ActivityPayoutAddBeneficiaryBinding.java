/*
 * Gives typed access to the twelve views of the activity_payout_add_beneficiary layout. They are
 * two buttons, three EditText inputs for account number, beneficiary name and IFSC, a LinearLayout
 * and a RelativeLayout, four error TextViews and a bank-selection TextView. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves all twelve ids in a
 * fixed order and builds the binding, or throws with the name of the first id not found. The root
 * must be a RelativeLayout, and every reference is final once constructed.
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

public final class ActivityPayoutAddBeneficiaryBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, the type bind casts the root to, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btValidate;

  @NonNull
  public final Button buttonAddBeneficiary;

  @NonNull
  public final EditText edAccountNumber;

  @NonNull
  public final EditText edBeneficiaryName;

  @NonNull
  public final EditText edIfsc;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * These four TextViews are error labels, one each for account number, bank, first name and IFSC.
   * Showing or hiding them is left to the code that holds this binding.
   */
  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvBankError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvIfscError;

  @NonNull
  public final TextView tvSelectBank;

  /**
   * Private and invoked only from bind, after every one of the twelve lookups returned a non-null
   * view, so no field here is ever null.
   */
  private ActivityPayoutAddBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btValidate, @NonNull Button buttonAddBeneficiary,
      @NonNull EditText edAccountNumber, @NonNull EditText edBeneficiaryName,
      @NonNull EditText edIfsc, @NonNull LinearLayout llName, @NonNull RelativeLayout rlBank,
      @NonNull TextView tvAccountError, @NonNull TextView tvBankError,
      @NonNull TextView tvFirstNameError, @NonNull TextView tvIfscError,
      @NonNull TextView tvSelectBank) {
    this.rootView = rootView;
    this.btValidate = btValidate;
    this.buttonAddBeneficiary = buttonAddBeneficiary;
    this.edAccountNumber = edAccountNumber;
    this.edBeneficiaryName = edBeneficiaryName;
    this.edIfsc = edIfsc;
    this.llName = llName;
    this.rlBank = rlBank;
    this.tvAccountError = tvAccountError;
    this.tvBankError = tvBankError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvIfscError = tvIfscError;
    this.tvSelectBank = tvSelectBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent. A non-null parent still
    // supplies layout params, and attaching is done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payout_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutAddBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order bt_validate, button_add_beneficiary, ed_account_number,
    // ed_beneficiary_name, ed_ifsc, ll_name, rl_bank, tv_account_error, tv_bank_error,
    // tv_first_name_error, tv_ifsc_error, tv_select_bank. Each step records its id before the
    // lookup, so the break path reports the one that failed. For example, with tv_bank_error and
    // tv_ifsc_error both missing, only tv_bank_error is named, because it comes first.
    missingId: {
      id = R.id.bt_validate;
      Button btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      id = R.id.button_add_beneficiary;
      Button buttonAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.ed_account_number;
      EditText edAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edAccountNumber == null) {
        break missingId;
      }

      id = R.id.ed_beneficiary_name;
      EditText edBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (edBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.ed_ifsc;
      EditText edIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edIfsc == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.tv_account_error;
      TextView tvAccountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountError == null) {
        break missingId;
      }

      id = R.id.tv_bank_error;
      TextView tvBankError = ViewBindings.findChildViewById(rootView, id);
      if (tvBankError == null) {
        break missingId;
      }

      id = R.id.tv_first_name_error;
      TextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameError == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_error;
      TextView tvIfscError = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscError == null) {
        break missingId;
      }

      id = R.id.tv_select_bank;
      TextView tvSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBank == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast needs the layout's root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivityPayoutAddBeneficiaryBinding((RelativeLayout) rootView, btValidate,
          buttonAddBeneficiary, edAccountNumber, edBeneficiaryName, edIfsc, llName, rlBank,
          tvAccountError, tvBankError, tvFirstNameError, tvIfscError, tvSelectBank);
    }
    // Turns the failing id into a resource name so the exception identifies the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
