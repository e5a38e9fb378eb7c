/*
 * Click handler that closes the alert dialog it was built with whenever the attached view is
 * tapped.
 */
package app.aeps.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
