/*
 * Binds the browse_plan_layout tree: a RelativeLayout root holding a CoordinatorLayout, a shimmer
 * loading frame, a Material TabLayout and a ViewPager. inflate builds the tree and hands it to
 * bind. bind resolves the four children by id or throws naming the first one absent, so a returned
 * binding always has all four set.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.brinevel.app.R;

public final class BrowsePlanLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; the four public fields are its descendants, not necessarily direct children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ShimmerFrameLayout sflPlan;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private BrowsePlanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clRoot, @NonNull ShimmerFrameLayout sflPlan,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.sflPlan = sflPlan;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is attached to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Adding it to
    // parent afterwards gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.browse_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePlanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The four ids are checked in declaration order. If cl_root and sfl_plan resolve but tabs does
    // not, the exception names tabs and viewpager is never looked up.
    missingId: {
      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.sfl_plan;
      ShimmerFrameLayout sflPlan = ViewBindings.findChildViewById(rootView, id);
      if (sflPlan == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new BrowsePlanLayoutBinding((RelativeLayout) rootView, clRoot, sflPlan, tabs,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
