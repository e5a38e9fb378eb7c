/*
 * Binds the city_item_layout row: two text views and a separator-like plain View under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds each child by id and
 * throws on the first missing one.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDd;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup and no
   * widget-specific methods are exposed.
   */
  @NonNull
  public final View wvLine;

  private CityItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvDd, @NonNull View wvLine) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvDd = tvDd;
    this.wvLine = wvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root itself. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in order tv_city, tv_dd, wv_line; a tree lacking tv_dd throws naming tv_dd even if
    // wv_line is also absent.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.wv_line;
      View wvLine = ViewBindings.findChildViewById(rootView, id);
      if (wvLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the tree's top view is a LinearLayout.
      return new CityItemLayoutBinding((LinearLayout) rootView, tvCity, tvDd, wvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
