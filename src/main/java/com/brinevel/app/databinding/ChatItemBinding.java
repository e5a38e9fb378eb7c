/*
 * Binds the chat_item layout, exposing an image, two nested LinearLayouts and two text views.
 * inflate builds the view tree and delegates to bind. bind finds the five children by id, in field
 * order, and either returns a full binding or throws naming the first missing id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ChatItemBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the item; llBackground and llTimeCheck are separate containers found
   * beneath it, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llTimeCheck;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvTime;

  private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck2,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llTimeCheck,
      @NonNull TextView tvChat, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck2 = ivCheck2;
    this.llBackground = llBackground;
    this.llTimeCheck = llTimeCheck;
    this.tvChat = tvChat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so root layout params from the XML are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; any attaching is done by the
    // addView call below, and only when asked.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Five lookups run in order. If, say, ll_time_check is absent, iv_check2 and ll_background
    // were already found, but the block exits with id equal to R.id.ll_time_check.
    missingId: {
      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_time_check;
      LinearLayout llTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here rather than the missing-view error.
      return new ChatItemBinding((LinearLayout) rootView, ivCheck2, llBackground, llTimeCheck,
          tvChat, tvTime);
    }
    // Converts the numeric id into its resource name so the failure points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
