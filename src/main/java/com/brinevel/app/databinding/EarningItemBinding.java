/*
 * Binds the earning_item layout: a LinearLayout root, a nested LinearLayout and three TextViews
 * for commission, provider and total. inflate produces the tree and hands it to bind. bind finds
 * the four children by ID in a fixed order, then either constructs the holder or throws an
 * exception naming the first missing ID.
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

public final class EarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout from rootView, looked up by its own ID under rootView. Code that needs
   * the inner container, rather than the whole item, uses this field.
   */
  @NonNull
  public final LinearLayout llEarningItem;

  @NonNull
  public final TextView textviewCommission;

  @NonNull
  public final TextView textviewProvider;

  @NonNull
  public final TextView textviewTotal;

  private EarningItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEarningItem,
      @NonNull TextView textviewCommission, @NonNull TextView textviewProvider,
      @NonNull TextView textviewTotal) {
    this.rootView = rootView;
    this.llEarningItem = llEarningItem;
    this.textviewCommission = textviewCommission;
    this.textviewProvider = textviewProvider;
    this.textviewTotal = textviewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root. That lets bind cast it and keeps
    // parent from being returned instead.
    View root = inflater.inflate(R.layout.earning_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The order is ll_earning_item, textview_commission, textview_provider, textview_total. For
    // example, with textview_provider absent, the first two succeed and id holds
    // R.id.textview_provider when the block is left.
    missingId: {
      id = R.id.ll_earning_item;
      LinearLayout llEarningItem = ViewBindings.findChildViewById(rootView, id);
      if (llEarningItem == null) {
        break missingId;
      }

      id = R.id.textview_commission;
      TextView textviewCommission = ViewBindings.findChildViewById(rootView, id);
      if (textviewCommission == null) {
        break missingId;
      }

      id = R.id.textview_provider;
      TextView textviewProvider = ViewBindings.findChildViewById(rootView, id);
      if (textviewProvider == null) {
        break missingId;
      }

      id = R.id.textview_total;
      TextView textviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotal == null) {
        break missingId;
      }

      // All four children were found by this point. The cast still fails if the bound view is not
      // a LinearLayout.
      return new EarningItemBinding((LinearLayout) rootView, llEarningItem, textviewCommission,
          textviewProvider, textviewTotal);
    }
    // Converts the failing integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
