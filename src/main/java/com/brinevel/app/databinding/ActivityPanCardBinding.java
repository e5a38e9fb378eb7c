/*
 * Gives typed access to eight views of the activity_pan_card layout: two buttons, two text fields,
 * an image, a RelativeLayout container and two labels. Both inflate overloads end in bind. bind
 * resolves every view by id in a fixed order and builds the binding, or throws with the resource
 * name of the first id it could not find. The root must be a RelativeLayout. The binding keeps no
 * state beyond these final references.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityPanCardBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final Button buttonPsaLogin;

  @NonNull
  public final EditText edTransactionPin;

  @NonNull
  public final EditText editTextUserid;

  @NonNull
  public final ImageView imageView;

  /**
   * Also a RelativeLayout like the root, but a separate view found by its own id,
   * rl_select_quantity, below the root.
   */
  @NonNull
  public final RelativeLayout rlSelectQuantity;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView tvLocation;

  private ActivityPanCardBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonGenerate,
      @NonNull Button buttonPsaLogin, @NonNull EditText edTransactionPin,
      @NonNull EditText editTextUserid, @NonNull ImageView imageView,
      @NonNull RelativeLayout rlSelectQuantity, @NonNull TextView textViewQuantity,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.buttonPsaLogin = buttonPsaLogin;
    this.edTransactionPin = edTransactionPin;
    this.editTextUserid = editTextUserid;
    this.imageView = imageView;
    this.rlSelectQuantity = rlSelectQuantity;
    this.textViewQuantity = textViewQuantity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is done below
    // by addView, so the value returned is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_pan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_generate, button_psa_login, ed_transaction_pin,
    // editText_userid, imageView, rl_select_quantity, textView_quantity, tv_location. The ids keep
    // their mixed case as in the resource names. Setting id before each lookup means a break
    // reports exactly the failing one; for example, if only imageView is absent, the four earlier
    // lookups succeed and the message names imageView.
    missingId: {
      id = R.id.button_generate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.button_psa_login;
      Button buttonPsaLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonPsaLogin == null) {
        break missingId;
      }

      id = R.id.ed_transaction_pin;
      EditText edTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionPin == null) {
        break missingId;
      }

      id = R.id.editText_userid;
      EditText editTextUserid = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserid == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_select_quantity;
      RelativeLayout rlSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectQuantity == null) {
        break missingId;
      }

      id = R.id.textView_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a layout with a different root type throws ClassCastException here
      // even though every child view was found.
      return new ActivityPanCardBinding((RelativeLayout) rootView, buttonGenerate, buttonPsaLogin,
          edTransactionPin, editTextUserid, imageView, rlSelectQuantity, textViewQuantity,
          tvLocation);
    }
    // Converts id into its package, type and entry name for the message; the NullPointerException
    // signals a layout without a view the binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
