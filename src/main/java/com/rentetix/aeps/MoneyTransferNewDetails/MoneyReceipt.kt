/*
 * Shows the receipt for one money transfer and lets the user copy its UTR, close the screen or
 * share the receipt as an image. onCreate copies the launch Intent's string extras into the fields
 * and binds them to the views, then reads the stored tbss_dat row through EncryptedStoreHelper for
 * the agent's contact, shop and name lines. Sharing runs shareReceipt, which captures rlReceipt as
 * a bitmap and hands it to saveBitmap. saveBitmap writes a PNG through MediaStore and sets
 * receiptUri. That call must finish before the share Intent is built, since the Intent streams
 * receiptUri.
 */
package com.rentetix.aeps.MoneyTransferNewDetails

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rentetix.aeps.EncryptedStoreHelper
import com.rentetix.aeps.R
import databinding.ReceiptBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Random

class MoneyReceipt : AppCompatActivity() {
        lateinit var binding: ReceiptBinding
        var reportId = ""
        var transactionDate = ""
        var utr = ""
        var bankAccountNumber = ""
        var ifsc = ""
        var amount = ""
        var statusId = ""
        var message = ""
        /**
         * Stays null until saveBitmap stores the MediaStore Uri of the written PNG; shareReceipt
         * reads it right after.
         */
        var receiptUri: Uri? = null

        lateinit var dbHelper: EncryptedStoreHelper


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
          binding = ReceiptBinding.inflate(layoutInflater)
            setContentView(binding.root)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            dbHelper = EncryptedStoreHelper(this)
            // Each field is overwritten only when its key is present, so a missing extra leaves
            // "". The "" + prefix makes a key that is present with a null value become the text
            // "null".
            if (intent.hasExtra("report_id")) {
                reportId = "" + intent.getStringExtra("report_id")
            }
            if (intent.hasExtra("bank_account_number")) {
                bankAccountNumber = "" + intent.getStringExtra("bank_account_number")
            }
            if (intent.hasExtra("ifsc")) {
                ifsc = "" + intent.getStringExtra("ifsc")
            }
            if (intent.hasExtra("amount")) {
                amount = "" + intent.getStringExtra("amount")
            }
            if (intent.hasExtra("utr")) {
                utr = "" + intent.getStringExtra("utr")
            }
            if (intent.hasExtra("transaction_date")) {
                transactionDate = "" + intent.getStringExtra("transaction_date")
            }
            if (intent.hasExtra("status_id")) {
                statusId = "" + intent.getStringExtra("status_id")
            }
            if (intent.hasExtra("message")) {
                message = "" + intent.getStringExtra("message")
            }

            binding.textviewTxnno.text = utr

            // "1" shows the success icon and "2" the failure icon; any other non-empty id shows
            // pending. An empty id leaves the image the layout declares.
            if (statusId.length > 0) {
                if (statusId == "1") {
                    binding.ivStatus.setImageResource(R.drawable.success)
                } else if (statusId == "2") {
                    binding.ivStatus.setImageResource(R.drawable.txn_failed)
                } else {
                    binding.ivStatus.setImageResource(R.drawable.txn_pending)
                }
            }
            binding.textviewStatus.text=statusId;
            binding.tvDescription.text = message
            // The description is only made visible for a non-empty message; otherwise its layout
            // visibility is kept.
            if (message.length > 0) {
                binding.tvDescription.visibility = View.VISIBLE
            }
            binding.tvAccount.text=bankAccountNumber
            binding.tvIfsc.text=ifsc
            binding.tvReportId.text = reportId
            binding.textviewAmount.text="Rs "+amount
            // The loop walks every row and keeps column 1 of the last one. An empty table leaves
            // encryptedMpin as "".
            val c2: Cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbss_dat",null)
            var encryptedMpin = ""
            if (c2.moveToFirst()) {
                do {
                    encryptedMpin = c2.getString(1)
                } while (c2.moveToNext())
            }
            // The stored value, the helper's key and emailColumn go to decryptField, whose result
            // fills the contact email line.
            binding.textviewContactEmail.text=EncryptedStoreHelper.decryptField(dbHelper.key,encryptedMpin,dbHelper.emailColumn)
            binding.textviewContactNumber.text=dbHelper.getMobileNumber()
            // This query and the next two read the same column 1 of the last row again. Each
            // result differs only in the column constant passed to decryptField.
            val c3: Cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbss_dat",null)

