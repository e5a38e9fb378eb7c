/*
 * Binds fare_item_layout, a LinearLayout root holding an ImageView, a RadioButton and four
 * TextViews for airline, origin, destination and detail. inflate creates the tree, and bind
 * resolves the six children in a fixed order. bind returns a holder only when all six are found;
 * otherwise it throws an exception naming the first missing ID. The final fields stay bound to the
 * one tree that getRoot returns.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FareItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Typed RadioButton, so callers can read or set its checked state without a cast.
   */
  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOrigin;

  private FareItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull RadioButton rbSelect, @NonNull TextView tvAirline, @NonNull TextView tvDestination,
      @NonNull TextView tvDetail, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rbSelect = rbSelect;
    this.tvAirline = tvAirline;
    this.tvDestination = tvDestination;
    this.tvDetail = tvDetail;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout root comes back, not parent. When parent is supplied, it
    // only provides layout params here.
    View root = inflater.inflate(R.layout.fare_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot reach addView safely, so callers must pair
      // them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The views are checked in the order iv_expand, rb_select, tv_airline, tv_destination,
    // tv_detail, tv_origin. With rb_select missing, the exception names rb_select and the
    // remaining four are never looked up.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed. The cast requires the bound view to be
      // a LinearLayout.
      return new FareItemLayoutBinding((LinearLayout) rootView, ivExpand, rbSelect, tvAirline,
          tvDestination, tvDetail, tvOrigin);
    }
    // The exception message uses the resource name from getResourceName instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
