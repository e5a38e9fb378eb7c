/*
 * Click handler that closes whichever dialog is stored in Withdrawal.alertDialog at click time,
 * not one captured at construction.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.Withdrawal;

public final class DismissWithdrawDialogListener implements View.OnClickListener {
    public final Withdrawal withdrawal;

    public DismissWithdrawDialogListener(Withdrawal withdrawal) {
        this.withdrawal = withdrawal;
    }

    @Override
    public final void onClick(View view) {
        this.withdrawal.alertDialog.dismiss();
    }
}
