/*
 * Binds the views of the activity_micro_atm layout. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up four required child views by id and stores them with the
 * root in one immutable holder. bind is the only way to construct the class, so every field is
 * non-null once an instance exists. A missing view, or a root that is not a RelativeLayout, makes
 * the call throw instead of returning a partial binding.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityMicroAtmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivWi;

  @NonNull
  public final LinearLayout llMicroCashWithdrawal;

  @NonNull
  public final LinearLayout llMicroEnquiry;

  private ActivityMicroAtmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEn,
      @NonNull ImageView ivWi, @NonNull LinearLayout llMicroCashWithdrawal,
      @NonNull LinearLayout llMicroEnquiry) {
    this.rootView = rootView;
    this.ivEn = ivEn;
    this.ivWi = ivWi;
    this.llMicroCashWithdrawal = llMicroCashWithdrawal;
    this.llMicroEnquiry = llMicroEnquiry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind always
    // receives the layout's own root rather than the parent. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_micro_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_en;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.iv_wi;
      ImageView ivWi = ViewBindings.findChildViewById(rootView, id);
      if (ivWi == null) {
        break missingId;
      }

      id = R.id.ll_micro_cash_withdrawal;
      LinearLayout llMicroCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llMicroCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_micro_enquiry;
      LinearLayout llMicroEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (llMicroEnquiry == null) {
        break missingId;
      }

      return new ActivityMicroAtmBinding((RelativeLayout) rootView, ivEn, ivWi,
          llMicroCashWithdrawal, llMicroEnquiry);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
