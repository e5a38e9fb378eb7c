/*
 * Binds the money charge row, a LinearLayout root with three TextViews, so callers reach each view
 * through a final field instead of repeated id lookups. inflate creates the tree and always
 * delegates to bind. bind checks each required child in turn and builds the binding only when all
 * three are found.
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

public final class MoneyChargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewCharge;

  @NonNull
  public final TextView textviewRs;

  @NonNull
  public final TextView textviewSlab;

  private MoneyChargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewCharge,
      @NonNull TextView textviewRs, @NonNull TextView textviewSlab) {
    this.rootView = rootView;
    this.textviewCharge = textviewCharge;
    this.textviewRs = textviewRs;
    this.textviewSlab = textviewSlab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row comes back free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the row itself; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.money_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyChargeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing, the exception names only
      // the first: textview_charge, then textview_rs, then textview_slab.
      id = R.id.textview_charge;
      TextView textviewCharge = ViewBindings.findChildViewById(rootView, id);
      if (textviewCharge == null) {
        break missingId;
      }

      id = R.id.textview_rs;
      TextView textviewRs = ViewBindings.findChildViewById(rootView, id);
      if (textviewRs == null) {
        break missingId;
      }

      id = R.id.textview_slab;
      TextView textviewSlab = ViewBindings.findChildViewById(rootView, id);
      if (textviewSlab == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new MoneyChargeItemBinding((LinearLayout) rootView, textviewCharge, textviewRs,
          textviewSlab);
    }
    // id still holds the value assigned just before the failed lookup, so the name reported
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
