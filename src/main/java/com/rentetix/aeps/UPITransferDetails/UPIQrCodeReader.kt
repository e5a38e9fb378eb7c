/*
 * Reads a payment QR code either from the live back camera or from an image picked from the
 * gallery, and returns the payee address, name and amount to the calling activity. Camera decodes
 * come from CodeScanner and are posted to the UI thread. Gallery images are opened through the
 * content resolver and passed to a Play Services BarcodeDetector. Both paths share the scanned
 * flag and parseUpiParams. Each puts "upi", "name" and "amount" extras into an Intent, sets result
 * code 1 and finishes.
 */
package com.rentetix.aeps.UPITransferDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.zxing.Result
import com.rentetix.aeps.R

import java.io.FileNotFoundException
import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

/*
* UPIQrCodeReader class which is used to read qrcodes from both camera and images
* to decode and provide upi details accordingly
* */
class UPIQrCodeReader : AppCompatActivity()
{

    /**
     * Becomes true after the first decode; onCodeDecoded ignores any later camera result once it
     * is set, so only one result is returned.
     */
    private var scanned:Boolean =false
    private lateinit var scannerView: CodeScannerView
    private lateinit var codeScanner:CodeScanner
    private lateinit var detector : BarcodeDetector
    /**
     * Request code sent with the permission request in openGalleryPicker.
     */
    private val permissionRequestCode = 1
    /**
     * onCreate narrows this to CAMERA only on API 33 and up; openGalleryPicker needs every entry
     * granted before it opens the picker.
     */
    private var permissions: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)

    /**
     * Handles the picker result by decoding the chosen image into a Bitmap and running the
     * detector on it, then returning the parsed fields of a detected code.
     */
    private fun handleGalleryResult(result: ActivityResult)
    {
        //A lot of JSONObject handling
        val path = result.data?.data.toString()
        Log.e("path","image $path")
        var image : Bitmap?  = null
        if (path != "") {
            val uri = Uri.parse(path)
            var stream: InputStream? = null
            try {
                stream = contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(this, "Unable to read qr code", Toast.LENGTH_SHORT).show()
            }
            image = BitmapFactory.decodeStream(stream)
        }
        // openGalleryPicker assigns detector before the picker is launched. If the activity was
        // recreated while the picker was open, it is built here instead.
        if (!::detector.isInitialized) detector = BarcodeDetector.Builder(applicationContext)
                .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
                .build()
        val detector = detector
        // If the detector is not operational or no bitmap could be decoded, nothing is returned
        // and the activity stays open on the camera view.
        if (detector.isOperational && image != null) {
            val frame = Frame.Builder().setBitmap(image).build()
            val barcodeSparseArray = detector.detect(frame)
            val size: Int = barcodeSparseArray.size()
            // For the first barcode found, this vibrates, sets the result and calls finish.
            for (i in 0 until size) {
                val barcode = barcodeSparseArray.valueAt(i) //the barcode here
                Log.e("data","received "+barcode.displayValue)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //vibrate(long) is deprecated from API 26
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
                }
                scanned = true
                val newdata: String =barcode.displayValue
                Log.e("new","data $newdata")
                val intent = Intent()
                try {
                    val data = parseUpiParams(newdata)
                    if (data.has("pa")) intent.putExtra("upi",
                        data.getString("pa"))
                    if (data.has("pn")) intent.putExtra("name",
                        data.getString("pn").replace("%20", " "))
                    if (data.has("am")) intent.putExtra("amount",
                        data.getString("am"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Result code 1 is set even if parsing threw, in which case the intent may carry
                // no extras.
                setResult(1, intent)
                finish()
            }
        }

    }


    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),::handleGalleryResult)

    private fun parseUpiParams(text: String): JSONObject
    {
        val data = JSONObject()
        if (text == "") return data
        val query = Regex("upi://pay\\?").replace(text, "")
        for (pair in query.split("&")) {
            val parts = pair.split("=", limit = 2)
            data.put(parts[0], if (parts.size > 1) parts[1] else "")
        }
        return data
    }




    /**
     * Camera counterpart of the gallery handler; it runs on the UI thread through postDecodeResult
     * and extracts the same three fields.
     */
    private fun onCodeDecoded(result: Result)
    {

        if (scanned==false){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //vibrate(long) is deprecated from API 26
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
        }
            scanned = true
        val newdata: String =result.text
        Log.e("new","data $newdata")
        val intent = Intent()
        try {
            val data = parseUpiParams(newdata)
            if (data.has("pa")) intent.putExtra("upi",
                data.getString("pa"))
            if (data.has("pn")) intent.putExtra("name",
                data.getString("pn").replace("%20", " "))
            if (data.has("am")) intent.putExtra("amount",
                data.getString("am"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setResult(1, intent)
        finish()
    }}

    /**
     * Reached through postDecodeError when CodeScanner reports a camera failure.
     */
    private fun showCameraError(error: Throwable)
    {
        Toast.makeText(
                this, "Camera initialization error: ${error.message}",
                Toast.LENGTH_LONG).show()
    }

    /**
     * If any permission is missing, it requests them all and returns, so the user must tap again
     * once they are granted. Otherwise it builds a new detector, which handleGalleryResult then
     * uses, and launches the picker.
     */
    private fun openGalleryPicker(v : View)
    {
        for (p in permissions)
        {
            if (ActivityCompat.checkSelfPermission(this,p)!=PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(this,permissions,permissionRequestCode)
                return
            }
        }
        detector = BarcodeDetector.Builder(applicationContext)
                .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
                .build()
        if (!detector.isOperational) Toast.makeText(this, "Detector initialisation failed",
                    Toast.LENGTH_SHORT).show()
        else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            imagePickerLauncher.launch(Intent.createChooser(intent, "Select Picture"))
        }
    }

    /**
     * Moves the decode result onto the main thread so that finish and the result intent are
     * handled there.
     */
    private fun postDecodeResult(result: Result)
    {
        runOnUiThread {onCodeDecoded(result) }
    }

    private fun postDecodeError(error: Throwable)
    {
        runOnUiThread {showCameraError(error)}
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upiqr_code_reader)
        // Installs a VM policy built with no detections enabled, which replaces any existing VM
        // policy.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        supportActionBar?.hide()

        // On API 33 and up, storage permissions are dropped from the list, leaving only CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            permissions = arrayOf(Manifest.permission.CAMERA)
        }

        scannerView = findViewById(R.id.scanner_view)
        val select_image = findViewById<LinearLayout>(R.id.ll_gallery)
        select_image.setOnClickListener{openGalleryPicker(it)}
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // In SINGLE mode the scanner stops after one decode. Together with the scanned flag, this
        // keeps one camera result per session.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled =false
        // Both callbacks go through the post* wrappers so that toasts and finish run on the UI
        // thread.
        codeScanner.decodeCallback = DecodeCallback(::postDecodeResult)
        codeScanner.errorCallback = ErrorCallback(::postDecodeError)

        codeScanner.startPreview()
    }

    override fun onPause()
    {
        // Frees the camera while the activity is paused; onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        codeScanner.startPreview()
    }
}
