package app.aeps.listeners;

import android.os.Bundle;
import android.view.View;

import adapter.BankListDialogFragment;

import com.rentetix.aeps.AEPSICICI.MiniStatement;

/**
 * Opens the bank picker sheet for the mini statement screen.
 */
public final class BankSelectClickListener implements View.OnClickListener {

    public final MiniStatement statement;

    public BankSelectClickListener(MiniStatement statement) {
        this.statement = statement;
    }

    @Override
    public final void onClick(View view) {
        // The bank sheet is shared between screens. The "mini" argument tells it that the mini
        // statement screen opened it.
        BankListDialogFragment bankFragment = new BankListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activity", "mini");
        bankFragment.setArguments(bundle);
        bankFragment.show(statement.getSupportFragmentManager(), bankFragment.getTag());
    }
}
