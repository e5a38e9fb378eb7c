/*
 * Binds the fragment_money_transfer_charge layout, a LinearLayout root holding a RecyclerView and
 * three TextViews, which are reached through final fields once bind has found each of them.
 * inflate builds the tree and delegates to bind. bind throws NullPointerException naming the first
 * id it cannot find, and otherwise returns a binding whose getRoot is that LinearLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentMoneyTransferChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDmtCharge;

  @NonNull
  public final TextView textviewCharge;

  @NonNull
  public final TextView textviewRs;

  @NonNull
  public final TextView textviewSlab;

  private FragmentMoneyTransferChargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewDmtCharge, @NonNull TextView textviewCharge,
      @NonNull TextView textviewRs, @NonNull TextView textviewSlab) {
    this.rootView = rootView;
    this.recyclerviewDmtCharge = recyclerviewDmtCharge;
    this.textviewCharge = textviewCharge;
    this.textviewRs = textviewRs;
    this.textviewSlab = textviewSlab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyTransferChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyTransferChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so root stays the layout's own root view,
    // which bind requires. attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_money_transfer_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyTransferChargeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing:
    // recyclerview_dmt_charge is checked first, so it is the one named even if all four are
    // absent.
    missingId: {
      id = R.id.recyclerview_dmt_charge;
      RecyclerView recyclerviewDmtCharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDmtCharge == null) {
        break missingId;
      }

      id = R.id.textview_charge;
      TextView textviewCharge = ViewBindings.findChildViewById(rootView, id);
      if (textviewCharge == null) {
        break missingId;
      }

      id = R.id.textview_rs;
      TextView textviewRs = ViewBindings.findChildViewById(rootView, id);
      if (textviewRs == null) {
        break missingId;
      }

      id = R.id.textview_slab;
      TextView textviewSlab = ViewBindings.findChildViewById(rootView, id);
      if (textviewSlab == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new FragmentMoneyTransferChargeBinding((LinearLayout) rootView, recyclerviewDmtCharge,
          textviewCharge, textviewRs, textviewSlab);
    }
    // getResourceName turns the id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
