package com.brinevel.app.AddMemberDetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.R

/** The distributor's form for a new member. Only its given layout is here: the tile that names this screen opens it. */
class AddMember : AppCompatActivity() {
    /**
     * The form is the layout alone; nothing is filled, checked or sent here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member)
    }
}
