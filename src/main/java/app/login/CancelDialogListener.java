/*
 * Dialog button handler that cancels the dialog, which also fires any cancel listener set on it.
 */
package app.login;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
