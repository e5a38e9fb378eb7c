package com.brinevel.app.ProviderDetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.databinding.ActivityOperatorBinding

/** The operator choice of a recharge or bill service (opened with "from" and the tile under "DATA"). Only its given layout is here: the tile that names this screen opens it. */
class Operator : AppCompatActivity() {
    private lateinit var binding: ActivityOperatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither "from" nor "DATA" is read here; the screen only inflates and shows its layout.
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
