/*
 * Binds the bottom_sheet_layout_for_remitter view tree, rooted at a LinearLayout, to six typed
 * child fields: a shadow View, a back ImageView, a RecyclerView, a RelativeLayout title bar, an
 * inner LinearLayout and a title TextView. Unlike the bank sheets, it has no EditText. The inflate
 * overloads create the tree and pass it to bind, which can also take an already inflated tree.
 * bind looks up the six ids in order and throws with the first missing one's resource name, so a
 * returned binding never holds a null field.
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

public final class BottomSheetLayoutForRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final ImageView imageviewBackIcon;

  @NonNull
  public final RecyclerView recyclerviewRemitterList;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * This is a descendant found by R.id.root, separate from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textviewTitle;

  private BottomSheetLayoutForRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeShadow, @NonNull ImageView imageviewBackIcon,
      @NonNull RecyclerView recyclerviewRemitterList, @NonNull RelativeLayout rlTitleBar,
      @NonNull LinearLayout root, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.fakeShadow = fakeShadow;
    this.imageviewBackIcon = imageviewBackIcon;
    this.recyclerviewRemitterList = recyclerviewRemitterList;
    this.rlTitleBar = rlTitleBar;
    this.root = root;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutForRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutForRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attaching, if
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_for_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutForRemitterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup first records its id, so leaving the block early leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.fakeShadow;
      View fakeShadow = ViewBindings.findChildViewById(rootView, id);
      if (fakeShadow == null) {
        break missingId;
      }

      id = R.id.imageview_back_icon;
      ImageView imageviewBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_remitter_list;
      RecyclerView recyclerviewRemitterList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRemitterList == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new BottomSheetLayoutForRemitterBinding((LinearLayout) rootView, fakeShadow,
          imageviewBackIcon, recyclerviewRemitterList, rlTitleBar, root, textviewTitle);
    }
    // For example, a missing list breaks at the third lookup, and the message ends with
    // id/recyclerview_remitter_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
