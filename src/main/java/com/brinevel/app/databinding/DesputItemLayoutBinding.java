/*
 * Holds typed references to the views of the desput_item_layout resource: a LinearLayout root, one
 * RelativeLayout and nine TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by ID in a fixed order, and it either builds the holder
 * or throws an exception naming the first ID it did not find. Every field is final and points into
 * the same tree that getRoot returns, so callers write to these views directly instead of
 * searching by ID again.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class DesputItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisputDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DesputItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlChat,
      @NonNull TextView tvAction, @NonNull TextView tvDate, @NonNull TextView tvDisputDate,
      @NonNull TextView tvMessage, @NonNull TextView tvNumber, @NonNull TextView tvProvider,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.rlChat = rlChat;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvDisputDate = tvDisputDate;
    this.tvMessage = tvMessage;
    this.tvNumber = tvNumber;
    this.tvProvider = tvProvider;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesputItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesputItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind needs that root. A parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.desput_item_layout, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesputItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each found view stays in a block-local variable until all ten are found. For example, if
    // tv_date is absent, rl_chat and tv_action pass, id is set to R.id.tv_date, and the break
    // skips the return and reaches the throw with that ID.
    missingId: {
      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_disput_date;
      TextView tvDisputDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; a view of another type fails here
      // even after every child was found.
      return new DesputItemLayoutBinding((LinearLayout) rootView, rlChat, tvAction, tvDate,
          tvDisputDate, tvMessage, tvNumber, tvProvider, tvReason, tvStatus, tvToken);
    }
    // getResourceName gives the package:type/entry form, so the message ends with a name such as
    // one ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
