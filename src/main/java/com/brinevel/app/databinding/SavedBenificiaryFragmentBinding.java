/*
 * Binds the saved_benificiary_fragment layout, a RelativeLayout root with two LinearLayouts and a
 * RecyclerView, reachable through final public fields. inflate builds the tree and delegates to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one not found, so a returned instance always holds all three.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class SavedBenificiaryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainListview;

  @NonNull
  public final LinearLayout llContainNorecepientFound;

  /**
   * The ID name recyclerview_plan is also looked up by the r_offer_activity binding. Both bindings
   * resolve the same R.id constant, each within its own root.
   */
  @NonNull
  public final RecyclerView recyclerviewPlan;

  private SavedBenificiaryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainListview, @NonNull LinearLayout llContainNorecepientFound,
      @NonNull RecyclerView recyclerviewPlan) {
    this.rootView = rootView;
    this.llContainListview = llContainListview;
    this.llContainNorecepientFound = llContainNorecepientFound;
    this.recyclerviewPlan = recyclerviewPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedBenificiaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedBenificiaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_benificiary_fragment, parent, false);
    // The attach happens only after inflating with attach set to false, which still lets the
    // parent supply layout parameters. A true flag with no parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedBenificiaryFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ll_contain_listview;
      LinearLayout llContainListview = ViewBindings.findChildViewById(rootView, id);
      if (llContainListview == null) {
        break missingId;
      }

      id = R.id.ll_contain_norecepient_found;
      LinearLayout llContainNorecepientFound = ViewBindings.findChildViewById(rootView, id);
      if (llContainNorecepientFound == null) {
        break missingId;
      }

      id = R.id.recyclerview_plan;
      RecyclerView recyclerviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlan == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the declared root type. Any other root type throws
      // ClassCastException, but only after all three lookups succeed.
      return new SavedBenificiaryFragmentBinding((RelativeLayout) rootView, llContainListview,
          llContainNorecepientFound, recyclerviewPlan);
    }
    // Example: a root containing ll_contain_listview but not ll_contain_norecepient_found breaks
    // at the second lookup, so recyclerview_plan is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
