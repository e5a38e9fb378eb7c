/*
 * Wraps the customalert_action_bar_search layout, a RelativeLayout root whose nine children
 * include a search button, a card, two editable inputs, two plain text fields and a close image.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the children
 * one by one in a fixed order. The first child it cannot find stops the lookup and is reported by
 * resource name in a NullPointerException. The binding is built only once all nine lookups
 * succeed, so every public field is non-null on any instance.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomalertActionBarSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final CardView cardviewRechargedetails;

  @NonNull
  public final EditText edittextCustomernumber;

  /**
   * Typed as TextView, not EditText, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView edittextFromdate;

  @NonNull
  public final EditText edittextOperator;

  /**
   * Also a TextView, unlike the two EditText fields beside it.
   */
  @NonNull
  public final TextView edittextTilldate;

  @NonNull
  public final ImageView imageviewCut;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView textviewAll;

  private CustomalertActionBarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSearch, @NonNull CardView cardviewRechargedetails,
      @NonNull EditText edittextCustomernumber, @NonNull TextView edittextFromdate,
      @NonNull EditText edittextOperator, @NonNull TextView edittextTilldate,
      @NonNull ImageView imageviewCut, @NonNull RelativeLayout rlAll,
      @NonNull TextView textviewAll) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.cardviewRechargedetails = cardviewRechargedetails;
    this.edittextCustomernumber = edittextCustomernumber;
    this.edittextFromdate = edittextFromdate;
    this.edittextOperator = edittextOperator;
    this.edittextTilldate = edittextTilldate;
    this.imageviewCut = imageviewCut;
    this.rlAll = rlAll;
    this.textviewAll = textviewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomalertActionBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomalertActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // keeping the returned view as this layout's root.
    View root = inflater.inflate(R.layout.customalert_action_bar_search, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomalertActionBarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Lookups run in the order written. If two views are absent, only the one checked first is
    // named in the message.
    missingId: {
      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cardview_rechargedetails;
      // cardview_rechargedetails is declared as a CardView, so the view with that ID must be a
      // CardView or this assignment fails with a ClassCastException.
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
      EditText edittextOperator = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_all;
      // rl_all is looked up beneath rootView, apart from the root itself, which is returned by
      // getRoot.
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.textview_all;
      TextView textviewAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomalertActionBarSearchBinding((RelativeLayout) rootView, buttonSearch,
          cardviewRechargedetails, edittextCustomernumber, edittextFromdate, edittextOperator,
          edittextTilldate, imageviewCut, rlAll, textviewAll);
    }
    // Example: if the button and card are found but edittext_customernumber is missing, id holds
    // R.id.edittext_customernumber and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
