/*
 * Binds the custom_alert_dialouge_1 layout, a LinearLayout root with a RadioGroup and five radio
 * buttons such as radiobuttonToday and radiobutton1month. inflate creates the tree and defers to
 * bind. bind fetches each view by id in a fixed order and returns a binding whose final fields
 * point into that tree. If a view is missing, bind throws a NullPointerException naming the first
 * missing id. Which button is checked is not tracked here and has to be read from the views.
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
 * The buttons and the group are looked up independently under the root, so this class does not
 * check that the buttons sit inside radiogroupGroup; any single-selection behavior comes from how
 * the layout nests them.
 */
public final class CustomAlertDialouge1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radiobutton1month;

  /**
   * Field names follow the layout ids with underscores removed and the next letter capitalised, so
   * radiobutton_1weak becomes radiobutton1weak.
   */
  @NonNull
  public final RadioButton radiobutton1weak;

  @NonNull
  public final RadioButton radiobuttonAllDate;

  @NonNull
  public final RadioButton radiobuttonToday;

  @NonNull
  public final RadioButton radiobuttonYesterday;

  @NonNull
  public final RadioGroup radiogroupGroup;

  private CustomAlertDialouge1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radiobutton1month, @NonNull RadioButton radiobutton1weak,
      @NonNull RadioButton radiobuttonAllDate, @NonNull RadioButton radiobuttonToday,
      @NonNull RadioButton radiobuttonYesterday, @NonNull RadioGroup radiogroupGroup) {
    this.rootView = rootView;
    this.radiobutton1month = radiobutton1month;
    this.radiobutton1weak = radiobutton1weak;
    this.radiobuttonAllDate = radiobuttonAllDate;
    this.radiobuttonToday = radiobuttonToday;
    this.radiobuttonYesterday = radiobuttonYesterday;
    this.radiogroupGroup = radiogroupGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialouge1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialouge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; attaching happens below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.custom_alert_dialouge_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialouge1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go from radiobutton_1month through radiogroup_group; if radiobutton_today and
      // radiogroup_group are both absent, only radiobutton_today is reported.
      id = R.id.radiobutton_1month;
      RadioButton radiobutton1month = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1month == null) {
        break missingId;
      }

      id = R.id.radiobutton_1weak;
      RadioButton radiobutton1weak = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1weak == null) {
        break missingId;
      }

      id = R.id.radiobutton_all_date;
      RadioButton radiobuttonAllDate = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonAllDate == null) {
        break missingId;
      }

      id = R.id.radiobutton_today;
      RadioButton radiobuttonToday = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonToday == null) {
        break missingId;
      }

      id = R.id.radiobutton_yesterday;
      RadioButton radiobuttonYesterday = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonYesterday == null) {
        break missingId;
      }

      id = R.id.radiogroup_group;
      RadioGroup radiogroupGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new CustomAlertDialouge1Binding((LinearLayout) rootView, radiobutton1month,
          radiobutton1weak, radiobuttonAllDate, radiobuttonToday, radiobuttonYesterday,
          radiogroupGroup);
    }
    // id still holds the lookup that broke out, and getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
