/*
 * Gives typed access to the seven TextViews of the fragment_help layout, rooted in a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each view by ID in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws
 * NullPointerException naming the first absent ID. Fields are final and set once in the private
 * constructor.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSupportMobile;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWhatsappMobile;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvCompanyName, @NonNull TextView tvEmail,
      @NonNull TextView tvSupportMobile, @NonNull TextView tvWeb,
      @NonNull TextView tvWhatsappMobile) {
    this.rootView = rootView;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvSupportMobile = tvSupportMobile;
    this.tvWeb = tvWeb;
    this.tvWhatsappMobile = tvWhatsappMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout parameters from the root's layout
    // attributes, so a caller that adds this root to a container later must supply them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // The root is added only after inflating with attachToRoot false, so bind always receives the
    // layout root rather than the parent; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup, so a non-group
      // root fails on this first ID.
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_support_mobile;
      TextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMobile == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_mobile;
      TextView tvWhatsappMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappMobile == null) {
        break missingId;
      }

      return new FragmentHelpBinding((ConstraintLayout) rootView, tvAddress1, tvAddress2,
          tvCompanyName, tvEmail, tvSupportMobile, tvWeb, tvWhatsappMobile);
    }
    // getResourceName turns the integer ID into package:type/entry text; for example, a missing
    // tv_email yields "Missing required view with ID: <package>:id/tv_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
