package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.activity_sender; SenderActivity looks the views up itself and hands them to the public
 * constructor.
 */
public final class ActivitySenderBinding implements ViewBinding {
  /**
   * No inflate or bind here: this binding exists only through the public constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addSender;

  @NonNull
  public final Button btLogin1;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CardView cvAddSender;

  @NonNull
  public final CardView cvCheckSender;

  @NonNull
  public final EditText edAadhaar;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPinCode;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvLatLong2;

  public ActivitySenderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addSender,
      @NonNull Button btLogin1,
      @NonNull Button btSearch,
      @NonNull CardView cvAddSender,
      @NonNull CardView cvCheckSender,
      @NonNull EditText edAadhaar,
      @NonNull EditText edAddress,
      @NonNull EditText edFirstName,
      @NonNull EditText edLastName,
      @NonNull EditText edNumber,
      @NonNull EditText edPinCode,
      @NonNull TextView tvLatLong,
      @NonNull TextView tvLatLong2) {
    this.rootView = rootView;
    this.addSender = addSender;
    this.btLogin1 = btLogin1;
    this.btSearch = btSearch;
    this.cvAddSender = cvAddSender;
    this.cvCheckSender = cvCheckSender;
    this.edAadhaar = edAadhaar;
    this.edAddress = edAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNumber = edNumber;
    this.edPinCode = edPinCode;
    this.tvLatLong = tvLatLong;
    // tvLatLong and tvLatLong2 are separate views of the same layout.
    this.tvLatLong2 = tvLatLong2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
