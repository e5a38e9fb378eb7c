package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.aeps.R;

/**
 * Binding for R.layout.activity_money_receipt, the DMT receipt.
 */
public final class ReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final CardView cvButton;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlReceipt;

  @NonNull
  public final TextView textviewAgentName;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewContactEmail;

  @NonNull
  public final TextView textviewContactNumber;

  @NonNull
  public final TextView textviewShopName;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTxnno;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvReportId;

  /**
   * Private, so a binding exists only after bind() has found all eighteen views. No field is ever
   * null.
   */
  private ReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDownload,
      @NonNull Button buttonFinish,
      @NonNull CardView cvButton,
      @NonNull ImageView ivCopy,
      @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlReceipt,
      @NonNull TextView textviewAgentName,
      @NonNull TextView textviewAmount,
      @NonNull TextView textviewContactEmail,
      @NonNull TextView textviewContactNumber,
      @NonNull TextView textviewShopName,
      @NonNull TextView textviewStatus,
      @NonNull TextView textviewTxnno,
      @NonNull TextView tvAccount,
      @NonNull TextView tvDate,
      @NonNull TextView tvDescription,
      @NonNull TextView tvIfsc,
      @NonNull TextView tvReportId) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonFinish = buttonFinish;
    this.cvButton = cvButton;
    this.ivCopy = ivCopy;
    this.ivStatus = ivStatus;
    this.rlReceipt = rlReceipt;
    this.textviewAgentName = textviewAgentName;
    this.textviewAmount = textviewAmount;
    this.textviewContactEmail = textviewContactEmail;
    this.textviewContactNumber = textviewContactNumber;
    this.textviewShopName = textviewShopName;
    this.textviewStatus = textviewStatus;
    this.textviewTxnno = textviewTxnno;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvIfsc = tvIfsc;
    this.tvReportId = tvReportId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the receipt root's layout_ attributes are not resolved until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so that bind() receives the receipt's own root.
    // Attaching is then done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_money_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. The error therefore names only
    // that one, even if several are missing.
    missingId: {
      id = R.id.button_download;
      // findChildViewById searches the root's descendants, not the root itself. An ID placed on
      // the root never matches, and a root that is not a ViewGroup fails at button_download.
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.cv_button;
      // Each view is looked up as the type of its field. A layout whose view under an ID has
      // another type fails with ClassCastException, not the missing-view error.
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_receipt;
      RelativeLayout rlReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlReceipt == null) {
        break missingId;
      }

      id = R.id.textview_agent_name;
      TextView textviewAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textviewAgentName == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_contact_email;
      TextView textviewContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactEmail == null) {
        break missingId;
      }

      id = R.id.textview_contact_number;
      TextView textviewContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactNumber == null) {
        break missingId;
      }

      id = R.id.textview_shop_name;
      TextView textviewShopName = ViewBindings.findChildViewById(rootView, id);
      if (textviewShopName == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_txnno;
      TextView textviewTxnno = ViewBindings.findChildViewById(rootView, id);
      if (textviewTxnno == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_report_id;
      TextView tvReportId = ViewBindings.findChildViewById(rootView, id);
      if (tvReportId == null) {
        break missingId;
      }

      // All eighteen views were found. The receipt layout's root must be a LinearLayout for this
      // cast.
      return new ReceiptBinding((LinearLayout) rootView, buttonDownload, buttonFinish, cvButton, ivCopy, ivStatus, rlReceipt, textviewAgentName, textviewAmount, textviewContactEmail, textviewContactNumber, textviewShopName, textviewStatus, textviewTxnno, tvAccount, tvDate, tvDescription, tvIfsc, tvReportId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as NullPointerException carrying the resource name of the first
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
