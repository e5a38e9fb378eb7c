/*
 * Gives typed access to the ten required views of the activity_recharge_new layout. inflate
 * inflates the layout without attaching, optionally adds the root to a parent, and passes the root
 * to bind. bind looks each view up by id in a fixed order, then either builds the binding or
 * throws, naming the first absent id. The binding holds only final references, so it reflects the
 * views present when bind ran.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edMobile;

  /**
   * Typed as TextView despite its prefix, so callers get only TextView methods; bind assigns the
   * view found under ed_provider as a TextView.
   */
  @NonNull
  public final TextView edProvider;

  @NonNull
  public final LinearLayout llArrowBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvViewPlan;

  private ActivityRechargeNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAmount,
      @NonNull EditText edMobile, @NonNull TextView edProvider,
      @NonNull LinearLayout llArrowBack, @NonNull TextView tvHint, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvLogin,
      @NonNull TextView tvViewPlan) {
    this.rootView = rootView;
    this.edAmount = edAmount;
    this.edMobile = edMobile;
    this.edProvider = edProvider;
    this.llArrowBack = llArrowBack;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvLogin = tvLogin;
    this.tvViewPlan = tvViewPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind casts to
    // RelativeLayout, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break. For
    // example, if ed_mobile is absent, id still holds R.id.ed_mobile when the exception is built.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is reported
      // even when several are absent.
      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_provider;
      TextView edProvider = ViewBindings.findChildViewById(rootView, id);
      if (edProvider == null) {
        break missingId;
      }

      id = R.id.ll_arrow_back;
      LinearLayout llArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (llArrowBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_view_plan;
      TextView tvViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, and every
      // argument has already been checked for null.
      return new ActivityRechargeNewBinding((RelativeLayout) rootView, edAmount, edMobile,
          edProvider, llArrowBack, tvHint, tvHint1, tvHint2, tvHint3, tvLogin, tvViewPlan);
    }
    // Reached only when a lookup returned null; the message carries the full resource name of that
    // id, such as com.brinevel.app:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
