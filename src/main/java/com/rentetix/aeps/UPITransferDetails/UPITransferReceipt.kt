/*
 * Shows the result of a UPI transfer from Intent extras, and lets the user copy the UTR, close the
 * screen, or save and share a PNG snapshot of the receipt. onCreate binds the views and copies
 * each extra into a string field. It then maps the status id to text, icon and colour, and wires
 * three click handlers. On download, shareReceipt captures the receipt layout as a bitmap and
 * calls saveBitmap, which writes it under DCIM and stores the MediaStore Uri in receiptUri.
 * shareReceipt then attaches that Uri to an ACTION_SEND chooser, so the save must finish before
 * the share intent is built.
 */
package com.rentetix.aeps.UPITransferDetails

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rentetix.aeps.EncryptedStoreHelper
import com.rentetix.aeps.R

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

class UPITransferReceipt : AppCompatActivity() {

    private lateinit var statusIcon: ImageView

    private lateinit var receiptLayout: RelativeLayout
    private lateinit var statusBackground: View
    private lateinit var amountText: TextView
    private lateinit var nameText: TextView
    private lateinit var txnNoText: TextView
    private lateinit var copyIcon: ImageView
    private lateinit var upiText: TextView
    private lateinit var reportIdText: TextView
    private lateinit var dateText: TextView
    private lateinit var statusText: TextView
    private lateinit var descriptionText: TextView
    private lateinit var finishButton: Button
    private lateinit var downloadButton: Button
    /**
     * Each of these fields holds one Intent extra and stays an empty string when that extra is
     * absent.
     */
    private var payerName = ""
    private var reportId = ""
    private var transactionDate = ""
    private var utr = ""
    private var upiNumber = ""
    private var amount = ""
    private var statusId = ""
    private var message = ""

    /**
     * Set only by saveBitmap and read by shareReceipt right after the save; it is null before the
     * first save.
     */
    private var receiptUri: Uri? = null

