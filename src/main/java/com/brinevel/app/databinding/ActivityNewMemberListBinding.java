/*
 * Gives typed access to the views of the activity_new_member_list layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up seven views by id in a fixed
 * order and builds the binding, or throws, naming the first id it cannot find. The root must be a
 * NestedScrollView, and getRoot returns it unchanged.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityNewMemberListBinding implements ViewBinding {
  /**
   * Root of the layout, held as the NestedScrollView that bind cast it to and handed out by
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvReferals;

  @NonNull
  public final EditText edReferralCode;

  @NonNull
  public final RecyclerView rvReferals;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvTotalRefers;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewMemberListBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvReferals, @NonNull EditText edReferralCode,
      @NonNull RecyclerView rvReferals, @NonNull TextView tvCopy, @NonNull TextView tvMessage,
      @NonNull TextView tvTotalEarning, @NonNull TextView tvTotalRefers) {
    this.rootView = rootView;
    this.cvReferals = cvReferals;
    this.edReferralCode = edReferralCode;
    this.rvReferals = rvReferals;
    this.tvCopy = tvCopy;
    this.tvMessage = tvMessage;
    this.tvTotalEarning = tvTotalEarning;
    this.tvTotalRefers = tvTotalRefers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root.
    // Adding it by hand below keeps the returned root the inflated view, not the parent that
    // LayoutInflater returns when it attaches. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. If all
    // seven are found, the block returns and the lines after it never run. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.cv_referals;
      CardView cvReferals = ViewBindings.findChildViewById(rootView, id);
      if (cvReferals == null) {
        break missingId;
      }

      id = R.id.ed_referral_code;
      EditText edReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edReferralCode == null) {
        break missingId;
      }

      id = R.id.rv_referals;
      RecyclerView rvReferals = ViewBindings.findChildViewById(rootView, id);
      if (rvReferals == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_total_earning;
      TextView tvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.tv_total_refers;
      TextView tvTotalRefers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRefers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityNewMemberListBinding((NestedScrollView) rootView, cvReferals,
          edReferralCode, rvReferals, tvCopy, tvMessage, tvTotalEarning, tvTotalRefers);
    }
    // Turns the numeric id into its full resource name, so the message ends in something like
    // id/tv_copy rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
