/*
 * Wraps the custome_alertdialog_choose_image layout, a LinearLayout root holding two
 * RelativeLayout children: one for capture and one for the gallery. The inflate overloads inflate
 * the layout and delegate to bind. bind requires both children and throws, naming the first
 * missing one, if either is absent.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeAlertdialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCapture;

  @NonNull
  public final RelativeLayout rlFromGallery;

  private CustomeAlertdialogChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCapture, @NonNull RelativeLayout rlFromGallery) {
    this.rootView = rootView;
    this.rlCapture = rlCapture;
    this.rlFromGallery = rlFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertdialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertdialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that it, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.custome_alertdialog_choose_image, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertdialogChooseImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // rl_capture is checked before rl_from_gallery, so if both are missing only rl_capture is
    // named.
    missingId: {
      id = R.id.rl_capture;
      RelativeLayout rlCapture = ViewBindings.findChildViewById(rootView, id);
      if (rlCapture == null) {
        break missingId;
      }

      id = R.id.rl_from_gallery;
      RelativeLayout rlFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlFromGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CustomeAlertdialogChooseImageBinding((LinearLayout) rootView, rlCapture,
          rlFromGallery);
    }
    // Example: if rl_capture is found but rl_from_gallery is not, id holds R.id.rl_from_gallery
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
