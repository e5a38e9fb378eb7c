/*
 * On click, shows a new bank selection dialog fragment over the BalaneEnquiry screen, using that
 * activity's support fragment manager.
 */
package app.aeps.listeners;

import android.os.Bundle;
import android.view.View;

import com.rentetix.aeps.AEPSICICI.BalaneEnquiry;

import adapter.BankListDialogFragment;

public final class OpenBalanceSheetListener implements View.OnClickListener {
    public final BalaneEnquiry balaneEnquiry;

    public OpenBalanceSheetListener(BalaneEnquiry balaneEnquiry) {
        this.balaneEnquiry = balaneEnquiry;
    }

    @Override
    public final void onClick(View view) {
        BankListDialogFragment bankFragment = new BankListDialogFragment();
        Bundle bundle = new Bundle();
        // The "activity" key carries "balance". The tag passed to show is the fragment's own,
        // which is null because it has not been shown yet.
        bundle.putString("activity", "balance");
        bankFragment.setArguments(bundle);
        bankFragment.show(this.balaneEnquiry.getSupportFragmentManager(), bankFragment.getTag());
    }
}
