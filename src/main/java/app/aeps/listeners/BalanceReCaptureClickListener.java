package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.BalaneEnquiry;

/**
 * Starts the fingerprint capture again for the balance enquiry.
 */
public final class BalanceReCaptureClickListener implements View.OnClickListener {

    public final BalaneEnquiry enquiry;

    public BalanceReCaptureClickListener(BalaneEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public final void onClick(View view) {
        // Scans directly, without the form checks that BalanceSubmitClickListener makes.
        enquiry.launchFingerprintScanner();
    }
}
