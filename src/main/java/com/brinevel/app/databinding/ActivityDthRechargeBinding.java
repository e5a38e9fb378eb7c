/*
 * Wraps the activity_dth_recharge layout and exposes thirty views from it as public final fields:
 * three Buttons, two EditTexts, one ImageView, one CardView, four LinearLayouts, five
 * RelativeLayouts and fourteen TextViews, all under a RelativeLayout root. inflate builds the view
 * tree and forwards the root to bind, which resolves every ID in a fixed order and only then calls
 * the private constructor. An instance therefore either has all thirty references set or is never
 * created. Because the fields are final and filled once, an instance describes one inflated tree,
 * and inflating again yields a new binding with new views.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityDthRechargeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a RelativeLayout, which narrows the View type
   * declared by ViewBinding so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed RelativeLayout despite the bt prefix. The layout must declare a
   * RelativeLayout or subclass under bt_info_by_mobile, as it must under bt_plans for btPlans, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btInfoByMobile;

  @NonNull
  public final RelativeLayout btPlans;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final CardView cardviewRecharge;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivOpeIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDthinfo;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final RelativeLayout rlROffer;

  @NonNull
  public final RelativeLayout rlViewInfo;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewCustomerName;

  @NonNull
  public final TextView textviewDueDate;

  @NonNull
  public final TextView textviewMobileNumber;

  @NonNull
  public final TextView textviewMonthly;

  @NonNull
  public final TextView textviewPlan;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorError;

  @NonNull
  public final TextView tvProvider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument. Arguments must follow the field order, because the many same-typed TextView
   * parameters would accept a swapped pair without complaint.
   */
  private ActivityDthRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btInfoByMobile, @NonNull RelativeLayout btPlans,
      @NonNull Button btProceed, @NonNull Button btRefresh, @NonNull Button btVerify,
      @NonNull CardView cardviewRecharge, @NonNull EditText edAmount, @NonNull EditText edNumber,
      @NonNull ImageView ivOpeIcon, @NonNull LinearLayout llAmount, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDthinfo, @NonNull LinearLayout llNumber,
      @NonNull RelativeLayout rlOperator, @NonNull RelativeLayout rlROffer,
      @NonNull RelativeLayout rlViewInfo, @NonNull TextView textviewBalance,
      @NonNull TextView textviewCustomerName, @NonNull TextView textviewDueDate,
      @NonNull TextView textviewMobileNumber, @NonNull TextView textviewMonthly,
      @NonNull TextView textviewPlan, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountWord, @NonNull TextView tvLocation, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumberError, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorError, @NonNull TextView tvProvider) {
    // These are plain field copies; no view is inspected or modified, so binding has no visible
    // effect on the UI.
    this.rootView = rootView;
    this.btInfoByMobile = btInfoByMobile;
    this.btPlans = btPlans;
    this.btProceed = btProceed;
    this.btRefresh = btRefresh;
    this.btVerify = btVerify;
    this.cardviewRecharge = cardviewRecharge;
    this.edAmount = edAmount;
    this.edNumber = edNumber;
    this.ivOpeIcon = ivOpeIcon;
    this.llAmount = llAmount;
    this.llButton = llButton;
    this.llDthinfo = llDthinfo;
    this.llNumber = llNumber;
    this.rlOperator = rlOperator;
    this.rlROffer = rlROffer;
    this.rlViewInfo = rlViewInfo;
    this.textviewBalance = textviewBalance;
    this.textviewCustomerName = textviewCustomerName;
    this.textviewDueDate = textviewDueDate;
    this.textviewMobileNumber = textviewMobileNumber;
    this.textviewMonthly = textviewMonthly;
    this.textviewPlan = textviewPlan;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvLocation = tvLocation;
    this.tvNumber1 = tvNumber1;
    this.tvNumberError = tvNumberError;
    this.tvOperator = tvOperator;
    this.tvOperatorError = tvOperatorError;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, which is the view inflate created or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent,
    // not the new root; the explicit addView does the attaching afterwards. Passing parent still
    // lets the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_dth_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDthRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup in this labeled block breaks out to the throw below, and reaching the
    // return means all thirty views were found. id is updated before each search, so it names the
    // view that failed.
    missingId: {
      id = R.id.bt_info_by_mobile;
      RelativeLayout btInfoByMobile = ViewBindings.findChildViewById(rootView, id);
      if (btInfoByMobile == null) {
        break missingId;
      }

      id = R.id.bt_plans;
      RelativeLayout btPlans = ViewBindings.findChildViewById(rootView, id);
      if (btPlans == null) {
        break missingId;
      }

      id = R.id.bt_proceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // The resource name here is bt_Verify with a capital V, while the field is btVerify; the
      // R.id constant must match the layout's ID exactly.
      id = R.id.bt_Verify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      // The search looks below the root at any depth, so cardview_recharge matches wherever it
      // sits in the tree, though the root's own ID is not checked.
      id = R.id.cardview_recharge;
      CardView cardviewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRecharge == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.iv_ope_icon;
      ImageView ivOpeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpeIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_dthinfo;
      LinearLayout llDthinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDthinfo == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rl_r_offer;
      RelativeLayout rlROffer = ViewBindings.findChildViewById(rootView, id);
      if (rlROffer == null) {
        break missingId;
      }

      id = R.id.rl_view_info;
      RelativeLayout rlViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlViewInfo == null) {
        break missingId;
      }

      id = R.id.textview_balance;
      TextView textviewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalance == null) {
        break missingId;
      }

      id = R.id.textview_customer_name;
      TextView textviewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomerName == null) {
        break missingId;
      }

      id = R.id.textview_due_date;
      TextView textviewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDate == null) {
        break missingId;
      }

      id = R.id.textview_mobile_number;
      TextView textviewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileNumber == null) {
        break missingId;
      }

      id = R.id.textview_monthly;
      TextView textviewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthly == null) {
        break missingId;
      }

      id = R.id.textview_plan;
      TextView textviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlan == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_amount_word;
      TextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both tv_number1 and tv_number_error were
      // missing, the exception would name tv_number1, since its check runs first.
      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView tvNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_error;
      TextView tvOperatorError = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorError == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityDthRechargeBinding((RelativeLayout) rootView, btInfoByMobile, btPlans,
          btProceed, btRefresh, btVerify, cardviewRecharge, edAmount, edNumber, ivOpeIcon,
          llAmount, llButton, llDthinfo, llNumber, rlOperator, rlROffer, rlViewInfo, textviewBalance,
          textviewCustomerName, textviewDueDate, textviewMobileNumber, textviewMonthly, textviewPlan,
          tvAmountError, tvAmountWord, tvLocation, tvNumber1, tvNumberError, tvOperator,
          tvOperatorError, tvProvider);
    }
    // getResourceName turns the failing int ID back into its full package:type/entry name, so a
    // missing ed_amount yields a message ending in id/ed_amount. Throwing here surfaces the
    // failure at bind time instead of at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
