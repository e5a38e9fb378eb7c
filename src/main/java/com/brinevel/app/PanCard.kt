package com.brinevel.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.databinding.ActivityPanCardBinding

/** The PAN card service. Only its given layout is here: the tile that names this screen opens it. */
class PanCard : AppCompatActivity() {
    private lateinit var binding: ActivityPanCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView. Nothing is bound or given a listener
        // afterwards.
        binding = ActivityPanCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
