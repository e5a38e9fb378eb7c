/*
 * Binds the income_reports_items layout, a LinearLayout root holding eleven TextViews. A caller
 * can either inflate fresh or bind a view it already has, and both paths end in bind. bind
 * resolves the eleven ids in a fixed order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException with the resource name of the first id it could not
 * find.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class IncomeReportsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvCa, tvCb, tvDa and tvOb are held exactly as found under their ids; nothing here sets their
   * text or formats any value.
   */
  @NonNull
  public final TextView tvCa;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOb;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSales;

  /**
   * tvView is a TextView like the rest; any click handling on it is left to the caller.
   */
  @NonNull
  public final TextView tvView;

  /**
   * Argument order must match the order bind passes them in; all eleven are TextViews, so swapping
   * two would compile but wire fields to the wrong views.
   */
  private IncomeReportsItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCa,
      @NonNull TextView tvCb, @NonNull TextView tvCharges, @NonNull TextView tvDa,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvOb,
      @NonNull TextView tvPending, @NonNull TextView tvProfit, @NonNull TextView tvSales,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvCa = tvCa;
    this.tvCb = tvCb;
    this.tvCharges = tvCharges;
    this.tvDa = tvDa;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOb = tvOb;
    this.tvPending = tvPending;
    this.tvProfit = tvProfit;
    this.tvSales = tvSales;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeReportsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeReportsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build LayoutParams; attach is false, and adding is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.income_reports_items, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeReportsItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step overwrites id, so it holds the last id tried; for example, with tv_pending absent,
    // seven lookups succeed, the eighth breaks, and tv_profit, tv_sales and tv_view are never
    // searched.
    missingId: {
      id = R.id.tv_ca;
      TextView tvCa = ViewBindings.findChildViewById(rootView, id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tv_cb;
      TextView tvCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCb == null) {
        break missingId;
      }

      id = R.id.tv_charges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_da;
      TextView tvDa = ViewBindings.findChildViewById(rootView, id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ob;
      TextView tvOb = ViewBindings.findChildViewById(rootView, id);
      if (tvOb == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // All eleven lookups returned non-null; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new IncomeReportsItemsBinding((LinearLayout) rootView, tvCa, tvCb, tvCharges, tvDa,
          tvId, tvName, tvOb, tvPending, tvProfit, tvSales, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
