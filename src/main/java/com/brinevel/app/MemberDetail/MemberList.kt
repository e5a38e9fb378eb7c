package com.brinevel.app.MemberDetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinevel.app.databinding.ActivityMemberListBinding

/** The distributor's members, for a fund transfer. Only its given layout is here: the tile that names this screen opens it. */
class MemberList : AppCompatActivity() {
    private lateinit var binding: ActivityMemberListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is bound here. No data loads and no listeners are set.
        binding = ActivityMemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
