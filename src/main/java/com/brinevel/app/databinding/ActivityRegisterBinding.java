/*
 * Binds the registration layout: a signup button, a login text, eight EditText inputs and eight
 * error TextViews whose names pair one to one with the inputs (address, city, email, first name,
 * last name, mobile, pin, shop). inflate creates the view tree and passes its root to bind. bind
 * resolves all eighteen children before the private constructor stores them, so holders of a
 * binding can use any field without null checks. Screens that validate input read an EditText and
 * write to its matching error TextView through these fields.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSignup;

  /**
   * The eight EditText fields below hold the form's input; each has an error TextView field
   * declared further down with a matching name.
   */
  @NonNull
  public final EditText edittextAddress;

  @NonNull
  public final EditText edittextCity;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final EditText edittextFirstName;

  @NonNull
  public final EditText edittextLastName;

  @NonNull
  public final EditText edittextMobileno;

  @NonNull
  public final EditText edittextPincode;

  @NonNull
  public final EditText edittextShopName;

  /**
   * textviewLogin has no paired error view; it is the only TextView here that is not an error
   * label.
   */
  @NonNull
  public final TextView textviewLogin;

  /**
   * Error labels, one per input; their visibility and text are left entirely to the caller, as
   * nothing here sets them.
   */
  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvCityError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvShopError;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type, so swapping two EditText or two TextView arguments still compiles but silently binds
   * fields to the wrong views.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSignup,
      @NonNull EditText edittextAddress, @NonNull EditText edittextCity,
      @NonNull EditText edittextEmail, @NonNull EditText edittextFirstName,
      @NonNull EditText edittextLastName, @NonNull EditText edittextMobileno,
      @NonNull EditText edittextPincode, @NonNull EditText edittextShopName,
      @NonNull TextView textviewLogin, @NonNull TextView tvAddressError,
      @NonNull TextView tvCityError, @NonNull TextView tvEmailError,
      @NonNull TextView tvFirstNameError, @NonNull TextView tvLastNameError,
      @NonNull TextView tvMobileError, @NonNull TextView tvPinError, @NonNull TextView tvShopError) {
    this.rootView = rootView;
    this.buttonSignup = buttonSignup;
    this.edittextAddress = edittextAddress;
    this.edittextCity = edittextCity;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextMobileno = edittextMobileno;
    this.edittextPincode = edittextPincode;
    this.edittextShopName = edittextShopName;
    this.textviewLogin = textviewLogin;
    this.tvAddressError = tvAddressError;
    this.tvCityError = tvCityError;
    this.tvEmailError = tvEmailError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvMobileError = tvMobileError;
    this.tvPinError = tvPinError;
    this.tvShopError = tvShopError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are ignored and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens only through the addView below.
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_signup;
      // Lookups run in alphabetical order of id and search only below rootView. If, say,
      // edittext_city and tv_pin_error are both absent, the exception names edittext_city and the
      // later id is never checked.
      Button buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.id.edittext_address;
      EditText edittextAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddress == null) {
        break missingId;
      }

      id = R.id.edittext_city;
      EditText edittextCity = ViewBindings.findChildViewById(rootView, id);
      if (edittextCity == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      EditText edittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_first_name;
      EditText edittextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edittextFirstName == null) {
        break missingId;
      }

      id = R.id.edittext_last_name;
      EditText edittextLastName = ViewBindings.findChildViewById(rootView, id);
      if (edittextLastName == null) {
        break missingId;
      }

      id = R.id.edittext_mobileno;
      EditText edittextMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobileno == null) {
        break missingId;
      }

      id = R.id.edittext_pincode;
      EditText edittextPincode = ViewBindings.findChildViewById(rootView, id);
      if (edittextPincode == null) {
        break missingId;
      }

      id = R.id.edittext_shop_name;
      EditText edittextShopName = ViewBindings.findChildViewById(rootView, id);
      if (edittextShopName == null) {
        break missingId;
      }

      id = R.id.textview_login;
      TextView textviewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLogin == null) {
        break missingId;
      }

      id = R.id.tv_address_error;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tv_city_error;
      TextView tvCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvCityError == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_first_name_error;
      TextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameError == null) {
        break missingId;
      }

      id = R.id.tv_last_name_error;
      TextView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tv_pin_error;
      TextView tvPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tv_shop_error;
      TextView tvShopError = ViewBindings.findChildViewById(rootView, id);
      if (tvShopError == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, buttonSignup, edittextAddress,
          edittextCity, edittextEmail, edittextFirstName, edittextLastName, edittextMobileno,
          edittextPincode, edittextShopName, textviewLogin, tvAddressError, tvCityError,
          tvEmailError, tvFirstNameError, tvLastNameError, tvMobileError, tvPinError, tvShopError);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
