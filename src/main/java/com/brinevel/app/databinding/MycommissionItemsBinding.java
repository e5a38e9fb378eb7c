/*
 * Binds the commission item layout, a LinearLayout root holding two ImageViews, a nested
 * LinearLayout, a RecyclerView and three TextViews, into one object with a final field per view.
 * inflate builds the tree and passes the root to bind. bind resolves the seven ids in a fixed
 * order and returns a complete binding or throws with the first missing id's name. Only references
 * are kept: the RecyclerView gets no adapter or layout manager here, and nothing is set on the
 * other views.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Construction goes only through inflate or bind, since the constructor is private, so every
 * instance has all seven child views non-null.
 */
public final class MycommissionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llCommission;

  /**
   * Handed over exactly as found; any adapter or layout manager must be set on it after binding.
   */
  @NonNull
  public final RecyclerView recyclerviewCommission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvService;

  private MycommissionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewIcon, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llCommission, @NonNull RecyclerView recyclerviewCommission,
      @NonNull TextView tvId, @NonNull TextView tvProvider, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.imageviewIcon = imageviewIcon;
    this.ivAdd = ivAdd;
    this.llCommission = llCommission;
    this.recyclerviewCommission = recyclerviewCommission;
    this.tvId = tvId;
    this.tvProvider = tvProvider;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycommissionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is left detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycommissionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.mycommission_items, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent or a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycommissionItemsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The nested LinearLayout is required like a leaf view; if it is missing, the lookup fails
      // here before the RecyclerView is tried.
      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      // The RecyclerView is looked up under the root like the other views, so it must carry this
      // id somewhere in the tree.
      id = R.id.recyclerview_commission;
      RecyclerView recyclerviewCommission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCommission == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the outer root to be a LinearLayout; ll_commission is a separate child
      // and is not the root passed here.
      return new MycommissionItemsBinding((LinearLayout) rootView, imageviewIcon, ivAdd,
          llCommission, recyclerviewCommission, tvId, tvProvider, tvService);
    }
    // id holds the last id assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
