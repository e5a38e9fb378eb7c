/*
 * Turns a UPI QR code into an activity result, read either live from the camera or from an image
 * the user picks. Camera frames reach onQRCodeRead through QRCodeReaderView. A tap on iv_gallery
 * builds a Mobile Vision BarcodeDetector and opens either the photo picker (API 33+, handled by
 * pickMedia) or a content chooser (older versions, request 1421, handled in onActivityResult).
 * Both image paths decode the picture through mGetBitMap before running the detector. Each path
 * that finds a code vibrates, passes the decoded text to mSetPayeeResult and finishes. The
 * detector field is shared by both image paths and is set only by the gallery tap; isScanned lets
 * only the first camera read produce a result.
 */
package com.brinevel.app.UPITransferDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.brinevel.app.R;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Scanner screen that reads a UPI payment QR code from the camera or from a picked image and
 * returns the payee to the caller as result code 1 with a "upi" extra. The photo-picker path also
 * adds "name"; back press returns code 0, and so does a code that names no payee.
 */
public class QRCodeReaderForUpiTransfer2Activity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener{
    /**
     * Checked and set by onQRCodeRead so that only the first decoded camera frame vibrates and
     * sets a result; the image paths set it too.
     */
    boolean isScanned=false;
    private TextView resultTextView;
    private QRCodeReaderView mydecoderview;
    RelativeLayout rl_enter_upi;
    LinearLayout ll_enter_upi,ll_name_contact;
    ImageView iv_gallery;

