package com.brinevel.app.PayoutServices

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.databinding.ActivityPayoutMoveToWalletBinding

/** Moving the payout balance to the wallet. Only its given layout is here: the tile that names this screen opens it. */
class PayoutMoveToWallet : AppCompatActivity() {
    private lateinit var binding: ActivityPayoutMoveToWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen only displays: no field of the binding is read or given a listener after
        // this.
        binding = ActivityPayoutMoveToWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
