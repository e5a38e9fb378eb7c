/*
 * Holds typed references to the views of the account_statement_item layout, a LinearLayout root
 * with nineteen named descendants. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up every descendant by id in a fixed order and calls the private constructor,
 * which keeps them in public final fields, only once all nineteen are found. A single missing id
 * makes bind throw a NullPointerException naming the first absent id, so the layout and this class
 * must declare the same ids.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class AccountStatementItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot; a root of another type
   * fails that cast with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btComplaint;

  public final CardView cvReceipt;

  public final ImageView imageviewCheck;

  public final ImageView imageviewProviderImage;

  public final ImageView ivShare;

  public final TextView textViewIfsc;

  public final TextView textviewAmount;

  public final TextView textviewCommisson;

  public final TextView textviewDate;

  public final TextView textviewDebit;

  public final TextView textviewDescription;

  public final TextView textviewNumber;

  public final TextView textviewProvider;

  public final TextView textviewRechargemount;

  public final TextView textviewStatus;

  public final TextView textviewTotalBalance;

  public final TextView textviewTxn;

  public final TextView textviewTxnid;

  public final TextView tvView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private AccountStatementItemBinding(LinearLayout rootView, Button btComplaint,
      CardView cvReceipt, ImageView imageviewCheck,
      ImageView imageviewProviderImage, ImageView ivShare,
      TextView textViewIfsc, TextView textviewAmount,
      TextView textviewCommisson, TextView textviewDate,
      TextView textviewDebit, TextView textviewDescription,
      TextView textviewNumber, TextView textviewProvider,
      TextView textviewRechargemount, TextView textviewStatus,
      TextView textviewTotalBalance, TextView textviewTxn,
      TextView textviewTxnid, TextView tvView) {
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

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no layout params from a container, and nothing is
   * attached.
   */
  public static AccountStatementItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater.inflate only so the root gets layout params suited to it.
   * Attaching there is always false because inflate would then return the parent instead of the
   * layout root. Attaching, when asked for, is done afterwards with addView.
   */
  public static AccountStatementItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_statement_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the inflated root stays added to
    // parent while the exception propagates.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, not rootView itself, and its result is
   * cast to the declared type at the assignment. A view with the right id but the wrong class
   * therefore fails with a ClassCastException instead of a break. Example: if cv_receipt is
   * absent, id holds R.id.cv_receipt when the block is left, that name goes into the exception,
   * and the seventeen later ids are never checked.
   */
  public static AccountStatementItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it always names the view that failed.
      id = R.id.bt_complaint;
      Button btComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btComplaint == null) {
        break missingId;
      }

      id = R.id.cv_receipt;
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

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the arguments follow the
      // constructor's parameter order, so reordering fields means changing both places.
      return new AccountStatementItemBinding((LinearLayout) rootView, btComplaint, cvReceipt,
          imageviewCheck, imageviewProviderImage, ivShare, textViewIfsc, textviewAmount,
          textviewCommisson, textviewDate, textviewDebit, textviewDescription, textviewNumber,
          textviewProvider, textviewRechargemount, textviewStatus, textviewTotalBalance, textviewTxn,
          textviewTxnid, tvView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if rootView's resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a fully bound object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
