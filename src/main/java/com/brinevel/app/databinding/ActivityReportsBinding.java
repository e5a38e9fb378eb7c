/*
 * Binds the reports screen layout: a search card with a number field and search button, a recharge
 * details card, a report list, a filter button, three RelativeLayout rows for from, to and status
 * with their TextViews, plus a title, a date text and an image. inflate builds the tree and hands
 * its root to bind; bind resolves every child by id in alphabetical order and stops at the first
 * one it cannot find. Only a fully resolved binding reaches the private constructor, so all
 * fifteen public fields are non-null on any instance a caller holds.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinevel.app.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CardView cardviewRechargedetails;

  @NonNull
  public final CardView cardviewSearch;

  @NonNull
  public final EditText edNumber;

  /**
   * Declared as the Material FloatingActionButton, so the layout's view with this id must be that
   * class or a subclass; another view type fails with ClassCastException during bind.
   */
  @NonNull
  public final FloatingActionButton floatactionbuttonFilter;

  @NonNull
  public final ImageView imageViewStorage;

  @NonNull
  public final RecyclerView recyclerviewReport;

  /**
   * rlFrom, rlStatus and rlTo are nested RelativeLayouts, distinct from the root returned by
   * getRoot; tvFrom, tvStatus and tvTo are separate TextView fields.
   */
  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final TextView textviewIcdate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * The argument list in bind must follow this parameter order exactly. Several parameters share a
   * type (three RelativeLayouts, five TextViews, two CardViews), so a swap compiles and binds the
   * wrong view.
   */
  private ActivityReportsBinding(@NonNull RelativeLayout rootView, @NonNull Button btSearch,
      @NonNull CardView cardviewRechargedetails, @NonNull CardView cardviewSearch,
      @NonNull EditText edNumber, @NonNull FloatingActionButton floatactionbuttonFilter,
      @NonNull ImageView imageViewStorage, @NonNull RecyclerView recyclerviewReport,
      @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlTo,
      @NonNull TextView textviewIcdate, @NonNull TextView tvFrom, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.cardviewRechargedetails = cardviewRechargedetails;
    this.cardviewSearch = cardviewSearch;
    this.edNumber = edNumber;
    this.floatactionbuttonFilter = floatactionbuttonFilter;
    this.imageViewStorage = imageViewStorage;
    this.recyclerviewReport = recyclerviewReport;
    this.rlFrom = rlFrom;
    this.rlStatus = rlStatus;
    this.rlTo = rlTo;
    this.textviewIcdate = textviewIcdate;
    this.tvFrom = tvFrom;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root's layout_ attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root itself. When attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_search;
      // Each lookup searches below rootView only, never rootView itself. Ids are tried in
      // alphabetical order, so if bt_search and tv_to are both missing, the exception names
      // bt_search.
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cardview_rechargedetails;
      CardView cardviewRechargedetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRechargedetails == null) {
        break missingId;
      }

      id = R.id.cardview_search;
      CardView cardviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSearch == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.floatactionbutton_filter;
      // The lookup is generic, so a view of the wrong class under this id fails here with
      // ClassCastException rather than returning null.
      FloatingActionButton floatactionbuttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (floatactionbuttonFilter == null) {
        break missingId;
      }

      id = R.id.imageView_storage;
      ImageView imageViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStorage == null) {
        break missingId;
      }

      id = R.id.recyclerview_report;
      RecyclerView recyclerviewReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReport == null) {
        break missingId;
      }

      id = R.id.rl_from;
      RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_to;
      RelativeLayout rlTo = ViewBindings.findChildViewById(rootView, id);
      if (rlTo == null) {
        break missingId;
      }

      id = R.id.textview_icdate;
      TextView textviewIcdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewIcdate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all fifteen children
      // have been found.
      return new ActivityReportsBinding((RelativeLayout) rootView, btSearch,
          cardviewRechargedetails, cardviewSearch, edNumber, floatactionbuttonFilter,
          imageViewStorage, recyclerviewReport, rlFrom, rlStatus, rlTo, textviewIcdate, tvFrom,
          tvStatus, tvTitle, tvTo);
    }
    // Converts the id into its resource name, in package:id/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
