/*
 * Binds flight_list_item_layout: a CardView root holding a Button, a LinearLayout, a RecyclerView
 * and sixteen TextViews, nineteen children in all. Both inflate overloads build the tree and call
 * bind. bind looks up each child by ID in declaration order, and it either constructs the holder
 * or throws an exception naming the first missing ID. The fields are final and all point into the
 * tree that getRoot returns, so code filling in a flight row writes to these fields directly.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FlightListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed Button, so click listeners and text can be set on it without a cast.
   */
  @NonNull
  public final Button btBook;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * A RecyclerView nested inside this item. This class sets neither an adapter nor a layout
   * manager on it, so whoever uses the binding must supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvMultiStop;

  @NonNull
  public final TextView tvAirlineName;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvAvailableSeat;

  @NonNull
  public final TextView tvBreakPoint;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvFlightDetail;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundable;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTerminal;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvView;

  /**
   * Takes twenty arguments by position, and sixteen of them share the type TextView. Two of those
   * swapped would still compile, so the order must match bind's return statement exactly. It is
   * private, and bind is the only caller.
   */
  private FlightListItemLayoutBinding(@NonNull CardView rootView, @NonNull Button btBook,
      @NonNull LinearLayout llDetail, @NonNull RecyclerView rvMultiStop,
      @NonNull TextView tvAirlineName, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvAvailableSeat, @NonNull TextView tvBreakPoint,
      @NonNull TextView tvDepartTime, @NonNull TextView tvFlightDetail, @NonNull TextView tvFlightNo,
      @NonNull TextView tvFrom, @NonNull TextView tvOverlay, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundable, @NonNull TextView tvTerminal, @NonNull TextView tvTo,
      @NonNull TextView tvToTerminal, @NonNull TextView tvTravelTime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.btBook = btBook;
    this.llDetail = llDetail;
    this.rvMultiStop = rvMultiStop;
    this.tvAirlineName = tvAirlineName;
    this.tvArrivalTime = tvArrivalTime;
    this.tvAvailableSeat = tvAvailableSeat;
    this.tvBreakPoint = tvBreakPoint;
    this.tvDepartTime = tvDepartTime;
    this.tvFlightDetail = tvFlightDetail;
    this.tvFlightNo = tvFlightNo;
    this.tvFrom = tvFrom;
    this.tvOverlay = tvOverlay;
    this.tvPrice = tvPrice;
    this.tvRefundable = tvRefundable;
    this.tvTerminal = tvTerminal;
    this.tvTo = tvTo;
    this.tvToTerminal = tvToTerminal;
    this.tvTravelTime = tvTravelTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the card as the return value that bind casts. A parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.flight_list_item_layout, parent, false);
    if (attachToParent) {
      // addView on a null parent fails, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Nineteen lookups run in the listed order, from bt_book through tv_view. If tv_price and
    // tv_to are both missing, the first twelve lookups succeed, id holds R.id.tv_price at the
    // thirteenth, and the error names tv_price only; tv_to is never checked.
    missingId: {
      id = R.id.bt_book;
      Button btBook = ViewBindings.findChildViewById(rootView, id);
      if (btBook == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rv_multi_stop;
      RecyclerView rvMultiStop = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiStop == null) {
        break missingId;
      }

      id = R.id.tv_airline_name;
      TextView tvAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineName == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_available_seat;
      TextView tvAvailableSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSeat == null) {
        break missingId;
      }

      id = R.id.tv_break_point;
      TextView tvBreakPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakPoint == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail;
      TextView tvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refundable;
      TextView tvRefundable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundable == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_terminal;
      TextView tvToTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvToTerminal == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // This line runs only after all nineteen lookups succeed. The cast then requires rootView
      // itself to be a CardView, or it fails here.
      return new FlightListItemLayoutBinding((CardView) rootView, btBook, llDetail, rvMultiStop,
          tvAirlineName, tvArrivalTime, tvAvailableSeat, tvBreakPoint, tvDepartTime, tvFlightDetail,
          tvFlightNo, tvFrom, tvOverlay, tvPrice, tvRefundable, tvTerminal, tvTo, tvToTerminal,
          tvTravelTime, tvView);
    }
    // Resolves the failing ID to its package:type/entry name, so the exception text names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
