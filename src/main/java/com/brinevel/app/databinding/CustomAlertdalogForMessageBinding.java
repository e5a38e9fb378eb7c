/*
 * Binds the custom_alertdalog_for_message layout: a LinearLayout root holding an OK button, an
 * image view and a message text view. inflate builds the tree and passes the root to bind. bind
 * requires all three children and wraps them with the root in a binding whose fields cannot be
 * reassigned. If a child is missing, bind throws a NullPointerException with the resource name of
 * the first missing id.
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

public final class CustomAlertdalogForMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  /**
   * Field spelling follows the imageview_messase_image id as written, and code must use that name
   * to reach the image.
   */
  @NonNull
  public final ImageView imageviewMessaseImage;

  @NonNull
  public final TextView textviewMessage;

  private CustomAlertdalogForMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imageviewMessaseImage,
      @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageviewMessaseImage = imageviewMessaseImage;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdalogForMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdalogForMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; if attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.custom_alertdalog_for_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdalogForMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order is button_ok, imageview_messase_image, textview_message, so with both the image and
    // the message missing, only imageview_messase_image is reported.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageview_messase_image;
      ImageView imageviewMessaseImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMessaseImage == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CustomAlertdalogForMessageBinding((LinearLayout) rootView, buttonOk,
          imageviewMessaseImage, textviewMessage);
    }
    // The successful path returns inside the block, so reaching here means id is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
