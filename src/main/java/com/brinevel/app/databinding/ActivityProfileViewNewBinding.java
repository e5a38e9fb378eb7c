/*
 * Gives typed access to the views of the activity_profile_view_new layout. The inflate methods
 * load the layout without attaching it, add it to a parent only on request, and then hand the root
 * to bind. bind looks up each of the 23 required children by id in a fixed order and passes them,
 * with the root, to the private constructor. If any child is missing, the lookup stops at that id
 * and a NullPointerException names its resource. All fields are final and set once, so a binding
 * keeps the same view references for as long as it lives.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is one descendant of the root, and none can be null because an instance is
 * only built after every lookup in bind has succeeded.
 */
public final class ActivityProfileViewNewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, typed as RelativeLayout because bind casts it to that type
   * before building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEmail;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvPAddress;

  @NonNull
  public final TextView tvPCity;

  @NonNull
  public final TextView tvPDistrict;

  @NonNull
  public final TextView tvPPincode;

  @NonNull
  public final TextView tvPState;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this constructor, and only after all 23 children were found, so the NonNull
   * annotations hold for every field.
   */
  private ActivityProfileViewNewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonUpdate,
      @NonNull CircleImageView ivProfile, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvJoinDate, @NonNull TextView tvLastName, @NonNull TextView tvMemberType,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNameEmail,
      @NonNull TextView tvNameMobile, @NonNull TextView tvPAddress, @NonNull TextView tvPCity,
      @NonNull TextView tvPDistrict, @NonNull TextView tvPPincode, @NonNull TextView tvPState,
      @NonNull TextView tvPincode, @NonNull TextView tvShopAddress, @NonNull TextView tvShopName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.ivProfile = ivProfile;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvJoinDate = tvJoinDate;
    this.tvLastName = tvLastName;
    this.tvMemberType = tvMemberType;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameEmail = tvNameEmail;
    this.tvNameMobile = tvNameMobile;
    this.tvPAddress = tvPAddress;
    this.tvPCity = tvPCity;
    this.tvPDistrict = tvPDistrict;
    this.tvPPincode = tvPPincode;
    this.tvPState = tvPState;
    this.tvPincode = tvPincode;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy, so the fields refer to children inside
    // this returned view.
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached root with no layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the parent only supplies layout params
    // here and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_profile_view_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null; a null parent makes this addView
      // call throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing the exception is thrown while
    // the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding exactly the
    // child that was not found.
    missingId: {
      id = R.id.button_update;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id, which triggers the break.
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported when several are missing: if
      // tv_first_name and tv_state are both absent, the message names tv_first_name because it is
      // checked first.
      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_join_date;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_email;
      TextView tvNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEmail == null) {
        break missingId;
      }

      id = R.id.tv_name_mobile;
      TextView tvNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_p_address;
      TextView tvPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPAddress == null) {
        break missingId;
      }

      id = R.id.tv_p_city;
      TextView tvPCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPCity == null) {
        break missingId;
      }

      id = R.id.tv_p_district;
      TextView tvPDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvPDistrict == null) {
        break missingId;
      }

      id = R.id.tv_p_pincode;
      TextView tvPPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPPincode == null) {
        break missingId;
      }

      id = R.id.tv_p_state;
      TextView tvPState = ViewBindings.findChildViewById(rootView, id);
      if (tvPState == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last of 23 lookups, so falling past this check means every required child exists and
      // the constructor can run.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ActivityProfileViewNewBinding((RelativeLayout) rootView, buttonUpdate, ivProfile,
          tvAddress, tvCity, tvDistrict, tvEmail, tvFirstName, tvJoinDate, tvLastName,
          tvMemberType, tvMobile, tvName, tvNameEmail, tvNameMobile, tvPAddress, tvPCity,
          tvPDistrict, tvPPincode, tvPState, tvPincode, tvShopAddress, tvShopName, tvState);
    }
    // This line is reached only through a break, and id is then the failed child's id, which
    // getResourceName turns into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
