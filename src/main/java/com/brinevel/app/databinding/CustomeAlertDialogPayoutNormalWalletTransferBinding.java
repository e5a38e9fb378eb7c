/*
 * Wraps the custome_alert_dialog_payout_normal_wallet_transfer layout, a LinearLayout root with
 * cancel and transfer buttons, amount and remark inputs, a container around the remark, and name
 * and title texts. The inflate overloads delegate to bind after inflating. bind looks up all seven
 * children in sequence and throws on the first one missing. A returned binding therefore always
 * holds seven non-null views from the same tree.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeAlertDialogPayoutNormalWalletTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final EditText edittextAmount;

  @NonNull
  public final EditText edittextRemark;

  /**
   * llRemark and edittextRemark are separate fields. Any relationship between them in the view
   * tree lies in the layout and is not checked here.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewTitle;

  private CustomeAlertDialogPayoutNormalWalletTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonTransfer,
      @NonNull EditText edittextAmount, @NonNull EditText edittextRemark,
      @NonNull LinearLayout llRemark, @NonNull TextView textviewName,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonTransfer = buttonTransfer;
    this.edittextAmount = edittextAmount;
    this.edittextRemark = edittextRemark;
    this.llRemark = llRemark;
    this.textviewName = textviewName;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertDialogPayoutNormalWalletTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertDialogPayoutNormalWalletTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it, rather than the parent, for
    // binding.
    View root = inflater.inflate(R.layout.custome_alert_dialog_payout_normal_wallet_transfer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertDialogPayoutNormalWalletTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the child that was not
    // found.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.edittext_amount;
      EditText edittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextAmount == null) {
        break missingId;
      }

      id = R.id.edittext_remark;
      EditText edittextRemark = ViewBindings.findChildViewById(rootView, id);
      if (edittextRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_remark is missing, the four lookups before it succeed and the block exits
      // here with id equal to R.id.ll_remark.
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CustomeAlertDialogPayoutNormalWalletTransferBinding((LinearLayout) rootView,
          buttonCancel, buttonTransfer, edittextAmount, edittextRemark, llRemark, textviewName,
          textviewTitle);
    }
    // getResourceName converts the int ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
