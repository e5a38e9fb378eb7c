/*
 * Wraps the browse_plan_item layout so callers get its button, validity row and four text views as
 * typed fields. Both inflate overloads end in bind, which looks up all six children or throws. A
 * returned binding therefore never holds a null field, and its root must be a LinearLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class BrowsePlanItemBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, under which each public field was found; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTalktime;

  @NonNull
  public final TextView textviewValidity;

  private BrowsePlanItemBinding(@NonNull LinearLayout rootView, @NonNull Button btSelect,
      @NonNull LinearLayout llValidity, @NonNull TextView textviewAmount,
      @NonNull TextView textviewDescription, @NonNull TextView textviewTalktime,
      @NonNull TextView textviewValidity) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.llValidity = llValidity;
    this.textviewAmount = textviewAmount;
    this.textviewDescription = textviewDescription;
    this.textviewTalktime = textviewTalktime;
    this.textviewValidity = textviewValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's parent-dependent layout attributes get no layout params
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not parent,
    // which bind needs; parent still supplies layout params. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.browse_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePlanItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if bt_select is found
    // but ll_validity is not, id still holds R.id.ll_validity and the views already found are
    // dropped.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_talktime;
      TextView textviewTalktime = ViewBindings.findChildViewById(rootView, id);
      if (textviewTalktime == null) {
        break missingId;
      }

      id = R.id.textview_validity;
      TextView textviewValidity = ViewBindings.findChildViewById(rootView, id);
      if (textviewValidity == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout, even if all six
      // children exist.
      return new BrowsePlanItemBinding((LinearLayout) rootView, btSelect, llValidity,
          textviewAmount, textviewDescription, textviewTalktime, textviewValidity);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
