/*
 * Connects the activity_payout_new layout, whose root is a LinearLayout, to thirteen typed fields.
 * These include a Material FloatingActionButton and a RecyclerView. Both inflate overloads end in
 * bind, which resolves every required child in a fixed order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the missing ID. After
 * construction the object only hands out these references and never changes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinevel.app.R;

public final class ActivityPayoutNewBinding implements ViewBinding {
  /**
   * The root view, kept as LinearLayout to match the cast in bind and the type that getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton abAdd;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edittextAmount;

  /**
   * A RecyclerView like any other required child: its absence stops bind just as a missing
   * TextView would.
   */
  @NonNull
  public final RecyclerView recyclerviewBene;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewIfsc;

  @NonNull
  public final TextView textviewMobileNumber;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView tvAepsBalance;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvMessage;

  /**
   * Reachable only from bind, so every argument has already been checked for null before it is
   * stored.
   */
  private ActivityPayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton abAdd, @NonNull Button btSearch, @NonNull Button buttonSubmit,
      @NonNull EditText edNumber, @NonNull EditText edittextAmount,
      @NonNull RecyclerView recyclerviewBene, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewIfsc, @NonNull TextView textviewMobileNumber,
      @NonNull TextView textviewName, @NonNull TextView tvAepsBalance,
      @NonNull TextView tvAmountWord, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.abAdd = abAdd;
    this.btSearch = btSearch;
    this.buttonSubmit = buttonSubmit;
    this.edNumber = edNumber;
    this.edittextAmount = edittextAmount;
    this.recyclerviewBene = recyclerviewBene;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewIfsc = textviewIfsc;
    this.textviewMobileNumber = textviewMobileNumber;
    this.textviewName = textviewName;
    this.tvAepsBalance = tvAepsBalance;
    this.tvAmountWord = tvAmountWord;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the LinearLayout passed to bind, not a fresh lookup, so repeated calls return the same
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the form an activity uses before
    // calling setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so LayoutInflater never attaches the view itself. Attaching is
    // done only by the explicit addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_payout_new. If a different layout whose root is not a
   * LinearLayout is passed and all IDs resolve, the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for every failed lookup. break skips the return
    // and falls through to the error path, where id still holds the last ID tried.
    missingId: {
      id = R.id.ab_add;
      // findChildViewById infers FloatingActionButton from the variable type, so a view with this
      // ID but of another class fails with ClassCastException here, not with the missing-view
      // error.
      FloatingActionButton abAdd = ViewBindings.findChildViewById(rootView, id);
      if (abAdd == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.edittext_amount;
      EditText edittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextAmount == null) {
        break missingId;
      }

      id = R.id.recyclerview_bene;
      RecyclerView recyclerviewBene = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBene == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_ifsc;
      TextView textviewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textviewIfsc == null) {
        break missingId;
      }

      id = R.id.textview_mobile_number;
      TextView textviewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileNumber == null) {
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

      id = R.id.tv_amount_word;
      TextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityPayoutNewBinding((LinearLayout) rootView, abAdd, btSearch, buttonSubmit,
          edNumber, edittextAmount, recyclerviewBene, textviewAccountNumber, textviewIfsc,
          textviewMobileNumber, textviewName, tvAepsBalance, tvAmountWord, tvMessage);
    }
    // getResourceName needs the ID to exist in the app's resources, which holds here because id
    // always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view. A layout lacking several needs one fix per
    // run to reveal each of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
