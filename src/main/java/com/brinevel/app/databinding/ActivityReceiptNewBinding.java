/*
 * Wraps the views of the receipt screen's layout in one object so callers can reach each widget
 * through a typed field instead of looking it up by ID. Callers start with either inflate
 * overload, which builds the view tree and hands it to bind, or call bind directly on a tree that
 * already exists. bind finds every required child by ID under the root and passes them all to the
 * private constructor, which stores them in final fields. If any one child is missing, no binding
 * is returned and bind throws naming that ID.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Holds the root ScrollView and twenty-seven child views of one layout; after construction the
 * references never change, so one instance stays valid as long as its view tree does.
 */
public final class ActivityReceiptNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the root's ScrollView type is what the
   * ViewBinding contract returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and assigned once in the constructor; because bind
   * constructs only after every lookup has returned a view, none of these fields is null in a
   * built binding.
   */
  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAadhaar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUtr;

  @NonNull
  public final RelativeLayout rlReceipt;

  @NonNull
  public final TextView textviewAadhaar;

  @NonNull
  public final TextView textviewAadhaarTitle;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewContact;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewNumber;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final TextView textviewService;

  @NonNull
  public final TextView textviewServiceName;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTxnno;

  @NonNull
  public final TextView textviewUtr;

  @NonNull
  public final TextView textviewUtrTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvPayFrom;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself just stores the references in the same order as its parameters.
   */
  private ActivityReceiptNewBinding(@NonNull ScrollView rootView, @NonNull Button buttonDownload,
      @NonNull Button buttonFinish, @NonNull CardView cvStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAadhaar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUtr, @NonNull RelativeLayout rlReceipt,
      @NonNull TextView textviewAadhaar, @NonNull TextView textviewAadhaarTitle,
      @NonNull TextView textviewAmount, @NonNull TextView textviewBalance,
      @NonNull TextView textviewContact, @NonNull TextView textviewDate,
      @NonNull TextView textviewName, @NonNull TextView textviewNumber,
      @NonNull TextView textviewOperator, @NonNull TextView textviewService,
      @NonNull TextView textviewServiceName, @NonNull TextView textviewStatus,
      @NonNull TextView textviewTxnno, @NonNull TextView textviewUtr,
      @NonNull TextView textviewUtrTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvPayFrom) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonFinish = buttonFinish;
    this.cvStatus = cvStatus;
    this.ivCopy = ivCopy;
    this.ivStatus = ivStatus;
    this.llAadhaar = llAadhaar;
    this.llName = llName;
    this.llUtr = llUtr;
    this.rlReceipt = rlReceipt;
    this.textviewAadhaar = textviewAadhaar;
    this.textviewAadhaarTitle = textviewAadhaarTitle;
    this.textviewAmount = textviewAmount;
    this.textviewBalance = textviewBalance;
    this.textviewContact = textviewContact;
    this.textviewDate = textviewDate;
    this.textviewName = textviewName;
    this.textviewNumber = textviewNumber;
    this.textviewOperator = textviewOperator;
    this.textviewService = textviewService;
    this.textviewServiceName = textviewServiceName;
    this.textviewStatus = textviewStatus;
    this.textviewTxnno = textviewTxnno;
    this.textviewUtr = textviewUtr;
    this.textviewUtrTitle = textviewUtrTitle;
    this.tvDescription = tvDescription;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPayFrom = tvPayFrom;
  }

  /**
   * Returns the same ScrollView that bind received, so attaching it as content shows every view
   * held by the other fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere and the inflater
   * has no parent from which to build the root's layout parameters.
   */
  @NonNull
  public static ActivityReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, still goes to the inflater so the root's layout attributes are turned
   * into layout parameters fitting that parent; attaching is handled separately below.
   */
  @NonNull
  public static ActivityReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false rather than passing attachToParent through: with true the inflater would
    // return the parent instead of the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_receipt_new, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree passed to bind directly, so
    // a layout lacking any required ID fails here too.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists; rootView must be the layout's ScrollView root,
   * otherwise the cast at the end throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityReceiptNewBinding bind(@NonNull View rootView) {
    // Each lookup assigns its ID here before searching, so after a break this variable holds the
    // ID of the first view that was not found.
    int id;
    // Every null check breaks out of this labelled block, which skips the return and falls through
    // to the exception; only a full pass with all twenty-seven lookups non-null reaches the
    // constructor.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several views are missing,
      // only the earliest one in this sequence is reported.
      id = R.id.button_download;
      // The result is assigned straight to the Button variable, so a view that has this ID but a
      // different class fails with ClassCastException here instead of being reported as missing.
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_aadhaar;
      LinearLayout llAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_utr;
      LinearLayout llUtr = ViewBindings.findChildViewById(rootView, id);
      if (llUtr == null) {
        break missingId;
      }

      id = R.id.rl_receipt;
      RelativeLayout rlReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlReceipt == null) {
        break missingId;
      }

      id = R.id.textview_aadhaar;
      TextView textviewAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (textviewAadhaar == null) {
        break missingId;
      }

      id = R.id.textview_aadhaar_title;
      TextView textviewAadhaarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAadhaarTitle == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_balance;
      TextView textviewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalance == null) {
        break missingId;
      }

      id = R.id.textview_contact;
      TextView textviewContact = ViewBindings.findChildViewById(rootView, id);
      if (textviewContact == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_number;
      TextView textviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewNumber == null) {
        break missingId;
      }

      id = R.id.textview_operator;
      TextView textviewOperator = ViewBindings.findChildViewById(rootView, id);
      if (textviewOperator == null) {
        break missingId;
      }

      id = R.id.textview_service;
      TextView textviewService = ViewBindings.findChildViewById(rootView, id);
      if (textviewService == null) {
        break missingId;
      }

      id = R.id.textview_service_name;
      TextView textviewServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceName == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_txnno;
      TextView textviewTxnno = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxnno == null) {
        break missingId;
      }

      id = R.id.textview_utr;
      TextView textviewUtr = ViewBindings.findChildViewById(rootView, id);
      if (textviewUtr == null) {
        break missingId;
      }

      id = R.id.textview_utr_title;
      TextView textviewUtrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewUtrTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_pay_from;
      TextView tvPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFrom == null) {
        break missingId;
      }

      // The root is cast only at this point, after all children were found, so a missing child is
      // reported before any problem with the root's type.
      return new ActivityReceiptNewBinding((ScrollView) rootView, buttonDownload, buttonFinish,
          cvStatus, ivCopy, ivStatus, llAadhaar, llName, llUtr, rlReceipt, textviewAadhaar,
          textviewAadhaarTitle, textviewAmount, textviewBalance, textviewContact, textviewDate,
          textviewName, textviewNumber, textviewOperator, textviewService, textviewServiceName,
          textviewStatus, textviewTxnno, textviewUtr, textviewUtrTitle, tvDescription, tvNeedHelp,
          tvPayFrom);
    }
    // Turns the numeric ID back into its full resource name so the message shows which view is
    // missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name; no partial binding is ever returned, so
    // callers never have to null-check individual fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
