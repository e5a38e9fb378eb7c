/*
 * Binds the money transfer row, a LinearLayout root with two ImageViews and seventeen TextViews,
 * into an object exposing each as a final public field. Data flows one way: inflate builds the
 * tree and calls bind. bind looks up all nineteen ids in a fixed order and, only if every one
 * resolves, passes them to the private constructor together with the root. If any id is absent,
 * nothing is returned and a NullPointerException names that id, so callers never see a partly
 * filled binding. No state exists beyond these view references, and getRoot returns the same root
 * on every call.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class MoneyTransferItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final ImageView imageviewProviderImage;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewBank;

  @NonNull
  public final TextView textviewBeneficiary;

  @NonNull
  public final TextView textviewCharge;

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
  public final TextView textviewSender;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewStaus;

  @NonNull
  public final TextView textviewTotalBalance;

  @NonNull
  public final TextView textviewTxnid;

  @NonNull
  public final TextView tvView;

  /**
   * Arguments are positional and seventeen of them share the TextView type. Reordering this list
   * or the call in bind compiles without error but binds the wrong view to a field; for example,
   * swapping textviewStatus and textviewStaus silently exchanges those two.
   */
  private MoneyTransferItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewCheck, @NonNull ImageView imageviewProviderImage,
      @NonNull TextView textviewAmount, @NonNull TextView textviewBank,
      @NonNull TextView textviewBeneficiary, @NonNull TextView textviewCharge,
      @NonNull TextView textviewCommisson, @NonNull TextView textviewDate,
      @NonNull TextView textviewDebit, @NonNull TextView textviewDescription,
      @NonNull TextView textviewNumber, @NonNull TextView textviewProvider,
      @NonNull TextView textviewRechargemount, @NonNull TextView textviewSender,
      @NonNull TextView textviewStatus, @NonNull TextView textviewStaus,
      @NonNull TextView textviewTotalBalance, @NonNull TextView textviewTxnid,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.imageviewCheck = imageviewCheck;
    this.imageviewProviderImage = imageviewProviderImage;
    this.textviewAmount = textviewAmount;
    this.textviewBank = textviewBank;
    this.textviewBeneficiary = textviewBeneficiary;
    this.textviewCharge = textviewCharge;
    this.textviewCommisson = textviewCommisson;
    this.textviewDate = textviewDate;
    this.textviewDebit = textviewDebit;
    this.textviewDescription = textviewDescription;
    this.textviewNumber = textviewNumber;
    this.textviewProvider = textviewProvider;
    this.textviewRechargemount = textviewRechargemount;
    this.textviewSender = textviewSender;
    this.textviewStatus = textviewStatus;
    this.textviewStaus = textviewStaus;
    this.textviewTotalBalance = textviewTotalBalance;
    this.textviewTxnid = textviewTxnid;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the three-argument form is for rows
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects; the parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.money_transfer_item_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; with a null parent and true, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every lookup below follows the same pattern: assign id, look up, break on null. The throw
    // after the block therefore always reports the most recent id assigned.
    missingId: {
      // The two ImageViews are checked before any TextView, so they are reported first when
      // several views are missing.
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

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_bank;
      TextView textviewBank = ViewBindings.findChildViewById(rootView, id);
      if (textviewBank == null) {
        break missingId;
      }

      id = R.id.textview_beneficiary;
      TextView textviewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeneficiary == null) {
        break missingId;
      }

      id = R.id.textview_charge;
      TextView textviewCharge = ViewBindings.findChildViewById(rootView, id);
      if (textviewCharge == null) {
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

      id = R.id.textview_sender;
      TextView textviewSender = ViewBindings.findChildViewById(rootView, id);
      if (textviewSender == null) {
        break missingId;
      }

      // textview_status and textview_staus are separate ids, and both must exist; a layout that
      // has only one of them fails at whichever comes second or is absent.
      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_staus;
      TextView textviewStaus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStaus == null) {
        break missingId;
      }

      id = R.id.textview_total_balance;
      TextView textviewTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalBalance == null) {
        break missingId;
      }

      id = R.id.textview_txnid;
      TextView textviewTxnid = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxnid == null) {
        break missingId;
      }

      // tv_view is the last lookup, so the binding is constructed only after all nineteen ids have
      // resolved.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every child is found; a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new MoneyTransferItemLayoutBinding((LinearLayout) rootView, imageviewCheck,
          imageviewProviderImage, textviewAmount, textviewBank, textviewBeneficiary, textviewCharge,
          textviewCommisson, textviewDate, textviewDebit, textviewDescription, textviewNumber,
          textviewProvider, textviewRechargemount, textviewSender, textviewStatus, textviewStaus,
          textviewTotalBalance, textviewTxnid, tvView);
    }
    // Builds the package:type/name string for the id that failed, so the error identifies the view
    // by its layout name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
