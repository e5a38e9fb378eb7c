/*
 * Binds the bottom_sheet_layout_for_bank view tree, rooted at a LinearLayout, to typed fields
 * whose names and types match those for bottom_sheet_layout, although inflate reads this layout's
 * own resource. The inflate overloads build the tree and hand it to bind, or a caller passes an
 * existing tree to bind directly. bind resolves seven ids in a fixed order and throws with the
 * resource name of the first absent one, so each returned binding holds seven non-null children
 * plus the root.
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

public final class BottomSheetLayoutForBankBinding implements ViewBinding {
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

  /**
   * This is found among rootView's descendants by R.id.root, so it is an inner LinearLayout and
   * not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textviewTitle;

  private BottomSheetLayoutForBankBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetLayoutForBankBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the layout root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutForBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root instead of the parent,
    // which bind requires. A parent that is passed still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_for_bank, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutForBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that came back null,
    // and the remaining lookups are skipped.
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

      // This is reached only when all seven lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new BottomSheetLayoutForBankBinding((LinearLayout) rootView, edittextSearch, fakeShadow,
          imageviewBackIcon, recyclerviewBankList, rlTitleBar, root, textviewTitle);
    }
    // If the title bar is missing, the fifth lookup breaks and the message ends with
    // id/rl_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
