/*
 * Click handler that starts fingerprint capture on the Withdrawal screen it was constructed with,
 * changing nothing else.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.Withdrawal;

public final class ConfirmWithdrawalListener implements View.OnClickListener {
    public final Withdrawal withdrawal;

    public ConfirmWithdrawalListener(Withdrawal withdrawal) {
        this.withdrawal = withdrawal;
    }

    @Override
    public final void onClick(View view) {
        this.withdrawal.launchFingerprintScanner();
    }
}
