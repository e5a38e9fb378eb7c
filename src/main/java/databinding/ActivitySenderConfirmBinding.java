package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.activity_sender_confirm; SenderConfirm looks the views up itself and hands them to the
 * public constructor.
 */
public final class ActivitySenderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final TextView tvLatLong;

  /**
   * Public, and the only way to build it; the caller finds the views, and a null passes unchecked.
   */
  public ActivitySenderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm,
      @NonNull EditText edOtp,
      @NonNull TextView tvLatLong) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edOtp = edOtp;
    this.tvLatLong = tvLatLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
