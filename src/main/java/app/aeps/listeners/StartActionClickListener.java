/*
 * Calls MiniStatement.startCaptureDevice on every click, without the network and form checks that
 * ValidateAndSubmitClickListener runs first.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.MiniStatement;

public final class StartActionClickListener implements View.OnClickListener {
    public final MiniStatement statement;

    public StartActionClickListener(MiniStatement miniStatement) {
        this.statement = miniStatement;
    }

    @Override
    public final void onClick(View view) {
        this.statement.startCaptureDevice();
    }
}
