/*
 * Collects the views of the activity_change_password layout under a RelativeLayout root: a submit
 * button, three password EditTexts and three TextViews whose names mark them as error labels.
 * Either inflate overload builds the tree and hands it to bind. bind resolves the seven children
 * by id and constructs the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Each EditText has a TextView with a matching name part (confirm, current, new), but the
   * binding itself does not link them.
   */
  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edCurrentPassword;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final TextView tvConfirmError;

  @NonNull
  public final TextView tvCurrentError;

  @NonNull
  public final TextView tvNewError;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText edConfirmPassword,
      @NonNull EditText edCurrentPassword, @NonNull EditText edNewPassword,
      @NonNull TextView tvConfirmError, @NonNull TextView tvCurrentError,
      @NonNull TextView tvNewError) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edConfirmPassword = edConfirmPassword;
    this.edCurrentPassword = edCurrentPassword;
    this.edNewPassword = edNewPassword;
    this.tvConfirmError = tvConfirmError;
    this.tvCurrentError = tvCurrentError;
    this.tvNewError = tvNewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own RelativeLayout; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the fields. If both ed_current_password and
   * tv_new_error are missing, only ed_current_password is reported, because the block is left at
   * the first null and id keeps that value.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_current_password;
      EditText edCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edCurrentPassword == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_error;
      TextView tvConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmError == null) {
        break missingId;
      }

      id = R.id.tv_current_error;
      TextView tvCurrentError = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentError == null) {
        break missingId;
      }

      id = R.id.tv_new_error;
      TextView tvNewError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewError == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root of another type fails this cast with
      // ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btSubmit,
          edConfirmPassword, edCurrentPassword, edNewPassword, tvConfirmError, tvCurrentError,
          tvNewError);
    }
    // Turns the failing numeric id into its full resource name for the message, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
