/*
 * Wraps the custom_alertdialog_for_broadcast layout, whose root is a CardView, in an object with
 * typed fields for a close image, a content image, a header text and a body text. Both inflate
 * overloads inflate the layout and pass its root to bind. Callers that already hold an inflated
 * root call bind directly. bind looks up each of the four children by ID and builds the binding
 * only when all four are found; otherwise it throws. The fields are final, so a binding stays tied
 * to the view tree it was built from.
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

public final class CustomAlertdialogForBroadcastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvText;

  private CustomAlertdialogForBroadcastBinding(@NonNull CardView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull TextView tvHeader,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdialogForBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdialogForBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it. Attach is false
    // so that inflate returns the layout's own root rather than the parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.custom_alertdialog_for_broadcast, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdialogForBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A failing lookup breaks out of this labeled block with id still holding that lookup's ID, so
    // the constructor call is skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a CardView.
      return new CustomAlertdialogForBroadcastBinding((CardView) rootView, ivClose, ivImage,
          tvHeader, tvText);
    }
    // Example: if only tv_text is absent, the first three lookups succeed, id ends as
    // R.id.tv_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
