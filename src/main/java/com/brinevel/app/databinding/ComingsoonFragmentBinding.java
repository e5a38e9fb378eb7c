/*
 * Binds the comingsoon_fragment layout, which exposes no child views, only its RelativeLayout
 * root. inflate builds the tree and bind wraps it.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinevel.app.R;

public final class ComingsoonFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds just the root, since no children are looked up.
   */
  private ComingsoonFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingsoonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingsoonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comingsoon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingsoonFragmentBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an explicit exception, since there are no child lookups
    // that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the null check, but one that is not a RelativeLayout throws
    // ClassCastException at this cast.
    return new ComingsoonFragmentBinding((RelativeLayout) rootView);
  }
}
