/*
 * Resolves eight child views of saved_beneficiary_items (two Buttons, one ImageView and five
 * TextViews) and keeps them with the LinearLayout root in an immutable holder. inflate creates the
 * view tree and passes it to bind. bind checks the IDs one after another and builds the holder
 * only when each is found. Otherwise it throws a NullPointerException with the first missing
 * resource name. Callers read the final fields to reach each child and use getRoot to place the
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class SavedBeneficiaryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final ImageView imageViewDots;

  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textViewRecepientId;

  @NonNull
  public final TextView textviewAcountno;

  @NonNull
  public final TextView textviewBankname;

  @NonNull
  public final TextView textviewBeneficiaryName;

  /**
   * The constructor is private, so the only way to get an instance is bind. bind supplies all
   * eight views only after every lookup has succeeded.
   */
  private SavedBeneficiaryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonTransfer,
      @NonNull ImageView imageViewDots, @NonNull TextView textViewIfsc,
      @NonNull TextView textViewRecepientId, @NonNull TextView textviewAcountno,
      @NonNull TextView textviewBankname, @NonNull TextView textviewBeneficiaryName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonTransfer = buttonTransfer;
    this.imageViewDots = imageViewDots;
    this.textViewIfsc = textViewIfsc;
    this.textViewRecepientId = textViewRecepientId;
    this.textviewAcountno = textviewAcountno;
    this.textviewBankname = textviewBankname;
    this.textviewBeneficiaryName = textviewBeneficiaryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedBeneficiaryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedBeneficiaryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // parameters, while the attach is done separately. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.saved_beneficiary_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedBeneficiaryItemsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      // The IDs imageView_dots and the two textView_ IDs after it use a capital V, unlike the
      // textview_ IDs later in the sequence.
      id = R.id.imageView_dots;
      ImageView imageViewDots = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDots == null) {
        break missingId;
      }

      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textView_recepient_id;
      TextView textViewRecepientId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecepientId == null) {
        break missingId;
      }

      id = R.id.textview_acountno;
      TextView textviewAcountno = ViewBindings.findChildViewById(rootView, id);
      if (textviewAcountno == null) {
        break missingId;
      }

      id = R.id.textview_bankname;
      TextView textviewBankname = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankname == null) {
        break missingId;
      }

      id = R.id.textview_beneficiary_name;
      TextView textviewBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeneficiaryName == null) {
        break missingId;
      }

      // Positional arguments must match the constructor order. The two Buttons share a type, as do
      // the five TextViews, so a swap would compile and bind the wrong view to a field.
      return new SavedBeneficiaryItemsBinding((LinearLayout) rootView, buttonDelete, buttonTransfer,
          imageViewDots, textViewIfsc, textViewRecepientId, textviewAcountno, textviewBankname,
          textviewBeneficiaryName);
    }
    // Example: with button_delete and button_transfer present but imageView_dots absent, id still
    // holds R.id.imageView_dots, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
