package com.brinevel.app.AEPS4Details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.AEPS4Details.MiniStateListData.MiniStatementListV4
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.ActivityAeps3ReceiptBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Receipt of an AEPS transaction: extras "status", "data" (the server's answer), "number" (customer
 * mobile) and "service_name"; the receipt can be shared as a picture.
 */
class AEPS4Receipt : AppCompatActivity() {
    lateinit var binding: ActivityAeps3ReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAeps3ReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val status = intent.getStringExtra("status") ?: ""
        // A failed call arrives as the text "null": the receipt then shows the failure alone.
        val data = runCatching { JSONObject(intent.getStringExtra("data")!!) }.getOrDefault(JSONObject())
        // A missing "details" object leaves every field below blank, since optString answers ""
        // for absent keys.
        val details = data.optJSONObject("details") ?: JSONObject()
        // Status "1" or "success" in any case counts as success; anything else, a missing extra
        // included, shows the failure icon and text.
        val success = status == "1" || status.equals("success", true)
        binding.ivStatus.setImageResource(if (success) R.drawable.success else R.drawable.failure)
        binding.textviewStatus.text = if (success) "Transaction Successful" else "Transaction Failed"
        binding.tvDescription.text = data.optString("message")
        binding.textviewServiceName.text = intent.getStringExtra("service_name")
        binding.textviewNumber.text = intent.getStringExtra("number")
        binding.textviewAadhaar.text = details.optString("aadhaar_number")
        binding.textviewBank.text = details.optString("bank_name")
        // Without an amount the receipt reads "Rs 0"; the balance has no default and reads "Rs "
        // alone.
        binding.textviewAmount.text = "Rs " + details.optString("amount", "0")
        binding.textviewBalance.text = "Rs " + details.optString("total_balance")
        binding.textviewTxnno.text = details.optString("utr")
        binding.textviewOrderIdNew.text = details.optString("order_id")
        // Without a server date, the time the receipt opened is shown, as day-month-year
        // hours:minutes.
        binding.textviewDate.text = details.optString("date",
            SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date()))
        val prefs = SharePrefManager.getInstance(this)
        binding.textviewName.text = prefs.mGetFirstName() + " " + prefs.mGetLastName()
        binding.textviewContactNumber.text = prefs.mGetUsername()
        binding.textviewContactEmail.text = prefs.mGetEmail()
        binding.ivCopy.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("UTR", binding.textviewTxnno.text))
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        binding.buttonFinish.setOnClickListener { finish() }
        // The picture is drawn from rlReceipt as it shows at the tap.
        binding.buttonDownload.setOnClickListener { mShareReceipt(MiniStatementListV4.loadBitmapFromView(binding.rlReceipt)) }
    }

    /** Saves the receipt as a PNG in DCIM/<app name> and opens the share chooser for it. */
    private fun mShareReceipt(bitmap: Bitmap) {
        val values = ContentValues()
        // The time in milliseconds makes each save a new picture rather than replacing the last
        // one.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Receipt-" + System.currentTimeMillis())
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists from Android 10 (Q); older versions store the picture where
        // MediaStore puts images by default. Spaces become underscores, so "My App" gives
        // "DCIM/My_App".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + getString(R.string.app_name).replace(" ", "_"))
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // PNG is lossless, so the quality of 100 is ignored.
        contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "Share Receipt"))
    }
}
