/*
 * Binds the landscape_laser layout, whose LinearLayout root must contain a LinearLayout with id ll
 * and eight TextViews. Both inflate overloads end in bind. bind looks up all nine ids in a fixed
 * order, stops at the first missing one and throws a NullPointerException with its resource name.
 * Only a complete set reaches the private constructor, and the resulting fields are final and
 * never reassigned.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class LandscapeLaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll is found with a child lookup under the root, so it is a descendant with its own id, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * The TextView fields only hold references; no text or formatting is applied in this class.
   */
  @NonNull
  public final TextView textviewBalTxnId;

  @NonNull
  public final TextView textviewClosing;

  @NonNull
  public final TextView textviewCommission;

  @NonNull
  public final TextView textviewDebitCredit;

  @NonNull
  public final TextView textviewOpening;

  @NonNull
  public final TextView textviewParticulars;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTime;

  /**
   * The nine view arguments come in the same order bind finds them; eight share the TextView type,
   * so a misordered call would still compile.
   */
  private LandscapeLaserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView textviewBalTxnId, @NonNull TextView textviewClosing,
      @NonNull TextView textviewCommission, @NonNull TextView textviewDebitCredit,
      @NonNull TextView textviewOpening, @NonNull TextView textviewParticulars,
      @NonNull TextView textviewStatus, @NonNull TextView textviewTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.textviewBalTxnId = textviewBalTxnId;
    this.textviewClosing = textviewClosing;
    this.textviewCommission = textviewCommission;
    this.textviewDebitCredit = textviewDebitCredit;
    this.textviewOpening = textviewOpening;
    this.textviewParticulars = textviewParticulars;
    this.textviewStatus = textviewStatus;
    this.textviewTime = textviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeLaserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeLaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, when given, only supplies LayoutParams, and attaching
    // follows from the flag.
    View root = inflater.inflate(R.layout.landscape_laser, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if the flag is true and parent is null; the root is added
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeLaserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress; for example, if textview_status is missing, the first
    // seven lookups succeed, id is left at R.id.textview_status, and textview_time is not
    // searched.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textview_bal_txn_id;
      TextView textviewBalTxnId = ViewBindings.findChildViewById(rootView, id);
      if (textviewBalTxnId == null) {
        break missingId;
      }

      id = R.id.textview_closing;
      TextView textviewClosing = ViewBindings.findChildViewById(rootView, id);
      if (textviewClosing == null) {
        break missingId;
      }

      id = R.id.textview_commission;
      TextView textviewCommission = ViewBindings.findChildViewById(rootView, id);
      if (textviewCommission == null) {
        break missingId;
      }

      id = R.id.textview_debit_credit;
      TextView textviewDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (textviewDebitCredit == null) {
        break missingId;
      }

      id = R.id.textview_opening;
      TextView textviewOpening = ViewBindings.findChildViewById(rootView, id);
      if (textviewOpening == null) {
        break missingId;
      }

      id = R.id.textview_particulars;
      TextView textviewParticulars = ViewBindings.findChildViewById(rootView, id);
      if (textviewParticulars == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_time;
      TextView textviewTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewTime == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LandscapeLaserBinding((LinearLayout) rootView, ll, textviewBalTxnId,
          textviewClosing, textviewCommission, textviewDebitCredit, textviewOpening,
          textviewParticulars, textviewStatus, textviewTime);
    }
    // The message carries the missing view's resource name, which is easier to match against the
    // layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
