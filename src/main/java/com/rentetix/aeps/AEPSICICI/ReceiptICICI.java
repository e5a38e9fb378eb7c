package com.rentetix.aeps.AEPSICICI;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.aeps.listeners.CloseReceiptClickListener;
import app.aeps.listeners.CopyClickListener;
import app.aeps.listeners.ShareReceiptClickListener;

import com.rentetix.aeps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Receipt of an AEPS ICICI transaction: extras status, data (the server's answer), number and
 * service_name. The UTR can be copied; the receipt can be shared as a picture.
 */
public class ReceiptICICI extends AppCompatActivity {

    public String copyText = "";
    public View receiptView;
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_new_icici);
        receiptView = findViewById(R.id.cardview_receipt);
        String status = getIntent().getStringExtra("status");
        // Starts empty so the reads below still run when the data extra is missing or not JSON;
        // the message then shows "Server not responding" and the other fields stay blank.
        JSONObject data = new JSONObject();
        try {
            data = new JSONObject(getIntent().getStringExtra("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the exact string "1" counts as success; a missing or other status shows Failed.
        boolean success = "1".equals(status);
        ((ImageView) findViewById(R.id.imageview_status_image)).setImageResource(success ? R.drawable.success : R.drawable.failed_icon);
        ((TextView) findViewById(R.id.textview_status)).setText(success ? "Success" : "Failed");
        ((TextView) findViewById(R.id.textview_message)).setText(data.optString("message", "Server not responding"));
        ((TextView) findViewById(R.id.textview_service_name)).setText(getIntent().getStringExtra("service_name"));
        ((TextView) findViewById(R.id.textview_customer_mob)).setText(getIntent().getStringExtra("number"));
        ((TextView) findViewById(R.id.textview_bank)).setText(data.optString("bank_name"));
        ((TextView) findViewById(R.id.textview_aadhaar_number)).setText(data.optString("aadhar_number"));
        ((TextView) findViewById(R.id.textview_amount)).setText(data.optString("amount"));
        ((TextView) findViewById(R.id.textview_available_balance)).setText(data.optString("balance"));
        ((TextView) findViewById(R.id.textview_date)).setText(data.optString("transaction_date"));
        // Kept in copyText before the listeners are attached; it is "" when the answer has no utr.
        copyText = data.optString("utr");
        ((TextView) findViewById(R.id.textview_utr)).setText(copyText);
        findViewById(R.id.iv_copy).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.imageview_share).setOnClickListener(new ShareReceiptClickListener(this));
        findViewById(R.id.imageview_close).setOnClickListener(new CloseReceiptClickListener(this));
    }

    /** Writes the receipt picture as a PNG and keeps its address in imageUri. */
    public static void saveReceiptImage(ReceiptICICI receipt, Bitmap bitmap) throws IOException {
        // The millisecond timestamp gives each save a new file; earlier receipt files are left in
        // place.
        File file = new File(receipt.getExternalFilesDir(null), "receipt_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set only once the stream has closed; an IOException goes to the caller and leaves
        // imageUri as it was.
        receipt.imageUri = Uri.fromFile(file);
    }
}
