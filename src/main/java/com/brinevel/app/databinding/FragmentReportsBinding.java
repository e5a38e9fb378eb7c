/*
 * Holds typed references to the views of the fragment_reports layout: nine RelativeLayout rows and
 * one RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves every required id under the root in a fixed order and hands them all to the private
 * constructor, so an instance exists only when all ten views were found. A missing view stops bind
 * with a NullPointerException naming that view's resource, and a root of another type fails at the
 * ConstraintLayout cast. The fields are final and set once, so callers can read them without null
 * checks for as long as the binding lives.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAccountVerificationReport;

  @NonNull
  public final RelativeLayout rlAepsLedeger;

  @NonNull
  public final RelativeLayout rlAepsReport;

  @NonNull
  public final RelativeLayout rlAllTxn;

  @NonNull
  public final RelativeLayout rlIncomeReport;

  @NonNull
  public final RelativeLayout rlLedgerReport;

  @NonNull
  public final RelativeLayout rlMoneyTransferReport;

  @NonNull
  public final RelativeLayout rlOperatorReport;

  @NonNull
  public final RelativeLayout rlRechargeReport;

  /**
   * The only list widget among the bound views; no adapter or layout manager is set here, so the
   * caller must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView rvReports;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAccountVerificationReport, @NonNull RelativeLayout rlAepsLedeger,
      @NonNull RelativeLayout rlAepsReport, @NonNull RelativeLayout rlAllTxn,
      @NonNull RelativeLayout rlIncomeReport, @NonNull RelativeLayout rlLedgerReport,
      @NonNull RelativeLayout rlMoneyTransferReport, @NonNull RelativeLayout rlOperatorReport,
      @NonNull RelativeLayout rlRechargeReport, @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.rlAccountVerificationReport = rlAccountVerificationReport;
    this.rlAepsLedeger = rlAepsLedeger;
    this.rlAepsReport = rlAepsReport;
    this.rlAllTxn = rlAllTxn;
    this.rlIncomeReport = rlIncomeReport;
    this.rlLedgerReport = rlLedgerReport;
    this.rlMoneyTransferReport = rlMoneyTransferReport;
    this.rlOperatorReport = rlOperatorReport;
    this.rlRechargeReport = rlRechargeReport;
    this.rvReports = rvReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build LayoutParams from and the
    // root's layout_ attributes from XML are not applied; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still hands over parent, so LayoutParams come from the
    // parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException; the view is added before bind runs, so a later bind failure leaves
      // it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id whose lookup
    // returned null; with both rl_aeps_report and rv_reports absent, the error names
    // rl_aeps_report because it is searched first.
    missingId: {
      id = R.id.rl_account_verification_report;
      RelativeLayout rlAccountVerificationReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountVerificationReport == null) {
        break missingId;
      }

      id = R.id.rl_aeps_ledeger;
      RelativeLayout rlAepsLedeger = ViewBindings.findChildViewById(rootView, id);
      if (rlAepsLedeger == null) {
        break missingId;
      }

      id = R.id.rl_aeps_report;
      RelativeLayout rlAepsReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAepsReport == null) {
        break missingId;
      }

      id = R.id.rl_all_txn;
      RelativeLayout rlAllTxn = ViewBindings.findChildViewById(rootView, id);
      if (rlAllTxn == null) {
        break missingId;
      }

      id = R.id.rl_income_report;
      RelativeLayout rlIncomeReport = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeReport == null) {
        break missingId;
      }

      id = R.id.rl_ledger_report;
      RelativeLayout rlLedgerReport = ViewBindings.findChildViewById(rootView, id);
      if (rlLedgerReport == null) {
        break missingId;
      }

      id = R.id.rl_money_transfer_report;
      RelativeLayout rlMoneyTransferReport = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyTransferReport == null) {
        break missingId;
      }

      id = R.id.rl_operator_report;
      RelativeLayout rlOperatorReport = ViewBindings.findChildViewById(rootView, id);
      if (rlOperatorReport == null) {
        break missingId;
      }

      id = R.id.rl_recharge_report;
      RelativeLayout rlRechargeReport = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeReport == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentReportsBinding((ConstraintLayout) rootView, rlAccountVerificationReport,
          rlAepsLedeger, rlAepsReport, rlAllTxn, rlIncomeReport, rlLedgerReport,
          rlMoneyTransferReport, rlOperatorReport, rlRechargeReport, rvReports);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
