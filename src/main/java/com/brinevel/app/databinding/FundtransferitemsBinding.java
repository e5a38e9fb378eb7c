/*
 * Binds the fundtransferitems layout: a CardView root with one Button and three TextViews. The
 * inflate overloads create the view tree and pass the root to bind. bind checks button_transfer,
 * textview_balance, textview_mobileno and textview_name in turn and only then calls the private
 * constructor. Nothing is cached, so each call to inflate or bind builds a fresh binding and
 * repeats all four lookups.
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

public final class FundtransferitemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * No click listener is attached here; whoever holds the binding must set one on buttonTransfer.
   */
  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewMobileno;

  @NonNull
  public final TextView textviewName;

  /**
   * Private, so a binding with a null field cannot be built from outside; bind is the only way in.
   */
  private FundtransferitemsBinding(@NonNull CardView rootView, @NonNull Button buttonTransfer,
      @NonNull TextView textviewBalance, @NonNull TextView textviewMobileno,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.textviewBalance = textviewBalance;
    this.textviewMobileno = textviewMobileno;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundtransferitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundtransferitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attach stays false so that adding the view is
    // controlled by the flag below.
    View root = inflater.inflate(R.layout.fundtransferitems, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true; the root is added before bind, so a failed
      // bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundtransferitemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If textview_balance is absent, id is left at R.id.textview_balance and the two later lookups
    // are skipped.
    missingId: {
      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.textview_balance;
      TextView textviewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalance == null) {
        break missingId;
      }

      id = R.id.textview_mobileno;
      TextView textviewMobileno = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileno == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new FundtransferitemsBinding((CardView) rootView, buttonTransfer, textviewBalance,
          textviewMobileno, textviewName);
    }
    // Reached only through a break, when id holds the missing view's id; the resource name makes
    // the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
