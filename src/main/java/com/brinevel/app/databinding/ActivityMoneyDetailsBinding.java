/*
 * Binds eight views of the activity_money_details layout, which has a RelativeLayout root, to
 * typed final fields. The inflate overloads create the tree and hand the root to bind. bind checks
 * each id in a fixed order and builds the holder only when all of them resolve. Any failure throws
 * before an instance exists, so a holder is either complete or never created.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityMoneyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGet;

  @NonNull
  public final CardView cardviewRechargedetails;

  @NonNull
  public final ImageView imageViewStorage;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView recyclerviewReport;

  @NonNull
  public final TextView textviewIcdate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Reached only from bind, after every argument has been checked against null, so the fields
   * never need null checks later.
   */
  private ActivityMoneyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGet, @NonNull CardView cardviewRechargedetails,
      @NonNull ImageView imageViewStorage, @NonNull LinearLayout llDate,
      @NonNull RecyclerView recyclerviewReport, @NonNull TextView textviewIcdate,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.buttonGet = buttonGet;
    this.cardviewRechargedetails = cardviewRechargedetails;
    this.imageViewStorage = imageViewStorage;
    this.llDate = llDate;
    this.recyclerviewReport = recyclerviewReport;
    this.textviewIcdate = textviewIcdate;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout; the cast happened once at
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no XML layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent, if any,
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_money_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the exact view that was
    // missing.
    missingId: {
      id = R.id.button_get;
      // The lookup searches below rootView only; a view with this id outside the inflated tree
      // does not count.
      Button buttonGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGet == null) {
        break missingId;
      }

      id = R.id.cardview_rechargedetails;
      CardView cardviewRechargedetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRechargedetails == null) {
        break missingId;
      }

      id = R.id.imageView_storage;
      ImageView imageViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStorage == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_report;
      RecyclerView recyclerviewReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReport == null) {
        break missingId;
      }

      id = R.id.textview_icdate;
      TextView textviewIcdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewIcdate == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // eight lookups have already passed.
      return new ActivityMoneyDetailsBinding((RelativeLayout) rootView, buttonGet,
          cardviewRechargedetails, imageViewStorage, llDate, recyclerviewReport, textviewIcdate,
          tvFromDate, tvToDate);
    }
    // If, say, tv_from_date and tv_to_date are both missing, binding stops at tv_from_date because
    // it is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
