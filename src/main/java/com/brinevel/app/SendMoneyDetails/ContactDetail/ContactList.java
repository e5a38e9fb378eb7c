package com.brinevel.app.SendMoneyDetails.ContactDetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevel.app.databinding.ActivityContactListBinding;

/**
 * The contact list that QRCodeReaderActivity opens with "service_name"; it shows its layout.
 */
public class ContactList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "service_name" extra is not read, and the binding is not kept past this line.
        setContentView(ActivityContactListBinding.inflate(getLayoutInflater()).getRoot());
    }
}
