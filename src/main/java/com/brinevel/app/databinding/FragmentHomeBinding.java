/*
 * Gives typed access to the fragment_home layout: a LinearLayout root holding RecyclerViews,
 * LinearLayout sections, TextViews, a SwipeRefreshLayout, a ViewPager2 with an IndicatorView, and
 * a CircleImageView. inflate creates the tree and always passes its root to bind. bind checks
 * twenty-five IDs one after another and either wraps them all in a new instance or throws
 * NullPointerException naming the first that failed. Instances share no state; every field is
 * final and set once in the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinevel.app.R;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view handed to bind, cast to LinearLayout, so the binding
   * and the caller share one view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First field checked in bind, so a layout with none of the expected IDs reports all_favourite.
   */
  @NonNull
  public final RecyclerView allFavourite;

  @NonNull
  public final RecyclerView allServices;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llBanking;

  @NonNull
  public final LinearLayout llDistributor;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRechargeAndBill;

  @NonNull
  public final LinearLayout llRetailerDetails;

  @NonNull
  public final RecyclerView rvBankingService;

  @NonNull
  public final RecyclerView rvDistributor;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvTravel;

  /**
   * Like every child field, never null: bind reaches the constructor only after this lookup
   * succeeded.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewAllBanking;

  @NonNull
  public final TextView tvViewAllFavourite;

  @NonNull
  public final TextView tvViewOther;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which ensures each argument is a view found under
   * rootView.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allFavourite,
      @NonNull RecyclerView allServices, @NonNull CircleImageView civProfile,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llAddMoney,
      @NonNull LinearLayout llBanking, @NonNull LinearLayout llDistributor,
      @NonNull LinearLayout llFavourite, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llRechargeAndBill, @NonNull LinearLayout llRetailerDetails,
      @NonNull RecyclerView rvBankingService, @NonNull RecyclerView rvDistributor,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvTravel,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAepsBalance,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvViewAll,
      @NonNull TextView tvViewAllBanking, @NonNull TextView tvViewAllFavourite,
      @NonNull TextView tvViewOther, @NonNull TextView tvWalletBalance,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allFavourite = allFavourite;
    this.allServices = allServices;
    this.civProfile = civProfile;
    this.indicatorView = indicatorView;
    this.llAddMoney = llAddMoney;
    this.llBanking = llBanking;
    this.llDistributor = llDistributor;
    this.llFavourite = llFavourite;
    this.llOther = llOther;
    this.llRechargeAndBill = llRechargeAndBill;
    this.llRetailerDetails = llRetailerDetails;
    this.rvBankingService = rvBankingService;
    this.rvDistributor = rvDistributor;
    this.rvOther = rvOther;
    this.rvTravel = rvTravel;
    this.swipe = swipe;
    this.tvAepsBalance = tvAepsBalance;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvViewAll = tvViewAll;
    this.tvViewAllBanking = tvViewAllBanking;
    this.tvViewAllFavourite = tvViewAllFavourite;
    this.tvViewOther = tvViewOther;
    this.tvWalletBalance = tvWalletBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no layout
    // parameters from its layout attributes until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-specific layout parameters while
    // returning the root itself. The explicit addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out with id still
    // holding that view's ID, so the code after the block can name it. With both tv_name and
    // viewPager absent, only tv_name is reported, because it is checked earlier.
    missingId: {
      id = R.id.all_favourite;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null for every ID when rootView is not a ViewGroup.
      RecyclerView allFavourite = ViewBindings.findChildViewById(rootView, id);
      if (allFavourite == null) {
        break missingId;
      }

      id = R.id.all_services;
      RecyclerView allServices = ViewBindings.findChildViewById(rootView, id);
      if (allServices == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      // The generic lookup returns whatever type the local asks for, so a view with this ID that
      // is not a CircleImageView throws ClassCastException at this assignment instead of taking
      // the missing-view path.
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_add_money;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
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

      id = R.id.ll_favourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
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

      id = R.id.swipe;
      // A missing SwipeRefreshLayout stops binding like any other view; no field is optional, so a
      // layout variant without this view cannot be bound by this class.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_aeps_balance;
      TextView tvAepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalance == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_view_all_banking;
      TextView tvViewAllBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllBanking == null) {
        break missingId;
      }

      id = R.id.tv_view_all_favourite;
      TextView tvViewAllFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllFavourite == null) {
        break missingId;
      }

      id = R.id.tv_view_other;
      TextView tvViewOther = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOther == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This ID is camel-cased, unlike the snake-case IDs above, so the layout must declare
      // exactly viewPager for R.id.viewPager to match.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; arguments follow the constructor's
      // order, and a root that is not a LinearLayout throws ClassCastException at the cast.
      return new FragmentHomeBinding((LinearLayout) rootView, allFavourite, allServices, civProfile,
          indicatorView, llAddMoney, llBanking, llDistributor, llFavourite, llOther,
          llRechargeAndBill, llRetailerDetails, rvBankingService, rvDistributor, rvOther, rvTravel,
          swipe, tvAepsBalance, tvCompany, tvName, tvViewAll, tvViewAllBanking, tvViewAllFavourite,
          tvViewOther, tvWalletBalance, viewPager);
    }
    // getResourceName gives package:type/entry text, so a missing tv_wallet_balance produces
    // "Missing required view with ID: <package>:id/tv_wallet_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
