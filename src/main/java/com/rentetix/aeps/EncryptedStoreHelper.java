/*
 * Keeps one AES-encrypted JSON record of agent details in a single-table SQLite database and reads
 * fields back out of it. The constructor loads the key by Base64-decoding a string resource.
 * saveAgent encrypts the JSON, Base64-encodes it and replaces the table's contents with that one
 * row. getMobileNumber reads the stored text and passes it, with the key, to decryptField, which
 * decrypts, parses and returns the requested field, or an empty string on failure.
 */
package com.rentetix.aeps;

import app.async.AesCipher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedStoreHelper extends SQLiteOpenHelper {
    public final String idColumn = "id";
    public final String mobileNumberColumn = "mobile_number";
    public final String firstNameColumn = "first_name";
    public final String lastNameColumn = "last_name";
    public final String emailColumn = "email";
    public final String companyColumn = "company";
    public final String accessTokenColumn = "access_token";
    public String key = "";
    /** The encrypted agent row last written by saveAgent (the access_token column). */
    public String accessToken = "";
    public final Context context;

    public EncryptedStoreHelper(Context context) {
        // Database file "d_sss" at schema version 1; onCreate runs only when that file does not
        // exist yet.
        super(context, "d_sss", (SQLiteDatabase.CursorFactory) null, 1);
        this.context = context;
        // The key is read once here, and context must be assigned first because loadKey reaches
        // the resources through it.
        this.key = loadKey();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // Only id and access_token are real columns; the other column-name fields are keys inside
        // the encrypted JSON, as getMobileNumber's use of mobileNumberColumn shows.
        db.execSQL("CREATE TABLE tbss_dat(" + this.idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT," + this.accessTokenColumn + " TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    // The AES key is kept Base64-encoded in the string resources.
    public final String loadKey() {
        byte[] decode = Base64.decode(readAesKey(), 0);
        String str = null;
        try {
            // UTF-8 is always supported on the Java platform, so the catch branch is not reached
            // in practice.
            str = new String(decode, "UTF-8");
            return str;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }

    // The key resource as stored: Base64 text.
    public final String readAesKey() {
        return this.context.getResources().getString(R.string.sjgcjsgfjhdgfh);
    }

    // Keeps the agent's details (a JSON object) as the one encrypted row that getMobileNumber and the
    // receipts read.
    public final void saveAgent(String details) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Flag 0 is Base64.DEFAULT, the same flag decryptField decodes with.
        accessToken = Base64.encodeToString(AesCipher.encrypt(details, new SecretKeySpec(key.getBytes(), "AES")), 0);
        ContentValues row = new ContentValues();
        row.put(accessTokenColumn, accessToken);
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first means the table holds at most this one row after each save.
        db.delete("tbss_dat", null, null);
        db.insert("tbss_dat", null, row);
    }

    // Decrypts a Base64 AES payload holding a JSON object and returns one of its fields.
    public static String decryptField(String key, String encryptedData, String fieldName) {
        String value = "";
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        try {
            // An empty payload, as from an empty table, skips decryption and yields "", as does
            // any caught failure, including a missing field in getString.
            if (!encryptedData.equals("")) {
                JSONObject jSONObject = new JSONObject(AesCipher.decrypt(Base64.decode(encryptedData, 0), secretKeySpec));
                value = jSONObject.getString(fieldName);
            }
        } catch (JSONException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    public final String getMobileNumber() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT  * FROM tbss_dat", null);
        String encryptedData = "";
        if (rawQuery.moveToFirst()) {
            do {
                // Column 1 is access_token, because column 0 is id; if several rows existed, the
                // last one read would win.
                encryptedData = rawQuery.getString(1);
            } while (rawQuery.moveToNext());
        }
        return decryptField(this.key, encryptedData, this.mobileNumberColumn);
    }
}
