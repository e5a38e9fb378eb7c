/*
 * Binds the commission_service_item_layout row: an ImageView, a nested RelativeLayout and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind. bind resolves the three
 * children by id in declaration order and throws naming the first absent one, so no field of a
 * returned binding is null.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CommissionServiceItemLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout; rlCommissionMobileLandline is a separate RelativeLayout somewhere beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlCommissionMobileLandline;

  @NonNull
  public final TextView tvService;

  private CommissionServiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlCommissionMobileLandline,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlCommissionMobileLandline = rlCommissionMobileLandline;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.commission_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionServiceItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if iv_logo is found but rl_commission_mobile_landline is missing, id holds
    // R.id.rl_commission_mobile_landline when the break happens and tv_service is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_commission_mobile_landline;
      RelativeLayout rlCommissionMobileLandline = ViewBindings.findChildViewById(rootView, id);
      if (rlCommissionMobileLandline == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast still throws if the root is not
      // a LinearLayout.
      return new CommissionServiceItemLayoutBinding((LinearLayout) rootView, ivLogo,
          rlCommissionMobileLandline, tvService);
    }
    // The resource name gives the message the readable id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
