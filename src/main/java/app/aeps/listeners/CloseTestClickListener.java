/*
 * Finishes the ReceiptTest activity passed in at construction whenever the attached view is
 * clicked, closing that screen.
 */
package app.aeps.listeners;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.ReceiptTest;

public final class CloseTestClickListener implements View.OnClickListener {
    public final ReceiptTest test;

    public CloseTestClickListener(ReceiptTest receiptTestActivity) {
        this.test = receiptTestActivity;
    }

    @Override
    public final void onClick(View view) {
        this.test.finish();
    }
}
