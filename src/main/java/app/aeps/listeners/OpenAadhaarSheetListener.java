/*
 * On click, opens a new bank selection dialog fragment over AadhaarPay, using that activity's
 * support fragment manager.
 */
package app.aeps.listeners;

import android.os.Bundle;
import android.view.View;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;

import adapter.BankListDialogFragment;

public final class OpenAadhaarSheetListener implements View.OnClickListener {
    public final AadhaarPay aadhaarPay;

    public OpenAadhaarSheetListener(AadhaarPay aadhaarPay) {
        this.aadhaarPay = aadhaarPay;
    }

    @Override
    public final void onClick(View view) {
        BankListDialogFragment bankFragment = new BankListDialogFragment();
        Bundle bundle = new Bundle();
        // The "activity" argument is "aadhaar" here. The balance and withdrawal listeners pass
        // "balance" and "with" under the same key, which is the only difference among the three.
        bundle.putString("activity", "aadhaar");
        bankFragment.setArguments(bundle);
        bankFragment.show(this.aadhaarPay.getSupportFragmentManager(), bankFragment.getTag());
    }
}
