/*
 * Shares the on-screen receipt as an image when clicked. The receipt layout is rendered to a
 * bitmap and saved by ReceiptTest.saveBitmap, then sent through a chooser with
 * ReceiptTest.receiptUri as the stream, after which the receipt screen finishes. On API level 31
 * and above this runs directly. Older versions need the write external storage permission and,
 * without it, request the permission instead of sharing.
 */
package app.aeps.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rentetix.aeps.AEPSICICI.ReceiptTest;

public final class ShareReceiptListener implements View.OnClickListener {
    public final ReceiptTest receiptTest;

    public ShareReceiptListener(ReceiptTest receiptTest) {
        this.receiptTest = receiptTest;
    }

    @Override
    public final void onClick(View view) {
        Intent shareIntent;
        ReceiptTest receiptTest = this.receiptTest;
        if (Build.VERSION.SDK_INT >= 31) {
            // The drawing cache is on only long enough to copy the layout into a bitmap, and it is
            // switched off again right after.
            receiptTest.receiptLayout.setDrawingCacheEnabled(true);
            Bitmap canvasBitmap = Bitmap.createBitmap(receiptTest.receiptLayout.getDrawingCache());
            receiptTest.receiptLayout.setDrawingCacheEnabled(false);
            // saveBitmap has to set receiptUri, because the stream extra below reads that field.
            receiptTest.saveBitmap(canvasBitmap);
            Intent intent = new Intent("android.intent.action.SEND");
            shareIntent = intent;
            intent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", this.receiptTest.receiptUri);
            this.receiptTest.startActivity(Intent.createChooser(shareIntent, "Share Receipt"));
            // Finishing right after launching the chooser closes the receipt while the share sheet
            // is up.
            this.receiptTest.finish();
        } else if (ContextCompat.checkSelfPermission(receiptTest.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ReceiptTest receiptTest2 = receiptTest;
            receiptTest.receiptLayout.setDrawingCacheEnabled(true);
            Bitmap canvasBitmap2 = Bitmap.createBitmap(receiptTest2.receiptLayout.getDrawingCache());
            receiptTest2.receiptLayout.setDrawingCacheEnabled(false);
            receiptTest2.saveBitmap(canvasBitmap2);
            Intent intent2 = new Intent("android.intent.action.SEND");
            shareIntent = intent2;
            intent2.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", this.receiptTest.receiptUri);
            this.receiptTest.startActivity(Intent.createChooser(shareIntent, "Share Receipt"));
            this.receiptTest.finish();
        } else {
            // Requested whether or not a rationale is due, so every tap gets a response. Request
            // code 1 is the code the permission result handler must match.
            ActivityCompat.requestPermissions(receiptTest, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }
}
