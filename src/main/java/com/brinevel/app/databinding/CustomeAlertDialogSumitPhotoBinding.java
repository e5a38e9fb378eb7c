/*
 * Wraps the custome_alert_dialog_sumit_photo layout, a CardView root with exit and upload
 * controls, a photo image and a title. Both inflate overloads end in bind. bind finds the four
 * children by ID and builds the binding only if none is missing; otherwise it reports the first
 * missing one.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeAlertDialogSumitPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btExit and btUpload are typed as TextView, so only TextView methods can be called on them.
   */
  @NonNull
  public final TextView btExit;

  @NonNull
  public final TextView btUpload;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  private CustomeAlertDialogSumitPhotoBinding(@NonNull CardView rootView, @NonNull TextView btExit,
      @NonNull TextView btUpload, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btUpload = btUpload;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertDialogSumitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertDialogSumitPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is returned and bound.
    View root = inflater.inflate(R.layout.custome_alert_dialog_sumit_photo, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertDialogSumitPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Each failed lookup jumps past the constructor to the exception code, carrying its own ID in
    // id.
    missingId: {
      id = R.id.bt_exit;
      TextView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_upload;
      TextView btUpload = ViewBindings.findChildViewById(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw a ClassCastException.
      return new CustomeAlertDialogSumitPhotoBinding((CardView) rootView, btExit, btUpload, ivPhoto,
          tvTitle);
    }
    // Example: if bt_upload is absent, bt_exit is found first, id becomes R.id.bt_upload, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
