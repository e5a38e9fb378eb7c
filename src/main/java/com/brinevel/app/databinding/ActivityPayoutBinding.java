/*
 * Gives typed access to the two LinearLayout views, ll_move_bank and ll_move_to_wallet, of the
 * activity_payout layout, whose root is also a LinearLayout. inflate creates the layout and
 * delegates to bind. bind returns the binding only when both ids resolve, and otherwise throws
 * naming the missing one.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityPayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoveBank;

  @NonNull
  public final LinearLayout llMoveToWallet;

  /**
   * Private, so only bind creates instances, and only with two non-null views.
   */
  private ActivityPayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMoveBank,
      @NonNull LinearLayout llMoveToWallet) {
    this.rootView = rootView;
    this.llMoveBank = llMoveBank;
    this.llMoveToWallet = llMoveToWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after a detached inflate makes bind receive the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutBinding bind(@NonNull View rootView) {
    int id;
    // ll_move_bank is checked before ll_move_to_wallet; the first null lookup breaks out with id
    // still set to it.
    missingId: {
      id = R.id.ll_move_bank;
      LinearLayout llMoveBank = ViewBindings.findChildViewById(rootView, id);
      if (llMoveBank == null) {
        break missingId;
      }

      id = R.id.ll_move_to_wallet;
      LinearLayout llMoveToWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMoveToWallet == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityPayoutBinding((LinearLayout) rootView, llMoveBank, llMoveToWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
