/*
 * Collects nineteen child views of recharge_report_item_layout under a LinearLayout root: one
 * Button, one CardView, three ImageViews and fourteen TextViews. inflate builds the tree and
 * always returns through bind. bind resolves every child by ID in a fixed sequence and constructs
 * the holder only once all nineteen are present. The first absent ID stops the sequence and is
 * reported by resource name in a NullPointerException, so no partly filled instance can exist.
 * Callers reach the views through the public final fields and place the tree with getRoot.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class RechargeReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btComplaint;

  @NonNull
  public final CardView cvReceipt;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final ImageView imageviewProviderImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewCommisson;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewDebit;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewNumber;

  @NonNull
  public final TextView textviewProvider;

  @NonNull
  public final TextView textviewRechargemount;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTotalBalance;

  @NonNull
  public final TextView textviewTxn;

  @NonNull
  public final TextView textviewTxnid;

  @NonNull
  public final TextView tvView;

  /**
   * The constructor is private, so instances come only from bind. bind guarantees that every
   * argument is a non-null view found under the root.
   */
  private RechargeReportItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btComplaint, @NonNull CardView cvReceipt, @NonNull ImageView imageviewCheck,
      @NonNull ImageView imageviewProviderImage, @NonNull ImageView ivShare,
      @NonNull TextView textViewIfsc, @NonNull TextView textviewAmount,
      @NonNull TextView textviewCommisson, @NonNull TextView textviewDate,
      @NonNull TextView textviewDebit, @NonNull TextView textviewDescription,
      @NonNull TextView textviewNumber, @NonNull TextView textviewProvider,
      @NonNull TextView textviewRechargemount, @NonNull TextView textviewStatus,
      @NonNull TextView textviewTotalBalance, @NonNull TextView textviewTxn,
      @NonNull TextView textviewTxnid, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.btComplaint = btComplaint;
    this.cvReceipt = cvReceipt;
    this.imageviewCheck = imageviewCheck;
    this.imageviewProviderImage = imageviewProviderImage;
    this.ivShare = ivShare;
    this.textViewIfsc = textViewIfsc;
    this.textviewAmount = textviewAmount;
    this.textviewCommisson = textviewCommisson;
    this.textviewDate = textviewDate;
    this.textviewDebit = textviewDebit;
    this.textviewDescription = textviewDescription;
    this.textviewNumber = textviewNumber;
    this.textviewProvider = textviewProvider;
    this.textviewRechargemount = textviewRechargemount;
    this.textviewStatus = textviewStatus;
    this.textviewTotalBalance = textviewTotalBalance;
    this.textviewTxn = textviewTxn;
    this.textviewTxnid = textviewTxnid;
    this.tvView = tvView;
  }

  /**
   * getRoot returns the concrete LinearLayout type rather than a plain View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When a parent is given, it only supplies layout
    // parameters, and the attach happens in the addView step. That step throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.recharge_report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any View, but it succeeds only on a LinearLayout that holds all nineteen IDs
   * beneath it.
   */
  @NonNull
  public static RechargeReportItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The sequence starts with bt_complaint. Reordering these blocks changes which ID is
      // reported when several are missing, but not which layouts succeed.
      id = R.id.bt_complaint;
      Button btComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btComplaint == null) {
        break missingId;
      }

      id = R.id.cv_receipt;
      // The value from findChildViewById is cast to the declared type on assignment. A cv_receipt
      // element that is not a CardView therefore fails with ClassCastException here, before
      // reaching the null check.
      CardView cvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cvReceipt == null) {
        break missingId;
      }

      id = R.id.imageview_check;
      ImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.imageview_provider_image;
      ImageView imageviewProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProviderImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource ID textView_ifsc keeps its capital V, unlike the textview_ IDs that follow,
      // and the lookup has to use that exact name.
      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_commisson;
      TextView textviewCommisson = ViewBindings.findChildViewById(rootView, id);
      if (textviewCommisson == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_debit;
      TextView textviewDebit = ViewBindings.findChildViewById(rootView, id);
      if (textviewDebit == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_number;
      TextView textviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewNumber == null) {
        break missingId;
      }

      id = R.id.textview_provider;
      TextView textviewProvider = ViewBindings.findChildViewById(rootView, id);
      if (textviewProvider == null) {
        break missingId;
      }

      id = R.id.textview_rechargemount;
      TextView textviewRechargemount = ViewBindings.findChildViewById(rootView, id);
      if (textviewRechargemount == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_total_balance;
      TextView textviewTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalBalance == null) {
        break missingId;
      }

      id = R.id.textview_txn;
      TextView textviewTxn = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxn == null) {
        break missingId;
      }

      id = R.id.textview_txnid;
      TextView textviewTxnid = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxnid == null) {
        break missingId;
      }

      // tv_view is the nineteenth and last lookup; once it passes, every constructor argument
      // below is non-null.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Arguments are positional. Swapping two TextView arguments would still compile, so their
      // order must match the constructor's parameter names.
      return new RechargeReportItemLayoutBinding((LinearLayout) rootView, btComplaint, cvReceipt,
          imageviewCheck, imageviewProviderImage, ivShare, textViewIfsc, textviewAmount,
          textviewCommisson, textviewDate, textviewDebit, textviewDescription, textviewNumber,
          textviewProvider, textviewRechargemount, textviewStatus, textviewTotalBalance,
          textviewTxn, textviewTxnid, tvView);
    }
    // Worked case: a layout missing both textview_date and tv_view passes the first eight lookups
    // and breaks at textview_date, the ninth. Only that name is reported, and tv_view is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on this failure path, so a successful bind does no name
    // resolution.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
