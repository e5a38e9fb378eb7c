/*
 * Closes the bank list sheet when the close icon it is attached to in onCreateDialog is tapped.
 */
package adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final BankListDialogFragment fragment;

    public DismissClickListener(BankListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
