package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.aeps.R;

/**
 * Binding for R.layout.activity_beneficiary_list, the SDK's views of the layout the app's beneficiary lists share.
 */
public final class ActivityBeneficiaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBeneficiary;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only way in, after every view was found.
   */
  private ActivityBeneficiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBeneficiary,
      @NonNull TextView tvAdd,
      @NonNull TextView tvLimit,
      @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvBeneficiary = rvBeneficiary;
    this.tvAdd = tvAdd;
    this.tvLimit = tvLimit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_beneficiary_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out; id then holds that view's id for the message.
    missingId: {
      id = R.id.rv_beneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityBeneficiaryListBinding((RelativeLayout) rootView, rvBeneficiary, tvAdd, tvLimit, tvMobile, tvName);
    }
    // Turns the id into its full name for the message, for example package:id/tv_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
