/*
 * Binds the contact_list_items row: a background ImageView and three TextViews under a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves the four children in
 * field order, and a missing one ends the lookup with an exception naming it. textview_description
 * is the same id used by the browse plan item, but each binding searches only its own tree.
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

public final class ContactListItemsBinding implements ViewBinding {
  /**
   * Top view of the row; each public field is a descendant found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iamgeviewBackground;

  @NonNull
  public final TextView textviewCapitalLeter;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewNumber;

  private ContactListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iamgeviewBackground, @NonNull TextView textviewCapitalLeter,
      @NonNull TextView textviewDescription, @NonNull TextView textviewNumber) {
    this.rootView = rootView;
    this.iamgeviewBackground = iamgeviewBackground;
    this.textviewCapitalLeter = textviewCapitalLeter;
    this.textviewDescription = textviewDescription;
    this.textviewNumber = textviewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go background image, capital letter, description, number. A tree lacking only
    // textview_number passes the first three and throws naming textview_number.
    missingId: {
      id = R.id.iamgeview_background;
      ImageView iamgeviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (iamgeviewBackground == null) {
        break missingId;
      }

      id = R.id.textview_capital_leter;
      TextView textviewCapitalLeter = ViewBindings.findChildViewById(rootView, id);
      if (textviewCapitalLeter == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_number;
      TextView textviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewNumber == null) {
        break missingId;
      }

      // All four children exist at this point; a root that is not a LinearLayout still throws
      // ClassCastException.
      return new ContactListItemsBinding((LinearLayout) rootView, iamgeviewBackground,
          textviewCapitalLeter, textviewDescription, textviewNumber);
    }
    // Turns the failing id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
