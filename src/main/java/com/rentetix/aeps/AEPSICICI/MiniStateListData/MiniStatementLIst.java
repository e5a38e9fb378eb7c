package com.rentetix.aeps.AEPSICICI.MiniStateListData;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import statement.CloseClickListener;
import statement.ShareReceiptClickListener;
import statement.StatementAdapter;
import statement.StatementItem;

/**
 * The mini statement answer (extras data, number, aadhaar): bank, balance and the last transactions;
 * it can be shared as a picture.
 */
public class MiniStatementLIst extends AppCompatActivity {

    /**
     * Public so the listeners that get this activity can read them.
     */
    public View receiptView;
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_statement_list);
        receiptView = findViewById(R.id.cardview_receipt);
        // Starts empty, so a missing or unparsable "data" extra shows blank fields instead of
        // closing the screen.
        JSONObject data = new JSONObject();
        try {
            data = new JSONObject(getIntent().getStringExtra("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView message = findViewById(R.id.textview_message);
        // optString gives "" for a missing key, so absent fields show empty.
        message.setText(data.optString("message"));
        message.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textview_bank)).setText(data.optString("bank_name"));
        ((TextView) findViewById(R.id.textview_aadhaar_number)).setText(getIntent().getStringExtra("aadhaar"));
        ((TextView) findViewById(R.id.textview_customer_mob)).setText(getIntent().getStringExtra("number"));
        ((TextView) findViewById(R.id.textview_available_balance)).setText(data.optString("balance"));
        ((TextView) findViewById(R.id.textview_utr)).setText(data.optString("utr"));
        ArrayList<StatementItem> items = new ArrayList<>();
        // optJSONArray gives null when the key is missing or not an array. The loop condition then
        // adds no rows.
        JSONArray list = data.optJSONArray("ministatement");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject row = list.optJSONObject(i);
            StatementItem item = new StatementItem();
            item.amount = row.optString("amount");
            item.type = row.optString("txnType");
            item.date = row.optString("date");
            item.remarks = row.optString("narration");
            items.add(item);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview_mini_statement);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StatementAdapter(this, items));
        // The share listener draws the receipt at its LayoutParams size: fix it to the laid-out size.
        receiptView.post(() -> {
            // post runs after layout, so getWidth and getHeight hold the measured size, not 0.
            receiptView.getLayoutParams().width = receiptView.getWidth();
            receiptView.getLayoutParams().height = receiptView.getHeight();
        });
        findViewById(R.id.imageview_share).setOnClickListener(new ShareReceiptClickListener(this));
        findViewById(R.id.imageview_close).setOnClickListener(new CloseClickListener(this));
    }

    /** Writes the statement picture as a PNG and keeps its address in imageUri. */
    public void saveBitmap(Bitmap bitmap) {
        // The app's own external files folder. The time in the name gives each share a new file.
        File file = new File(getExternalFilesDir(null), "statement_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Set only when no IOException occurs; otherwise imageUri keeps its previous value,
            // null at first.
            imageUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
