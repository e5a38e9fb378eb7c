/*
 * Copies the receipt's copyText to the system clipboard on click and confirms the copy with a
 * short toast.
 */
package app.aeps.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.rentetix.aeps.AEPSICICI.ReceiptICICI;

public final class CopyClickListener implements View.OnClickListener {
    public final ReceiptICICI receipt;

    public CopyClickListener(ReceiptICICI receiptActivity) {
        this.receipt = receiptActivity;
    }

    @Override
    public final void onClick(View view) {
        // An empty copyText makes the tap do nothing at all: no clip is set and no toast appears.
        if (!this.receipt.copyText.equals("")) {
            ClipboardManager manager = (ClipboardManager) this.receipt.getSystemService(Context.CLIPBOARD_SERVICE);
            // "label" is only the clip's description; the pasted content is copyText itself.
            ClipData clip = ClipData.newPlainText("label", this.receipt.copyText);
            manager.setPrimaryClip(clip);
            Toast.makeText(this.receipt, this.receipt.copyText + " Successfully copy to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
