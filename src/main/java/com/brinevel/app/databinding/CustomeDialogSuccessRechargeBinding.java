/*
 * Gives typed access to the eight required views of the custome_dialog_success_recharge layout.
 * The inflate overloads expand that layout and pass its root to bind. bind finds each child by ID
 * in a fixed order and either returns a binding holding all of them or throws for the first one it
 * cannot find. The layout root must be a LinearLayout, because bind casts it.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogSuccessRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the LinearLayout type so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView imageviewCheckicon;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewMobileTitle;

  @NonNull
  public final TextView textviewMobnumber;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final TextView textviewRequestsendsuccessfull;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * calling it.
   */
  private CustomeDialogSuccessRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDone, @NonNull ImageView imageviewCheckicon,
      @NonNull TextView textviewAmount, @NonNull TextView textviewMessage,
      @NonNull TextView textviewMobileTitle, @NonNull TextView textviewMobnumber,
      @NonNull TextView textviewOperator, @NonNull TextView textviewRequestsendsuccessfull) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imageviewCheckicon = imageviewCheckicon;
    this.textviewAmount = textviewAmount;
    this.textviewMessage = textviewMessage;
    this.textviewMobileTitle = textviewMobileTitle;
    this.textviewMobnumber = textviewMobnumber;
    this.textviewOperator = textviewOperator;
    this.textviewRequestsendsuccessfull = textviewRequestsendsuccessfull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogSuccessRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogSuccessRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets the parent's layout params
    // while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.custome_dialog_success_recharge, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogSuccessRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the view that was absent.
    // For example, if textview_operator is missing, the six earlier lookups succeed and id holds
    // R.id.textview_operator for the message below.
    missingId: {
      id = R.id.button_done;
      // The generic lookup result is assigned as a Button, so a view with this ID but another
      // class throws ClassCastException instead of returning null.
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.imageview_checkicon;
      ImageView imageviewCheckicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheckicon == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_mobile_title;
      TextView textviewMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobileTitle == null) {
        break missingId;
      }

      id = R.id.textview_mobnumber;
      TextView textviewMobnumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewMobnumber == null) {
        break missingId;
      }

      id = R.id.textview_operator;
      TextView textviewOperator = ViewBindings.findChildViewById(rootView, id);
      if (textviewOperator == null) {
        break missingId;
      }

      id = R.id.textview_requestsendsuccessfull;
      TextView textviewRequestsendsuccessfull = ViewBindings.findChildViewById(rootView, id);
      if (textviewRequestsendsuccessfull == null) {
        break missingId;
      }

      // Runs only after all eight children are found. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new CustomeDialogSuccessRechargeBinding((LinearLayout) rootView, buttonDone,
          imageviewCheckicon, textviewAmount, textviewMessage, textviewMobileTitle, textviewMobnumber,
          textviewOperator, textviewRequestsendsuccessfull);
    }
    // Converts the failing ID into its resource name for the message. Only the first missing view
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
