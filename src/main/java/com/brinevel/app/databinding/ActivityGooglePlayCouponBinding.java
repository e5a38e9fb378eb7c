/*
 * Gives typed access to the twenty-three child views of the activity_google_play_coupon layout,
 * whose root is a RelativeLayout. Both inflate methods create the tree and pass its root to bind.
 * bind looks each view up by id in a fixed order and gives the results to the private constructor.
 * Because bind constructs only after every lookup has found a view, every public field on a
 * returned binding is non-null. A missing id instead ends in an exception that names it. Callers
 * can also pass bind a tree they inflated themselves, provided its root is a RelativeLayout.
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

public final class ActivityGooglePlayCouponBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is assigned once from a lookup in bind that found a view.
   */
  @NonNull
  public final Button btProceed;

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
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewCustomerName;

  @NonNull
  public final TextView textviewMobileNumber;

  @NonNull
  public final TextView textviewMonthly;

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
   * Private, so only bind can create an instance, and only after checking all twenty-three views;
   * the parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityGooglePlayCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btProceed, @NonNull Button btVerify, @NonNull CardView cardviewRecharge,
      @NonNull EditText edAmount, @NonNull EditText edNumber, @NonNull ImageView ivOpeIcon,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDthinfo, @NonNull LinearLayout llNumber,
      @NonNull RelativeLayout rlOperator, @NonNull TextView textviewBalance,
      @NonNull TextView textviewCustomerName, @NonNull TextView textviewMobileNumber,
      @NonNull TextView textviewMonthly, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountWord, @NonNull TextView tvLocation, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumberError, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorError, @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.btProceed = btProceed;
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
    this.textviewBalance = textviewBalance;
    this.textviewCustomerName = textviewCustomerName;
    this.textviewMobileNumber = textviewMobileNumber;
    this.textviewMonthly = textviewMonthly;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvLocation = tvLocation;
    this.tvNumber1 = tvNumber1;
    this.tvNumberError = tvNumberError;
    this.tvOperator = tvOperator;
    this.tvOperatorError = tvOperatorError;
    this.tvProvider = tvProvider;
  }

  /**
   * Returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and the root is
   * not added to any container.
   */
  @NonNull
  public static ActivityGooglePlayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. If attachToParent is true, parent must
   * also be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGooglePlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, not the
    // parent; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_google_play_coupon, parent, false);
    if (attachToParent) {
      // The add happens before bind, so the root remains in parent if bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; it is cast to RelativeLayout once every view is
   * found.
   */
  @NonNull
  public static ActivityGooglePlayCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // The lookups run in this order and the first null one leaves the block, so only one missing
    // id is ever reported; for example, if ll_button and tv_provider are both absent, the message
    // names ll_button.
    missingId: {
      id = R.id.bt_proceed;
      // findChildViewById looks only among views under rootView and returns null if none has this
      // id. The result is assigned as a Button without a type check, so a view of another type
      // here fails with a cast error instead.
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      // The field btVerify is filled from the id bt_Verify, spelled with a capital V in the
      // resource name.
      id = R.id.bt_Verify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.cardview_recharge;
      CardView cardviewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRecharge == null) {
        break missingId;
      }

      // Ids such as ed_amount, tv_amount_error, tv_amount_word and tv_location share their R.id
      // constants with other layouts. Because each lookup is limited to this rootView, it finds
      // only the view in this tree.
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

      // Reached only when all twenty-three lookups succeeded. The cast of rootView throws
      // ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivityGooglePlayCouponBinding((RelativeLayout) rootView, btProceed, btVerify,
          cardviewRecharge, edAmount, edNumber, ivOpeIcon, llAmount, llButton, llDthinfo, llNumber,
          rlOperator, textviewBalance, textviewCustomerName, textviewMobileNumber, textviewMonthly,
          tvAmountError, tvAmountWord, tvLocation, tvNumber1, tvNumberError, tvOperator,
          tvOperatorError, tvProvider);
    }
    // id keeps the value set just before the failed lookup, so getResourceName gives the full
    // resource name, for example one ending in id/tv_number1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
