/*
 * Gives typed access to the seven required views of the custome_layout_fund_transfer layout. The
 * inflate overloads expand that layout and pass its root to bind. bind finds each child by ID and
 * either returns a binding holding them all or throws, naming the first missing ID. The layout
 * root must be a LinearLayout, since bind casts it.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeLayoutFundTransferBinding implements ViewBinding {
  /**
   * This root is a different view from llContainTransferDetail, even though both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFundTransfer;

  @NonNull
  public final EditText edittextAmount;

  @NonNull
  public final ImageView imageviewCancel;

  @NonNull
  public final LinearLayout llContainTransferDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textviewMobileno;

  @NonNull
  public final TextView textviewName;

  private CustomeLayoutFundTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFundTransfer, @NonNull EditText edittextAmount,
      @NonNull ImageView imageviewCancel, @NonNull LinearLayout llContainTransferDetail,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textviewMobileno,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.buttonFundTransfer = buttonFundTransfer;
    this.edittextAmount = edittextAmount;
    this.imageviewCancel = imageviewCancel;
    this.llContainTransferDetail = llContainTransferDetail;
    this.rlTitle = rlTitle;
    this.textviewMobileno = textviewMobileno;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeLayoutFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeLayoutFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the parent only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.custome_layout_fund_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeLayoutFundTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if rl_title is absent, the four earlier lookups succeed and the message reports
    // R.id.rl_title.
    missingId: {
      id = R.id.button_fund_transfer;
      Button buttonFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFundTransfer == null) {
        break missingId;
      }

      id = R.id.edittext_amount;
      // The generic result is cast to EditText on assignment, so a view with this ID of another
      // class throws ClassCastException.
      EditText edittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextAmount == null) {
        break missingId;
      }

      id = R.id.imageview_cancel;
      ImageView imageviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCancel == null) {
        break missingId;
      }

      id = R.id.ll_contain_transfer_detail;
      // Found by searching beneath the root, so it is a nested container rather than rootView
      // itself.
      LinearLayout llContainTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContainTransferDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // Runs only once all seven children are found. The cast fails if the root is not a
      // LinearLayout.
      return new CustomeLayoutFundTransferBinding((LinearLayout) rootView, buttonFundTransfer,
          edittextAmount, imageviewCancel, llContainTransferDetail, rlTitle, textviewMobileno,
          textviewName);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
