/*
 * Holds typed references to the views of the activity_account__statment layout: a RelativeLayout
 * root with a card, a floating action button, an image, a RecyclerView and two text views. Both
 * inflate overloads end in bind. bind finds the six views by id in a fixed order and calls the
 * private constructor only when every one exists. Otherwise it throws a NullPointerException that
 * names the first id it failed to find, so any id removed from the layout breaks every caller of
 * this class.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinevel.app.R;

public final class ActivityAccountStatmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final CardView cardviewRechargedetails;

  public final FloatingActionButton floatactionbuttonFilter;

  public final ImageView imageViewStorage;

  public final RecyclerView recyclerviewReport;

  public final TextView textviewBalanceRecieved;

  public final TextView textviewIcdate;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee every
   * field is non-null.
   */
  private ActivityAccountStatmentBinding(RelativeLayout rootView,
      CardView cardviewRechargedetails,
      FloatingActionButton floatactionbuttonFilter, ImageView imageViewStorage,
      RecyclerView recyclerviewReport, TextView textviewBalanceRecieved,
      TextView textviewIcdate) {
    this.rootView = rootView;
    this.cardviewRechargedetails = cardviewRechargedetails;
    this.floatactionbuttonFilter = floatactionbuttonFilter;
    this.imageViewStorage = imageViewStorage;
    this.recyclerviewReport = recyclerviewReport;
    this.textviewBalanceRecieved = textviewBalanceRecieved;
    this.textviewIcdate = textviewIcdate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountStatmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountStatmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The resource name holds a double underscore, and R.layout.activity_account__statment must
    // keep that exact spelling. Inflating with attach false always returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_account__statment, parent, false);
    // Attaching happens before bind, so with attachToParent true the root is already in parent if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to its declared type at the assignment. A view with the expected
   * id but another class therefore throws a ClassCastException there rather than reaching the
   * missing-id path.
   */
  public static ActivityAccountStatmentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview_rechargedetails;
      CardView cardviewRechargedetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRechargedetails == null) {
        break missingId;
      }

      id = R.id.floatactionbutton_filter;
      // Must be a FloatingActionButton from the material library; a plain button with this id
      // fails the cast on this line.
      FloatingActionButton floatactionbuttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (floatactionbuttonFilter == null) {
        break missingId;
      }

      id = R.id.imageView_storage;
      ImageView imageViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStorage == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      id = R.id.recyclerview_report;
      RecyclerView recyclerviewReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReport == null) {
        break missingId;
      }

      id = R.id.textview_balance_recieved;
      TextView textviewBalanceRecieved = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalanceRecieved == null) {
        break missingId;
      }

      id = R.id.textview_icdate;
      TextView textviewIcdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewIcdate == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the arguments must match the
      // constructor's parameter order.
      return new ActivityAccountStatmentBinding((RelativeLayout) rootView, cardviewRechargedetails,
          floatactionbuttonFilter, imageViewStorage, recyclerviewReport, textviewBalanceRecieved,
          textviewIcdate);
    }
    // Turns the failing numeric id into its resource name, so a missing floatactionbutton_filter
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
