/*
 * Binds the custom_alert_dialog_for_progressbar layout, whose RelativeLayout root holds a single
 * image view exposed as ivRotate. inflate creates the tree and delegates to bind, which checks
 * that the image view exists before wrapping it together with the root.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomAlertDialogForProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRotate;

  private CustomAlertDialogForProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRotate) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogForProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogForProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the root is attached manually below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog_for_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogForProgressbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With one required child, the only failure this block can report is a missing iv_rotate.
      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a RelativeLayout.
      return new CustomAlertDialogForProgressbarBinding((RelativeLayout) rootView, ivRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
