/*
 * Binds the fragment_personal_info layout: four EditText fields, previous and next ImageButtons
 * inside a RelativeLayout, and a TextView, all of them required. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and throws NullPointerException
 * naming the first one absent. On success the views go into final fields through the private
 * constructor, and getRoot returns the root cast to LinearLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edMobile;

  /**
   * ib_next, ib_prev and rl_pre_next are the same ids that FragmentKycBinding requires, so both
   * layouts must keep them.
   */
  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrev;

  @NonNull
  public final RelativeLayout rlPreNext;

  @NonNull
  public final TextView textviewVerify;

  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
      @NonNull EditText edFirstName, @NonNull EditText edLastName, @NonNull EditText edMobile,
      @NonNull ImageButton ibNext, @NonNull ImageButton ibPrev,
      @NonNull RelativeLayout rlPreNext, @NonNull TextView textviewVerify) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edMobile = edMobile;
    this.ibNext = ibNext;
    this.ibPrev = ibPrev;
    this.rlPreNext = rlPreNext;
    this.textviewVerify = textviewVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root even when parent is given; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the error path after the block names the view that
    // was not found.
    int id;
    missingId: {
      // The four EditTexts are checked first, so a missing ed_email is reported before any missing
      // button or text view.
      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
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

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_prev;
      ImageButton ibPrev = ViewBindings.findChildViewById(rootView, id);
      if (ibPrev == null) {
        break missingId;
      }

      id = R.id.rl_pre_next;
      RelativeLayout rlPreNext = ViewBindings.findChildViewById(rootView, id);
      if (rlPreNext == null) {
        break missingId;
      }

      id = R.id.textview_verify;
      TextView textviewVerify = ViewBindings.findChildViewById(rootView, id);
      if (textviewVerify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, edEmail, edFirstName,
          edLastName, edMobile, ibNext, ibPrev, rlPreNext, textviewVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
