package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.aeps.R;

/**
 * Binding for R.layout.activity_sender_kyc.
 */
public final class ActivitySenderKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCapture;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvLatLong;

  /**
   * Private: bind builds it once every required view was found.
   */
  private ActivitySenderKycBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCapture,
      @NonNull EditText edMobile,
      @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvLatLong) {
    this.rootView = rootView;
    this.btCapture = btCapture;
    this.edMobile = edMobile;
    this.rlDevice = rlDevice;
    this.tvLatLong = tvLatLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenderKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenderKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; a requested attach follows.
    View root = inflater.inflate(R.layout.activity_sender_kyc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenderKycBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view ends the block at once; id names the view that was not found.
    missingId: {
      id = R.id.bt_capture;
      Button btCapture = ViewBindings.findChildViewById(rootView, id);
      if (btCapture == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySenderKycBinding((LinearLayout) rootView, btCapture, edMobile, rlDevice, tvLatLong);
    }
    // The message carries the full resource name, for example package:id/rl_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
