/*
 * Binds one payout_bank_list_item card: two buttons and four text views held under a CardView
 * root. The inflate overloads create the view tree and route it to bind, and bind can also wrap a
 * tree built elsewhere. It finds every child once, fails fast on the first that is missing, and
 * returns a binding whose final fields keep those references.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class PayoutBankListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final TextView textviewAccountno;

  @NonNull
  public final TextView textviewBank;

  @NonNull
  public final TextView textviewMobile;

  @NonNull
  public final TextView textviewName;

  /**
   * Private, so instances only come from bind, after all six views were found.
   */
  private PayoutBankListItemBinding(@NonNull CardView rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonTransfer, @NonNull TextView textviewAccountno,
      @NonNull TextView textviewBank, @NonNull TextView textviewMobile,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonTransfer = buttonTransfer;
    this.textviewAccountno = textviewAccountno;
    this.textviewBank = textviewBank;
    this.textviewMobile = textviewMobile;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching under this method's control, so addView below runs only when the
    // flag asks for it; that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.payout_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutBankListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.button_delete;
      // The result is assigned as Button; if the view with this ID is of an unrelated class, the
      // assignment throws ClassCastException.
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.textview_accountno;
      TextView textviewAccountno = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountno == null) {
        break missingId;
      }

      id = R.id.textview_bank;
      TextView textviewBank = ViewBindings.findChildViewById(rootView, id);
      if (textviewBank == null) {
        break missingId;
      }

      id = R.id.textview_mobile;
      TextView textviewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobile == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new PayoutBankListItemBinding((CardView) rootView, buttonDelete, buttonTransfer,
          textviewAccountno, textviewBank, textviewMobile, textviewName);
    }
    // id holds the ID that broke the block; getResourceName turns it into the package:type/entry
    // name that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
