/*
 * Click handler that shares a picture of the activity's receipt view once storage write permission
 * is granted. If the permission is not granted, it requests that permission instead.
 */
package statement;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rentetix.aeps.AEPSICICI.MiniStateListData.MiniStatementLIst;

public final class ShareReceiptClickListener implements View.OnClickListener {
    public final MiniStatementLIst activity;

    public ShareReceiptClickListener(MiniStatementLIst activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (permissionCheck == 0) {
            View receiptView = this.activity.receiptView;
            // Sizes come from the layout params, so they must be positive pixel values;
            // createBitmap throws for zero or negative sizes such as MATCH_PARENT.
            Bitmap bitmap = Bitmap.createBitmap(receiptView.getLayoutParams().width, receiptView.getLayoutParams().height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            receiptView.layout(receiptView.getLeft(), receiptView.getTop(), receiptView.getRight(), receiptView.getBottom());
            receiptView.draw(canvas);
            this.activity.saveBitmap(bitmap);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The intent reads activity.imageUri, so it is built only after saveBitmap has run.
            intent.putExtra(Intent.EXTRA_STREAM, this.activity.imageUri);
            activity.startActivity(Intent.createChooser(intent, "Share Receipt"));
            // The activity finishes right after the chooser is launched, so leaving the share flow
            // does not come back to this receipt.
            activity.finish();
            return;
        }
        // Permission is requested whether or not a rationale is due, so every tap gets a response.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
