/*
 * Holds typed references to the two views of the activity_account_validation_report layout, a
 * RecyclerView and a message TextView under a RelativeLayout root. inflate builds the tree and
 * hands its root to bind. bind builds the object only when both views are found, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityAccountValidationReportBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout, exposed through getRoot.
   */
  private final RelativeLayout rootView;

  public final RecyclerView recyclerviewAccountValidation;

  public final TextView tvMessage;

  private ActivityAccountValidationReportBinding(RelativeLayout rootView,
      RecyclerView recyclerviewAccountValidation, TextView tvMessage) {
    this.rootView = rootView;
    this.recyclerviewAccountValidation = recyclerviewAccountValidation;
    this.tvMessage = tvMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountValidationReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountValidationReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflate's own attach flag is always false, so root is the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_account_validation_report, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in order. Example: if both ids are absent, only
   * recyclerview_account_validation is named, because the block is left before tv_message is
   * tried.
   */
  public static ActivityAccountValidationReportBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_account_validation;
      RecyclerView recyclerviewAccountValidation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAccountValidation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both views exist here. A root that is not a RelativeLayout throws a ClassCastException at
      // this cast.
      return new ActivityAccountValidationReportBinding((RelativeLayout) rootView,
          recyclerviewAccountValidation, tvMessage);
    }
    // getResourceName throws Resources.NotFoundException instead if rootView's resources do not
    // define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
