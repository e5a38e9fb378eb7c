/*
 * Holds typed references to the views of the activity_all_services layout: a search field, a back
 * image, five LinearLayout sections, five RecyclerViews and the root. The inflate overloads create
 * the tree and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only if none is missing. The root is exposed twice, through getRoot and through the
 * public field main, which bind sets to the same object.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Immutable after construction; every field refers to a view inside the tree whose top is
 * rootView.
 */
public final class ActivityAllServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allServices;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBanking;

  @NonNull
  public final LinearLayout llDistributor;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRechargeAndBill;

  @NonNull
  public final LinearLayout llRetailerDetails;

  /**
   * main is not looked up: it is the root view itself, so it can never be missing, and main and
   * getRoot() return the same object for every instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvBankingService;

  @NonNull
  public final RecyclerView rvDistributor;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvTravel;

  /**
   * Private, so a binding exists only after bind has resolved all twelve looked-up children.
   */
  private ActivityAllServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allServices, @NonNull EditText edSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBanking, @NonNull LinearLayout llDistributor,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llRechargeAndBill,
      @NonNull LinearLayout llRetailerDetails, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvBankingService, @NonNull RecyclerView rvDistributor,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvTravel) {
    this.rootView = rootView;
    this.allServices = allServices;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.llBanking = llBanking;
    this.llDistributor = llDistributor;
    this.llOther = llOther;
    this.llRechargeAndBill = llRechargeAndBill;
    this.llRetailerDetails = llRetailerDetails;
    this.main = main;
    this.rvBankingService = rvBankingService;
    this.rvDistributor = rvDistributor;
    this.rvOther = rvOther;
    this.rvTravel = rvTravel;
  }

  /**
   * Returns the root cast in bind, the same object as main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout params come only from the layout file.
   */
  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own RelativeLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.activity_all_services, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup leaves the labeled block with id still set to the id just tried. The exception
   * therefore names the first absent view, and later ids are not searched.
   */
  @NonNull
  public static ActivityAllServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_services;
      RecyclerView allServices = ViewBindings.findChildViewById(rootView, id);
      if (allServices == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_banking;
      LinearLayout llBanking = ViewBindings.findChildViewById(rootView, id);
      if (llBanking == null) {
        break missingId;
      }

      id = R.id.ll_distributor;
      LinearLayout llDistributor = ViewBindings.findChildViewById(rootView, id);
      if (llDistributor == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_recharge_and_bill;
      LinearLayout llRechargeAndBill = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeAndBill == null) {
        break missingId;
      }

      id = R.id.ll_retailer_details;
      LinearLayout llRetailerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRetailerDetails == null) {
        break missingId;
      }

      // Taking main from the root cast does not touch id, so a failure in any later lookup still
      // reports that later id. The cast throws ClassCastException before any rv_ lookup runs if
      // the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_banking_service;
      RecyclerView rvBankingService = ViewBindings.findChildViewById(rootView, id);
      if (rvBankingService == null) {
        break missingId;
      }

      id = R.id.rv_distributor;
      RecyclerView rvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (rvDistributor == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast repeats the one that
      // produced main, so both arguments are the same view.
      return new ActivityAllServicesBinding((RelativeLayout) rootView, allServices, edSearch,
          ivBack, llBanking, llDistributor, llOther, llRechargeAndBill, llRetailerDetails, main,
          rvBankingService, rvDistributor, rvOther, rvTravel);
    }
    // Converts the failing numeric id into its resource name so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
