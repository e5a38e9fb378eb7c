/*
 * Binds the fragment_profile layout, rooted in a ConstraintLayout, to twelve required children: a
 * CircleImageView, two RelativeLayouts and nine TextViews. inflate builds the view tree and passes
 * it to bind. bind looks up each id in declaration order, stops at the first absent one and throws
 * NullPointerException with its resource name, and otherwise hands every view to the private
 * constructor. The fields are final, so the binding stays tied to the one tree it was built from.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot narrows the return type to ConstraintLayout, so callers can use constraint-specific APIs
 * without a cast.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the hdodenhof CircleImageView: the view with this id in the layout must be that
   * class, since the generic lookup result is cast to this type on assignment and a mismatch
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView circularimageviewProfile;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlTransactionPin;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewEmail;

  @NonNull
  public final TextView textviewJoinDate;

  @NonNull
  public final TextView textviewLast;

  @NonNull
  public final TextView textviewMobile;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMainBalance;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circularimageviewProfile, @NonNull RelativeLayout rlCommission,
      @NonNull RelativeLayout rlTransactionPin, @NonNull TextView textviewAddress,
      @NonNull TextView textviewEmail, @NonNull TextView textviewJoinDate,
      @NonNull TextView textviewLast, @NonNull TextView textviewMobile,
      @NonNull TextView textviewName, @NonNull TextView tvAepsBalance, @NonNull TextView tvEdit,
      @NonNull TextView tvMainBalance) {
    this.rootView = rootView;
    this.circularimageviewProfile = circularimageviewProfile;
    this.rlCommission = rlCommission;
    this.rlTransactionPin = rlTransactionPin;
    this.textviewAddress = textviewAddress;
    this.textviewEmail = textviewEmail;
    this.textviewJoinDate = textviewJoinDate;
    this.textviewLast = textviewLast;
    this.textviewMobile = textviewMobile;
    this.textviewName = textviewName;
    this.tvAepsBalance = tvAepsBalance;
    this.tvEdit = tvEdit;
    this.tvMainBalance = tvMainBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's XML layout params are dropped and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the ConstraintLayout itself, which bind casts;
    // with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error path can name it. For example, if
    // tv_edit is missing, the ten earlier lookups succeeded, id is R.id.tv_edit, and
    // tv_main_balance is never checked.
    int id;
    missingId: {
      id = R.id.circularimageview_profile;
      CircleImageView circularimageviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (circularimageviewProfile == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      RelativeLayout rlCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.rl_transaction_pin;
      RelativeLayout rlTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionPin == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_email;
      TextView textviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textview_join_date;
      TextView textviewJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewJoinDate == null) {
        break missingId;
      }

      id = R.id.textview_last;
      TextView textviewLast = ViewBindings.findChildViewById(rootView, id);
      if (textviewLast == null) {
        break missingId;
      }

      id = R.id.textview_mobile;
      TextView textviewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobile == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.tv_aeps_balance;
      TextView tvAepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsBalance == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_main_balance;
      TextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, circularimageviewProfile,
          rlCommission, rlTransactionPin, textviewAddress, textviewEmail, textviewJoinDate,
          textviewLast, textviewMobile, textviewName, tvAepsBalance, tvEdit, tvMainBalance);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
