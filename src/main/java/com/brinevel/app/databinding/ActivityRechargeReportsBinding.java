/*
 * Gives typed access to the recharge reports layout: a list, the swipe-to-refresh container around
 * it and a message text, all under a RelativeLayout root. Callers either inflate the layout
 * through one of the two inflate methods, which pass the new root to bind, or hand an existing
 * root straight to bind. bind looks up each child by id and builds the only kind of instance the
 * class allows, so every field of a returned object is non-null.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityRechargeReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRechargeReports;

  @NonNull
  public final SwipeRefreshLayout swiprefreshRechargeReports;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so an instance exists only after bind has found all three child views.
   */
  private ActivityRechargeReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewRechargeReports,
      @NonNull SwipeRefreshLayout swiprefreshRechargeReports, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.recyclerviewRechargeReports = recyclerviewRechargeReports;
    this.swiprefreshRechargeReports = swiprefreshRechargeReports;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_recharge_reports;
      // Finds views below rootView only, never rootView itself. Ids are checked in alphabetical
      // order, so if both the list and tv_message are missing, the exception names the list's id.
      RecyclerView recyclerviewRechargeReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRechargeReports == null) {
        break missingId;
      }

      id = R.id.swiprefresh_recharge_reports;
      SwipeRefreshLayout swiprefreshRechargeReports = ViewBindings.findChildViewById(rootView, id);
      if (swiprefreshRechargeReports == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRechargeReportsBinding((RelativeLayout) rootView,
          recyclerviewRechargeReports, swiprefreshRechargeReports, tvMessage);
    }
    // Converts the numeric id into its full resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
