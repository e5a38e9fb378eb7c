/*
 * Binds the five TextViews of dth_browse_plan_item under its LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the amount, description, plan name, talktime and
 * validity views in that order, and it either returns a holder with all five or throws an
 * exception naming the first absent ID. The fields are final, so each holder stays tied to the one
 * tree it was bound from.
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

public final class DthBrowsePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewPlanName;

  @NonNull
  public final TextView textviewTalktime;

  @NonNull
  public final TextView textviewValidity;

  private DthBrowsePlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmount, @NonNull TextView textviewDescription,
      @NonNull TextView textviewPlanName, @NonNull TextView textviewTalktime,
      @NonNull TextView textviewValidity) {
    this.rootView = rootView;
    this.textviewAmount = textviewAmount;
    this.textviewDescription = textviewDescription;
    this.textviewPlanName = textviewPlanName;
    this.textviewTalktime = textviewTalktime;
    this.textviewValidity = textviewValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DthBrowsePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthBrowsePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root rather than parent, which bind
    // needs. Any attaching happens on the next line.
    View root = inflater.inflate(R.layout.dth_browse_plan_item, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthBrowsePlanItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in declaration order. If both textview_talktime and textview_validity are
    // missing, only textview_talktime is reported, because the block is left at the first null.
    missingId: {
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

      id = R.id.textview_plan_name;
      TextView textviewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanName == null) {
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

      // This line runs only when all five lookups succeed. The cast still requires the bound view
      // itself to be a LinearLayout.
      return new DthBrowsePlanItemBinding((LinearLayout) rootView, textviewAmount,
          textviewDescription, textviewPlanName, textviewTalktime, textviewValidity);
    }
    // The full resource name is used in the message instead of the raw integer ID, so the failing
    // view can be identified from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
