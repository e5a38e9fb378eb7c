package com.brinevel.app.SendMoneyDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevel.app.databinding.QrCodeFragmentBinding;

/**
 * The QR code screen that QRCodeReaderActivity's back icon opens with "service_name"; it shows
 * its layout.
 */
public class QR_Code extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in ContactList, the extra goes unread and the binding is dropped once its root is
        // set.
        setContentView(QrCodeFragmentBinding.inflate(getLayoutInflater()).getRoot());
    }
}
