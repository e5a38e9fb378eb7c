/*
 * Shows the result of a mini-statement transaction that arrives as a JSON string in the "data"
 * intent extra. mShowData reads the status icon, message, balance, UTR, bank name and aadhaar into
 * header views, and reads each ministatement entry into a MiniStatementItemsV4 row for the
 * RecyclerView's MiniStatementCardAdapterV4. onCreate must create the adapter and its backing list
 * before calling mShowData, because parsing appends rows directly into that list. The share button
 * draws the receipt card into a bitmap and saves it as a PNG through mSaveFile, then shares the
 * Uri kept in the file field; without the write grant it requests that permission instead. When
 * the saved preferences enable it, a successful result is spoken through TextToSpeech using the
 * balance field set during parsing.
 */
package com.brinevel.app.AEPS4Details.MiniStateListData;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevel.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiniStatementListV4 extends AppCompatActivity {
    TextView textview_bank_receipt, textview_message, textview_available_balance, textview_utr, textview_customer_mob, textview_aadhaar_number, textview_description;
    ImageView imageview_status_image, imageview_close, imageview_share;
    RecyclerView recyclerview_mini_statement;
    MiniStatementCardAdapterV4 miniStatementCardAdapter;
    List<MiniStatementItemsV4> miniStatementItems;
    /**
     * Uri of the most recently saved receipt image. mSaveFile sets it and the share intent
     * attaches it as EXTRA_STREAM; it stays null until a save runs.
     */
    Uri file = null;
    LinearLayout ll_all_detail;
    TextToSpeech tts;
    String balance = "", choosen_language = "en", isActive = "off", bankName = "", aadhaar = "";
    CardView cardview_receipt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_statement_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Both reads fall back to "", so the class-level defaults are overwritten. With an empty
        // choosen_language the non-"en" speech text is chosen, and with an empty isActive no
        // speech runs.
        SharedPreferences shre = getSharedPreferences("language_list", MODE_PRIVATE);
        choosen_language = shre.getString("choosen_language", "");
        isActive = shre.getString("isActive", "");
        // These intent values are only initial text; mShowData replaces them when the response
        // carries non-empty aadhaar_number or bank_name.
        if (getIntent().hasExtra("bank_name")) {
            bankName = getIntent().getStringExtra("bank_name");
        }
        if (getIntent().hasExtra("aadhaar")) {
            aadhaar = getIntent().getStringExtra("aadhaar");
        }

        cardview_receipt = findViewById(R.id.cardview_receipt);
        imageview_close = findViewById(R.id.imageview_close);
        textview_available_balance = findViewById(R.id.textview_available_balance);
        textview_utr = findViewById(R.id.textview_utr);
        textview_customer_mob = findViewById(R.id.textview_customer_mob);
        textview_aadhaar_number = findViewById(R.id.textview_aadhaar_number);
        textview_aadhaar_number.setText(aadhaar);
        textview_message = findViewById(R.id.textview_message);
        textview_bank_receipt = findViewById(R.id.textview_bank);
        textview_bank_receipt.setText(bankName);
        imageview_status_image = findViewById(R.id.imageview_status_image);
        ll_all_detail = findViewById(R.id.ll_all_detail);
        imageview_share = findViewById(R.id.imageview_share);
        recyclerview_mini_statement = findViewById(R.id.recyclerview_mini_statement);
        textview_description = findViewById(R.id.textview_description);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_mini_statement.setLayoutManager(linearLayoutManager);
        miniStatementItems = new ArrayList<>();
        // The adapter keeps this same list instance, so mShowData adds rows to it and notifies the
        // adapter without building a new one.
        miniStatementCardAdapter = new MiniStatementCardAdapterV4(this, miniStatementItems);
        recyclerview_mini_statement.setAdapter(miniStatementCardAdapter);

        imageview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after every view and the adapter exist. The "data" and "number" extras must be
        // non-null, since mShowData calls equals on both; an empty "data" shows the no-response
        // message.
        mShowData(getIntent().getStringExtra("data"), getIntent().getStringExtra("number"), getIntent().getStringExtra("aadhaar"));

        imageview_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save must finish before the intent is built, because the intent reads the
                // file field that mSaveFile sets. Any save exception is rethrown unchecked, and
                // the activity finishes once the chooser is started.
                if (mCheckWriteStorage()) {
                    try {
                        mSaveFile(loadBitmapFromView(cardview_receipt));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, file);
                    startActivity(Intent.createChooser(intent, "Share Receipt"));
                    finish();
                } else {
                    // No image is saved on this tap; see mRequestWriteStorage for when the request
                    // is actually made.
                    mRequestWriteStorage();
                }
            }
        });
    }

    /**
     * The top-level object holds message and the ministatement array, and "details" holds status,
     * aadhaar_number, total_balance, utr and bank_name. Each field other than details is optional
     * and leaves its empty default when absent. Example:
     * {"message":"ok","details":{"status":"success","total_balance":"150"}} shows the success
     * icon, the text "ok" and "Rs 150".
     */
    public void mShowData(String data, String number, String aadhaar) {
        Log.e("data", "here data we got " + data);
        String status = "", message = "", utr = "", bank_name = "", aadhaar_number = "";
        // An empty string stands for no response: the share button and detail block are hidden and
        // a fixed message is shown.
        if (!data.equals("")) {
            ll_all_detail.setVisibility(View.VISIBLE);
            textview_message.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A missing "details" object throws JSONException, which skips everything below,
                // including the list rows and the balance text.
                JSONObject jsonDetails = jsonObject.getJSONObject("details");
                if (jsonDetails.has("aadhaar_number")) {
                    aadhaar_number = jsonDetails.getString("aadhaar_number");
                }
                if (jsonDetails.has("status")) {
                    status = jsonDetails.getString("status");
                }
                // "success" in any letter case picks the success icon. Any other status that
                // contains lower-case "fail", such as "failed", picks the failure icon. Any
                // remaining value leaves the image set by the layout.
                if (!status.equals("")) {
                    if (status.equalsIgnoreCase("success")) {
                        imageview_status_image.setImageResource(R.drawable.success);
                    } else if (status.contains("fail")) {
                        imageview_status_image.setImageResource(R.drawable.failure);
                    }
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                textview_description.setText(message);

                // Kept in a field rather than a local because the TextToSpeech callback reads it
                // after this method returns.
                balance = jsonDetails.has("total_balance") ? jsonDetails.getString("total_balance") : "";
                if (jsonDetails.has("utr")) {
                    utr = jsonDetails.getString("utr");
                }
                if (jsonDetails.has("bank_name")) {
                    bank_name = jsonDetails.getString("bank_name");
                }
                // Each entry needs amount, date, txn_type and narration, because getString throws
                // when one is absent. That ends the loop, keeps the rows already added, and skips
                // the header texts below.
                if (jsonObject.has("ministatement")) {
                    final JSONArray ministatement = jsonObject.getJSONArray("ministatement");
                    Log.e("data", ministatement + "");
                    for (int i = 0; i < ministatement.length(); i++) {
                        MiniStatementItemsV4 miniStatementItem = new MiniStatementItemsV4();
                        final JSONObject object = ministatement.getJSONObject(i);
                        miniStatementItem.setAmount(object.getString("amount"));
                        miniStatementItem.setDate(object.getString("date"));
                        miniStatementItem.setTxnType(object.getString("txn_type"));
                        miniStatementItem.setNarration(object.getString("narration"));
                        miniStatementItems.add(miniStatementItem);
                        miniStatementCardAdapter.notifyDataSetChanged();
                    }
                }
                ll_all_detail.setVisibility(View.VISIBLE);
                textview_message.setVisibility(View.GONE);

                // The "Rs " prefix is written even when total_balance was absent, which leaves
                // just "Rs ".
                textview_available_balance.setText("Rs " + balance);
                textview_utr.setText(utr);
                // Values from the response replace the text set in onCreate only when non-empty,
                // so an empty field keeps the intent-supplied value.
                if (!number.equals("")) {
                    textview_customer_mob.setText(number);
                }
                if (!aadhaar_number.equals("")) {
                    textview_aadhaar_number.setText(aadhaar_number);
                }
                if (!bank_name.equals("")) {
                    textview_bank_receipt.setText(bank_name);
                }
                // Speech is started only after a successful parse with a "success" status, and only
                // when the saved "isActive" preference is "on".
                if (isActive.equalsIgnoreCase("on") && status.equalsIgnoreCase("success")) {
                    mInializeTextToSpeech();
                }
            } catch (JSONException e) {
                // A parse failure is only logged. The detail block was already made visible, and
                // views set before the failure keep their values.
                e.printStackTrace();
            }
        } else {
            imageview_share.setVisibility(View.GONE);
            ll_all_detail.setVisibility(View.GONE);
            textview_message.setVisibility(View.VISIBLE);
            textview_message.setText("Server not responding, please try again later...");
        }
    }

    /**
     * Copies the drawing cache into a separate bitmap so the cache can be turned off straight
     * after. The result is what the view currently shows on screen.
     */
    public static Bitmap loadBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * Writes the bitmap as a PNG named "Image-" plus a random number from 0 to 9999. On Android Q
     * and later it inserts a MediaStore image row under DCIM/ plus the app name with spaces turned
     * into underscores, then writes through the content resolver. Earlier versions write straight
     * to a file in the same folder under the public DCIM directory. In both cases file ends up
     * holding the Uri that is shared.
     */
    public void mSaveFile(Bitmap bitmap) throws Exception {
        OutputStream fos;
        String filename;
        Random random = new Random();
        int rin = random.nextInt(10000);
        filename = "Image-" + rin;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + getResources().getString(R.string.app_name).replaceAll(" ", "_"));
            // The returned content Uri is used both to open the output stream and, through file,
            // for sharing.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imageUri);
            Log.e("uri", "name " + imageUri.toString() + ".png");
            file = imageUri;
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + getResources().getString(R.string.app_name).replaceAll(" ", "_");
            file = Uri.fromFile(new File(imagesDir, filename + ".png"));
            File f = new File(imagesDir);
            if (!f.exists()) {
                f.mkdir();
            }
            f = new File(imagesDir, filename + ".png");
            fos = new FileOutputStream(f);
        }
        // The quality argument has no effect for lossless PNG. Closing the stream ends the write,
        // and any I/O error propagates to the share click handler.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        fos.close();
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, and the share flow depends on it on every Android
     * version, including the MediaStore path.
     */
    public boolean mCheckWriteStorage() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses request code 1 and asks only when no rationale is due; when a rationale should be
     * shown, this call does nothing.
     */
    public void mRequestWriteStorage() {
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    /**
     * Engine setup is asynchronous, so speaking is done inside onInit once the engine reports it
     * is ready, rather than right after construction.
     */
    private void mInializeTextToSpeech() {
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    // Hindi (India) is set as the engine language whichever message text is chosen
                    // below.
                    int result = tts.setLanguage(new Locale("hi", "IN"));
                    // if the result is TextToSpeech.LANG_MISSING_DATA or TextToSpeech.LANG_NOT_SUPPORTED that means this language is not supported by your device
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("error", "This Language is not supported");
                    } else {
                        // if its not missing or not supported then it will speak the language
                        if (choosen_language.equals("en")) {
                            // choosen_language picks only the wording: "en" gives the English
                            // sentence, and any other value gives the Hindi one. Both embed
                            // balance exactly as it was parsed.
                            mSpeakText("Mini statement transaction successfully completed, available balance is Rupees " + balance);
                        } else {
                            mSpeakText("मिनी स्टेटमेंट प्रक्रिया सफलतापूर्वक पूरी हुई, उपलब्ध शेष राशि " + balance + " रुपये है");
                        }
                    }
                } else {// log an error when it is not initialized
                    Log.e("error", "Initilization Failed!");
                }
            }
        });
    }

    protected void mSpeakText(String msgTxt) { //this will play the audio of the text
        // isActive is checked again here, and speech is skipped for a null or empty message or
        // when the engine is not yet created.
        if (isActive.equalsIgnoreCase("on") && msgTxt != null && !"".equals(msgTxt) && tts != null) {
            tts.speak(msgTxt, TextToSpeech.QUEUE_FLUSH, null);//QUEUE_FLUSH means we are interrupting and starting again
        }
    }

}
