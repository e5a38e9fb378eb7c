package com.brinevel.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.R

/** The AEPS services of the AEPS tile (opened with the tile under "DATA"). Only its given layout is here: the tile that names this screen opens it. */
class AEPSList : AppCompatActivity() {
    /**
     * Shows the layout only; this screen loads no data and sets no listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aepslist)
    }
}
