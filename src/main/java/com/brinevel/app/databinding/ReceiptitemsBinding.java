/*
 * Holds the four TextViews of the receiptitems layout together with their LinearLayout root. Both
 * inflate overloads end in bind, which looks up the children by ID in the order amount, bank
 * reference, id and status. bind builds the holder only when all four are found; otherwise it
 * throws NullPointerException with the resource name of the first one missing. The fields are
 * final, so one instance always refers to the same views.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ReceiptitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewBankReference;

  @NonNull
  public final TextView textviewId;

  @NonNull
  public final TextView textviewStatus;

  private ReceiptitemsBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewAmount,
      @NonNull TextView textviewBankReference, @NonNull TextView textviewId,
      @NonNull TextView textviewStatus) {
    this.rootView = rootView;
    this.textviewAmount = textviewAmount;
    this.textviewBankReference = textviewBankReference;
    this.textviewId = textviewId;
    this.textviewStatus = textviewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so the inflater only borrows the parent's layout
    // parameters. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.receiptitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptitemsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_bank_reference;
      TextView textviewBankReference = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankReference == null) {
        break missingId;
      }

      id = R.id.textview_id;
      TextView textviewId = ViewBindings.findChildViewById(rootView, id);
      if (textviewId == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type fails here
      // with ClassCastException after all four lookups succeed.
      return new ReceiptitemsBinding((LinearLayout) rootView, textviewAmount, textviewBankReference,
          textviewId, textviewStatus);
    }
    // Example: if textview_amount and textview_bank_reference exist but textview_id does not, the
    // break leaves id at R.id.textview_id. That name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
