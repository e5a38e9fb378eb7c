package com.brinevel.app.PayoutServices

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.databinding.ActivityPayoutNewBinding

/** The payout to a bank account. Only its given layout is here: the tile that names this screen opens it. */
class PayoutNew : AppCompatActivity() {
    private lateinit var binding: ActivityPayoutNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here and shown as is; it is kept but never used again.
        binding = ActivityPayoutNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
