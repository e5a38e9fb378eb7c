/*
 * Binds the inflated activity_settings layout and exposes twenty-five of its child views as final
 * public fields. Either inflate overload hands the new root to bind. bind looks up every view by
 * id in a fixed order and passes them to the private constructor only if all are present,
 * otherwise it throws naming the first absent id. The root must be a RelativeLayout because bind
 * casts it, and each found view must match its field's type.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot and otherwise not exposed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library. The view under
   * circularimageview_profile must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView circularimageviewProfile;

  @NonNull
  public final ImageView imageviewHome;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llChangePassword;

  /**
   * Its type is RelativeLayout, unlike the LinearLayout fields beside it. bind assigns the found
   * view to a RelativeLayout local, so the layout element under ll_device_lock must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llDeviceLock;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RelativeLayout rlRefer;

  /**
   * The framework android.widget.Switch. A switch view that does not extend it, placed under
   * s_lock, would fail the cast in bind.
   */
  @NonNull
  public final Switch sLock;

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
  public final TextView tvLockUnlock;

  @NonNull
  public final TextView tvMainBalance;

  /**
   * Private, so bind is the only way to build a binding. It copies each argument into its field
   * unchecked.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circularimageviewProfile, @NonNull ImageView imageviewHome,
      @NonNull ImageView ivLock, @NonNull LinearLayout llChangePassword,
      @NonNull RelativeLayout llDeviceLock, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llSetting,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlCommission,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlMembers, @NonNull RelativeLayout rlRefer, @NonNull Switch sLock,
      @NonNull TextView textviewAddress, @NonNull TextView textviewEmail,
      @NonNull TextView textviewJoinDate, @NonNull TextView textviewLast,
      @NonNull TextView textviewMobile, @NonNull TextView textviewName,
      @NonNull TextView tvAepsBalance, @NonNull TextView tvEdit, @NonNull TextView tvLockUnlock,
      @NonNull TextView tvMainBalance) {
    this.rootView = rootView;
    this.circularimageviewProfile = circularimageviewProfile;
    this.imageviewHome = imageviewHome;
    this.ivLock = ivLock;
    this.llChangePassword = llChangePassword;
    this.llDeviceLock = llDeviceLock;
    this.llHistory = llHistory;
    this.llLogout = llLogout;
    this.llSetting = llSetting;
    this.rlAboutUs = rlAboutUs;
    this.rlCommission = rlCommission;
    this.rlContactUs = rlContactUs;
    this.rlFooter = rlFooter;
    this.rlMembers = rlMembers;
    this.rlRefer = rlRefer;
    this.sLock = sLock;
    this.textviewAddress = textviewAddress;
    this.textviewEmail = textviewEmail;
    this.textviewJoinDate = textviewJoinDate;
    this.textviewLast = textviewLast;
    this.textviewMobile = textviewMobile;
    this.textviewName = textviewName;
    this.tvAepsBalance = tvAepsBalance;
    this.tvEdit = tvEdit;
    this.tvLockUnlock = tvLockUnlock;
    this.tvMainBalance = tvMainBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone binding with no parent and no attachment. The caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and bind receives the
    // inflated root. The addView call below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return inside the block skips the throw, and each break skips the return. For example, if
   * textview_join_date is missing, the seventeen lookups from circularimageview_profile through
   * textview_email succeed, id holds R.id.textview_join_date, and the error names it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.circularimageview_profile;
      CircleImageView circularimageviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (circularimageviewProfile == null) {
        break missingId;
      }

      id = R.id.imageview_home;
      ImageView imageviewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHome == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_device_lock;
      // Assigning the generic lookup result to this local casts it. A view of the wrong type
      // throws ClassCastException here, not the missing-id error.
      RelativeLayout llDeviceLock = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLock == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      RelativeLayout rlCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_members;
      RelativeLayout rlMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlMembers == null) {
        break missingId;
      }

      id = R.id.rl_refer;
      RelativeLayout rlRefer = ViewBindings.findChildViewById(rootView, id);
      if (rlRefer == null) {
        break missingId;
      }

      id = R.id.s_lock;
      Switch sLock = ViewBindings.findChildViewById(rootView, id);
      if (sLock == null) {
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

      id = R.id.tv_lock_unlock;
      TextView tvLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvLockUnlock == null) {
        break missingId;
      }

      id = R.id.tv_main_balance;
      TextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalance == null) {
        break missingId;
      }

      // The argument order must match the constructor. Many neighbours share a type, such as six
      // RelativeLayouts and ten TextViews in a row, so swapping two would still compile but bind
      // fields to the wrong views.
      return new ActivitySettingsBinding((RelativeLayout) rootView, circularimageviewProfile,
          imageviewHome, ivLock, llChangePassword, llDeviceLock, llHistory, llLogout, llSetting,
          rlAboutUs, rlCommission, rlContactUs, rlFooter, rlMembers, rlRefer, sLock, textviewAddress,
          textviewEmail, textviewJoinDate, textviewLast, textviewMobile, textviewName,
          tvAepsBalance, tvEdit, tvLockUnlock, tvMainBalance);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
