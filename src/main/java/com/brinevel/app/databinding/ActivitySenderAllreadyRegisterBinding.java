/*
 * Gives typed access to the fifteen views of activity_sender_allready__register: six CardViews,
 * two RelativeLayouts, another CardView, a TabLayout, four TextViews and a ViewPager. An instance
 * is built in one of two ways. inflate creates the tree and passes its root to bind.
 * Alternatively, bind is called directly on a tree that already exists. bind looks up every view
 * and returns an object only if all of them are present; otherwise it throws and returns nothing.
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * same views it was built with.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brinevel.app.R;

public final class ActivitySenderAllreadyRegisterBinding implements ViewBinding {
  /**
   * The root of the layout. It is exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewAddBeneficiary;

  @NonNull
  public final CardView cardviewCashDepo;

  @NonNull
  public final CardView cardviewMoneyCharges;

  @NonNull
  public final CardView cardviewSavedBeneficiary;

  @NonNull
  public final CardView cardviewValidateBank;

  @NonNull
  public final CardView cardviewValidateIfsc;

  @NonNull
  public final RelativeLayout rlContain;

  /**
   * Despite its rl prefix, this field is a CardView, as is the lookup that fills it in bind. Code
   * that expects a RelativeLayout here will not compile.
   */
  @NonNull
  public final CardView rlContainUserDetail;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * tabs and viewpager are only looked up here. Wiring them to each other and to any adapter is
   * left to whoever holds the binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textViewSenderavailablelimit;

  @NonNull
  public final TextView textViewSendername;

  @NonNull
  public final TextView textViewSenderstatus;

  @NonNull
  public final TextView textViewSendertotalspend;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this constructor, after every view has been found. Arguments arrive in the
   * same order as the lookups.
   */
  private ActivitySenderAllreadyRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewAddBeneficiary, @NonNull CardView cardviewCashDepo,
      @NonNull CardView cardviewMoneyCharges, @NonNull CardView cardviewSavedBeneficiary,
      @NonNull CardView cardviewValidateBank, @NonNull CardView cardviewValidateIfsc,
      @NonNull RelativeLayout rlContain, @NonNull CardView rlContainUserDetail,
      @NonNull RelativeLayout rlMain, @NonNull TabLayout tabs,
      @NonNull TextView textViewSenderavailablelimit, @NonNull TextView textViewSendername,
      @NonNull TextView textViewSenderstatus, @NonNull TextView textViewSendertotalspend,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cardviewAddBeneficiary = cardviewAddBeneficiary;
    this.cardviewCashDepo = cardviewCashDepo;
    this.cardviewMoneyCharges = cardviewMoneyCharges;
    this.cardviewSavedBeneficiary = cardviewSavedBeneficiary;
    this.cardviewValidateBank = cardviewValidateBank;
    this.cardviewValidateIfsc = cardviewValidateIfsc;
    this.rlContain = rlContain;
    this.rlContainUserDetail = rlContainUserDetail;
    this.rlMain = rlMain;
    this.tabs = tabs;
    this.textViewSenderavailablelimit = textViewSenderavailablelimit;
    this.textViewSendername = textViewSendername;
    this.textViewSenderstatus = textViewSenderstatus;
    this.textViewSendertotalspend = textViewSendertotalspend;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenderAllreadyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no container. It passes a null parent and false, so nothing
    // is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenderAllreadyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Passing parent still lets the root receive layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_sender_allready__register, parent, false);
    // A true flag with a null parent fails at addView. Callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenderAllreadyRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup comes back null, the block is left with a break, and id still holds the id
    // that failed. The order of the lookups decides which view is named when several are missing.
    // For example, if cardview_cash_depo and tabs are both absent, the message names
    // cardview_cash_depo.
    missingId: {
      id = R.id.cardview_add_beneficiary;
      // findChildViewById searches below rootView and returns null on no match. Its result is cast
      // to the declared type at the assignment.
      CardView cardviewAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.cardview_cash_depo;
      CardView cardviewCashDepo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCashDepo == null) {
        break missingId;
      }

      id = R.id.cardview_money_charges;
      CardView cardviewMoneyCharges = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMoneyCharges == null) {
        break missingId;
      }

      id = R.id.cardview_saved_beneficiary;
      CardView cardviewSavedBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSavedBeneficiary == null) {
        break missingId;
      }

      id = R.id.cardview_validate_bank;
      CardView cardviewValidateBank = ViewBindings.findChildViewById(rootView, id);
      if (cardviewValidateBank == null) {
        break missingId;
      }

      id = R.id.cardview_validate_ifsc;
      CardView cardviewValidateIfsc = ViewBindings.findChildViewById(rootView, id);
      if (cardviewValidateIfsc == null) {
        break missingId;
      }

      id = R.id.rl_contain;
      RelativeLayout rlContain = ViewBindings.findChildViewById(rootView, id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.rl_contain_user_detail;
      // Because the result is cast at the assignment, the view found under rl_contain_user_detail
      // must be a CardView, or this line throws ClassCastException.
      CardView rlContainUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlContainUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView_senderavailablelimit;
      TextView textViewSenderavailablelimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderavailablelimit == null) {
        break missingId;
      }

      id = R.id.textView_sendername;
      TextView textViewSendername = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendername == null) {
        break missingId;
      }

      id = R.id.textView_senderstatus;
      TextView textViewSenderstatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderstatus == null) {
        break missingId;
      }

      id = R.id.textView_sendertotalspend;
      TextView textViewSendertotalspend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendertotalspend == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all fifteen lookups have succeeded. A
      // layout with a different root type fails at this cast.
      return new ActivitySenderAllreadyRegisterBinding((RelativeLayout) rootView,
          cardviewAddBeneficiary, cardviewCashDepo, cardviewMoneyCharges,
          cardviewSavedBeneficiary, cardviewValidateBank, cardviewValidateIfsc, rlContain,
          rlContainUserDetail, rlMain, tabs, textViewSenderavailablelimit, textViewSendername,
          textViewSenderstatus, textViewSendertotalspend, viewpager);
    }
    // Runs only after a break. getResourceName maps the saved id to its package-qualified name, so
    // the message identifies which entry the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
