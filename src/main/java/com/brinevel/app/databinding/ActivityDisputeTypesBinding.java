/*
 * Wraps the activity_dispute_types layout, exposing its two LinearLayouts, llPending and llSolved,
 * beside the LinearLayout root. inflate creates the tree and passes it to bind, which resolves
 * both IDs in order and throws on the first one that is absent, so callers never see a null field.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityDisputeTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llSolved;

  private ActivityDisputeTypesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPending, @NonNull LinearLayout llSolved) {
    this.rootView = rootView;
    this.llPending = llPending;
    this.llSolved = llSolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisputeTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisputeTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dispute_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisputeTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_pending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.ll_solved;
      LinearLayout llSolved = ViewBindings.findChildViewById(rootView, id);
      if (llSolved == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // throws ClassCastException here rather than the missing-view error below.
      return new ActivityDisputeTypesBinding((LinearLayout) rootView, llPending, llSolved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: if both are absent, the message names ll_pending,
    // because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