    private fun shareReceipt(view: View) {
        // The drawing cache is enabled just long enough to copy it, because createBitmap returns a
        // separate bitmap and the cache can be switched off again afterwards.
        receiptLayout.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(receiptLayout.drawingCache)
        receiptLayout.isDrawingCacheEnabled = false

        val permissionCheck = ContextCompat.checkSelfPermission(
            this.applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE. From Q on, the
        // MediaStore insert with RELATIVE_PATH needs no such permission, so this branch is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            permissionCheck != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale should be shown, a short explanation is shown before the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Toast.makeText(this.applicationContext, "Storage permission is needed to save and share the receipt", Toast.LENGTH_SHORT).show()
            }
            // Request code 1 is passed with the request. In this branch nothing is saved and the
            // captured bitmap is dropped, so the user must tap download again once permission is
            // granted.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {
            // Any exception from saving or from starting the chooser ends here, including the !!
            // on a null insert result in saveBitmap, and the user sees its message in a toast.
            try {
                // Save image to gallery
                saveBitmap(bitmap)

                //share image via intent
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, receiptUri)
                startActivity(Intent.createChooser(share, "Share Receipt"))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        // A random number from 0 to 9999 names the image, so for example 4821 gives Image-4821.
        val nextInt = Random().nextInt(10000)
        val strGalleryPath: OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = contentResolver

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Image-$nextInt")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // Spaces in the app name become underscores, so an app named "My App" saves into
                // DCIM/My_App.
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + resources.getString(R.string.app_name).replace(" ", "_"))
            }

            // The !! throws if the insert returns null, and shareReceipt's catch block handles it.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!

            strGalleryPath = resolver.openOutputStream(uri)
            Log.e("uri", "name ${uri}.png")
            receiptUri = uri
        } else {
            val strDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).toString() + File.separator + this.resources.getString(R.string.app_name)
                .replace(" ", "_")
            val fileValues = ContentValues()
            // Below Q, the MediaStore row is registered with the absolute file path in DATA, and
            // the file at that same path is written further down.
            fileValues.put(MediaStore.MediaColumns.DATA, File(strDirectory, "Image-$nextInt.png").absolutePath)
            fileValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            receiptUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileValues)

            val f = File(strDirectory)
            // mkdir creates only the last folder, so this relies on the public DCIM directory
            // already existing.
            if (!f.exists()) {
                f.mkdir()
            }

            val strFile = File(strDirectory, "Image-$nextInt.png")
            strGalleryPath = FileOutputStream(strFile)
        }
        // PNG is lossless, so the quality value 100 has no effect on the output. The stream comes
        // from whichever branch ran above.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, strGalleryPath!!)
        strGalleryPath.flush()
        strGalleryPath.close()
    }

    private fun copyUtr(view: View) {
        // An empty UTR means nothing is copied and no toast is shown.
        if (utr != "") {
            val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", utr)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "$utr Successfully copy to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun finishScreen(view: View) {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_money_receipt_upi_transfer)
        supportActionBar?.hide()
        EncryptedStoreHelper(this)

        statusIcon = findViewById(R.id.iv_status)
        receiptLayout = findViewById(R.id.rl_receipt)
        statusBackground = findViewById(R.id.vw_status_background)
        val statusHeader = findViewById<CardView>(R.id.cv_status)
        val serviceText = findViewById<TextView>(R.id.textview_service)
        amountText = findViewById(R.id.textview_amount)
        nameText = findViewById(R.id.tv_name)
        txnNoText = findViewById(R.id.textview_txnno)
        copyIcon = findViewById(R.id.iv_copy)
        val dateTitle = findViewById<TextView>(R.id.textview_date)
        val receiverAccountNumberTitle = findViewById<TextView>(R.id.tv_pay_from)
        val receiverAccount = findViewById<LinearLayout>(R.id.ll_name)
        val orderIdTitle = findViewById<TextView>(R.id.textview_name)
        upiText = findViewById(R.id.tv_upi)
        val reportIdTitle = findViewById<TextView>(R.id.textview_order_id_title)
        reportIdText = findViewById(R.id.tv_report_id)
        dateText = findViewById(R.id.tv_date)
        statusText = findViewById(R.id.textview_status)
        descriptionText = findViewById(R.id.tv_description)
        finishButton = findViewById(R.id.button_finish)
        downloadButton = findViewById(R.id.button_download)

        // Each extra is read only when it is present, so a missing key leaves its field as the
        // empty string.
        if (intent.hasExtra("name")) {
            payerName = "" + this.intent.getStringExtra("name")
        }

        if (intent.hasExtra("report_id")) {
            reportId = "" + this.intent.getStringExtra("report_id")
        }

        if (intent.hasExtra("number")) {
            upiNumber = "" + this.intent.getStringExtra("number")
        }

        if (intent.hasExtra("amount")) {
            amount = "" + this.intent.getStringExtra("amount")
        }

        if (intent.hasExtra("utr")) {
            utr = "" + this.intent.getStringExtra("utr")
        }

        if (intent.hasExtra("transaction_date")) {
            transactionDate = "" + this.intent.getStringExtra("transaction_date")
        }

        if (intent.hasExtra("status_id")) {
            statusId = "" + this.intent.getStringExtra("status_id")
        }

        if (intent.hasExtra("message")) {
            message = "" + this.intent.getStringExtra("message")
        }

        // The label is always set, so an empty UTR shows as "UTR : ".
        txnNoText.text = "UTR : $utr"

        if (statusId.isNotEmpty()) {
            // "1" gives Success with a green background, and "2" gives Failed with dark red. Any
            // other non-empty value only swaps in the pending icon, leaving the status text and
            // background as the layout defines them. An empty status id skips all of this.
            when (statusId) {
                "1" ->   {
                    statusText.text = "Success"
                    statusIcon.setImageResource(R.drawable.success)
                    statusBackground.setBackgroundColor(resources.getColor(R.color.green))
                }
                "2" ->   {
                    statusText.text = "Failed"
                    statusIcon.setImageResource(R.drawable.failure_icon)
                    statusBackground.setBackgroundColor(resources.getColor(R.color.darkRed))
                }
                else -> {
                    statusIcon.setImageResource(R.drawable.pending)

                }
            }
        }

        descriptionText.text = message
        // Visibility is only changed when a message exists; otherwise the description keeps the
        // visibility the layout gives it.
        if (message?.isNotEmpty() == true) {
            descriptionText.visibility = View.VISIBLE
        }
        nameText.text = payerName
        upiText.text = upiNumber
        reportIdText.text = reportId
        // The amount string is shown as given, with a currency prefix, so "500" displays as "Rs
        // 500".
        amountText.text = "Rs $amount"
        dateText.text = transactionDate

        // The three handlers are wired after the views are filled, so each action works on the
        // values read from the extras above.
        copyIcon.setOnClickListener {
            copyUtr(it)
        }

        finishButton.setOnClickListener {
            finishScreen(it)
        }

        downloadButton.setOnClickListener {
            shareReceipt(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button closes the screen, but the item is still passed on to the superclass
            // and its result is returned.
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
