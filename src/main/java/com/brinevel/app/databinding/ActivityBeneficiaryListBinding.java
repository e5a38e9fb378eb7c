/*
 * Gives typed access to the activity_beneficiary_list layout: a RelativeLayout root with a button,
 * a FloatingActionButton, a search EditText, a RecyclerView and four TextViews. inflate creates
 * the tree and attaches it only when asked, then bind resolves the eight children by id in
 * declaration order. bind constructs the binding only when all eight exist. A missing child ends
 * bind with a NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinevel.app.R;

public final class ActivityBeneficiaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddNewBeneficiary;

  @NonNull
  public final EditText edSearch;

  /**
   * Material Components widget, so the view at fab_add must be a FloatingActionButton or one of
   * its subclasses.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Declared as a RecyclerView despite its lv prefix.
   */
  @NonNull
  public final RecyclerView lvBeneficiary;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private ActivityBeneficiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddNewBeneficiary, @NonNull EditText edSearch,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView lvBeneficiary,
      @NonNull TextView tvLimit, @NonNull TextView tvMessage, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btAddNewBeneficiary = btAddNewBeneficiary;
    this.edSearch = edSearch;
    this.fabAdd = fabAdd;
    this.lvBeneficiary = lvBeneficiary;
    this.tvLimit = tvLimit;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_beneficiary_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_limit is absent but the four ids before it are present, id equals R.id.tv_limit when the
   * block is left. The message then names tv_limit, and tv_message, tv_mobile and tv_name are
   * never searched.
   */
  @NonNull
  public static ActivityBeneficiaryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_add_new_beneficiary;
      Button btAddNewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewBeneficiary == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fab_add;
      // The generic return of findChildViewById is inferred as FloatingActionButton here, so a
      // different widget at fab_add fails with ClassCastException rather than a null result.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.lv_beneficiary;
      RecyclerView lvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (lvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityBeneficiaryListBinding((RelativeLayout) rootView, btAddNewBeneficiary,
          edSearch, fabAdd, lvBeneficiary, tvLimit, tvMessage, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
