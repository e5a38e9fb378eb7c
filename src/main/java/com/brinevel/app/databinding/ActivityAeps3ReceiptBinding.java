/*
 * Binds the views of the activity_aeps3_receipt layout to typed, non-null fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order, and only then calls
 * the private constructor. If any child is missing, bind throws a NullPointerException and no
 * binding is returned. Once built, the instance holds fixed references, and getRoot returns the
 * top ScrollView that the fields were found under.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every field is checked before the object exists.
 */
public final class ActivityAeps3ReceiptBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as a ScrollView because bind casts the passed root to that type.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final LinearLayout llOrder;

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
  public final TextView textviewBank;

  @NonNull
  public final TextView textviewContactEmail;

  @NonNull
  public final TextView textviewContactNumber;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewNumber;

  @NonNull
  public final TextView textviewOrderIdNew;

  @NonNull
  public final TextView textviewOrderIdTitle;

  @NonNull
  public final TextView textviewService;

  @NonNull
  public final TextView textviewServiceName;

  @NonNull
  public final TextView textviewShopName;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTxnno;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvPayFrom;

  /**
   * Only stores the references and does no checks of its own, so the non-null guarantee rests on
   * bind having validated every argument first.
   */
  private ActivityAeps3ReceiptBinding(@NonNull ScrollView rootView, @NonNull Button buttonDownload,
      @NonNull Button buttonFinish, @NonNull CardView cvStatus, @NonNull ImageView ivCopy,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAadhaar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrder, @NonNull RelativeLayout rlReceipt,
      @NonNull TextView textviewAadhaar, @NonNull TextView textviewAadhaarTitle,
      @NonNull TextView textviewAmount, @NonNull TextView textviewBalance,
      @NonNull TextView textviewBank, @NonNull TextView textviewContactEmail,
      @NonNull TextView textviewContactNumber, @NonNull TextView textviewDate,
      @NonNull TextView textviewName, @NonNull TextView textviewNumber,
      @NonNull TextView textviewOrderIdNew, @NonNull TextView textviewOrderIdTitle,
      @NonNull TextView textviewService, @NonNull TextView textviewServiceName,
      @NonNull TextView textviewShopName, @NonNull TextView textviewStatus,
      @NonNull TextView textviewTxnno, @NonNull TextView tvDescription, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvPayFrom) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonFinish = buttonFinish;
    this.cvStatus = cvStatus;
    this.ivCopy = ivCopy;
    this.ivStatus = ivStatus;
    this.llAadhaar = llAadhaar;
    this.llName = llName;
    this.llOrder = llOrder;
    this.rlReceipt = rlReceipt;
    this.textviewAadhaar = textviewAadhaar;
    this.textviewAadhaarTitle = textviewAadhaarTitle;
    this.textviewAmount = textviewAmount;
    this.textviewBalance = textviewBalance;
    this.textviewBank = textviewBank;
    this.textviewContactEmail = textviewContactEmail;
    this.textviewContactNumber = textviewContactNumber;
    this.textviewDate = textviewDate;
    this.textviewName = textviewName;
    this.textviewNumber = textviewNumber;
    this.textviewOrderIdNew = textviewOrderIdNew;
    this.textviewOrderIdTitle = textviewOrderIdTitle;
    this.textviewService = textviewService;
    this.textviewServiceName = textviewServiceName;
    this.textviewShopName = textviewShopName;
    this.textviewStatus = textviewStatus;
    this.textviewTxnno = textviewTxnno;
    this.tvDescription = tvDescription;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPayFrom = tvPayFrom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the very object that was passed to bind, so changes made through it act on the same
    // tree the fields belong to.
    return rootView;
  }

  @NonNull
  public static ActivityAeps3ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the layout's top element are not
    // resolved against a container and nothing is attached. The caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeps3ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent only supplies
    // layout parameters, and attaching is done separately below so the returned view is always the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_aeps3_receipt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAeps3ReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup sets id before searching, so on any break the variable holds exactly the id
    // that failed. On full success the block returns and the code after it is never reached.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both button_download and
      // tv_pay_from were absent, only button_download would be reported.
      id = R.id.button_download;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // root is not a ViewGroup, in which case this first lookup already fails.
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

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // Layout containers are checked the same way as leaf views; none of these ids is optional.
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

      id = R.id.textview_bank;
      TextView textviewBank = ViewBindings.findChildViewById(rootView, id);
      if (textviewBank == null) {
        break missingId;
      }

      id = R.id.textview_contact_email;
      TextView textviewContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactEmail == null) {
        break missingId;
      }

      id = R.id.textview_contact_number;
      TextView textviewContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactNumber == null) {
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

      id = R.id.textview_order_id_new;
      TextView textviewOrderIdNew = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderIdNew == null) {
        break missingId;
      }

      id = R.id.textview_order_id_title;
      TextView textviewOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderIdTitle == null) {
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

      id = R.id.textview_txnno;
      TextView textviewTxnno = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxnno == null) {
        break missingId;
      }

      // The tv_ ids are checked after the textview_ ones only because of this sequence. Moving a
      // check changes which id is reported when several are absent, nothing else.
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

      // Reached only when every lookup succeeded. The cast to ScrollView happens last, so a root
      // of another type with all children present fails with a ClassCastException rather than the
      // missing-view error.
      return new ActivityAeps3ReceiptBinding((ScrollView) rootView, buttonDownload, buttonFinish,
          cvStatus, ivCopy, ivStatus, llAadhaar, llName, llOrder, rlReceipt, textviewAadhaar,
          textviewAadhaarTitle, textviewAmount, textviewBalance, textviewBank, textviewContactEmail,
          textviewContactNumber, textviewDate, textviewName, textviewNumber, textviewOrderIdNew,
          textviewOrderIdTitle, textviewService, textviewServiceName, textviewShopName,
          textviewStatus, textviewTxnno, tvDescription, tvNeedHelp, tvPayFrom);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view, for example ending in id/button_finish when that was the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception propagates out of inflate as well as bind without any throws
    // clause to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
