/*
 * Lists four AEPS actions for the SubServiceItem passed under "DATA": balance enquiry, cash
 * withdrawal, mini statement and Aadhaar Pay. It also adds menu entries for onboarding, eKYC and
 * two-factor authentication. Each tile and each of those three menu entries builds an Intent and
 * hands it to mCheckLocationPermission, which starts it only when location access is already
 * granted. All four tiles open AEPS4Service and differ only in the "type" and "title" extras they
 * attach. onCreate must bind every view before any click can arrive, because the listeners and
 * icons use the lateinit fields.
 */
package com.brinevel.app.AEPS4Details

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.brinevel.app.AEPS4Details.EKYCDetails.EkycOTPVerifyV4
import com.brinevel.app.R
import com.brinevel.app.ServiceDetailSub.SubServiceItem

class AEPS4ServiceList : AppCompatActivity() {

    lateinit var item: SubServiceItem
    lateinit var ll_enquiry: LinearLayout
    lateinit var ll_withdrawal: LinearLayout
    lateinit var ll_aadhaar_pay: LinearLayout
    lateinit var ll_mini: LinearLayout

    lateinit var iv_icon1: ImageView
    lateinit var iv_icon2: ImageView
    lateinit var iv_icon3: ImageView
    lateinit var iv_icon4: ImageView
    lateinit var tv_title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aeps3_service_list)
        // The cast throws if the "DATA" extra is missing or is not a SubServiceItem, so whatever
        // launches this screen must always supply it.
        item = intent.getSerializableExtra("DATA") as SubServiceItem
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            item?.let { actionBar.title = it.service_name }
        }
        tv_title = findViewById(R.id.tv_title)
        // The header shows the nested servicesItems name, while the action bar title shows
        // service_name.
        item?.apply { tv_title.text = servicesItems.name }
        ll_enquiry=findViewById(R.id.ll_enquiry)
        ll_withdrawal=findViewById(R.id.ll_withdrawal)
        ll_aadhaar_pay=findViewById(R.id.ll_aadhaar_pay)
        ll_mini=findViewById(R.id.ll_mini)

        iv_icon1=findViewById(R.id.iv_icon1)
        iv_icon2=findViewById(R.id.iv_icon2)
        iv_icon3=findViewById(R.id.iv_icon3)
        iv_icon4=findViewById(R.id.iv_icon4)
        // All four tiles show the same service image; when the image string is empty, the icons
        // keep whatever the layout defines.
        if(item!=null&&item.service_image!="")
        {
            Glide.with(this).load(item.service_image).into(iv_icon1)
            Glide.with(this).load(item.service_image).into(iv_icon2)
            Glide.with(this).load(item.service_image).into(iv_icon3)
            Glide.with(this).load(item.service_image).into(iv_icon4)
        }

        // Every tile targets the same screen and passes its own code, for example "BE" here, and
        // "CW", "MS" or "APW" on the others.
        ll_enquiry.setOnClickListener {
            val intent=Intent(this@AEPS4ServiceList,AEPS4Service::class.java)
            intent.putExtra("type","BE")
            intent.putExtra("title","Balance Enquiry")
            mCheckLocationPermission(intent)
        }

        ll_withdrawal.setOnClickListener {
            val intent=Intent(this@AEPS4ServiceList,AEPS4Service::class.java)
            intent.putExtra("type","CW")
            intent.putExtra("title","Cash Withdrawal")
            mCheckLocationPermission(intent)
        }

        ll_mini.setOnClickListener {
            val intent=Intent(this@AEPS4ServiceList,AEPS4Service::class.java)
            intent.putExtra("type","MS")
            intent.putExtra("title","Mini Statement")
            mCheckLocationPermission(intent)
        }

        ll_aadhaar_pay.setOnClickListener {
            val intent=Intent(this@AEPS4ServiceList,AEPS4Service::class.java)
            intent.putExtra("type","APW")
            intent.putExtra("title","Aadhaar Pay")
            mCheckLocationPermission(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home closes this screen; the three other handled ids open their screens through the
        // permission gate, and any unhandled id falls through to the super call.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        else if(item.itemId==R.id.action_onboard)
        {
            mCheckLocationPermission(
                Intent(this@AEPS4ServiceList, AgentOnboardV4::class.java)
            )
        }
        else if(item.itemId==R.id.action_ekyc)
        {
            mCheckLocationPermission(
                Intent(this@AEPS4ServiceList, EkycOTPVerifyV4::class.java)
            )
        }
        else if(item.itemId==R.id.action_2fa)
        {
            mCheckLocationPermission(
                Intent(this@AEPS4ServiceList, TwoFactorAuthV4::class.java)
            )

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.ekyc_2fa_menu, menu)
        menu?.let {
            // The onboarding entry is forced visible after inflation, whatever visibility the menu
            // resource sets.
            val item = it.findItem(R.id.action_onboard)
            item?.let { menuItem ->
                menuItem.isVisible = true
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Either location permission is enough, so the request is made only when both fine and coarse
     * are denied. In that case the intent is not started, and the action proceeds only on a later
     * tap once permission exists; request code 1 tags this request.
     */
    private fun mCheckLocationPermission(intent: Intent) {
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            startActivity(intent)
        }
    }
}
