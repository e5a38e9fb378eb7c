/*
 * Gives typed, non-null handles to the views of the activity_transaction layout, so callers need
 * no findViewById calls or casts. Both inflate overloads build the layout from its resource and
 * pass the result to bind. bind looks up each of the twelve required children by id in a fixed
 * order. It either returns a binding holding all of them, with the root cast to RelativeLayout, or
 * throws naming the first id it could not find; it never returns a partial binding. Every field is
 * final and set once in the private constructor, so a binding's references never change after
 * bind.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Instances come only from bind, since the constructor is private; inflate reaches it through bind
 * too.
 */
public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSendMoneySendNow;

  @NonNull
  public final EditText editTextSendMoneyAmount;

  @NonNull
  public final ImageView imageviewBankIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobuttonImps;

  @NonNull
  public final RadioButton radiobuttonNeft;

  @NonNull
  public final TextView textViewIfsc;

  @NonNull
  public final TextView textViewSendMoneyAccountNumber;

  @NonNull
  public final TextView textViewSendMoneyBankName;

  @NonNull
  public final TextView textViewSendMoneyBeneficiaryName;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvLocation;

  private ActivityTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSendMoneySendNow, @NonNull EditText editTextSendMoneyAmount,
      @NonNull ImageView imageviewBankIcon, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radiobuttonImps, @NonNull RadioButton radiobuttonNeft,
      @NonNull TextView textViewIfsc, @NonNull TextView textViewSendMoneyAccountNumber,
      @NonNull TextView textViewSendMoneyBankName,
      @NonNull TextView textViewSendMoneyBeneficiaryName, @NonNull TextView tvAmountWord,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.buttonSendMoneySendNow = buttonSendMoneySendNow;
    this.editTextSendMoneyAmount = editTextSendMoneyAmount;
    this.imageviewBankIcon = imageviewBankIcon;
    this.radioGroup = radioGroup;
    this.radiobuttonImps = radiobuttonImps;
    this.radiobuttonNeft = radiobuttonNeft;
    this.textViewIfsc = textViewIfsc;
    this.textViewSendMoneyAccountNumber = textViewSendMoneyAccountNumber;
    this.textViewSendMoneyBankName = textViewSendMoneyBankName;
    this.textViewSendMoneyBeneficiaryName = textViewSendMoneyBeneficiaryName;
    this.tvAmountWord = tvAmountWord;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the same RelativeLayout object that bind received, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing view is reported only after the layout has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree; rootView must be a RelativeLayout, or the cast at the
   * end fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With button_send_money_send_now and
      // editText_send_money_amount present but imageview_bank_icon absent, id is left at
      // R.id.imageview_bank_icon and the nine later views are never searched.
      id = R.id.button_send_money_send_now;
      // findChildViewById searches under rootView and yields null when no view carries the id.
      Button buttonSendMoneySendNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMoneySendNow == null) {
        break missingId;
      }

      id = R.id.editText_send_money_amount;
      EditText editTextSendMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextSendMoneyAmount == null) {
        break missingId;
      }

      id = R.id.imageview_bank_icon;
      ImageView imageviewBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBankIcon == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobutton_imps;
      RadioButton radiobuttonImps = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonImps == null) {
        break missingId;
      }

      id = R.id.radiobutton_neft;
      RadioButton radiobuttonNeft = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonNeft == null) {
        break missingId;
      }

      id = R.id.textView_ifsc;
      TextView textViewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfsc == null) {
        break missingId;
      }

      id = R.id.textView_send_money_account_number;
      TextView textViewSendMoneyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyAccountNumber == null) {
        break missingId;
      }

      id = R.id.textView_send_money_bank_name;
      TextView textViewSendMoneyBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyBankName == null) {
        break missingId;
      }

      id = R.id.textView_send_money_beneficiary_name;
      TextView textViewSendMoneyBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMoneyBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_amount_word;
      TextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new ActivityTransactionBinding((RelativeLayout) rootView, buttonSendMoneySendNow,
          editTextSendMoneyAmount, imageviewBankIcon, radioGroup, radiobuttonImps, radiobuttonNeft,
          textViewIfsc, textViewSendMoneyAccountNumber, textViewSendMoneyBankName,
          textViewSendMoneyBeneficiaryName, tvAmountWord, tvLocation);
    }
    // Runs only after a break; turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout without
    // one of these ids fails here at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
