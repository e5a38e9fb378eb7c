/*
 * Holds typed references to the views of the content_main layout. The layout has a RelativeLayout
 * root containing four image views, three linear layouts, a header RelativeLayout, a ScrollView,
 * two balance text views, a ViewPager and a BottomNavigationView. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up every required child by id and builds the
 * binding, or stops at the first absent one.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinevel.app.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks; they are references into the tree that getRoot returns, not separate views.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpiTransfer;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final BottomNavigationView navViewBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ScrollView rlMain;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvMainBalance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so the only way to get an instance is through bind, which has already confirmed each
   * argument was found.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout SliderDots,
      @NonNull ImageView ivMenu, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch,
      @NonNull ImageView ivUpiTransfer, @NonNull LinearLayout ll1, @NonNull LinearLayout llOne,
      @NonNull BottomNavigationView navViewBottom, @NonNull RelativeLayout rlHeader,
      @NonNull ScrollView rlMain, @NonNull TextView tvAepsBalance, @NonNull TextView tvMainBalance,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivUpiTransfer = ivUpiTransfer;
    this.ll1 = ll1;
    this.llOne = llOne;
    this.navViewBottom = navViewBottom;
    this.rlHeader = rlHeader;
    this.rlMain = rlMain;
    this.tvAepsBalance = tvAepsBalance;
    this.tvMainBalance = tvMainBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to freshly inflated trees
    // too.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first is reported:
    // if both iv_search and tv_main_balance are missing, the error names iv_search.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_upi_transfer;
      ImageView ivUpiTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiTransfer == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.nav_view_bottom;
      BottomNavigationView navViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (navViewBottom == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_main;
      ScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_aeps_balance;
      TextView tvAepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalance == null) {
        break missingId;
      }

      id = R.id.tv_main_balance;
      TextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // was found.
      return new ContentMainBinding((RelativeLayout) rootView, SliderDots, ivMenu, ivNotification,
          ivSearch, ivUpiTransfer, ll1, llOne, navViewBottom, rlHeader, rlMain, tvAepsBalance,
          tvMainBalance, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry string, e.g. a message ending in ":id/iv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
