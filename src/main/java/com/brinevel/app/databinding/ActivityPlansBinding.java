/*
 * Binds the activity_plans layout, which has a LinearLayout root, to its single required
 * RecyclerView. Both inflate overloads lead to bind. bind returns the binding when
 * recyclerview_dth_plan is present and throws a NullPointerException naming it otherwise. Once
 * built, the binding just holds the root and that list view.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDthPlan;

  /**
   * Private, so instances come only from bind once the RecyclerView has been found.
   */
  private ActivityPlansBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewDthPlan) {
    this.rootView = rootView;
    this.recyclerviewDthPlan = recyclerviewDthPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, ready for setContentView or a manual
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the branch below,
    // which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same break-to-error shape as the multi-view bindings, even though there is only one
    // lookup. With a single lookup, any failure reports recyclerview_dth_plan.
    missingId: {
      id = R.id.recyclerview_dth_plan;
      RecyclerView recyclerviewDthPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDthPlan == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityPlansBinding((LinearLayout) rootView, recyclerviewDthPlan);
    }
    // Builds the error text from the resource name, not the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
