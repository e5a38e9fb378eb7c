/*
 * Holds typed references to the four views of the activity_fun_transfer layout: a Button, an
 * EditText and two TextViews under a RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind looks up the ids in order and stops at the first absent one, throwing
 * NullPointerException with its resource name. Only when all four are found does it call the
 * private constructor.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityFunTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFundTransfer;

  @NonNull
  public final EditText edittextAmount;

  @NonNull
  public final TextView textviewMobileno;

  @NonNull
  public final TextView textviewName;

  private ActivityFunTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonFundTransfer, @NonNull EditText edittextAmount,
      @NonNull TextView textviewMobileno, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.buttonFundTransfer = buttonFundTransfer;
    this.edittextAmount = edittextAmount;
    this.textviewMobileno = textviewMobileno;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; addView below does that, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fun_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from a layout with these four ids; the root must be a
   * RelativeLayout, checked by the cast in the final return.
   */
  @NonNull
  public static ActivityFunTransferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.button_fund_transfer;
      Button buttonFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFundTransfer == null) {
        break missingId;
      }

      id = R.id.edittext_amount;
      EditText edittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextAmount == null) {
        break missingId;
      }

      id = R.id.textview_mobileno;
      TextView textviewMobileno = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileno == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded, so every field of the new binding refers to a
      // found view.
      return new ActivityFunTransferBinding((RelativeLayout) rootView, buttonFundTransfer,
          edittextAmount, textviewMobileno, textviewName);
    }
    // Because id was set before each lookup, it names exactly the view whose lookup failed, e.g. a
    // name ending in id/edittext_amount when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
