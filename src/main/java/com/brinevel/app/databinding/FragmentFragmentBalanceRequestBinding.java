/*
 * Gives typed access to the views of the fragment_fragment__balance_request layout. inflate
 * creates the view tree and passes its root to bind. bind finds three RelativeLayout children and
 * one TextView by ID, then stores them with the root in final fields of a new instance. The object
 * keeps no other state, and each call returns a new instance.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentFragmentBalanceRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBalancerequest;

  @NonNull
  public final RelativeLayout rlBankdetails;

  @NonNull
  public final RelativeLayout rlFundRequestReport;

  @NonNull
  public final TextView textBalancerequest;

  private FragmentFragmentBalanceRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBalancerequest, @NonNull RelativeLayout rlBankdetails,
      @NonNull RelativeLayout rlFundRequestReport, @NonNull TextView textBalancerequest) {
    this.rootView = rootView;
    this.rlBalancerequest = rlBalancerequest;
    this.rlBankdetails = rlBankdetails;
    this.rlFundRequestReport = rlFundRequestReport;
    this.textBalancerequest = textBalancerequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentBalanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentBalanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, while
    // parent still supplies matching layout parameters. Attaching is done by hand afterwards, and
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fragment__balance_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentBalanceRequestBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before the search, so a break leaves id naming the first view
    // not found; with rl_bankdetails absent, the exception reads "Missing required view with ID:
    // <package>:id/rl_bankdetails".
    missingId: {
      id = R.id.rl_balancerequest;
      RelativeLayout rlBalancerequest = ViewBindings.findChildViewById(rootView, id);
      if (rlBalancerequest == null) {
        break missingId;
      }

      id = R.id.rl_bankdetails;
      RelativeLayout rlBankdetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBankdetails == null) {
        break missingId;
      }

      id = R.id.rl_fund_request_report;
      RelativeLayout rlFundRequestReport = ViewBindings.findChildViewById(rootView, id);
      if (rlFundRequestReport == null) {
        break missingId;
      }

      id = R.id.text_balancerequest;
      TextView textBalancerequest = ViewBindings.findChildViewById(rootView, id);
      if (textBalancerequest == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new FragmentFragmentBalanceRequestBinding((RelativeLayout) rootView, rlBalancerequest,
          rlBankdetails, rlFundRequestReport, textBalancerequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
