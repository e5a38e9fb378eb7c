/*
 * Gives typed access to the three text views of the charge_item_layout row. bind looks each up
 * under the root and throws on the first that is absent. A binding built by either inflate
 * overload is therefore complete or never created.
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

public final class ChargeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and set once in the constructor, so it always refers to the same
   * view in this tree.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvTotal;

  private ChargeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCharges, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCharges = tvCharges;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached; with true it is added as parent's
    // last child, so parent must be non-null.
    View root = inflater.inflate(R.layout.charge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: a layout missing only tv_charges passes the tv_amount check, breaks here with id
    // set to R.id.tv_charges, and the message names that id.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ChargeItemLayoutBinding((LinearLayout) rootView, tvAmount, tvCharges, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
