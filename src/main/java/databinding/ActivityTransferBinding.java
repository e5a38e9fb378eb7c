package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.aeps.R;

/**
 * Binding for R.layout.activity_transfer.
 */
public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTransfer;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edBank;

  @NonNull
  public final EditText edBeneficiaryName;

  @NonNull
  public final EditText edIfsc;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvLatLong;

  private ActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btTransfer,
      @NonNull EditText edAccount,
      @NonNull EditText edAmount,
      @NonNull EditText edBank,
      @NonNull EditText edBeneficiaryName,
      @NonNull EditText edIfsc,
      @NonNull EditText edOtp,
      @NonNull LinearLayout llOtp,
      @NonNull TextView tvLatLong) {
    this.rootView = rootView;
    this.btTransfer = btTransfer;
    this.edAccount = edAccount;
    this.edAmount = edAmount;
    this.edBank = edBank;
    this.edBeneficiaryName = edBeneficiaryName;
    this.edIfsc = edIfsc;
    this.edOtp = edOtp;
    this.llOtp = llOtp;
    this.tvLatLong = tvLatLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is always the
    // layout's own root and not the parent, which bind() needs. The parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break out of this block leaves in it the first
    // missing view, in the order below.
    missingId: {
      id = R.id.bt_transfer;
      // findChildViewById searches only the root's descendants. A root that is not a ViewGroup
      // finds nothing and reports bt_transfer as missing.
      Button btTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btTransfer == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_bank;
      EditText edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_beneficiary_name;
      EditText edBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (edBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.ed_ifsc;
      EditText edIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edIfsc == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      EditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      // Every view was found by this point, so all fields are non-null. The cast needs the
      // layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTransferBinding((LinearLayout) rootView, btTransfer, edAccount, edAmount, edBank, edBeneficiaryName, edIfsc, edOtp, llOtp, tvLatLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time and names its full resource name, in the form
    // package:id/ed_otp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
