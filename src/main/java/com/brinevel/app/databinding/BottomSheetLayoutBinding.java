/*
 * Binds the bottom_sheet_layout view tree, rooted at a LinearLayout, to typed fields for an
 * EditText, a shadow View, an ImageView, a RecyclerView, a RelativeLayout title bar, an inner
 * LinearLayout and a title TextView. The inflate overloads build the tree and pass it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves seven child ids in order and
 * throws with the name of the first one it cannot find, so a returned binding never holds a null
 * field.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final ImageView imageviewBackIcon;

  @NonNull
  public final RecyclerView recyclerviewBankList;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textviewTitle;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextSearch, @NonNull View fakeShadow,
      @NonNull ImageView imageviewBackIcon, @NonNull RecyclerView recyclerviewBankList,
      @NonNull RelativeLayout rlTitleBar, @NonNull LinearLayout root,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.fakeShadow = fakeShadow;
    this.imageviewBackIcon = imageviewBackIcon;
    this.recyclerviewBankList = recyclerviewBankList;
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
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block gives every lookup one shared failure path. id is reassigned before each
    // lookup, so after a break it holds the id whose view came back null.
    missingId: {
      id = R.id.edittext_search;
      EditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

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

      id = R.id.recyclerview_bank_list;
      RecyclerView recyclerviewBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBankList == null) {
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

      // The LinearLayout cast matches getRoot's return type and throws ClassCastException if the
      // tree's root is some other type.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, edittextSearch, fakeShadow,
          imageviewBackIcon, recyclerviewBankList, rlTitleBar, root, textviewTitle);
    }
    // For an absent search field, the message ends with the resource name id/edittext_search, and
    // the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
