package com.brinevel.app.TransactionRecept

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.R
import com.brinevel.app.databinding.ActivityReceiptBinding
import org.json.JSONObject

/**
 * The money-transfer receipt. Extras from MoneyTransferV1Old.Transaction: "status", "message",
 * "name", "amount" and "data", the server's whole reply, whose "data" object holds the transfer.
 */
class DMTReceipt : AppCompatActivity() {
    private lateinit var binding: ActivityReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rs = getString(R.string.Rs)
        // If the extra is missing, or the reply has no "data" object, every field below shows
        // empty text. Text that is not JSON throws.
        val data = JSONObject(intent.getStringExtra("data") ?: "{}").optJSONObject("data") ?: JSONObject()
        // A missing status or message prints as the text "null".
        binding.textviewStatus.text = "${intent.getStringExtra("status")?.uppercase()} : ${intent.getStringExtra("message")}"
        binding.textviewBeneficiaryName.text = "Name : ${intent.getStringExtra("name")}"
        binding.textviewAmount.text = "Amount : $rs ${intent.getStringExtra("amount")}"
        // Amount comes from the extra, while the total is the reply's own figure and is not
        // computed here.
        binding.textviewTotalAmount.text = "Total (with charges) : $rs ${data.optString("total_amount")}"
        binding.textviewAccountno.text = "A/c : ${data.optString("account_number")}"
        binding.textViewIfsc.text = "IFSC : ${data.optString("ifsc_code")}"
        binding.textviewBankName.text = "Bank : ${data.optString("bank_name")}"
        binding.textviewMode.text = "Mode : ${data.optString("mode")}"
        binding.textviewBankReference.text = "Bank reference : ${data.optString("bank_reference")}"
        binding.textviewMobile.text = "Sender : ${data.optString("mobile_number")}"
        binding.textviewDate.text = data.optString("date")
        // All three controls only close the screen.
        binding.btHome.setOnClickListener { finish() }
        binding.buttonReceiptExit.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { finish() }
    }
}
