package com.brinevel.app.SendMoneyDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevel.app.R;

/**
 * Wallet-to-wallet screen that QRCodeReaderActivity opens with the scanned "number" and
 * "service_name"; it shows its layout.
 */
public class Wallet_To_Wallet extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_to_wallet);
    }
}
