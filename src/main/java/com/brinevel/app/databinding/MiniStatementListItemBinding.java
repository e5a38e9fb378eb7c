/*
 * Binds the mini statement row layout, a LinearLayout root with four TextViews, into an object
 * with one final field per view. inflate builds the view tree and passes its root to bind. bind
 * resolves every id in a fixed order and either returns a fully populated binding or throws, so a
 * returned instance never holds a null view.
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

public final class MiniStatementListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewMaration;

  @NonNull
  public final TextView textviewType;

  private MiniStatementListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmount, @NonNull TextView textviewDate,
      @NonNull TextView textviewMaration, @NonNull TextView textviewType) {
    this.rootView = rootView;
    this.textviewAmount = textviewAmount;
    this.textviewDate = textviewDate;
    this.textviewMaration = textviewMaration;
    this.textviewType = textviewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniStatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload only produces a detached row; a caller that needs layout params from a
    // container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root rather than the parent, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.mini_statement_list_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line dereferences it, so attachToParent must
      // be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniStatementListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the id
    // that failed. For example, if textview_date is absent, id equals R.id.textview_date and
    // textview_maration is never looked up.
    missingId: {
      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_maration;
      TextView textviewMaration = ViewBindings.findChildViewById(rootView, id);
      if (textviewMaration == null) {
        break missingId;
      }

      id = R.id.textview_type;
      TextView textviewType = ViewBindings.findChildViewById(rootView, id);
      if (textviewType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new MiniStatementListItemBinding((LinearLayout) rootView, textviewAmount, textviewDate,
          textviewMaration, textviewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