            var encryptedMpinGst = ""
            if (c3.moveToFirst()) {
                do {
                    encryptedMpinGst = c3.getString(1)
                } while (c3.moveToNext())
            }
            binding.textviewShopName.text=EncryptedStoreHelper.decryptField(dbHelper.key,encryptedMpinGst,dbHelper.companyColumn)
            val c4: Cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbss_dat",null)
            var encryptedFname = ""
            if (c4.moveToFirst()) {
                do {
                    encryptedFname = c4.getString(1)

                } while (c4.moveToNext())
            }
            var encryptedLname = ""
            val c5: Cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbss_dat",null)
            if (c5.moveToFirst()) {
                do {
                    encryptedLname = c5.getString(1)

                } while (c5.moveToNext())
            }
            // The agent name is the firstNameColumn result, a space, then the lastNameColumn
            // result.
            binding.textviewAgentName.text=(EncryptedStoreHelper.decryptField(dbHelper.key,encryptedFname,dbHelper.firstNameColumn)+" "+EncryptedStoreHelper.decryptField(dbHelper.key,encryptedLname,dbHelper.lastNameColumn))
            binding.tvDate.text=transactionDate
            binding.ivCopy.setOnClickListener(View.OnClickListener { v -> copyUtrToClipboard(v) })
            binding.buttonFinish.setOnClickListener(View.OnClickListener { v -> finishOnClick(v) })
            binding.buttonDownload.setOnClickListener(View.OnClickListener { v -> shareReceipt(v) })
        }

        private fun copyUtrToClipboard(view: View) {
            // With no UTR the icon does nothing and shows no toast.
            if (utr != "") {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", utr)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@MoneyReceipt, "$utr Successfully copy to clipboard", Toast.LENGTH_SHORT).show()
            }
        }

        private fun finishOnClick(view: View) {
            finish()
        }

        private fun shareReceipt(view: View) {
            // From Android 10 (Q) the image goes through MediaStore with a relative path, so no
            // storage permission is checked. Older versions need WRITE_EXTERNAL_STORAGE before
            // anything is captured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    // The button card is hidden so it does not appear in the captured image;
                    // saveBitmap makes it visible again.
                    binding.cvButton.visibility = View.GONE
                    binding.rlReceipt.isDrawingCacheEnabled = true
                    // createBitmap copies the drawing cache, so the bitmap stays usable after the
                    // cache is switched off on the next line.
                    val bitmap = Bitmap.createBitmap(binding.rlReceipt.drawingCache)
                    binding.rlReceipt.isDrawingCacheEnabled = false
                    // This must run before the Intent is built, because it is what assigns
                    // receiptUri.
                    saveBitmap(bitmap)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, receiptUri)
                    startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                // If a rationale should be shown, a short explanation is shown before the request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Toast.makeText(applicationContext, "Storage permission is needed to save and share the receipt", Toast.LENGTH_SHORT).show()
                }
                // Request code 1 is attached to the permission request; the share is not retried
                // here.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }

        // Writes the receipt image as a PNG under DCIM/<app name> and keeps its Uri for sharing.
        @Throws(IOException::class)
        fun saveBitmap(bitmap: Bitmap) {
            // Undoes the hiding of the button card done in shareReceipt before the capture.
            binding.cvButton.visibility = View.VISIBLE
            var fos: OutputStream? = null
            // nextInt(10000) gives 0 to 9999, so a draw of 4821 names the image "Image-4821".
            val num = Random().nextInt(10000)
            val imageName = "Image-$num"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "DCIM/" + resources.getString(R.string.app_name).replace(" ".toRegex(), "_")
                )
                // If insert returns null, the !! on the next line throws, and shareReceipt's catch
                // reports it.
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = resolver.openOutputStream(imageUri!!)
                Log.e("uri", "name $imageUri.png")
                receiptUri = imageUri
            } else {
                // Before Q the PNG file is written directly in the public DCIM folder. Its
                // absolute path is registered through the DATA column so that receiptUri is still
                // a content Uri.
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + File.separator + resources.getString(R.string.app_name).replace(" ".toRegex(), "_")
                val imageFile = File(imagesDir, "$imageName.png")
                val fileValues = ContentValues()
                fileValues.put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
                fileValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                receiptUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileValues)
                val shareFile = File(imagesDir)
                // mkdir creates only the last folder level, which is enough because the DCIM
                // folder itself already exists.
                if (!shareFile.exists()) {
                    shareFile.mkdir()
                }
                fos = FileOutputStream(imageFile)
            }
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos!!)
            fos.flush()
            fos.close()
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // The action bar's Up arrow, enabled in onCreate, closes the receipt just like the
            // Finish button.
            if (item.itemId == android.R.id.home) {
                finish()
            }
            return super.onOptionsItemSelected(item)
        }
    }
