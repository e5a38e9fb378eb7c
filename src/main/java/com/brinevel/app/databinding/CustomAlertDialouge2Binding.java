/*
 * Binds the custom_alert_dialouge_2 layout: a LinearLayout root carrying a RadioGroup and seven
 * radio buttons, such as radiobuttonCredit, radiobuttonFailed and radiobuttonSuccess. Both inflate
 * overloads go through bind. bind looks up the group and every button by id under the root and
 * returns a binding only when all eight are present. Otherwise it throws with the resource name of
 * the first absent id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Shares the radiogroup_group id with CustomAlertDialouge1Binding, but each bind searches only
 * under its own root, so the two layouts can reuse the id without picking up each other's group.
 */
public final class CustomAlertDialouge2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radiobuttonAll;

  @NonNull
  public final RadioButton radiobuttonCredit;

  @NonNull
  public final RadioButton radiobuttonDebit;

  @NonNull
  public final RadioButton radiobuttonDisputed;

  @NonNull
  public final RadioButton radiobuttonFailed;

  /**
   * Spelled exactly as the radiobutton_pedning id, so code referring to this button must use this
   * field name.
   */
  @NonNull
  public final RadioButton radiobuttonPedning;

  @NonNull
  public final RadioButton radiobuttonSuccess;

  @NonNull
  public final RadioGroup radiogroupGroup;

  private CustomAlertDialouge2Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radiobuttonAll, @NonNull RadioButton radiobuttonCredit,
      @NonNull RadioButton radiobuttonDebit, @NonNull RadioButton radiobuttonDisputed,
      @NonNull RadioButton radiobuttonFailed, @NonNull RadioButton radiobuttonPedning,
      @NonNull RadioButton radiobuttonSuccess, @NonNull RadioGroup radiogroupGroup) {
    this.rootView = rootView;
    this.radiobuttonAll = radiobuttonAll;
    this.radiobuttonCredit = radiobuttonCredit;
    this.radiobuttonDebit = radiobuttonDebit;
    this.radiobuttonDisputed = radiobuttonDisputed;
    this.radiobuttonFailed = radiobuttonFailed;
    this.radiobuttonPedning = radiobuttonPedning;
    this.radiobuttonSuccess = radiobuttonSuccess;
    this.radiogroupGroup = radiogroupGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialouge2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialouge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_alert_dialouge_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialouge2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting: the first null result, starting from
      // radiobutton_all and ending with radiogroup_group, decides which id the exception names.
      id = R.id.radiobutton_all;
      RadioButton radiobuttonAll = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonAll == null) {
        break missingId;
      }

      id = R.id.radiobutton_credit;
      RadioButton radiobuttonCredit = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonCredit == null) {
        break missingId;
      }

      id = R.id.radiobutton_debit;
      RadioButton radiobuttonDebit = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonDebit == null) {
        break missingId;
      }

      id = R.id.radiobutton_disputed;
      RadioButton radiobuttonDisputed = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonDisputed == null) {
        break missingId;
      }

      id = R.id.radiobutton_failed;
      RadioButton radiobuttonFailed = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonFailed == null) {
        break missingId;
      }

      id = R.id.radiobutton_pedning;
      RadioButton radiobuttonPedning = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonPedning == null) {
        break missingId;
      }

      id = R.id.radiobutton_success;
      RadioButton radiobuttonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonSuccess == null) {
        break missingId;
      }

      id = R.id.radiogroup_group;
      RadioGroup radiogroupGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomAlertDialouge2Binding((LinearLayout) rootView, radiobuttonAll,
          radiobuttonCredit, radiobuttonDebit, radiobuttonDisputed, radiobuttonFailed,
          radiobuttonPedning, radiobuttonSuccess, radiogroupGroup);
    }
    // Control arrives here only via break, so id identifies the missing view rather than the last
    // successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
