/*
 * Binds the views of the activity_aeps3_service_list layout, four ImageViews, four LinearLayouts
 * and one TextView, to non-null fields under a RelativeLayout root. inflate builds the tree and
 * hands the root to bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first absent one, so a binding is never returned half filled.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * The private constructor means instances come only from bind or inflate.
 */
public final class ActivityAeps3ServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llAadhaarPay;

  @NonNull
  public final LinearLayout llEnquiry;

  @NonNull
  public final LinearLayout llMini;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final TextView tvTitle;

  private ActivityAeps3ServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull LinearLayout llAadhaarPay,
      @NonNull LinearLayout llEnquiry, @NonNull LinearLayout llMini,
      @NonNull LinearLayout llWithdrawal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llAadhaarPay = llAadhaarPay;
    this.llEnquiry = llEnquiry;
    this.llMini = llMini;
    this.llWithdrawal = llWithdrawal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAeps3ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeps3ServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root even when a parent is
    // given. Attachment is then done explicitly below, which throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_aeps3_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeps3ServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // On a break, id holds the first id whose lookup failed, since each step assigns it before
    // searching.
    missingId: {
      // Checks run from iv_icon1 to tv_title. With several views absent, only the earliest in this
      // order is reported.
      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_aadhaar_pay;
      LinearLayout llAadhaarPay = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarPay == null) {
        break missingId;
      }

      id = R.id.ll_enquiry;
      LinearLayout llEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (llEnquiry == null) {
        break missingId;
      }

      id = R.id.ll_mini;
      LinearLayout llMini = ViewBindings.findChildViewById(rootView, id);
      if (llMini == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups succeed, so a root of another
      // type then fails with a ClassCastException instead.
      return new ActivityAeps3ServiceListBinding((RelativeLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, llAadhaarPay, llEnquiry, llMini, llWithdrawal, tvTitle);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/ll_mini, so
    // the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
