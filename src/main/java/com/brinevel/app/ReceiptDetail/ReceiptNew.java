/*
 * Shows the activity_receipt_new layout when created; the screen has no other behaviour or state
 * of its own.
 */
package com.brinevel.app.ReceiptDetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevel.app.R;

public class ReceiptNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_new);
    }
}
