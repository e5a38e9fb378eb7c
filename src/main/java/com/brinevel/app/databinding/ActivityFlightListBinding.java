/*
 * Wraps the inflated flight-list layout in one object whose public final fields hold two image
 * views, the edit container, a list container, a RecyclerView and four labels. inflate creates the
 * view tree and passes its root to bind. bind resolves the nine children by ID in a fixed order
 * and throws for the first one missing; otherwise it constructs the binding. The root must be a
 * RelativeLayout, exposed only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityFlightListBinding implements ViewBinding {
  /**
   * The only field not found by ID lookup, since it is the inflated root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llFlightList;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvFlightList;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvTraveler;

  private ActivityFlightListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llFlightList,
      @NonNull RelativeLayout rlEdit, @NonNull RecyclerView rvFlightList,
      @NonNull TextView tvClass, @NonNull TextView tvDate, @NonNull TextView tvFromTo,
      @NonNull TextView tvTraveler) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLoading = ivLoading;
    this.llFlightList = llFlightList;
    this.rlEdit = rlEdit;
    this.rvFlightList = rvFlightList;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvFromTo = tvFromTo;
    this.tvTraveler = tvTraveler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Adding to
    // the parent is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id left at that ID. For example, if rv_flight_list is missing,
    // the four views before it are found, id holds R.id.rv_flight_list, and tv_class through
    // tv_traveler are never searched.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_flight_list;
      LinearLayout llFlightList = ViewBindings.findChildViewById(rootView, id);
      if (llFlightList == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_flight_list;
      RecyclerView rvFlightList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightList == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_traveler;
      TextView tvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvTraveler == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      return new ActivityFlightListBinding((RelativeLayout) rootView, ivEdit, ivLoading,
          llFlightList, rlEdit, rvFlightList, tvClass, tvDate, tvFromTo, tvTraveler);
    }
    // Only a break reaches this line. The full resource name is appended so the message names
    // exactly which ID is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
