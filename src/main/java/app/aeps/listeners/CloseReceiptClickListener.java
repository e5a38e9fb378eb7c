/*
 * Finishes the receipt activity given at construction when the attached view is clicked, which
 * closes that receipt screen.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.ReceiptICICI;

public final class CloseReceiptClickListener implements View.OnClickListener {
    public final ReceiptICICI receipt;

    public CloseReceiptClickListener(ReceiptICICI receiptActivity) {
        this.receipt = receiptActivity;
    }

    @Override
    public final void onClick(View view) {
        this.receipt.finish();
    }
}
