/*
 * Dismisses whatever dialog MiniStatement.alertDialog holds at click time, so that field must be
 * set before this listener fires.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.MiniStatement;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MiniStatement statement;

    public DismissDialogClickListener(MiniStatement miniStatement) {
        this.statement = miniStatement;
    }

    @Override
    public final void onClick(View view) {
        this.statement.alertDialog.dismiss();
    }
}
