/*
 * Binds the three views of R.layout.custome_dialog_for_info_by_mobile, two buttons and an edMobile
 * edit field under a CardView root, by looking each one up once in bind and keeping them in final
 * fields. inflate creates the layout and passes it to bind.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogForInfoByMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText edMobile;

  private CustomeDialogForInfoByMobileBinding(@NonNull CardView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull EditText edMobile) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.edMobile = edMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogForInfoByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached CardView with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogForInfoByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView itself for bind. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custome_dialog_for_info_by_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogForInfoByMobileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Three lookups run in order, and the first null breaks out with id set to that view's ID. For
    // example, id is R.id.ed_mobile when both buttons exist but the field does not.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      return new CustomeDialogForInfoByMobileBinding((CardView) rootView, buttonCancel,
          buttonConfirm, edMobile);
    }
    // Runs only after a break, and names the absent view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
