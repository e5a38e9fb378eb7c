/*
 * Binds the sixteen views of R.layout.custome_dialog_confirm_dmt, whose root is a CardView, to
 * public final fields, among them text views such as textviewAmount and textviewOperator and the
 * edit fields edOtp and edTransactionPin. inflate creates the layout detached and passes its root
 * to bind. bind looks each view up by ID and calls the private constructor only when all sixteen
 * exist. A missing view ends binding with a NullPointerException naming that view, so no partly
 * filled instance is ever returned.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogConfirmDmtBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it is passed to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final EditText edTransactionPin;

  /**
   * Typed as plain View, so bind accepts any view class that carries the header_divider ID.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView labelAcNo;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBank;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewMobnumber;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final TextView textviewServicename;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvNote;

  /**
   * Only bind calls this, so every argument is already known to be non-null.
   */
  private CustomeDialogConfirmDmtBinding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull EditText edOtp, @NonNull EditText edTransactionPin,
      @NonNull View headerDivider, @NonNull TextView labelAcNo, @NonNull TextView labelAmount,
      @NonNull TextView labelBank, @NonNull TextView textviewAmount,
      @NonNull TextView textviewMessage, @NonNull TextView textviewMobnumber,
      @NonNull TextView textviewOperator, @NonNull TextView textviewServicename,
      @NonNull TextView tvConfirmLabel, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.edOtp = edOtp;
    this.edTransactionPin = edTransactionPin;
    this.headerDivider = headerDivider;
    this.labelAcNo = labelAcNo;
    this.labelAmount = labelAmount;
    this.labelBank = labelBank;
    this.textviewAmount = textviewAmount;
    this.textviewMessage = textviewMessage;
    this.textviewMobnumber = textviewMobnumber;
    this.textviewOperator = textviewOperator;
    this.textviewServicename = textviewServicename;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogConfirmDmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogConfirmDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated CardView. With true, LayoutInflater
    // would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.custome_dialog_confirm_dmt, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogConfirmDmtBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before searching, so a break leaves the failing ID there. For
    // example, if ed_otp and tv_note are both absent, the error names ed_otp, because it is
    // checked first and the search stops there.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      EditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ed_transaction_pin;
      EditText edTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionPin == null) {
        break missingId;
      }

      id = R.id.header_divider;
      // Searches only below rootView, and returns null rather than throwing when no view has the
      // ID.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.label_ac_no;
      TextView labelAcNo = ViewBindings.findChildViewById(rootView, id);
      if (labelAcNo == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_bank;
      TextView labelBank = ViewBindings.findChildViewById(rootView, id);
      if (labelBank == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_mobnumber;
      TextView textviewMobnumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobnumber == null) {
        break missingId;
      }

      id = R.id.textview_operator;
      TextView textviewOperator = ViewBindings.findChildViewById(rootView, id);
      if (textviewOperator == null) {
        break missingId;
      }

      id = R.id.textview_servicename;
      TextView textviewServicename = ViewBindings.findChildViewById(rootView, id);
      if (textviewServicename == null) {
        break missingId;
      }

      id = R.id.tv_confirm_label;
      TextView tvConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLabel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new CustomeDialogConfirmDmtBinding((CardView) rootView, buttonCancel, buttonConfirm,
          edOtp, edTransactionPin, headerDivider, labelAcNo, labelAmount, labelBank, textviewAmount,
          textviewMessage, textviewMobnumber, textviewOperator, textviewServicename, tvConfirmLabel,
          tvNote);
    }
    // Runs only after a break, and converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
