/*
 * Binds the bottom_sheet_layout_flight_detail view tree, rooted at a LinearLayout, to public final
 * fields for nineteen children: a plain View, two ImageViews, a NestedScrollView, an inner
 * LinearLayout, a RecyclerView and thirteen TextViews. Control runs from either inflate overload
 * into bind, or straight into bind for a tree inflated elsewhere. bind resolves all nineteen ids
 * in a fixed order and gives up at the first absent one, throwing with its resource name. As a
 * result, a binding exists only when every view is present. The fields are set once in the private
 * constructor and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class BottomSheetLayoutFlightDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final NestedScrollView nsvDetail;

  /**
   * findChildViewById searches only below rootView, so this is an inner LinearLayout distinct from
   * the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFare;

  @NonNull
  public final TextView tvArriveAirport;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvBaggage;

  @NonNull
  public final TextView tvCabineBaggage;

  @NonNull
  public final TextView tvDepartAirport;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvFlightName;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvToCity;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so swapping two of them would still compile while binding the wrong views.
   */
  private BottomSheetLayoutFlightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeShadow, @NonNull ImageView ivFlightIcon, @NonNull ImageView ivLoader,
      @NonNull NestedScrollView nsvDetail, @NonNull LinearLayout root,
      @NonNull RecyclerView rvFare, @NonNull TextView tvArriveAirport,
      @NonNull TextView tvArriveDate, @NonNull TextView tvArriveTime, @NonNull TextView tvBaggage,
      @NonNull TextView tvCabineBaggage, @NonNull TextView tvDepartAirport,
      @NonNull TextView tvDepartDate, @NonNull TextView tvDepartTime,
      @NonNull TextView tvFlightName, @NonNull TextView tvFlightNo, @NonNull TextView tvFromCity,
      @NonNull TextView tvTimeDuration, @NonNull TextView tvToCity) {
    this.rootView = rootView;
    this.fakeShadow = fakeShadow;
    this.ivFlightIcon = ivFlightIcon;
    this.ivLoader = ivLoader;
    this.nsvDetail = nsvDetail;
    this.root = root;
    this.rvFare = rvFare;
    this.tvArriveAirport = tvArriveAirport;
    this.tvArriveDate = tvArriveDate;
    this.tvArriveTime = tvArriveTime;
    this.tvBaggage = tvBaggage;
    this.tvCabineBaggage = tvCabineBaggage;
    this.tvDepartAirport = tvDepartAirport;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartTime = tvDepartTime;
    this.tvFlightName = tvFlightName;
    this.tvFlightNo = tvFlightNo;
    this.tvFromCity = tvFromCity;
    this.tvTimeDuration = tvTimeDuration;
    this.tvToCity = tvToCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object bind received, not the inner view whose id is root.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. With true, the inflater would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_flight_detail, parent, false);
    if (attachToParent) {
      // This runs only when requested, and it needs a non-null parent because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutFlightDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is updated before every lookup, so when the block is left early it identifies the view
    // that was missing.
    missingId: {
      id = R.id.fakeShadow;
      View fakeShadow = ViewBindings.findChildViewById(rootView, id);
      if (fakeShadow == null) {
        break missingId;
      }

      id = R.id.iv_flight_icon;
      ImageView ivFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightIcon == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.nsv_detail;
      NestedScrollView nsvDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetail == null) {
        break missingId;
      }

      // The id name root also appears in the other bottom sheet layouts here, but the lookup
      // searches only this tree, so those layouts do not interfere.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_fare;
      RecyclerView rvFare = ViewBindings.findChildViewById(rootView, id);
      if (rvFare == null) {
        break missingId;
      }

      id = R.id.tv_arrive_airport;
      TextView tvArriveAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAirport == null) {
        break missingId;
      }

      id = R.id.tv_arrive_date;
      TextView tvArriveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDate == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_baggage;
      TextView tvBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggage == null) {
        break missingId;
      }

      id = R.id.tv_cabine_baggage;
      TextView tvCabineBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCabineBaggage == null) {
        break missingId;
      }

      id = R.id.tv_depart_airport;
      TextView tvDepartAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartAirport == null) {
        break missingId;
      }

      id = R.id.tv_depart_date;
      TextView tvDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartDate == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_name;
      TextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups succeed. The cast requires the tree's root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new BottomSheetLayoutFlightDetailBinding((LinearLayout) rootView, fakeShadow,
          ivFlightIcon, ivLoader, nsvDetail, root, rvFare, tvArriveAirport, tvArriveDate,
          tvArriveTime, tvBaggage, tvCabineBaggage, tvDepartAirport, tvDepartDate, tvDepartTime,
          tvFlightName, tvFlightNo, tvFromCity, tvTimeDuration, tvToCity);
    }
    // Suppose the loader image is absent. Its lookup is the third, so id still holds iv_loader,
    // the message ends in id/iv_loader, and the sixteen views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException surfaces a layout mismatch at bind time instead of at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
