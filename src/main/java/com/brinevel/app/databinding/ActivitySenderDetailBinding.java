/*
 * Binds the activity_sender_detail layout to fourteen typed fields: two Buttons, two CardViews,
 * seven EditTexts and three TextViews, all held under a RelativeLayout root. inflate creates the
 * tree with attachToRoot false, optionally adds it to the given parent, and then passes the root
 * to bind. bind finds each view by id in declaration order. It builds the object only when every
 * view exists, and otherwise throws NullPointerException naming the first one it could not find.
 * Instances are immutable holders; reading or writing the views' contents is left to the code that
 * uses the fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivitySenderDetailBinding implements ViewBinding {
  /**
   * The layout root, returned from getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addSender;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CardView cvAddSender;

  @NonNull
  public final CardView cvCheckSender;

  /**
   * The seven EditText fields are all looked up as EditText in bind. If the layout declares any of
   * these ids as a plain TextView, bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPinCode;

  @NonNull
  public final EditText edState;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private, so the only path to an instance is bind, which passes the views in the same order it
   * found them.
   */
  private ActivitySenderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button addSender,
      @NonNull Button btSearch, @NonNull CardView cvAddSender, @NonNull CardView cvCheckSender,
      @NonNull EditText edAccount, @NonNull EditText edAddress, @NonNull EditText edFirstName,
      @NonNull EditText edLastName, @NonNull EditText edNumber, @NonNull EditText edPinCode,
      @NonNull EditText edState, @NonNull TextView tvAccount, @NonNull TextView tvMobile,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.addSender = addSender;
    this.btSearch = btSearch;
    this.cvAddSender = cvAddSender;
    this.cvCheckSender = cvCheckSender;
    this.edAccount = edAccount;
    this.edAddress = edAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNumber = edNumber;
    this.edPinCode = edPinCode;
    this.edState = edState;
    this.tvAccount = tvAccount;
    this.tvMobile = tvMobile;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no container and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. attachToRoot is
    // false so that the call returns the layout root itself, which bind casts and stores.
    View root = inflater.inflate(R.layout.activity_sender_detail, parent, false);
    // Attaching is done here rather than by the inflater. This requires parent to be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id. With
    // ed_number and tv_mobile both missing, only ed_number is reported, because it is checked
    // first.
    missingId: {
      id = R.id.add_sender;
      // findChildViewById checks only views under rootView and returns null when the id is absent.
      // That null result triggers the break.
      Button addSender = ViewBindings.findChildViewById(rootView, id);
      if (addSender == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cv_add_sender;
      CardView cvAddSender = ViewBindings.findChildViewById(rootView, id);
      if (cvAddSender == null) {
        break missingId;
      }

      id = R.id.cv_check_sender;
      CardView cvCheckSender = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckSender == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_pin_code;
      EditText edPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edPinCode == null) {
        break missingId;
      }

      id = R.id.ed_state;
      EditText edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all fourteen views are found. A
      // different root type throws ClassCastException here, not NullPointerException.
      return new ActivitySenderDetailBinding((RelativeLayout) rootView, addSender, btSearch,
          cvAddSender, cvCheckSender, edAccount, edAddress, edFirstName, edLastName, edNumber,
          edPinCode, edState, tvAccount, tvMobile, tvSearchType);
    }
    // Reached only from a break. getResourceName converts the stored id to its full resource name,
    // which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
