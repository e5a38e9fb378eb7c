/*
 * Gives typed access to the views of the activity_receipt layout, which is a RelativeLayout root
 * holding 26 required children of several widget types. The flow is the same as in the other
 * binding. inflate creates the hierarchy unattached and attaches it only when asked, then bind
 * finds every child by id in a fixed order. Once all are found, bind passes them with the root to
 * the private constructor. The first child not found ends the search, and bind throws a
 * NullPointerException that names that child's resource. The view references are final, so a
 * binding object cannot be re-pointed at another hierarchy; binding a fresh view needs a new bind
 * call.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * The fields mix buttons, image views, layout containers, a RecyclerView and text views, and each
 * one is required: bind has no optional path that would leave any of them null.
 */
public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * This is kept private and reached through getRoot, whose return type matches the RelativeLayout
   * cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHome;

  @NonNull
  public final Button buttonReceiptExit;

  @NonNull
  public final ImageView imageviewStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainTransactionDetail;

  @NonNull
  public final LinearLayout llReceipt;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it, so the list shows
   * nothing until other code configures it.
   */
  @NonNull
  public final RecyclerView recyclerviewReceipt;

  @NonNull
  public final RelativeLayout rlContainTransactionStatus;

  /**
   * These RelativeLayout fields are children found by id, separate from the root, which is also a
   * RelativeLayout but is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareWithWhatsapp;

  /**
   * The id for this field is textView_ifsc, with an upper-case V, which differs from the textview_
   * prefix of its neighbours, so renaming it in the layout means changing the R.id reference in
   * bind too.
   */
  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textviewAccountno;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewAppName;

  @NonNull
  public final TextView textviewBankName;

  @NonNull
  public final TextView textviewBankReference;

  @NonNull
  public final TextView textviewBeneficiaryName;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewMobile;

  @NonNull
  public final TextView textviewMode;

  @NonNull
  public final TextView textviewShopName;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTotalAmount;

  @NonNull
  public final TextView tvPrintTransaction;

  @NonNull
  public final TextView tvShareWithWhatsapp;

  @NonNull
  public final TextView tvShopDetail;

  /**
   * The parameter order must match the argument order in bind exactly; since most parameters share
   * the TextView type, a swap would still compile and silently bind the wrong views.
   */
  private ActivityReceiptBinding(@NonNull RelativeLayout rootView, @NonNull Button btHome,
      @NonNull Button buttonReceiptExit, @NonNull ImageView imageviewStatus,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainTransactionDetail,
      @NonNull LinearLayout llReceipt, @NonNull RecyclerView recyclerviewReceipt,
      @NonNull RelativeLayout rlContainTransactionStatus, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlShareWithWhatsapp, @NonNull TextView textViewIfsc,
      @NonNull TextView textviewAccountno, @NonNull TextView textviewAmount,
      @NonNull TextView textviewAppName, @NonNull TextView textviewBankName,
      @NonNull TextView textviewBankReference, @NonNull TextView textviewBeneficiaryName,
      @NonNull TextView textviewDate, @NonNull TextView textviewMobile,
      @NonNull TextView textviewMode, @NonNull TextView textviewShopName,
      @NonNull TextView textviewStatus, @NonNull TextView textviewTotalAmount,
      @NonNull TextView tvPrintTransaction, @NonNull TextView tvShareWithWhatsapp,
      @NonNull TextView tvShopDetail) {
    this.rootView = rootView;
    this.btHome = btHome;
    this.buttonReceiptExit = buttonReceiptExit;
    this.imageviewStatus = imageviewStatus;
    this.ivClose = ivClose;
    this.llContainTransactionDetail = llContainTransactionDetail;
    this.llReceipt = llReceipt;
    this.recyclerviewReceipt = recyclerviewReceipt;
    this.rlContainTransactionStatus = rlContainTransactionStatus;
    this.rlShare = rlShare;
    this.rlShareWithWhatsapp = rlShareWithWhatsapp;
    this.textViewIfsc = textViewIfsc;
    this.textviewAccountno = textviewAccountno;
    this.textviewAmount = textviewAmount;
    this.textviewAppName = textviewAppName;
    this.textviewBankName = textviewBankName;
    this.textviewBankReference = textviewBankReference;
    this.textviewBeneficiaryName = textviewBeneficiaryName;
    this.textviewDate = textviewDate;
    this.textviewMobile = textviewMobile;
    this.textviewMode = textviewMode;
    this.textviewShopName = textviewShopName;
    this.textviewStatus = textviewStatus;
    this.textviewTotalAmount = textviewTotalAmount;
    this.tvPrintTransaction = tvPrintTransaction;
    this.tvShareWithWhatsapp = tvShareWithWhatsapp;
    this.tvShopDetail = tvShopDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root unchanged, so the caller gets the same hierarchy the fields point
    // into.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is fixed at false, and the parent is used only to build
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null, or addView
      // throws NullPointerException before bind is ever reached.
      parent.addView(root);
    }
    // Because binding happens after attaching, a missing child makes bind throw while the inflated
    // root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id still set to the failed lookup.
    missingId: {
      id = R.id.bt_home;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this id;
      // the result's type comes from the assignment target, so a wrong widget type in the layout
      // fails with ClassCastException here rather than null.
      Button btHome = ViewBindings.findChildViewById(rootView, id);
      if (btHome == null) {
        break missingId;
      }

      id = R.id.button_receipt_exit;
      Button buttonReceiptExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceiptExit == null) {
        break missingId;
      }

      id = R.id.imageview_status;
      ImageView imageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_contain_transaction_detail;
      LinearLayout llContainTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContainTransactionDetail == null) {
        break missingId;
      }

      id = R.id.ll_receipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.recyclerview_receipt;
      // A RecyclerView is looked up like any other view; if the layout holds some other view type
      // under this id, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      RecyclerView recyclerviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReceipt == null) {
        break missingId;
      }

      id = R.id.rl_contain_transaction_status;
      RelativeLayout rlContainTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlContainTransactionStatus == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_with_whatsapp;
      RelativeLayout rlShareWithWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWithWhatsapp == null) {
        break missingId;
      }

      // The lookups follow a fixed order, so when several ids are missing the first one checked is
      // the one reported: if both textView_ifsc and tv_shop_detail are absent, the message names
      // textView_ifsc.
      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textview_accountno;
      TextView textviewAccountno = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountno == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_app_name;
      TextView textviewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppName == null) {
        break missingId;
      }

      id = R.id.textview_bank_name;
      TextView textviewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankName == null) {
        break missingId;
      }

      id = R.id.textview_bank_reference;
      TextView textviewBankReference = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankReference == null) {
        break missingId;
      }

      id = R.id.textview_beneficiary_name;
      TextView textviewBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_mobile;
      TextView textviewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobile == null) {
        break missingId;
      }

      id = R.id.textview_mode;
      TextView textviewMode = ViewBindings.findChildViewById(rootView, id);
      if (textviewMode == null) {
        break missingId;
      }

      id = R.id.textview_shop_name;
      TextView textviewShopName = ViewBindings.findChildViewById(rootView, id);
      if (textviewShopName == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_total_amount;
      TextView textviewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_print_transaction;
      TextView tvPrintTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTransaction == null) {
        break missingId;
      }

      id = R.id.tv_share_with_whatsapp;
      TextView tvShareWithWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithWhatsapp == null) {
        break missingId;
      }

      // This is the last of the 26 checks; passing it means every required child is present.
      id = R.id.tv_shop_detail;
      TextView tvShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here after all child lookups have passed.
      return new ActivityReceiptBinding((RelativeLayout) rootView, btHome, buttonReceiptExit,
          imageviewStatus, ivClose, llContainTransactionDetail, llReceipt, recyclerviewReceipt,
          rlContainTransactionStatus, rlShare, rlShareWithWhatsapp, textViewIfsc, textviewAccountno,
          textviewAmount, textviewAppName, textviewBankName, textviewBankReference,
          textviewBeneficiaryName, textviewDate, textviewMobile, textviewMode, textviewShopName,
          textviewStatus, textviewTotalAmount, tvPrintTransaction, tvShareWithWhatsapp,
          tvShopDetail);
    }
    // This point is reached only through a break, so id is always the failed lookup's id, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
