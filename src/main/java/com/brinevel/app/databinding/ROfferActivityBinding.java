/*
 * Wraps the r_offer_activity layout in one immutable holder. inflate builds the view tree and
 * hands it to bind. bind resolves the RecyclerView and the TextView by ID and stores them with the
 * RelativeLayout root. Callers reach the children through the public fields and place the tree on
 * screen with getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ROfferActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPlan;

  @NonNull
  public final TextView textviewMessage;

  private ROfferActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewPlan, @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.recyclerviewPlan = recyclerviewPlan;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ROfferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ROfferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so its layout parameters apply, and attaching is
    // left to the check below. Calling this with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.r_offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ROfferActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.recyclerview_plan;
      RecyclerView recyclerviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlan == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after both children were found.
      return new ROfferActivityBinding((RelativeLayout) rootView, recyclerviewPlan,
          textviewMessage);
    }
    // This line is reached only through a break, so id holds the first failed lookup. For example,
    // when recyclerview_plan is present but textview_message is absent, the message ends with the
    // qualified resource name of textview_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
