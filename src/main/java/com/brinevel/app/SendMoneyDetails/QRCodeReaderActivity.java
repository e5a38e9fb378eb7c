/*
 * Runs a camera QR scanner and hands what it finds to Wallet_To_Wallet as the "number" extra,
 * together with the service_name it got from its own launching intent. The camera runs only while
 * the screen is in the foreground. A contact row opens ContactList and the back icon opens
 * QR_Code; each passes service_name on and closes this screen. A scanner-bar animation starts in
 * onCreate, and if it ends the screen closes with RESULT_CANCELED. onActivityResult handles
 * request codes 10 (a picked contact's phone number) and 12 (a "qr_code" extra), and both also
 * lead to Wallet_To_Wallet.
 */
package com.brinevel.app.SendMoneyDetails;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.brinevel.app.R;
import com.brinevel.app.SendMoneyDetails.ContactDetail.ContactList;

public class QRCodeReaderActivity extends Activity implements
        QRCodeReaderView.OnQRCodeReadListener {

    private TextView resultTextView;
    private QRCodeReaderView mydecoderview;
    ImageView imgBackButton;
    LinearLayout ll_name_contact;
    /**
     * Taken from the launching intent and passed unchanged to every screen opened from here.
     */
    String service_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoder);

        imgBackButton = findViewById(R.id.navBarIcon);
        mydecoderview = findViewById(R.id.qrdecoderview);

        mydecoderview.setOnQRCodeReadListener(this);

        // Without the extra, service_name stays null, and null is what gets forwarded.
        if (getIntent().hasExtra("service_name")) {
            service_name = getIntent().getStringExtra("service_name");
        }

        ll_name_contact = findViewById(R.id.ll_name_contact);
        // Switches from scanning to picking a contact; finish() drops this scanner from the back
        // stack, so going back from the list skips it.
        ll_name_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                Intent i = new Intent(QRCodeReaderActivity.this, ContactList.class);
                i.putExtra("service_name", service_name);
                startActivity(i);
                finish();
            }
        });

        // Decoding must be on for onQRCodeRead to be called; onQRCodeRead turns it off after the
        // first read.
        mydecoderview.setQRDecodingEnabled(true);
        mydecoderview.setTorchEnabled(true);
        mydecoderview.setFrontCamera();
        mydecoderview.setBackCamera();

        // If the bar animation ends, its listener finishes the activity, so scanning lasts only as
        // long as the animation runs.
        triggerScannerAnimation();

        imgBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                Intent i = new Intent(QRCodeReaderActivity.this, QR_Code.class);
                i.putExtra("service_name", service_name);
                startActivity(i);
                finish();
            }
        });

    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The first read ends decoding, so later frames of the same code open nothing more.
        mydecoderview.setQRDecodingEnabled(false);
        // The decoded text goes under "number", the same key the contact and request-12 paths use,
        // so Wallet_To_Wallet reads one field whatever the source.
        Intent i = new Intent(QRCodeReaderActivity.this, Wallet_To_Wallet.class);
        i.putExtra("service_name", service_name);
        i.putExtra("number", text);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with stopCamera in onPause, so the camera is held only while this screen is
        // resumed.
        mydecoderview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mydecoderview.stopCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish the activity
        setResult(RESULT_CANCELED);
        finish();
    }

    private void triggerScannerAnimation() {
        ImageView qrScannerBar = findViewById(R.id.scannerBar);
        Animation scannerBarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bar_anim);
        scannerBarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // close the scanner when the bar animation ends
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        qrScannerBar.startAnimation(scannerBarAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 10 and 12 are acted on; any other code falls through and does
        // nothing.
        switch (requestCode) {
            case 10: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // getData() method will have the Content Uri of the selected contact
                        Uri uri = data.getData();
                        //Query the content uri
                        String mobileNo = null;
                        // If data or its Uri is null, or the cursor has no row, the exception is
                        // caught below and no screen is opened.
                        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                        cursor.moveToFirst();
                        // column index of the phone number
                        int phnNoIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // collecting the phone number without spaces
                        mobileNo = cursor.getString(phnNoIndex).replaceAll(" ", "");
                        // Example: "+91 12345 67890" becomes "+911234567890" once spaces are
                        // removed, and substring(3, 13) keeps "1234567890"; "01234567890" loses
                        // its leading 0 through substring(1, 11). If a number is shorter than the
                        // end index, substring throws, the catch handles it and nothing opens. Any
                        // other number is kept with only its spaces removed.
                        if (mobileNo.startsWith("+91")) {
                            mobileNo = mobileNo.substring(3, 13);
                        } else if (mobileNo.startsWith("0")) {
                            mobileNo = mobileNo.substring(1, 11);
                        }
                        Intent intent = new Intent(this, Wallet_To_Wallet.class);
                        intent.putExtra("number", mobileNo);
                        intent.putExtra("service_name", service_name);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 12: {
                // On RESULT_OK the "qr_code" extra is forwarded; on RESULT_CANCELED a toast is
                // shown and this screen stays open; any other result code is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    String qrcode = data.getExtras().getString("qr_code");
                    Intent intent = new Intent(this, Wallet_To_Wallet.class);
                    intent.putExtra("number", qrcode);
                    intent.putExtra("service_name", service_name);
                    startActivity(intent);
                    finish();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "Unable to read QR Code.Please Try Again.",
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
