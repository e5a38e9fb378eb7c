package com.rentetix.aeps.AEPSICICI;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.aeps.listeners.CloseReceiptListener;
import app.aeps.listeners.ShareReceiptListener;

import com.rentetix.aeps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Receipt of an AEPS transaction, opened by Aadhaar Pay (extras data, bank, number, aadhaar, service)
 * and by the new AEPS (status, data, number, aadhaar, service_name, provider_id). It can be shared as
 * a picture.
 */
public class ReceiptTest extends AppCompatActivity {

    public View receiptLayout;
    public Uri receiptUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_receipt);
        receiptLayout = findViewById(R.id.cardview_receipt);
        // Empty by default so optString falls back to "" when data is missing or not JSON.
        JSONObject data = new JSONObject();
        try {
            data = new JSONObject(getIntent().getStringExtra("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whether the extra is present, not its value, picks the source: Aadhaar Pay sends no
        // "status", so its status_id comes from the answer; the new AEPS passes "status" itself.
        String status = getIntent().hasExtra("status") ? getIntent().getStringExtra("status") : data.optString("status_id");
        // Aadhaar Pay sends "service", the new AEPS "service_name".
        String service = getIntent().hasExtra("service") ? getIntent().getStringExtra("service") : getIntent().getStringExtra("service_name");
        // A "bank" extra wins over bank_name in the answer.
        String bank = getIntent().hasExtra("bank") ? getIntent().getStringExtra("bank") : data.optString("bank_name");
        boolean success = "1".equals(status);
        ((ImageView) findViewById(R.id.imageview_status_image)).setImageResource(success ? R.drawable.success : R.drawable.failed_icon);
        ((TextView) findViewById(R.id.textview_status)).setText(success ? "Success" : "Failed");
        ((TextView) findViewById(R.id.textview_message)).setText(data.optString("message"));
        ((TextView) findViewById(R.id.textview_service_name)).setText(service);
        ((TextView) findViewById(R.id.textview_bank)).setText(bank);
        ((TextView) findViewById(R.id.textview_customer_mob)).setText(getIntent().getStringExtra("number"));
        ((TextView) findViewById(R.id.textview_aadhaar_number)).setText(getIntent().getStringExtra("aadhaar"));
        ((TextView) findViewById(R.id.textview_amount)).setText(data.optString("amount"));
        ((TextView) findViewById(R.id.textview_available_balance)).setText(data.optString("balance"));
        ((TextView) findViewById(R.id.textview_utr)).setText(data.optString("utr"));
        ((TextView) findViewById(R.id.textview_date)).setText(data.optString("transaction_date"));
        findViewById(R.id.imageview_share).setOnClickListener(new ShareReceiptListener(this));
        findViewById(R.id.imageview_close).setOnClickListener(new CloseReceiptListener(this));
    }

    /** Writes the receipt picture as a PNG and keeps its address in receiptUri. */
    public void saveBitmap(Bitmap bitmap) {
        File file = new File(getExternalFilesDir(null), "receipt_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Set only when the write did not throw; an IOException is logged and receiptUri keeps
            // its earlier value, null at first.
            receiptUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
