/*
 * Gives typed access to the eight text views of one payment_request_report_items card under a
 * CardView root. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing view to bind. Both routes end in bind, which looks up the children in declaration
 * order and builds the binding only when all eight exist. The returned object keeps those
 * references, and getRoot hands back the card itself.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class PaymentRequestReportItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewAmountDepositDate;

  @NonNull
  public final TextView textviewBankname;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewId;

  @NonNull
  public final TextView textviewMethod;

  @NonNull
  public final TextView textviewRefrenceno;

  @NonNull
  public final TextView textviewStatus;

  /**
   * Reachable only from bind, so each of the eight fields is assigned once with a view already
   * confirmed to exist.
   */
  private PaymentRequestReportItemsBinding(@NonNull CardView rootView,
      @NonNull TextView textviewAmount, @NonNull TextView textviewAmountDepositDate,
      @NonNull TextView textviewBankname, @NonNull TextView textviewDate,
      @NonNull TextView textviewId, @NonNull TextView textviewMethod,
      @NonNull TextView textviewRefrenceno, @NonNull TextView textviewStatus) {
    this.rootView = rootView;
    this.textviewAmount = textviewAmount;
    this.textviewAmountDepositDate = textviewAmountDepositDate;
    this.textviewBankname = textviewBankname;
    this.textviewDate = textviewDate;
    this.textviewId = textviewId;
    this.textviewMethod = textviewMethod;
    this.textviewRefrenceno = textviewRefrenceno;
    this.textviewStatus = textviewStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRequestReportItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone card the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequestReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView instead, and
    // only when the flag is true.
    View root = inflater.inflate(R.layout.payment_request_report_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRequestReportItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Checks run in field order, amount first and status last; when several views are missing,
      // only the earliest in this order is reported.
      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_amount_deposit_date;
      TextView textviewAmountDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountDepositDate == null) {
        break missingId;
      }

      id = R.id.textview_bankname;
      TextView textviewBankname = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankname == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_id;
      TextView textviewId = ViewBindings.findChildViewById(rootView, id);
      if (textviewId == null) {
        break missingId;
      }

      id = R.id.textview_method;
      TextView textviewMethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewMethod == null) {
        break missingId;
      }

      // The ID is spelled refrenceno as it stands; the layout must declare the same spelling or
      // this lookup returns null.
      id = R.id.textview_refrenceno;
      TextView textviewRefrenceno = ViewBindings.findChildViewById(rootView, id);
      if (textviewRefrenceno == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast then requires the root to be a
      // CardView, otherwise it throws ClassCastException.
      return new PaymentRequestReportItemsBinding((CardView) rootView, textviewAmount,
          textviewAmountDepositDate, textviewBankname, textviewDate, textviewId, textviewMethod,
          textviewRefrenceno, textviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
