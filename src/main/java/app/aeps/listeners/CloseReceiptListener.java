/*
 * Click handler that finishes the ReceiptTest screen it holds, returning to the activity beneath
 * it in the task.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.ReceiptTest;

public final class CloseReceiptListener implements View.OnClickListener {
    public final ReceiptTest receiptTest;

    public CloseReceiptListener(ReceiptTest receiptTest) {
        this.receiptTest = receiptTest;
    }

    @Override
    public final void onClick(View view) {
        this.receiptTest.finish();
    }
}
