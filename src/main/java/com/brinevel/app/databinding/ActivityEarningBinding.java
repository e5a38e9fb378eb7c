/*
 * Wraps the activity_earning layout, exposing two ImageViews, a RecyclerView and three TextViews
 * beneath a LinearLayout root. inflate creates the tree and hands the root to bind, which resolves
 * the six IDs in declaration order and constructs the binding only when all of them are found;
 * otherwise it throws, naming the first absent ID.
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

public final class ActivityEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNextDate;

  /**
   * The field keeps the spelling of its ID, imageView_perviousdate. Renaming the field alone would
   * not change which view is looked up, because bind uses R.id.imageView_perviousdate.
   */
  @NonNull
  public final ImageView imageViewPerviousdate;

  @NonNull
  public final RecyclerView recyclerviewOperatorList;

  @NonNull
  public final TextView textviewDateToDate;

  @NonNull
  public final TextView textviewTodaySale;

  @NonNull
  public final TextView textviewTotalProfit;

  private ActivityEarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNextDate, @NonNull ImageView imageViewPerviousdate,
      @NonNull RecyclerView recyclerviewOperatorList, @NonNull TextView textviewDateToDate,
      @NonNull TextView textviewTodaySale, @NonNull TextView textviewTotalProfit) {
    this.rootView = rootView;
    this.imageViewNextDate = imageViewNextDate;
    this.imageViewPerviousdate = imageViewPerviousdate;
    this.recyclerviewOperatorList = recyclerviewOperatorList;
    this.textviewDateToDate = textviewDateToDate;
    this.textviewTodaySale = textviewTodaySale;
    this.textviewTotalProfit = textviewTotalProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. When
    // attachToParent is true, the explicit addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the ID whose lookup just returned null.
    missingId: {
      id = R.id.imageView_next_date;
      ImageView imageViewNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextDate == null) {
        break missingId;
      }

      id = R.id.imageView_perviousdate;
      ImageView imageViewPerviousdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerviousdate == null) {
        break missingId;
      }

      id = R.id.recyclerview_operator_list;
      RecyclerView recyclerviewOperatorList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOperatorList == null) {
        break missingId;
      }

      id = R.id.textview_date_to_date;
      TextView textviewDateToDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateToDate == null) {
        break missingId;
      }

      id = R.id.textview_today_sale;
      TextView textviewTodaySale = ViewBindings.findChildViewById(rootView, id);
      if (textviewTodaySale == null) {
        break missingId;
      }

      id = R.id.textview_total_profit;
      TextView textviewTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalProfit == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded. The root is cast to LinearLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ActivityEarningBinding((LinearLayout) rootView, imageViewNextDate,
          imageViewPerviousdate, recyclerviewOperatorList, textviewDateToDate, textviewTodaySale,
          textviewTotalProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with textview_today_sale removed from the layout, the first four lookups
    // succeed and the message names textview_today_sale; textview_total_profit is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
