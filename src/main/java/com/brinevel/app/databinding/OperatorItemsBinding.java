/*
 * Holds typed references to the three views of one operator_items entry: an icon and two text
 * views under a LinearLayout root. Views come from inflating the layout or from an existing tree
 * handed to bind. bind checks all three children before building the object, so a returned binding
 * never has an unresolved field.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class OperatorItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewOperatorIcon;

  @NonNull
  public final TextView textviewCapitalLatterOperator;

  @NonNull
  public final TextView textviewOperator;

  /**
   * Private, leaving bind as the single factory, so every instance has passed its child checks.
   */
  private OperatorItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewOperatorIcon,
      @NonNull TextView textviewCapitalLatterOperator, @NonNull TextView textviewOperator) {
    this.rootView = rootView;
    this.imageviewOperatorIcon = imageviewOperatorIcon;
    this.textviewCapitalLatterOperator = textviewCapitalLatterOperator;
    this.textviewOperator = textviewOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.operator_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.imageview_operator_icon;
      ImageView imageviewOperatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOperatorIcon == null) {
        break missingId;
      }

      // The ID is written before each lookup so that, on failure, the error names exactly the view
      // that was not found.
      id = R.id.textview_capital_latter_operator;
      TextView textviewCapitalLatterOperator = ViewBindings.findChildViewById(rootView, id);
      if (textviewCapitalLatterOperator == null) {
        break missingId;
      }

      id = R.id.textview_operator;
      TextView textviewOperator = ViewBindings.findChildViewById(rootView, id);
      if (textviewOperator == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when every child was found.
      return new OperatorItemsBinding((LinearLayout) rootView, imageviewOperatorIcon,
          textviewCapitalLatterOperator, textviewOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
