package com.brinevel.app.SendMoneyDetails;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevel.app.R;

/**
 * Wallet-to-wallet screen that QRCodeReaderActivity opens with the scanned "number" and
 * "service_name"; it shows both.
 */
public class Wallet_To_Wallet extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both ids used below must exist in it. A missing
        // extra shows as empty text.
        setContentView(R.layout.activity_wallet_to_wallet);
        ((TextView) findViewById(R.id.textview_service_name)).setText(getIntent().getStringExtra("service_name"));
        ((TextView) findViewById(R.id.textview_number)).setText(getIntent().getStringExtra("number"));
    }
}
