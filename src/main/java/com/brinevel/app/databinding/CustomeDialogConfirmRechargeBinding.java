/*
 * Gives typed access to the eight child views of R.layout.custome_dialog_confirm_recharge, a
 * CardView-rooted layout with cancel and confirm buttons, a transaction PIN field and five text
 * views. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing view with bind. Both routes end in bind, which checks the views one at a time and
 * builds the binding only if none is absent. The fields never change after construction.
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

public final class CustomeDialogConfirmRechargeBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText edTransactionPin;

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

  /**
   * Private. bind is the only caller, and it passes only views it has confirmed are present.
   */
  private CustomeDialogConfirmRechargeBinding(@NonNull CardView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull EditText edTransactionPin, @NonNull TextView textviewAmount,
      @NonNull TextView textviewMessage, @NonNull TextView textviewMobnumber,
      @NonNull TextView textviewOperator, @NonNull TextView textviewServicename) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.edTransactionPin = edTransactionPin;
    this.textviewAmount = textviewAmount;
    this.textviewMessage = textviewMessage;
    this.textviewMobnumber = textviewMobnumber;
    this.textviewOperator = textviewOperator;
    this.textviewServicename = textviewServicename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the CardView root, not parent. When
    // a parent is given, it only shapes the layout parameters here.
    View root = inflater.inflate(R.layout.custome_dialog_confirm_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogConfirmRechargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // A failed lookup breaks to the code after the block, with id still holding the missing view's
    // ID. For example, if only textview_operator is absent, the first six lookups succeed, id is
    // R.id.textview_operator at the break, and textview_servicename is never searched for.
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

      id = R.id.ed_transaction_pin;
      EditText edTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionPin == null) {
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

      return new CustomeDialogConfirmRechargeBinding((CardView) rootView, buttonCancel,
          buttonConfirm, edTransactionPin, textviewAmount, textviewMessage, textviewMobnumber,
          textviewOperator, textviewServicename);
    }
    // Resource name of the first absent view, used so the exception text identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
