/*
 * Click handler that opens a new bank selection dialog fragment over the Withdrawal screen on each
 * click.
 */
package app.aeps.listeners;

import android.os.Bundle;
import android.view.View;

import com.rentetix.aeps.AEPSICICI.Withdrawal;

import adapter.BankListDialogFragment;

public final class OpenWithdrawSheetListener implements View.OnClickListener {
    public final Withdrawal withdrawal;

    public OpenWithdrawSheetListener(Withdrawal withdrawal) {
        this.withdrawal = withdrawal;
    }

    @Override
    public final void onClick(View view) {
        BankListDialogFragment bankFragment = new BankListDialogFragment();
        Bundle bundle = new Bundle();
        // The value "with" under the "activity" key is all that sets this apart from the Aadhaar
        // and balance sheet listeners.
        bundle.putString("activity", "with");
        bankFragment.setArguments(bundle);
        bankFragment.show(this.withdrawal.getSupportFragmentManager(), bankFragment.getTag());
    }
}
