/*
 * Binds the beneficiary item layout, a CardView root with two Buttons and four TextViews, into one
 * object with a final field per view. The inflate overloads create the tree and pass its root to
 * bind. bind walks the six ids in a fixed order and returns a binding only when every view is
 * found; otherwise it throws with the resource name of the first missing id. The binding holds
 * references only and sets no listeners or text on the buttons or labels.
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

public final class MoneyTransfer1NewBeneficiaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btTransfer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvName;

  private MoneyTransfer1NewBeneficiaryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btDelete, @NonNull Button btTransfer, @NonNull TextView tvAccount,
      @NonNull TextView tvBank, @NonNull TextView tvIfsc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btTransfer = btTransfer;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvIfsc = tvIfsc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransfer1NewBeneficiaryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the card has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransfer1NewBeneficiaryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root, not the parent, comes back and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.money_transfer1_new_beneficiary_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransfer1NewBeneficiaryItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The two Buttons are checked first, so a layout missing both a button and a label reports
      // the button's id.
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_transfer;
      Button btTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btTransfer == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor arguments are positional, with two Buttons and four TextViews of matching
      // types, so a swapped pair would still compile while binding the wrong view to a field.
      return new MoneyTransfer1NewBeneficiaryItemLayoutBinding((CardView) rootView, btDelete,
          btTransfer, tvAccount, tvBank, tvIfsc, tvName);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
