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
 * Binding for R.layout.activity_add_beneficiary, the SDK's views of the layout the app's V1Old AddBeneficiary shares.
 */
public final class ActivityAddBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddNow;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edBeneficiaryName;

  @NonNull
  public final EditText edIfsc;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private: instances come only from bind or inflate.
   */
  private ActivityAddBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddNow,
      @NonNull EditText edAccount,
      @NonNull EditText edBeneficiaryName,
      @NonNull EditText edIfsc,
      @NonNull TextView tvLatLong,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btAddNow = btAddNow;
    this.edAccount = edAccount;
    this.edBeneficiaryName = edBeneficiaryName;
    this.edIfsc = edIfsc;
    this.tvLatLong = tvLatLong;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind gets the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_beneficiary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order; the first missing one breaks out with id still naming it.
    missingId: {
      id = R.id.bt_add_now;
      Button btAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btAddNow == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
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

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAddBeneficiaryBinding((LinearLayout) rootView, btAddNow, edAccount, edBeneficiaryName, edIfsc, tvLatLong, tvVerify);
    }
    // The full resource name, in the form package:id/ed_ifsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
