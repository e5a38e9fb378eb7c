/*
 * Binds the qr_code_fragment layout, giving typed access to an image view and four text views
 * under a RelativeLayout root. The inflate methods produce the tree and pass it to bind. bind
 * locates all five children and throws on the first one missing. Otherwise it returns a binding
 * whose getRoot yields the RelativeLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final TextView textviewCopyRight;

  @NonNull
  public final TextView textviewScanAndPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userNumber;

  /**
   * Private, so a binding exists only after bind has confirmed every child view.
   */
  private QrCodeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myImage,
      @NonNull TextView textviewCopyRight, @NonNull TextView textviewScanAndPay,
      @NonNull TextView tvName, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.myImage = myImage;
    this.textviewCopyRight = textviewCopyRight;
    this.textviewScanAndPay = textviewScanAndPay;
    this.tvName = tvName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is called with attach false and the root is added afterwards,
    // attachToParent true with a null parent fails at addView, not inside the inflater.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // This ID is camel case, unlike the snake case IDs below; the field takes the same name, and
      // the lookup depends on the layout declaring exactly myImage.
      id = R.id.myImage;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.textview_copy_right;
      TextView textviewCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (textviewCopyRight == null) {
        break missingId;
      }

      id = R.id.textview_scan_and_pay;
      TextView textviewScanAndPay = ViewBindings.findChildViewById(rootView, id);
      if (textviewScanAndPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // All five lookups passed; the cast then requires a RelativeLayout root, or it throws
      // ClassCastException.
      return new QrCodeFragmentBinding((RelativeLayout) rootView, myImage, textviewCopyRight,
          textviewScanAndPay, tvName, userNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
