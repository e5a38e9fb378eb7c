/*
 * Wraps the activity_search__recharge layout so that its ten child views can be used as typed
 * fields instead of repeated id lookups. There are two ways to get an instance. inflate builds the
 * view tree and hands its root to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. Because bind resolves every id before the constructor runs, a finished
 * object never holds a null view. getRoot returns the RelativeLayout that all the other fields sit
 * under.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivitySearchRechargeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final CardView cardviewRechargedetails;

  @NonNull
  public final EditText edittextCustomernumber;

  @NonNull
  public final TextView edittextFromdate;

  @NonNull
  public final AutoCompleteTextView edittextOperator;

  @NonNull
  public final TextView edittextTilldate;

  @NonNull
  public final ImageView imageviewCut;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView textviewAll;

  /**
   * Private, so every instance is created through bind, where each argument has already been found
   * and checked against null.
   */
  private ActivitySearchRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSearch, @NonNull CardView cardviewRechargedetails,
      @NonNull EditText edittextCustomernumber, @NonNull TextView edittextFromdate,
      @NonNull AutoCompleteTextView edittextOperator, @NonNull TextView edittextTilldate,
      @NonNull ImageView imageviewCut, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlAll, @NonNull TextView textviewAll) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.cardviewRechargedetails = cardviewRechargedetails;
    this.edittextCustomernumber = edittextCustomernumber;
    this.edittextFromdate = edittextFromdate;
    this.edittextOperator = edittextOperator;
    this.edittextTilldate = edittextTilldate;
    this.imageviewCut = imageviewCut;
    this.recyclerview = recyclerview;
    this.rlAll = rlAll;
    this.textviewAll = textviewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that belongs to no container. With a null parent the root gets no layout
    // params from a ViewGroup, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still used to
    // build layout params that suit its type, and adding the root is left to the next step.
    View root = inflater.inflate(R.layout.activity_search__recharge, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. On any break, id therefore holds the first
    // view that was not found. Lookups run in field order, so if both button_search and
    // recyclerview are absent, only button_search is reported.
    missingId: {
      id = R.id.button_search;
      // findChildViewById looks through the views below rootView, not rootView itself, and returns
      // null when no match exists.
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cardview_rechargedetails;
      CardView cardviewRechargedetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRechargedetails == null) {
        break missingId;
      }

      id = R.id.edittext_customernumber;
      EditText edittextCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextCustomernumber == null) {
        break missingId;
      }

      id = R.id.edittext_fromdate;
      TextView edittextFromdate = ViewBindings.findChildViewById(rootView, id);
      if (edittextFromdate == null) {
        break missingId;
      }

      id = R.id.edittext_operator;
      AutoCompleteTextView edittextOperator = ViewBindings.findChildViewById(rootView, id);
      if (edittextOperator == null) {
        break missingId;
      }

      id = R.id.edittext_tilldate;
      TextView edittextTilldate = ViewBindings.findChildViewById(rootView, id);
      if (edittextTilldate == null) {
        break missingId;
      }

      id = R.id.imageview_cut;
      ImageView imageviewCut = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCut == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.textview_all;
      TextView textviewAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivitySearchRechargeBinding((RelativeLayout) rootView, buttonSearch,
          cardviewRechargedetails, edittextCustomernumber, edittextFromdate,
          edittextOperator, edittextTilldate, imageviewCut, recyclerview, rlAll,
          textviewAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
