/*
 * Gives typed access to the views of the activity_prepaid layout, so callers can use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds every required child by id and passes them all to the private constructor.
 * The object is complete or never exists: if any child is absent, bind throws before construction,
 * naming that child's id. Once built, the object holds only final references to views that belong
 * to the view tree, with no other state.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Implements ViewBinding, so code that works with any binding can reach this layout's root through
 * getRoot without knowing the concrete class.
 */
public final class ActivityPrepaidBinding implements ViewBinding {
  /**
   * The root of the bound layout; bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, and bind never builds
   * the object with a null lookup, so the NonNull annotations hold for each field. To add a field,
   * also add a constructor parameter, an assignment, and a lookup block in bind, keeping the same
   * position in all three.
   */
  @NonNull
  public final Button btProceed;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final CardView cardviewRecharge;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edOther1;

  @NonNull
  public final EditText edOther2;

  @NonNull
  public final EditText edOther3;

  @NonNull
  public final ImageView imageviewContact;

  @NonNull
  public final ImageView ivOpeIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBillDetail;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llOptional1;

  @NonNull
  public final LinearLayout llOptional2;

  @NonNull
  public final LinearLayout llOptional3;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final RelativeLayout rlPaymentMode;

  /**
   * From here down, 26 fields share the TextView type, so the compiler cannot catch two of them
   * passed to the constructor in swapped positions.
   */
  @NonNull
  public final TextView textviewOptional1;

  @NonNull
  public final TextView textviewOptional2;

  @NonNull
  public final TextView textviewOptional3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountWord;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleError;

  @NonNull
  public final TextView tvDuedate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorError;

  @NonNull
  public final TextView tvOptional1Error;

  @NonNull
  public final TextView tvOptional2Error;

  @NonNull
  public final TextView tvOptional3Error;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentModeError;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviders;

  @NonNull
  public final TextView tvROffer;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final TextView tvViewPlan;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded. The parameter order must match the argument order in bind exactly; with 26 TextView
   * parameters in a row, a swapped pair still compiles but wires, say, tvAmount to the view that
   * tvAmountError should hold.
   */
  private ActivityPrepaidBinding(@NonNull RelativeLayout rootView, @NonNull Button btProceed,
      @NonNull Button btVerify, @NonNull CardView cardviewRecharge, @NonNull EditText edAmount,
      @NonNull EditText edNumber, @NonNull EditText edOther1, @NonNull EditText edOther2,
      @NonNull EditText edOther3, @NonNull ImageView imageviewContact, @NonNull ImageView ivOpeIcon,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBillDetail,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llOptional1, @NonNull LinearLayout llOptional2,
      @NonNull LinearLayout llOptional3, @NonNull LinearLayout llState,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlOperator,
      @NonNull RelativeLayout rlPaymentMode, @NonNull TextView textviewOptional1,
      @NonNull TextView textviewOptional2, @NonNull TextView textviewOptional3,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountError, @NonNull TextView tvAmountWord,
      @NonNull TextView tvCircle, @NonNull TextView tvCircleError, @NonNull TextView tvDuedate,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumberError, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorError, @NonNull TextView tvOptional1Error,
      @NonNull TextView tvOptional2Error, @NonNull TextView tvOptional3Error,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvPaymentModeError,
      @NonNull TextView tvProvider, @NonNull TextView tvProviders, @NonNull TextView tvROffer,
      @NonNull TextView tvValidate, @NonNull TextView tvViewPlan) {
    // No null checks here; the constructor relies on bind having rejected any missing view before
    // the call.
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.btVerify = btVerify;
    this.cardviewRecharge = cardviewRecharge;
    this.edAmount = edAmount;
    this.edNumber = edNumber;
    this.edOther1 = edOther1;
    this.edOther2 = edOther2;
    this.edOther3 = edOther3;
    this.imageviewContact = imageviewContact;
    this.ivOpeIcon = ivOpeIcon;
    this.llAmount = llAmount;
    this.llBillDetail = llBillDetail;
    this.llButton = llButton;
    this.llNumber = llNumber;
    this.llOptional1 = llOptional1;
    this.llOptional2 = llOptional2;
    this.llOptional3 = llOptional3;
    this.llState = llState;
    this.rlCircle = rlCircle;
    this.rlOperator = rlOperator;
    this.rlPaymentMode = rlPaymentMode;
    this.textviewOptional1 = textviewOptional1;
    this.textviewOptional2 = textviewOptional2;
    this.textviewOptional3 = textviewOptional3;
    this.tvAmount = tvAmount;
    this.tvAmountError = tvAmountError;
    this.tvAmountWord = tvAmountWord;
    this.tvCircle = tvCircle;
    this.tvCircleError = tvCircleError;
    this.tvDuedate = tvDuedate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumberError = tvNumberError;
    this.tvOperator = tvOperator;
    this.tvOperatorError = tvOperatorError;
    this.tvOptional1Error = tvOptional1Error;
    this.tvOptional2Error = tvOptional2Error;
    this.tvOptional3Error = tvOptional3Error;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentModeError = tvPaymentModeError;
    this.tvProvider = tvProvider;
    this.tvProviders = tvProviders;
    this.tvROffer = tvROffer;
    this.tvValidate = tvValidate;
    this.tvViewPlan = tvViewPlan;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which Java allows for an override, so
   * callers get the layout's real root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Because the inflater has no parent to create layout
    // params from, the root's layout attributes from XML are not applied to it here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching is requested: with true, the
    // inflater would return the parent rather than the new root, and bind needs the root. The
    // parent is still passed, so the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_prepaid, parent, false);
    // Attaching is done by hand after inflation. This requires a non-null parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so both overloads apply the same checks for missing views.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a RelativeLayout
   * containing every required id below it.
   */
  @NonNull
  public static ActivityPrepaidBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // The labeled block replaces 47 nested ifs. Each lookup first stores its id in the local id,
    // so when a break leaves the block, id still holds the id that failed, and the code after the
    // block reports it.
    missingId: {
      id = R.id.bt_proceed;
      // findChildViewById searches beneath rootView rather than rootView itself. Its result type
      // comes from the assignment target, so a view found under this id but of a class other than
      // Button fails with ClassCastException here, not with the missing-view error.
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.bt_Verify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.cardview_recharge;
      CardView cardviewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRecharge == null) {
        break missingId;
      }

      // The two EditText lookups for amount and number, like the three that follow, are required;
      // the layout must keep all five ids or binding fails at the first one absent.
      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_other1;
      EditText edOther1 = ViewBindings.findChildViewById(rootView, id);
      if (edOther1 == null) {
        break missingId;
      }

      id = R.id.ed_other2;
      EditText edOther2 = ViewBindings.findChildViewById(rootView, id);
      if (edOther2 == null) {
        break missingId;
      }

      id = R.id.ed_other3;
      EditText edOther3 = ViewBindings.findChildViewById(rootView, id);
      if (edOther3 == null) {
        break missingId;
      }

      id = R.id.imageview_contact;
      ImageView imageviewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContact == null) {
        break missingId;
      }

