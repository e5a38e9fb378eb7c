/*
 * Shares a picture of the receipt screen on click, provided permission to write external storage
 * is held. When it is, the code snapshots receiptView into a bitmap, passes it to
 * ReceiptICICI.saveReceiptImage, and opens a share chooser carrying the receipt's imageUri. When
 * it is not, the code requests the permission instead.
 */
package app.aeps.listeners;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rentetix.aeps.AEPSICICI.ReceiptICICI;

import java.io.IOException;

public final class ShareReceiptClickListener implements View.OnClickListener {
    public final ReceiptICICI receipt;

    public ShareReceiptClickListener(ReceiptICICI receiptActivity) {
        this.receipt = receiptActivity;
    }

    @Override
    public final void onClick(View view) {
        // A result of 0 equals PackageManager.PERMISSION_GRANTED; any other result goes to the
        // request branch.
        switch (ContextCompat.checkSelfPermission(this.receipt.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            case 0:
                Bitmap bitmap = null;
                try {
                    // The drawing cache is switched on only around the capture of receiptView and
                    // is switched off again right after.
                    this.receipt.receiptView.setDrawingCacheEnabled(true);
                    bitmap = Bitmap.createBitmap(this.receipt.receiptView.getDrawingCache());
                    this.receipt.receiptView.setDrawingCacheEnabled(false);
                    ReceiptICICI.saveReceiptImage(this.receipt, bitmap);
                } catch (IOException e) {
                    // If the save throws, the exception is only logged, and the share intent below
                    // is still sent with the current imageUri.
                    e.printStackTrace();
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // EXTRA_STREAM passes the image by URI, so the receiver reads whatever file
                // imageUri points to.
                shareIntent.putExtra(Intent.EXTRA_STREAM, this.receipt.imageUri);
                this.receipt.startActivity(Intent.createChooser(shareIntent, "Share Receipt"));
                break;
            default:
                // Requests the permission whether or not a rationale is due, so every tap
                // gets a response. Request code 1 identifies this request in the permission
                // result callback.
                ActivityCompat.requestPermissions(this.receipt, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                break;
        }
    }
}
