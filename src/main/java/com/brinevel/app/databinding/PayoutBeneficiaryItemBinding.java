/*
 * Binds one payout_beneficiary_item row, exposing a delete image button, a transfer button and
 * five text views under a LinearLayout root. Inflation always ends in bind, and bind may also be
 * handed a tree inflated elsewhere. It resolves the seven children in a fixed order and returns a
 * binding only when every one is present; otherwise it throws, naming the first missing ID.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class PayoutBeneficiaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewBankName;

  @NonNull
  public final TextView textviewIfsc;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind constructs instances, so all seven public fields are set once with views already
   * found.
   */
  private PayoutBeneficiaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull Button buttonTransfer,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewBankName,
      @NonNull TextView textviewIfsc, @NonNull TextView textviewName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonTransfer = buttonTransfer;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewBankName = textviewBankName;
    this.textviewIfsc = textviewIfsc;
    this.textviewName = textviewName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment is left to the addView below, so it
    // happens just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.payout_beneficiary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutBeneficiaryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.button_delete;
      // The delete control is an ImageButton in this layout, so the view with button_delete must
      // be one, or the typed assignment throws ClassCastException.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      // Account number, bank name and ifsc are checked in this order after the two buttons, so
      // with the buttons present, a missing account number is reported before a missing ifsc view.
      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_bank_name;
      TextView textviewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankName == null) {
        break missingId;
      }

      id = R.id.textview_ifsc;
      TextView textviewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textviewIfsc == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; with another root class the call throws
      // even though every child lookup passed.
      return new PayoutBeneficiaryItemBinding((LinearLayout) rootView, buttonDelete, buttonTransfer,
          textviewAccountNumber, textviewBankName, textviewIfsc, textviewName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
