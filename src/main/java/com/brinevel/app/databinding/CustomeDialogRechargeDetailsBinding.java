/*
 * Gives typed access to the views of the custome_dialog_recharge_details layout. Either inflate
 * overload expands that layout and passes its root to bind. bind looks up sixteen required
 * children by ID and either returns a binding holding all of them or throws, naming the first ID
 * it could not find. All fields are final and set once in the private constructor, so each binding
 * stays tied to the one view tree it was built from. bind also requires that tree's root to be a
 * LinearLayout.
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

public final class CustomeDialogRechargeDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplaint;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final CardView cardviewReceipt;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewProviderImage;

  @NonNull
  public final TextView textviewComission;

  @NonNull
  public final TextView textviewCredit;

  @NonNull
  public final TextView textviewCustomernumber;

  @NonNull
  public final TextView textviewDateandtime;

  @NonNull
  public final TextView textviewDebit;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewRechargemount;

  @NonNull
  public final TextView textviewSuccess;

  @NonNull
  public final TextView textviewTransctionid;

  @NonNull
  public final TextView tvCbTitle;

  @NonNull
  public final TextView tvOpTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate. It stores the views it
   * is given without checking them, because bind has already rejected any null lookup before
   * calling it.
   */
  private CustomeDialogRechargeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplaint, @NonNull Button buttonShare,
      @NonNull CardView cardviewReceipt, @NonNull ImageView imageviewClose,
      @NonNull ImageView imageviewProviderImage, @NonNull TextView textviewComission,
      @NonNull TextView textviewCredit, @NonNull TextView textviewCustomernumber,
      @NonNull TextView textviewDateandtime, @NonNull TextView textviewDebit,
      @NonNull TextView textviewDescription, @NonNull TextView textviewRechargemount,
      @NonNull TextView textviewSuccess, @NonNull TextView textviewTransctionid,
      @NonNull TextView tvCbTitle, @NonNull TextView tvOpTitle) {
    this.rootView = rootView;
    this.buttonComplaint = buttonComplaint;
    this.buttonShare = buttonShare;
    this.cardviewReceipt = cardviewReceipt;
    this.imageviewClose = imageviewClose;
    this.imageviewProviderImage = imageviewProviderImage;
    this.textviewComission = textviewComission;
    this.textviewCredit = textviewCredit;
    this.textviewCustomernumber = textviewCustomernumber;
    this.textviewDateandtime = textviewDateandtime;
    this.textviewDebit = textviewDebit;
    this.textviewDescription = textviewDescription;
    this.textviewRechargemount = textviewRechargemount;
    this.textviewSuccess = textviewSuccess;
    this.textviewTransctionid = textviewTransctionid;
    this.tvCbTitle = tvCbTitle;
    this.tvOpTitle = tvOpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent is given only so the inflater can build
    // layout params for the root, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.custome_dialog_recharge_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite its
      // @Nullable marking.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogRechargeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this labelled block
    // leaves id holding the ID that failed. For example, if only textview_debit is absent, the
    // nine lookups before it succeed and id is R.id.textview_debit when control reaches the error
    // below.
    missingId: {
      id = R.id.button_complaint;
      // findChildViewById searches beneath rootView, and its generic result is assigned to a
      // Button. A view that has this ID but a different class therefore fails with a
      // ClassCastException rather than a null.
      Button buttonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplaint == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cardview_receipt;
      CardView cardviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardviewReceipt == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.imageview_provider_image;
      ImageView imageviewProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProviderImage == null) {
        break missingId;
      }

      id = R.id.textview_comission;
      TextView textviewComission = ViewBindings.findChildViewById(rootView, id);
      if (textviewComission == null) {
        break missingId;
      }

      id = R.id.textview_credit;
      TextView textviewCredit = ViewBindings.findChildViewById(rootView, id);
      if (textviewCredit == null) {
        break missingId;
      }

      id = R.id.textview_customernumber;
      TextView textviewCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomernumber == null) {
        break missingId;
      }

      id = R.id.textview_dateandtime;
      TextView textviewDateandtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateandtime == null) {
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

      id = R.id.textview_rechargemount;
      TextView textviewRechargemount = ViewBindings.findChildViewById(rootView, id);
      if (textviewRechargemount == null) {
        break missingId;
      }

      id = R.id.textview_success;
      TextView textviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textviewSuccess == null) {
        break missingId;
      }

      id = R.id.textview_transctionid;
      TextView textviewTransctionid = ViewBindings.findChildViewById(rootView, id);
      if (textviewTransctionid == null) {
        break missingId;
      }

      id = R.id.tv_cb_title;
      TextView tvCbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCbTitle == null) {
        break missingId;
      }

      id = R.id.tv_op_title;
      TextView tvOpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast needs rootView itself to be a
      // LinearLayout, and it is checked only after the children, so a wrong root type throws
      // ClassCastException here.
      return new CustomeDialogRechargeDetailsBinding((LinearLayout) rootView, buttonComplaint,
          buttonShare, cardviewReceipt, imageviewClose, imageviewProviderImage, textviewComission,
          textviewCredit, textviewCustomernumber, textviewDateandtime, textviewDebit,
          textviewDescription, textviewRechargemount, textviewSuccess, textviewTransctionid,
          tvCbTitle, tvOpTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // absent view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one ID is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
