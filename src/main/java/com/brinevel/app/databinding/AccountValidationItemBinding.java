/*
 * Holds typed references to the views of the account_validation_item layout, a LinearLayout root
 * with seven named descendants. inflate builds the tree and hands its root to bind. bind finds
 * every descendant by id and passes them to the private constructor only when none is missing;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class AccountValidationItemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it for use as the row's or
   * screen's view.
   */
  private final LinearLayout rootView;

  public final ImageView imageviewCheck;

  public final TextView tvAmount;

  public final TextView tvDate;

  public final TextView tvNumber;

  public final TextView tvStatus;

  public final TextView tvTxnid;

  public final TextView tvView;

  private AccountValidationItemBinding(LinearLayout rootView,
      ImageView imageviewCheck, TextView tvAmount, TextView tvDate,
      TextView tvNumber, TextView tvStatus, TextView tvTxnid,
      TextView tvView) {
    this.rootView = rootView;
    this.imageviewCheck = imageviewCheck;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTxnid = tvTxnid;
    this.tvView = tvView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountValidationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to inflate, whose own attach flag is always false.
   * attachToParent true then needs a non-null parent for addView.
   */
  public static AccountValidationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_validation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order imageview_check, tv_amount, tv_date, tv_number, tv_status, tv_txnid,
   * tv_view, and the first null ends the search. Example: if tv_date and tv_view are both absent,
   * only tv_date is reported, because id still holds R.id.tv_date when the block is left.
   */
  public static AccountValidationItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageview_check;
      ImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_txnid;
      TextView tvTxnid = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnid == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The cast throws a ClassCastException if the root is not
      // a LinearLayout.
      return new AccountValidationItemBinding((LinearLayout) rootView, imageviewCheck, tvAmount,
          tvDate, tvNumber, tvStatus, tvTxnid, tvView);
    }
    // The id's resource name makes the message point at the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
