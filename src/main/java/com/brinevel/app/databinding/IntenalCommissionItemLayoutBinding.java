/*
 * Binds the intenal_commission_item_layout layout: a LinearLayout root with three TextViews.
 * inflate creates the tree and calls bind. bind finds tv_commission, tv_max and tv_min in that
 * order and throws a NullPointerException naming the first one missing.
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

public final class IntenalCommissionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews are plain references; this class neither reads nor writes their text.
   */
  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private IntenalCommissionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommission, @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.tvCommission = tvCommission;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntenalCommissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams derived from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntenalCommissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intenal_commission_item_layout, parent, false);
    // attachToParent true needs a non-null parent; the view is attached before bind, so a bind
    // failure leaves it in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntenalCommissionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With tv_max missing, id stays at R.id.tv_max and tv_min is never searched, so only the first
    // absence is reported.
    missingId: {
      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      return new IntenalCommissionItemLayoutBinding((LinearLayout) rootView, tvCommission, tvMax,
          tvMin);
    }
    // The id is turned into its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
