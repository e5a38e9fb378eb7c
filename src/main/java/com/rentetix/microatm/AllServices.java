/*
 * A menu screen that reads optional remark, mobile and outlet_id extras and offers seven tiles.
 * Each tile starts ATMFingPay for a result with request code 1421, forwarding the same three
 * values and an integer type. The types are withdrawal 2, deposit 3, enquiry 4, statement 7,
 * change PIN 8, activation 9 and reset PIN 10. Whatever ATMFingPay returns is passed to this
 * screen's caller with result code 1421, and the screen then closes.
 */
package com.rentetix.microatm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class AllServices extends AppCompatActivity {

    LinearLayout ll_withdrawal, ll_deposite,ll_enquiry,ll_statement,ll_activation,ll_reset_pin,ll_change_pin;
    /**
     * Empty-string defaults mean an absent extra is forwarded to ATMFingPay as "" rather than left
     * out.
     */
    String remark = "", mobile = "", outlet_id = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_services);

        Intent intent = getIntent();
        // hasExtra guards keep the empty default when the caller omits a key.
        if (intent.hasExtra("remark")) {
            remark = intent.getStringExtra("remark");
        }

        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile");
        }

        if (intent.hasExtra("outlet_id")) {
            outlet_id = intent.getStringExtra("outlet_id");
        }

        ll_withdrawal = findViewById(R.id.ll_withdrawal);
        // The listener reads the remark, mobile and outlet_id fields when clicked, so it sends the
        // values onCreate stored. The inner intent shadows the outer one and is built fresh on
        // every tap.
        ll_withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Withdrawal sends type 2; the tiles differ only in this value.
                intent.putExtra("type", 2);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                // All seven tiles share request code 1421, and onActivityResult does not check
                // which tile was used.
                startActivityForResult(intent, 1421);
            }
        });

        ll_deposite = findViewById(R.id.ll_deposite);
        ll_deposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Deposit sends type 3.
                intent.putExtra("type", 3);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });

        ll_enquiry = findViewById(R.id.ll_enquiry);
        ll_enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Enquiry sends type 4.
                intent.putExtra("type", 4);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });


        ll_statement = findViewById(R.id.ll_statement);
        ll_statement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Statement sends type 7.
                intent.putExtra("type", 7);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });

        ll_activation = findViewById(R.id.ll_activation);
        ll_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Activation sends type 9.
                intent.putExtra("type", 9);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });

        ll_reset_pin = findViewById(R.id.ll_reset_pin);
        ll_reset_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Reset PIN sends type 10.
                intent.putExtra("type", 10);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });

        ll_change_pin = findViewById(R.id.ll_change_pin);
        ll_change_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllServices.this, ATMFingPay.class);
                // Change PIN sends type 8, so the type values do not follow the tiles' order on
                // screen.
                intent.putExtra("type", 8);
                intent.putExtra("remark", remark);
                intent.putExtra("outlet_id", outlet_id);
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 1421);
            }
        });

    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        setResult(1421, intent);
        // Finishing right after setResult closes this menu after any single operation, so the
        // caller gets one result per visit.
        finish();
    }
}