      id = R.id.iv_ope_icon;
      ImageView ivOpeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpeIcon == null) {
        break missingId;
      }

      // The LinearLayout and RelativeLayout containers below are also required, even though
      // callers may only toggle or reposition them; removing one from the layout breaks every bind
      // call.
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bill_detail;
      LinearLayout llBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBillDetail == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_optional1;
      LinearLayout llOptional1 = ViewBindings.findChildViewById(rootView, id);
      if (llOptional1 == null) {
        break missingId;
      }

      id = R.id.ll_optional2;
      LinearLayout llOptional2 = ViewBindings.findChildViewById(rootView, id);
      if (llOptional2 == null) {
        break missingId;
      }

      id = R.id.ll_optional3;
      LinearLayout llOptional3 = ViewBindings.findChildViewById(rootView, id);
      if (llOptional3 == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rl_payment_mode;
      RelativeLayout rlPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMode == null) {
        break missingId;
      }

      // The first of 26 TextView lookups that run through the end of the block; the constructor
      // receives them in this same order.
      id = R.id.textview_optional1;
      TextView textviewOptional1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewOptional1 == null) {
        break missingId;
      }

      id = R.id.textview_optional2;
      TextView textviewOptional2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewOptional2 == null) {
        break missingId;
      }

      id = R.id.textview_optional3;
      TextView textviewOptional3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewOptional3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_amount_word;
      TextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_error;
      TextView tvCircleError = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleError == null) {
        break missingId;
      }

      // Worked example: if the layout lacks tv_duedate, the 29 lookups before this one succeed,
      // this one returns null, id stays R.id.tv_duedate, and the break skips construction, so the
      // error names that id and no partial object escapes.
      id = R.id.tv_duedate;
      TextView tvDuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuedate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView tvNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_error;
      TextView tvOperatorError = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorError == null) {
        break missingId;
      }

      id = R.id.tv_optional1_error;
      TextView tvOptional1Error = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional1Error == null) {
        break missingId;
      }

      id = R.id.tv_optional2_error;
      TextView tvOptional2Error = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional2Error == null) {
        break missingId;
      }

      id = R.id.tv_optional3_error;
      TextView tvOptional3Error = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional3Error == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_error;
      TextView tvPaymentModeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeError == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_providers;
      TextView tvProviders = ViewBindings.findChildViewById(rootView, id);
      if (tvProviders == null) {
        break missingId;
      }

      id = R.id.tv_r_offer;
      TextView tvROffer = ViewBindings.findChildViewById(rootView, id);
      if (tvROffer == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
        break missingId;
      }

      // The last lookup; reaching the next statement means all 47 children were found.
      id = R.id.tv_view_plan;
      TextView tvViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlan == null) {
        break missingId;
      }

      // Runs only when no break fired. The cast to RelativeLayout is the one check on the root
      // itself, and the argument order here must match the constructor's parameter order.
      return new ActivityPrepaidBinding((RelativeLayout) rootView, btProceed, btVerify,
          cardviewRecharge, edAmount, edNumber, edOther1, edOther2, edOther3, imageviewContact,
          ivOpeIcon, llAmount, llBillDetail, llButton, llNumber, llOptional1, llOptional2,
          llOptional3, llState, rlCircle, rlOperator, rlPaymentMode, textviewOptional1,
          textviewOptional2, textviewOptional3, tvAmount, tvAmountError, tvAmountWord, tvCircle,
          tvCircleError, tvDuedate, tvLocation, tvName, tvNumber, tvNumber1, tvNumberError,
          tvOperator, tvOperatorError, tvOptional1Error, tvOptional2Error, tvOptional3Error,
          tvPaymentMode, tvPaymentModeError, tvProvider, tvProviders, tvROffer, tvValidate,
          tvViewPlan);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // shows a name such as one ending in id/tv_duedate instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller of bind or inflate never receives a binding
    // with missing views. A NullPointerException here points to a mismatch between this class and
    // the layout's ids, not to a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
