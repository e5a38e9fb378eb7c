/*
 * Binds the six TextViews of dthplan_item_layout, whose root is a CardView. inflate creates the
 * tree, and bind looks up tv_desc, tv_onem, tv_oney, tv_planname, tv_sixm and tv_threem in that
 * order. bind stops with an exception at the first one it does not find. Otherwise it returns a
 * holder whose final fields and getRoot all point into that one tree.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class DthplanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOnem;

  @NonNull
  public final TextView tvOney;

  @NonNull
  public final TextView tvPlanname;

  @NonNull
  public final TextView tvSixm;

  @NonNull
  public final TextView tvThreem;

  private DthplanItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvOnem, @NonNull TextView tvOney, @NonNull TextView tvPlanname,
      @NonNull TextView tvSixm, @NonNull TextView tvThreem) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOnem = tvOnem;
    this.tvOney = tvOney;
    this.tvPlanname = tvPlanname;
    this.tvSixm = tvSixm;
    this.tvThreem = tvThreem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DthplanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthplanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the card itself, which bind casts. Passing parent only lets
    // the card take layout params from it.
    View root = inflater.inflate(R.layout.dthplan_item_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced unchecked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthplanItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If tv_oney is missing, tv_desc and tv_onem have already been found. id then holds
    // R.id.tv_oney when the break reaches the throw, so the error names tv_oney even if later IDs
    // are also missing.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_onem;
      TextView tvOnem = ViewBindings.findChildViewById(rootView, id);
      if (tvOnem == null) {
        break missingId;
      }

      id = R.id.tv_oney;
      TextView tvOney = ViewBindings.findChildViewById(rootView, id);
      if (tvOney == null) {
        break missingId;
      }

      id = R.id.tv_planname;
      TextView tvPlanname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanname == null) {
        break missingId;
      }

      id = R.id.tv_sixm;
      TextView tvSixm = ViewBindings.findChildViewById(rootView, id);
      if (tvSixm == null) {
        break missingId;
      }

      id = R.id.tv_threem;
      TextView tvThreem = ViewBindings.findChildViewById(rootView, id);
      if (tvThreem == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView, not just any view that contains these
      // six children.
      return new DthplanItemLayoutBinding((CardView) rootView, tvDesc, tvOnem, tvOney, tvPlanname,
          tvSixm, tvThreem);
    }
    // Throws NullPointerException with the resource name, so a missing view fails at bind time
    // rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
