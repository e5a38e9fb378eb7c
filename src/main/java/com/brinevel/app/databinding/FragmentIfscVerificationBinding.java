/*
 * Gives typed access to the views of the fragment_ifsc_verification layout: a Button, an EditText,
 * two LinearLayout groups and four TextViews under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up eight IDs in a fixed order and either returns a new
 * instance holding them all or throws NullPointerException naming the first ID not found. Fields
 * are final and set once; the object holds no other state.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentIfscVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextIfsc;

  @NonNull
  public final LinearLayout llBankDetail;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewBank;

  @NonNull
  public final TextView textviewBranch;

  private FragmentIfscVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText edittextIfsc,
      @NonNull LinearLayout llBankDetail, @NonNull LinearLayout llMobileNumber,
      @NonNull TextView textViewIfsc, @NonNull TextView textviewAddress,
      @NonNull TextView textviewBank, @NonNull TextView textviewBranch) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.edittextIfsc = edittextIfsc;
    this.llBankDetail = llBankDetail;
    this.llMobileNumber = llMobileNumber;
    this.textViewIfsc = textViewIfsc;
    this.textviewAddress = textviewAddress;
    this.textviewBank = textviewBank;
    this.textviewBranch = textviewBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIfscVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from its
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIfscVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind needs. The parent, when
    // given, still shapes its layout parameters, and a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_ifsc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIfscVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that on a break it names the failing view; for
    // example, without ll_bank_detail the message is "Missing required view with ID:
    // <package>:id/ll_bank_detail".
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edittext_ifsc;
      // The lookup's result is cast to the local's type, so a view with this ID that is not an
      // EditText throws ClassCastException here rather than the missing-view exception.
      EditText edittextIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edittextIfsc == null) {
        break missingId;
      }

      id = R.id.ll_bank_detail;
      LinearLayout llBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetail == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      // This ID mixes cases (textView_ifsc) while the other IDs are all lower case; the layout
      // must match each spelling exactly.
      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_bank;
      TextView textviewBank = ViewBindings.findChildViewById(rootView, id);
      if (textviewBank == null) {
        break missingId;
      }

      id = R.id.textview_branch;
      TextView textviewBranch = ViewBindings.findChildViewById(rootView, id);
      if (textviewBranch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentIfscVerificationBinding((LinearLayout) rootView, buttonSubmit, edittextIfsc,
          llBankDetail, llMobileNumber, textViewIfsc, textviewAddress, textviewBank, textviewBranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
