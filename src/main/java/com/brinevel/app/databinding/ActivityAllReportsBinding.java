/*
 * Wraps the views of the activity_all_reports layout in one object whose public final fields give
 * typed access to the RelativeLayout root and thirteen child views. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up every child by its resource id and calls the
 * private constructor only when all of them are found. The instance holds no other state: callers
 * read the fields, and getRoot gives the top view to display.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityAllReportsBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind fills it by casting the
   * view it is given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind has already checked for
   * null. The declared type, not the name prefix, gives the view's class:
   * rlAccountVerificationReport and most other rl fields are LinearLayout.
   */
  @NonNull
  public final ImageView imageviewHome;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout rlAccountVerificationReport;

  @NonNull
  public final LinearLayout rlAepsLedeger;

  @NonNull
  public final LinearLayout rlAepsReport;

  @NonNull
  public final RelativeLayout rlAllTxn;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final LinearLayout rlIncomeReport;

  @NonNull
  public final RelativeLayout rlLedgerReport;

  @NonNull
  public final LinearLayout rlMoneyTransferReport;

  @NonNull
  public final LinearLayout rlOperatorReport;

  @NonNull
  public final LinearLayout rlRechargeReport;

  /**
   * Private, so instances come only from bind, which has found every argument in the same tree as
   * rootView.
   */
  private ActivityAllReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewHome, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout rlAccountVerificationReport,
      @NonNull LinearLayout rlAepsLedeger, @NonNull LinearLayout rlAepsReport,
      @NonNull RelativeLayout rlAllTxn, @NonNull RelativeLayout rlFooter,
      @NonNull LinearLayout rlIncomeReport, @NonNull RelativeLayout rlLedgerReport,
      @NonNull LinearLayout rlMoneyTransferReport, @NonNull LinearLayout rlOperatorReport,
      @NonNull LinearLayout rlRechargeReport) {
    this.rootView = rootView;
    this.imageviewHome = imageviewHome;
    this.llHistory = llHistory;
    this.llSetting = llSetting;
    this.rlAccountVerificationReport = rlAccountVerificationReport;
    this.rlAepsLedeger = rlAepsLedeger;
    this.rlAepsReport = rlAepsReport;
    this.rlAllTxn = rlAllTxn;
    this.rlFooter = rlFooter;
    this.rlIncomeReport = rlIncomeReport;
    this.rlLedgerReport = rlLedgerReport;
    this.rlMoneyTransferReport = rlMoneyTransferReport;
    this.rlOperatorReport = rlOperatorReport;
    this.rlRechargeReport = rlRechargeReport;
  }

  /**
   * Returns the same RelativeLayout on every call, and the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAllReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_all_reports, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, and a null result breaks out of the labeled
   * block past the return. id then still holds the failed id, so the error names the first missing
   * view in lookup order. For example, if imageview_home is found but ll_history is not, the
   * message names ll_history and no later id is tried.
   */
  @NonNull
  public static ActivityAllReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_home;
      ImageView imageviewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHome == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_account_verification_report;
      LinearLayout rlAccountVerificationReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountVerificationReport == null) {
        break missingId;
      }

      id = R.id.rl_aeps_ledeger;
      LinearLayout rlAepsLedeger = ViewBindings.findChildViewById(rootView, id);
      if (rlAepsLedeger == null) {
        break missingId;
      }

      id = R.id.rl_aeps_report;
      LinearLayout rlAepsReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAepsReport == null) {
        break missingId;
      }

      id = R.id.rl_all_txn;
      RelativeLayout rlAllTxn = ViewBindings.findChildViewById(rootView, id);
      if (rlAllTxn == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_income_report;
      LinearLayout rlIncomeReport = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeReport == null) {
        break missingId;
      }

      id = R.id.rl_ledger_report;
      RelativeLayout rlLedgerReport = ViewBindings.findChildViewById(rootView, id);
      if (rlLedgerReport == null) {
        break missingId;
      }

      id = R.id.rl_money_transfer_report;
      LinearLayout rlMoneyTransferReport = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyTransferReport == null) {
        break missingId;
      }

      id = R.id.rl_operator_report;
      LinearLayout rlOperatorReport = ViewBindings.findChildViewById(rootView, id);
      if (rlOperatorReport == null) {
        break missingId;
      }

      id = R.id.rl_recharge_report;
      LinearLayout rlRechargeReport = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeReport == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityAllReportsBinding((RelativeLayout) rootView, imageviewHome, llHistory,
          llSetting, rlAccountVerificationReport, rlAepsLedeger, rlAepsReport, rlAllTxn, rlFooter,
          rlIncomeReport, rlLedgerReport, rlMoneyTransferReport, rlOperatorReport,
          rlRechargeReport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // bind never returns null and throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
