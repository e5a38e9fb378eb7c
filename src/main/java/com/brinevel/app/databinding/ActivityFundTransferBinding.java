/*
 * Gives typed access to the thirteen child views of the activity_fund_transfer layout, whose root
 * is a RelativeLayout. The inflate methods create the tree and hand its root to bind, which finds
 * each view by id and passes them all to the private constructor. A binding is returned only when
 * every view was found; otherwise bind throws with the name of the first missing id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityFundTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from a successful lookup in bind, so none is null on
   * a returned binding.
   */
  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that only bind, after checking all thirteen views, can build an instance; its
   * parameter order must match the argument order in bind.
   */
  private ActivityFundTransferBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull EditText edAmount, @NonNull EditText edPassword, @NonNull EditText edRemark,
      @NonNull TextView tvAmountError, @NonNull TextView tvAmountWord, @NonNull TextView tvBalance,
      @NonNull TextView tvEmail, @NonNull TextView tvLocation, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPasswordError, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.edAmount = edAmount;
    this.edPassword = edPassword;
    this.edRemark = edRemark;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvBalance = tvBalance;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPasswordError = tvPasswordError;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent's layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it; a non-null
   * parent otherwise only supplies layout params.
   */
  @NonNull
  public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_fund_transfer, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in parent even if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // The first null lookup leaves the block, so with several views missing only the earliest in
    // this order is named; for example, if ed_password and tv_role are both absent, the message
    // names ed_password.
    missingId: {
      id = R.id.bt_send;
      // The lookup is limited to views under rootView and returns null when the id is not there;
      // the result is assigned as a Button without a type check.
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityFundTransferBinding((RelativeLayout) rootView, btSend, edAmount,
          edPassword, edRemark, tvAmountError, tvAmountWord, tvBalance, tvEmail, tvLocation,
          tvMobile, tvName, tvPasswordError, tvRole);
    }
    // id holds the id of the failed lookup, which getResourceName turns into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
