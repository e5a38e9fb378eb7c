/*
 * Holds typed references to the thirteen required views of the activity_transaction_v1_new layout,
 * including an AndroidX CardView and RecyclerView alongside framework widgets. Both inflate
 * overloads end in bind, which searches rootView for each id in declaration order and stops at the
 * first one absent. On success every field holds a non-null view and the root is kept as a
 * RelativeLayout. On failure no binding exists and a NullPointerException names the missing id.
 * Fields are final, so a binding always points at the views it was built with.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * The only route to an instance is bind, called directly or through inflate, because the
 * constructor is private.
 */
public final class ActivityTransactionV1NewBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind only accepts a RelativeLayout here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTransferNow;

  @NonNull
  public final CardView cvCharge;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChargeTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobuttonImps;

  @NonNull
  public final RadioButton radiobuttonNeft;

  /**
   * Bound as a plain RecyclerView reference; bind sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvGetCharge;

  @NonNull
  public final TextView tvName;

  /**
   * Copies the already-checked views into the final fields; no null checks repeat here because
   * bind did them.
   */
  private ActivityTransactionV1NewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btTransferNow, @NonNull CardView cvCharge, @NonNull EditText edAmount,
      @NonNull ImageView ivClose, @NonNull LinearLayout llChargeTitle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiobuttonImps,
      @NonNull RadioButton radiobuttonNeft, @NonNull RecyclerView rvCharge,
      @NonNull TextView tvAccount, @NonNull TextView tvBank, @NonNull TextView tvGetCharge,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btTransferNow = btTransferNow;
    this.cvCharge = cvCharge;
    this.edAmount = edAmount;
    this.ivClose = ivClose;
    this.llChargeTitle = llChargeTitle;
    this.radioGroup = radioGroup;
    this.radiobuttonImps = radiobuttonImps;
    this.radiobuttonNeft = radiobuttonNeft;
    this.rvCharge = rvCharge;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvGetCharge = tvGetCharge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent params and no attachment.
   */
  @NonNull
  public static ActivityTransactionV1NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionV1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_transaction_v1_new, parent, false);
    // Attaches by hand; with attachToParent true and a null parent, this throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids under a RelativeLayout root, not only one made
   * by inflate.
   */
  @NonNull
  public static ActivityTransactionV1NewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss: if cv_charge were absent, id would stay R.id.cv_charge and
      // the remaining eleven ids would never be looked up.
      id = R.id.bt_transfer_now;
      Button btTransferNow = ViewBindings.findChildViewById(rootView, id);
      if (btTransferNow == null) {
        break missingId;
      }

      id = R.id.cv_charge;
      // findChildViewById takes its return type from the variable, so a view with this id but a
      // different class fails the assignment with ClassCastException rather than returning null.
      CardView cvCharge = ViewBindings.findChildViewById(rootView, id);
      if (cvCharge == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_charge_title;
      LinearLayout llChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChargeTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobutton_imps;
      RadioButton radiobuttonImps = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonImps == null) {
        break missingId;
      }

      id = R.id.radiobutton_neft;
      RadioButton radiobuttonNeft = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonNeft == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_get_charge;
      TextView tvGetCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast fails if rootView is not a
      // RelativeLayout.
      return new ActivityTransactionV1NewBinding((RelativeLayout) rootView, btTransferNow, cvCharge,
          edAmount, ivClose, llChargeTitle, radioGroup, radiobuttonImps, radiobuttonNeft, rvCharge,
          tvAccount, tvBank, tvGetCharge, tvName);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time rather than at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
