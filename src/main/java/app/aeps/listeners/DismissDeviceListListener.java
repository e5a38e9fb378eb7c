/*
 * Click handler that closes the dialog stored in AadhaarPay.alertDialog. ShowDevicesListener
 * attaches it to the device list's close icon.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;

public final class DismissDeviceListListener implements View.OnClickListener {
    public final AadhaarPay aadhaarPay;

    public DismissDeviceListListener(AadhaarPay aadhaarPay) {
        this.aadhaarPay = aadhaarPay;
    }

    @Override
    public final void onClick(View view) {
        this.aadhaarPay.alertDialog.dismiss();
    }
}
