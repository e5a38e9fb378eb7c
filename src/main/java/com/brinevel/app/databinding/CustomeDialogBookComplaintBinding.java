/*
 * Keeps direct references to the views of the R.layout.custome_dialog_book_complaint layout so
 * callers can fill and read the dialog without repeated lookups. Both inflate overloads build the
 * layout and hand its root to bind, which fetches ten views by ID and stops at the first one that
 * is absent. bind also works on its own, on a view inflated elsewhere. All fields are final and
 * set once by the private constructor, so each inflated copy of the layout needs its own binding.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogBookComplaintBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, and getRoot returns it for the caller to
   * display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edProvider;

  @NonNull
  public final EditText edReportId;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RelativeLayout rlChooseReason;

  @NonNull
  public final TextView textviewChooseReason;

  @NonNull
  public final TextView tvReportIdError;

  /**
   * Private, so instances come only from bind, and only after it has found every argument.
   */
  private CustomeDialogBookComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSubmit, @NonNull EditText edMessage,
      @NonNull EditText edNumber, @NonNull EditText edProvider, @NonNull EditText edReportId,
      @NonNull LinearLayout llNumber, @NonNull RelativeLayout rlChooseReason,
      @NonNull TextView textviewChooseReason, @NonNull TextView tvReportIdError) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.edMessage = edMessage;
    this.edNumber = edNumber;
    this.edProvider = edProvider;
    this.edReportId = edReportId;
    this.llNumber = llNumber;
    this.rlChooseReason = rlChooseReason;
    this.textviewChooseReason = textviewChooseReason;
    this.tvReportIdError = tvReportIdError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogBookComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is left detached and gets no layout parameters from a container, so the caller
    // must add getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogBookComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the layout's own root, which bind needs. parent still supplies matching layout
    // parameters.
    View root = inflater.inflate(R.layout.custome_dialog_book_complaint, parent, false);
    // Attaching is done by hand. Passing true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogBookComplaintBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id always holds the ID being tried, so after a break it names the first absent view. Checks
    // run in alphabetical order of the ID names, and views after the missing one are never looked
    // up.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ed_message;
      EditText edMessage = ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_provider;
      EditText edProvider = ViewBindings.findChildViewById(rootView, id);
      if (edProvider == null) {
        break missingId;
      }

      id = R.id.ed_report_id;
      EditText edReportId = ViewBindings.findChildViewById(rootView, id);
      if (edReportId == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rl_choose_reason;
      RelativeLayout rlChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseReason == null) {
        break missingId;
      }

      id = R.id.textview_choose_reason;
      TextView textviewChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (textviewChooseReason == null) {
        break missingId;
      }

      id = R.id.tv_report_id_error;
      TextView tvReportIdError = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIdError == null) {
        break missingId;
      }

      return new CustomeDialogBookComplaintBinding((LinearLayout) rootView, buttonCancel,
          buttonSubmit, edMessage, edNumber, edProvider, edReportId, llNumber, rlChooseReason,
          textviewChooseReason, tvReportIdError);
    }
    // getResourceName turns the integer into package:type/name form. A missing ed_message
    // therefore gives a message ending in id/ed_message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
