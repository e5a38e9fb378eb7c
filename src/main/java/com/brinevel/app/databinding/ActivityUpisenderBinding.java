package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinevel.app.R;

/**
 * Binds activity_upisender: the check-sender, add-sender and OTP cards of UPISender.
 */
public final class ActivityUpisenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Fields are filled by plain lookups, so an id missing from the layout leaves its field null.
     */
    public final Button btValidate, btAdd, btSubmitOtp;
    public final EditText edMobile, edMobile2, edFirstName, edLastName, edPinCode, edAddress, edOtp;
    public final CardView cvCheckSender, cvAddSender, cvOtp;
    public final TextView tvLatLong, tvLatLong2;

    /**
     * Only inflate calls this, with the inflated root.
     */
    private ActivityUpisenderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        btValidate = rootView.findViewById(R.id.bt_validate);
        btAdd = rootView.findViewById(R.id.bt_add);
        btSubmitOtp = rootView.findViewById(R.id.bt_submit_otp);
        edMobile = rootView.findViewById(R.id.ed_mobile);
        edMobile2 = rootView.findViewById(R.id.ed_mobile2);
        edFirstName = rootView.findViewById(R.id.ed_first_name);
        edLastName = rootView.findViewById(R.id.ed_last_name);
        edPinCode = rootView.findViewById(R.id.ed_pin_code);
        edAddress = rootView.findViewById(R.id.ed_address);
        edOtp = rootView.findViewById(R.id.ed_otp);
        cvCheckSender = rootView.findViewById(R.id.cv_check_sender);
        cvAddSender = rootView.findViewById(R.id.cv_add_sender);
        cvOtp = rootView.findViewById(R.id.cv_otp);
        tvLatLong = rootView.findViewById(R.id.tv_lat_long);
        tvLatLong2 = rootView.findViewById(R.id.tv_lat_long2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs activity_upisender's root to be a LinearLayout; any other root throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityUpisenderBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the caller decides where the root goes.
        return new ActivityUpisenderBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_upisender, null, false));
    }
}
