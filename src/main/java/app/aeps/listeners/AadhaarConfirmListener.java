/*
 * Click handler that starts fingerprint capture on the AadhaarPay screen it holds, keeping no
 * state beyond that screen reference.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;

public final class AadhaarConfirmListener implements View.OnClickListener {
    public final AadhaarPay aadhaarPay;

    public AadhaarConfirmListener(AadhaarPay aadhaarPay) {
        this.aadhaarPay = aadhaarPay;
    }

    @Override
    public final void onClick(View view) {
        this.aadhaarPay.launchFingerprintScanner();
    }
}
