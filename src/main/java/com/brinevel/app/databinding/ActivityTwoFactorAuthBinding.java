/*
 * Binds the ten required views of the activity_two_factor_auth layout, among them three EditTexts,
 * a RadioGroup with two RadioButtons and a nested RelativeLayout. inflate creates the layout and
 * always passes its root to bind. bind checks each id in order and returns a fully populated
 * binding only when every one is found. A failed lookup ends bind with a NullPointerException
 * naming that id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Built only by bind; callers reach the views through the public final fields and the root through
 * getRoot.
 */
public final class ActivityTwoFactorAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobuttonAadhaar;

  @NonNull
  public final RadioButton radiobuttonAeps;

  /**
   * A RelativeLayout inside the root, separate from rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLatLong;

  private ActivityTwoFactorAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btProceed,
      @NonNull EditText edAadhaar, @NonNull EditText edMobile, @NonNull EditText edName,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiobuttonAadhaar,
      @NonNull RadioButton radiobuttonAeps, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvDevice, @NonNull TextView tvLatLong) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.edAadhaar = edAadhaar;
    this.edMobile = edMobile;
    this.edName = edName;
    this.radioGroup = radioGroup;
    this.radiobuttonAadhaar = radiobuttonAadhaar;
    this.radiobuttonAeps = radiobuttonAeps;
    this.rlDevice = rlDevice;
    this.tvDevice = tvDevice;
    this.tvLatLong = tvLatLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent layout params are applied and the view is not attached.
   */
  @NonNull
  public static ActivityTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_two_factor_auth, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding every id below; the search does not depend on how
   * the tree was inflated.
   */
  @NonNull
  public static ActivityTwoFactorAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_proceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      // Order matters only for the message: with ed_aadhaar and tv_lat_long both missing, id ends
      // at R.id.ed_aadhaar and the throw names that one.
      id = R.id.ed_aadhaar;
      EditText edAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaar == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobutton_aadhaar;
      RadioButton radiobuttonAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonAadhaar == null) {
        break missingId;
      }

      id = R.id.radiobutton_aeps;
      RadioButton radiobuttonAeps = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonAeps == null) {
        break missingId;
      }

      id = R.id.rl_device;
      // A view with id rl_device that is not a RelativeLayout fails this assignment with
      // ClassCastException instead of reaching the null check.
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ActivityTwoFactorAuthBinding((RelativeLayout) rootView, btProceed, edAadhaar,
          edMobile, edName, radioGroup, radiobuttonAadhaar, radiobuttonAeps, rlDevice, tvDevice,
          tvLatLong);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