    /**
     * Built in the iv_gallery click handler rather than in onCreate, so it exists before either
     * image callback reads it; it decodes only DATA_MATRIX and QR_CODE formats.
     */
    BarcodeDetector detector;
    /**
     * Request code passed to requestPermissions; nothing in this class reads the grant result, so
     * it only labels the request.
     */
    int PERMISSION_ALL = 1;
    /**
     * Legacy storage permissions checked before the chooser opens; onCreate replaces them with
     * READ_MEDIA_IMAGES on API 33+.
     */
    String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; the picker path passes withName true, so only it adds the "name" extra.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Bitmap bitmap=mGetBitMap(uri.toString());
                    // A null bitmap (unreadable stream or undecodable image) or a detector that is
                    // not operational skips detection, so the activity stays open with no result
                    // set.
                    if(detector.isOperational() && bitmap!=null){
                        Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                        // An image with no QR or Data Matrix code gives an empty array, so the
                        // loop body never runs and the screen stays open.
                        SparseArray<Barcode> barcodes = detector.detect(frame);
                        for (int i = 0; i < barcodes.size(); i++) {
                            Barcode thisCode = barcodes.valueAt(i);
                            //key value of the QR code is in display value
                            Log.e("data", "received " + thisCode.displayValue);

                            shakeItBaby();
                            isScanned=true;
                            mSetPayeeResult(thisCode.displayValue, true);
                            finish();
                        }
                    }
                    Log.e("uri","image uri is "+uri);
                } else {
                    Toast.makeText(this, "No image selected", Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoder_for_upi);

        // A VmPolicy built from a fresh Builder enables no checks, so this replaces any earlier VM
        // policy with an empty one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mydecoderview = findViewById(R.id.qrdecoderview);
        mydecoderview.setOnQRCodeReadListener(this);

        if(Build.VERSION.SDK_INT>=33){
            PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        }

        iv_gallery=findViewById(R.id.iv_gallery);
        iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new detector is built on every tap and replaces the previous one.
                detector =
                        new BarcodeDetector.Builder(getApplicationContext())
                                .setBarcodeFormats(Barcode.DATA_MATRIX | Barcode.QR_CODE)
                                .build();

                // The photo picker needs no storage permission, so this branch skips the
                // permission check and the result arrives in pickMedia.
                if(Build.VERSION.SDK_INT>=33){
                    // Include only one media type in the request:
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());

                    Log.e("build","build version is greater than tiramisu");
                }else{
                    // When a permission is missing, this tap only asks for it; the chooser opens
                    // on a later tap once it is granted.
                    if (!hasPermissions(QRCodeReaderForUpiTransfer2Activity.this, PERMISSIONS)) {
                        ActivityCompat.requestPermissions(QRCodeReaderForUpiTransfer2Activity.this, PERMISSIONS, PERMISSION_ALL);
                    }else{
                        // Checked before launching so that no chooser opens when the detector
                        // cannot decode anything.
                        if(!detector.isOperational()){
                            Toast.makeText(QRCodeReaderForUpiTransfer2Activity.this, "Detector initialisation failed", Toast.LENGTH_SHORT).show();
                            return ;
                        }

                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // 1421 is matched in onActivityResult, which decodes the chosen image.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1421);
                    }
                }

            }
        });

        rl_enter_upi=findViewById(R.id.rl_enter_upi);
        // Closes without calling setResult, so the caller receives RESULT_CANCELED (0).
        rl_enter_upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_enter_upi=findViewById(R.id.ll_enter_upi);
        ll_enter_upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // setFrontCamera followed by setBackCamera leaves the back camera selected, since the
        // later call wins.
        mydecoderview.setQRDecodingEnabled(true);
        mydecoderview.setTorchEnabled(true);
        mydecoderview.setFrontCamera();
        mydecoderview.setBackCamera();

        triggerScannerAnimation();

    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if(!isScanned) {
            isScanned = true;

            shakeItBaby();

            // The camera path passes withName false, so its result carries only "upi".
            mSetPayeeResult(text, false);
            finish();
            Log.e("qr", "data " + text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is resumed; onPause stops it.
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
        // 0 equals RESULT_CANCELED.
        setResult(0);
        finish();
    }

    /**
     * Starts the bar_anim resource on the scannerBar view; the listener's callbacks are empty, so
     * any repetition comes from the animation resource itself.
     */
    private void triggerScannerAnimation() {
        ImageView scannerBar = findViewById(R.id.scannerBar);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bar_anim);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scannerBar.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Cursor cursor;

        // 1421 is the chooser launched by the gallery tap; the other branches handle codes 10 and
        // 12.
        if (requestCode == 1421) {
            if(resultCode == RESULT_OK) {
                String path=intent.getData().toString();
                Log.e("path","image "+path);
                Bitmap bitmap=mGetBitMap(path);

                // Same detection as the picker callback, but with withName false, so this path
                // returns no "name" extra.
                if(detector.isOperational() && bitmap!=null){
                    Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                    SparseArray<Barcode> barcodes = detector.detect(frame);
                    for (int i = 0; i < barcodes.size(); i++) {
                        Barcode thisCode = barcodes.valueAt(i);
                        //key value of the QR code is in display value
                        Log.e("data", "received " + thisCode.displayValue);
                        shakeItBaby();
                        isScanned=true;
                        mSetPayeeResult(thisCode.displayValue, false);
                        finish();
                    }
                }
            }
        } else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = intent.getData();
                    // Reads the NUMBER column of the first row. A null cursor, a missing column or
                    // a short number throws, and the catch below only prints the exception.
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    cursor.moveToFirst();
                    int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String strTomob = cursor.getString(phoneIndex).replaceAll(" ", "");

                    // The trimmed number is computed but not used
                    if(strTomob.startsWith("+91")){
                        // Example: "+91 98765 43210" loses its spaces to become "+919876543210",
                        // and substring(3,13) gives "9876543210"; a number shorter than 13
                        // characters throws here.
                        strTomob.substring(3,13);
                    }else if(strTomob.startsWith("0")){
                        // Example: "09876543210" gives "9876543210" from substring(1,11).
                        strTomob.substring(1,11);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                String result = intent.getExtras().getString("qr_code");
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Unable to read QR Code.Please Try Again.",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns null for an empty string, or when the stream cannot be opened or decoded, since
     * decodeStream returns null for a null stream; the image is decoded at full resolution with no
     * sampling.
     */
    public Bitmap mGetBitMap(String image_url) {

        Bitmap bm = null;
        InputStream is = null;
        if(!image_url.equals("")){
            Uri uri = Uri.parse(image_url);
            try {
                is = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to read qr code", Toast.LENGTH_SHORT).show();
            }
            bm = BitmapFactory.decodeStream(is);

        }
        return  bm;
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE is granted.
     */
    public boolean CheckGalleryPermission() {
        boolean bRet = false;
        String rdPermission;
        rdPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        int permissionRead = ContextCompat.checkSelfPermission(getApplicationContext(),
                rdPermission);
        if (permissionRead != PackageManager.PERMISSION_GRANTED) {
            bRet = false;
        } else
            bRet = true;

        return bRet;
    }
    public void RequestGalleryPermission() {
        // Requests only when no rationale should be shown; when the system expects a rationale,
        // the method does nothing.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
               Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String[] perm = new String[1];
            perm[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            ActivityCompat.requestPermissions(this, perm, 1);
        }
    }

    /**
     * Reads the payment link's parameters, each value decoded whole, and returns the payee ("pa"),
     * with the name ("pn") when asked, as result code 1; a code that names no payee gets a toast
     * and no result.
     */
    private void mSetPayeeResult(String data, boolean withName) {
        Log.e("new", "data " + data);
        Uri payment=Uri.parse(data);
        String upi=payment.isHierarchical() ? payment.getQueryParameter("pa") : null;
        if(upi==null || upi.equals("")){
            Toast.makeText(this, "Not a UPI payment QR code", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("upi", upi);
        if(withName){
            String name=payment.getQueryParameter("pn");
            // A missing "pn" becomes "", so the picker path never puts a null name.
            intent.putExtra("name", name==null ? "" : name);
        }
        // 1 is RESULT_FIRST_USER, not RESULT_OK (-1), so callers must compare the result code
        // against 1.
        setResult(1, intent);
    }

    /**
     * Vibrates once for 150 ms, using VibrationEffect on API 26 and later.
     */
    private void shakeItBaby() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) getSystemService( Context.VIBRATOR_SERVICE )).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
        }
    }

    /**
     * Returns false at the first permission not granted; it returns true when context or
     * permissions is null or the array is empty.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
