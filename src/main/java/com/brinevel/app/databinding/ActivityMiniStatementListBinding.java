/*
 * Binds the fourteen views of the activity_mini_statement_list layout, a LinearLayout root holding
 * image, text, container, card and list views. The inflate overloads create the view tree and
 * always end in bind, which resolves every required id below the root and only then calls the
 * private constructor. The result is a holder whose public fields are final and non-null, so
 * callers can use them directly without lookups or null checks. Any missing id stops binding with
 * an exception that names that id. A root of another type fails at the cast.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityMiniStatementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewReceipt;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewShare;

  @NonNull
  public final ImageView imageviewStatusImage;

  @NonNull
  public final LinearLayout llAllDetail;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final RecyclerView recyclerviewMiniStatement;

  @NonNull
  public final TextView textviewAadhaarNumber;

  @NonNull
  public final TextView textviewAvailableBalance;

  @NonNull
  public final TextView textviewBank;

  @NonNull
  public final TextView textviewCustomerMob;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewUtr;

  private ActivityMiniStatementListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewReceipt, @NonNull ImageView imageviewClose,
      @NonNull ImageView imageviewShare, @NonNull ImageView imageviewStatusImage,
      @NonNull LinearLayout llAllDetail, @NonNull LinearLayout llReceipt,
      @NonNull RecyclerView recyclerviewMiniStatement, @NonNull TextView textviewAadhaarNumber,
      @NonNull TextView textviewAvailableBalance, @NonNull TextView textviewBank,
      @NonNull TextView textviewCustomerMob, @NonNull TextView textviewDescription,
      @NonNull TextView textviewMessage, @NonNull TextView textviewUtr) {
    this.rootView = rootView;
    this.cardviewReceipt = cardviewReceipt;
    this.imageviewClose = imageviewClose;
    this.imageviewShare = imageviewShare;
    this.imageviewStatusImage = imageviewStatusImage;
    this.llAllDetail = llAllDetail;
    this.llReceipt = llReceipt;
    this.recyclerviewMiniStatement = recyclerviewMiniStatement;
    this.textviewAadhaarNumber = textviewAadhaarNumber;
    this.textviewAvailableBalance = textviewAvailableBalance;
    this.textviewBank = textviewBank;
    this.textviewCustomerMob = textviewCustomerMob;
    this.textviewDescription = textviewDescription;
    this.textviewMessage = textviewMessage;
    this.textviewUtr = textviewUtr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view given to bind, typed as LinearLayout through a covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityMiniStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below so that bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_mini_statement_list, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeds, and needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniStatementListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block lets each failed check jump straight to the throw, skipping construction,
    // while id keeps the value of the failing lookup.
    missingId: {
      id = R.id.cardview_receipt;
      // findChildViewById searches the views below rootView, so every id must exist inside this
      // inflated tree and not elsewhere in the window.
      CardView cardviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardviewReceipt == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.imageview_share;
      ImageView imageviewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShare == null) {
        break missingId;
      }

      id = R.id.imageview_status_image;
      ImageView imageviewStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStatusImage == null) {
        break missingId;
      }

      id = R.id.ll_all_detail;
      LinearLayout llAllDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAllDetail == null) {
        break missingId;
      }

      id = R.id.ll_receipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.recyclerview_mini_statement;
      RecyclerView recyclerviewMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMiniStatement == null) {
        break missingId;
      }

      id = R.id.textview_aadhaar_number;
      TextView textviewAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.textview_available_balance;
      TextView textviewAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailableBalance == null) {
        break missingId;
      }

      id = R.id.textview_bank;
      TextView textviewBank = ViewBindings.findChildViewById(rootView, id);
      if (textviewBank == null) {
        break missingId;
      }

      id = R.id.textview_customer_mob;
      TextView textviewCustomerMob = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomerMob == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_utr;
      TextView textviewUtr = ViewBindings.findChildViewById(rootView, id);
      if (textviewUtr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all fourteen children were found.
      return new ActivityMiniStatementListBinding((LinearLayout) rootView, cardviewReceipt,
          imageviewClose, imageviewShare, imageviewStatusImage, llAllDetail, llReceipt,
          recyclerviewMiniStatement, textviewAadhaarNumber, textviewAvailableBalance, textviewBank,
          textviewCustomerMob, textviewDescription, textviewMessage, textviewUtr);
    }
    // For example, if both textview_bank and textview_utr are absent, the check for textview_bank
    // breaks first, so id still equals R.id.textview_bank and that resource name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
