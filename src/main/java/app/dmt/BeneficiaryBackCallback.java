/*
 * Intercepts the system back press and closes the given BeneficiaryList screen in place of the
 * default back behaviour.
 */
package app.dmt;

import androidx.activity.OnBackPressedCallback;

import com.rentetix.aeps.MoneyTransferNewDetails.BeneficiaryList;

public final class BeneficiaryBackCallback extends OnBackPressedCallback {
    public final BeneficiaryList beneficiaryList;

    public BeneficiaryBackCallback(BeneficiaryList beneficiaryList) {
        // Passing true creates the callback enabled, so it receives back presses at once.
        super(true);
        this.beneficiaryList = beneficiaryList;
    }

    @Override
    public final void handleOnBackPressed() {
        this.beneficiaryList.finish();
    }
}
