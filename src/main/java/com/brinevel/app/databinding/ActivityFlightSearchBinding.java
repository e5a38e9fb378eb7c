/*
 * Holds typed references to the views of the flight search screen layout, so callers reach them
 * without their own id lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor in one call. The
 * first id that is not found stops binding with a NullPointerException naming that id, so no
 * instance exists with a missing view. getRoot returns the top FrameLayout, and the same object is
 * also exposed as llRoot.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityFlightSearchBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind passes the same object
   * for llRoot as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDepartDate;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llRoot and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llTravellers;

  @NonNull
  public final RadioButton rbAdvance;

  @NonNull
  public final RadioButton rbMulti;

  @NonNull
  public final RadioButton rbOneWay;

  @NonNull
  public final RadioButton rbReturn;

  @NonNull
  public final RadioButton rbSpecialReturn;

  @NonNull
  public final RadioGroup rgWay;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvDepartDay;

  @NonNull
  public final TextView tvDestCode;

  @NonNull
  public final TextView tvDestName;

  @NonNull
  public final TextView tvFromCode;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDay;

  @NonNull
  public final TextView tvTravellers;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; it just stores the references it is given.
   */
  private ActivityFlightSearchBinding(@NonNull FrameLayout rootView, @NonNull Button btSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llClass, @NonNull LinearLayout llDepartDate,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llFrom,
      @NonNull LinearLayout llReturn, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llTravellers, @NonNull RadioButton rbAdvance,
      @NonNull RadioButton rbMulti, @NonNull RadioButton rbOneWay, @NonNull RadioButton rbReturn,
      @NonNull RadioButton rbSpecialReturn, @NonNull RadioGroup rgWay,
      @NonNull RelativeLayout rlExchange, @NonNull TextView tvClass, @NonNull TextView tvDepart,
      @NonNull TextView tvDepartDay, @NonNull TextView tvDestCode, @NonNull TextView tvDestName,
      @NonNull TextView tvFromCode, @NonNull TextView tvFromName, @NonNull TextView tvReturnDate,
      @NonNull TextView tvReturnDay, @NonNull TextView tvTravellers) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.ivBack = ivBack;
    this.llClass = llClass;
    this.llDepartDate = llDepartDate;
    this.llDestination = llDestination;
    this.llFrom = llFrom;
    this.llReturn = llReturn;
    this.llRoot = llRoot;
    this.llTravellers = llTravellers;
    this.rbAdvance = rbAdvance;
    this.rbMulti = rbMulti;
    this.rbOneWay = rbOneWay;
    this.rbReturn = rbReturn;
    this.rbSpecialReturn = rbSpecialReturn;
    this.rgWay = rgWay;
    this.rlExchange = rlExchange;
    this.tvClass = tvClass;
    this.tvDepart = tvDepart;
    this.tvDepartDay = tvDepartDay;
    this.tvDestCode = tvDestCode;
    this.tvDestName = tvDestName;
    this.tvFromCode = tvFromCode;
    this.tvFromName = tvFromName;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDay = tvReturnDay;
    this.tvTravellers = tvTravellers;
  }

  /**
   * Returns the FrameLayout that bind received, the view an owner places on screen to show the
   * whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree is attached to nothing and the layout's root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the inflater the parent but always false for attaching, so layout params can be built
    // from the parent without adding the view; attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_flight_search, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as it is a FrameLayout with every required id
   * beneath it; each lookup goes through ViewBindings.findChildViewById, which searches the root's
   * children and their descendants.
   */
  @NonNull
  public static ActivityFlightSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // If several ids are absent, only the one earliest in this sequence is reported, so fixing
      // it can expose the next one on the following run.
      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_depart_date;
      LinearLayout llDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (llDepartDate == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, but only after the seven lookups above have succeeded.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_travellers;
      LinearLayout llTravellers = ViewBindings.findChildViewById(rootView, id);
      if (llTravellers == null) {
        break missingId;
      }

      id = R.id.rb_advance;
      RadioButton rbAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvance == null) {
        break missingId;
      }

      id = R.id.rb_multi;
      RadioButton rbMulti = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti == null) {
        break missingId;
      }

      id = R.id.rb_one_way;
      RadioButton rbOneWay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWay == null) {
        break missingId;
      }

      id = R.id.rb_return;
      RadioButton rbReturn = ViewBindings.findChildViewById(rootView, id);
      if (rbReturn == null) {
        break missingId;
      }

      id = R.id.rb_special_return;
      RadioButton rbSpecialReturn = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecialReturn == null) {
        break missingId;
      }

      id = R.id.rg_way;
      RadioGroup rgWay = ViewBindings.findChildViewById(rootView, id);
      if (rgWay == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_depart_day;
      TextView tvDepartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartDay == null) {
        break missingId;
      }

      id = R.id.tv_dest_code;
      TextView tvDestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDestCode == null) {
        break missingId;
      }

      id = R.id.tv_dest_name;
      TextView tvDestName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestName == null) {
        break missingId;
      }

      id = R.id.tv_from_code;
      TextView tvFromCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCode == null) {
        break missingId;
      }

      id = R.id.tv_from_name;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_return_day;
      TextView tvReturnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDay == null) {
        break missingId;
      }

      id = R.id.tv_travellers;
      TextView tvTravellers = ViewBindings.findChildViewById(rootView, id);
      if (tvTravellers == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root is cast to FrameLayout a second time
      // for the rootView argument.
      return new ActivityFlightSearchBinding((FrameLayout) rootView, btSearch, ivBack, llClass,
          llDepartDate, llDestination, llFrom, llReturn, llRoot, llTravellers, rbAdvance, rbMulti,
          rbOneWay, rbReturn, rbSpecialReturn, rgWay, rlExchange, tvClass, tvDepart, tvDepartDay,
          tvDestCode, tvDestName, tvFromCode, tvFromName, tvReturnDate, tvReturnDay, tvTravellers);
    }
    // id still holds the value set just before the failing lookup, so the name resolves to that
    // view; a missing tv_class, for example, yields a name ending in id/tv_class.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks an expected view; because the constructor was never reached, no
    // partly filled binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
