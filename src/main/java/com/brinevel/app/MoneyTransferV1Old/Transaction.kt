package com.brinevel.app.MoneyTransferV1Old

import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinevel.app.DetectConnection
import com.brinevel.app.LocationDetails.MyLocation
import com.brinevel.app.MoneyTransferV1Old.chargesdetails.ChargeAdapter
import com.brinevel.app.MoneyTransferV1Old.chargesdetails.List
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.TransactionRecept.DMTReceipt

import org.json.JSONException
import org.json.JSONObject

class Transaction : AppCompatActivity(), LocationListener {
    lateinit var progressBar: CustomeProgressBar
    lateinit var beneficiary: Beneficiaries
    lateinit var tv_name: TextView
    lateinit var tv_account: TextView
    lateinit var tv_bank:TextView
    lateinit var radioGroup: RadioGroup
    lateinit var radiobutton_imps: RadioButton
    lateinit var radiobutton_neft: RadioButton
    lateinit var ed_amount: EditText
    lateinit var bt_transfer_now: Button
    private var mSelectedChannel = "2"
    lateinit var viewModel: MoneyViewModel
    lateinit var rv_charge: RecyclerView
    lateinit var tv_get_charge: TextView
    lateinit var cv_charge: CardView
    lateinit var ll_charge_title: LinearLayout
    lateinit var iv_close: ImageView
    lateinit var chargeList: MutableList<List>
    lateinit var adapter: ChargeAdapter
    private lateinit var alertDialog: AlertDialog
    private var locationManager: LocationManager? = null
    var provider = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_v1_new)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        progressBar = CustomeProgressBar(this)
        tv_name = findViewById(R.id.tv_name)
        tv_account = findViewById(R.id.tv_account)
        tv_bank = findViewById(R.id.tv_bank)

        radioGroup = findViewById(R.id.radioGroup)
        radiobutton_imps = findViewById(R.id.radiobutton_imps)
        radiobutton_neft = findViewById(R.id.radiobutton_neft)

        ed_amount = findViewById(R.id.ed_amount)
        ed_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only the length is checked, so any non-empty text (even non-digits) reveals the "get
            // charge" action. Clearing the field hides it again.
            override fun afterTextChanged(p0: Editable?) {
                val amount = p0.toString().length
                if (amount>0){
                    tv_get_charge.visibility = View.VISIBLE
                }else{
                    tv_get_charge.visibility = View.GONE
                }
            }
        })

        bt_transfer_now = findViewById(R.id.bt_transfer_now)

        // "1" selects NEFT and any other checked button selects "2". The default "2" is used when
        // the user never touches the group.
        radioGroup.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.radiobutton_neft){
                    // neft transfer
                    mSelectedChannel = "1"
                }else{
                    mSelectedChannel = "2"
                }
            }
        )

        // A missing or wrong-typed "DATA" extra makes this cast throw, so the activity cannot open
        // without a Beneficiaries object.
        beneficiary = intent.getSerializableExtra("DATA") as Beneficiaries
        tv_name.setText(beneficiary.beneficiaryName)
        tv_bank.text = "Bank : ${beneficiary.bankName}"
        tv_account.text = "A/c ${beneficiary.accountNumber}"

        viewModel = ViewModelProvider(this)[MoneyViewModel::class.java]


        // An empty amount is the only check made here. The amount is sent as the raw text, so
        // numeric validation is left to the server, whose "errors.amount" reply is handled in
        // mShowTransactionResponse.
        bt_transfer_now.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (ed_amount.text.toString() == "") {
                    mShowToast("Please enter amount")
                } else {
                    mShowDialog()
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // Registered before any request is made; the progress dialog is dismissed on every
        // emission, including null, which is reported as "Server not responding".
        viewModel.transactionResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("transaction response ${it.toString()}")
            if (it != null) {
                mShowTransactionResponse(it.toString())
            } else {
                mShowToast("Server not responding")
            }
        })

        // tv_get_charge must be bound before the user can type, because the TextWatcher above
        // writes to it. Typing happens only after onCreate returns, so this order is safe.
        tv_get_charge = findViewById(R.id.tv_get_charge)
        tv_get_charge.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (ed_amount.text.toString() == "") {
                    mShowToast("Please enter transaction amount")
                } else {
                    val api_token = SharePrefManager.getInstance(this).mGetApiToken()
                    val amount = ed_amount.text.toString()
                    progressBar.mShowDialog()
                    viewModel.mGetCharges(api_token,amount)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // A null emission only shows a toast. A non-success status shows the server message only
        // when that message is non-empty. Parse errors are printed and otherwise ignored, so the
        // charge card keeps whatever it showed before.
        viewModel.chargeResponse.observe(this, Observer {
            progressBar.mDismissDialog()
            println("charge amount is $it")
            if (it!=null){
                var status = ""
                var message = ""
                try {
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("status")){
                        status = jsonObject.getString("status")
                    }
                    if (jsonObject.has("message")){
                        message = jsonObject.getString("message")
                    }
                    if (jsonObject.has("list")){
                        val jsonArray = jsonObject.getJSONArray("list")
                        // The old rows are cleared only when the new list is non-empty. An empty
                        // "list" leaves the previous charges on screen, even though they were
                        // computed for a different amount.
                        if (jsonArray.length()!=0) {
                            // cv_charge, ll_charge_title, rv_charge, chargeList and adapter are
                            // lateinit and assigned further down in onCreate. This observer only
                            // runs after those assignments, since LiveData delivers to an observer
                            // only once the activity is started.
                            cv_charge.visibility = View.VISIBLE
                            ll_charge_title.visibility = View.VISIBLE
                            rv_charge.visibility = View.VISIBLE
                            chargeList.clear()
                        }
                        for (i in 0 until jsonArray.length()) {
                            val jsonData = jsonArray.getJSONObject(i)
                            val list = List()
                            // amount, charges and total_amount are read with getInt. A missing key
                            // or a value that cannot be read as a number throws, which stops the
                            // loop, so the rows added up to that point stay in the list.
                            list.amount = jsonData.getInt("amount")
                            list.charges = jsonData.getInt("charges")
                            list.totalAmount = jsonData.getInt("total_amount")
                            chargeList.add(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    if (status.length>0 && !status.equals("success",true)){
                        if (message.length>0) {
                            mShowToast(message)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                mShowToast("Server not responding")
            }

        })


        cv_charge = findViewById(R.id.cv_charge)
        ll_charge_title = findViewById(R.id.ll_charge_title)
        iv_close = findViewById(R.id.iv_close)
        iv_close.setOnClickListener {
            if (ll_charge_title.visibility == View.VISIBLE) {
                ll_charge_title.visibility = View.GONE
                rv_charge.visibility = View.GONE
                iv_close.setImageResource(R.drawable.arrow_right)
            } else {
                ll_charge_title.visibility = View.VISIBLE
                rv_charge.visibility = View.VISIBLE
                iv_close.setImageResource(R.drawable.arrow_down)
            }
        }

        rv_charge = findViewById(R.id.rv_charge)
        chargeList = ArrayList()
        adapter = ChargeAdapter(chargeList,this)
        val layoutManager = LinearLayoutManager(this)
        rv_charge.layoutManager = layoutManager
        rv_charge.adapter = adapter

        // The two location sources both write lat/log. Whichever reports last wins. If neither
        // reports before a transfer, 0.0,0.0 is sent.
        mShowLocation()
        if (myLocation.getLocation(applicationContext, locationResult)) {
            Log.e("location", "found")
        } else {
            Log.e("location", "Not found")
        }
    }

    private fun mShowToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mShowLocation()
        }
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item!!.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    var myLocation = MyLocation()
    var lat = 0.0
    var log = 0.0

    /**
     * Stores coordinates that are sent with the transfer request. This is also called directly
     * from mShowLocation with last-known fixes.
     */
    override fun onLocationChanged(location: Location) {

        var Longitude = location.getLongitude()
        var Latitude = location.getLatitude()
        lat = Latitude
        log = Longitude
    }


    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        super.onStatusChanged(provider, status, extras)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    /**
     * Asks for the permission again whenever a provider is turned off and fine location is still
     * not granted. Request code 0 is the same one used in mShowLocation.
     */
    override fun onProviderDisabled(provider: String) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        }
        super.onProviderDisabled(provider)
    }

    fun statusCheck() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems like disabled, Please enable to get live location")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(
                "No"

            ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The permission request does not block, so this returns while permission is still missing
     * and runs again from onRequestPermissionsResult once it is granted.
     */
    protected fun mShowLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
            return
        }

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        statusCheck()

        //Define criteria for provider selection
        val criteria = Criteria()

        // getBestProvider returns null when no provider matches, and the !! turns that into a
        // crash. That means the "No Provider Found" branch is only reached by an empty name.
        provider = locationManager!!.getBestProvider(criteria, false)!!


        if (provider != "") {
            if (!provider!!.contains("gps")) { //best provider is not GPS
                // Broadcast to the settings widget to toggle GPS
                val poke = Intent()
                poke.setClassName(
                    "com.android.settings",
                    "com.android.settings.widget.SettingsAppWidgetProvider"
                )
                poke.addCategory(Intent.CATEGORY_ALTERNATIVE)
                poke.data = Uri.parse("3")
                sendBroadcast(poke)
            }
            //get the last known location from the network provider
            val networkProvider = LocationManager.NETWORK_PROVIDER
            var location = locationManager!!.getLastKnownLocation(networkProvider)
            //request for location updates from the network provider
            locationManager!!.requestLocationUpdates(networkProvider, 500, 0f, this)
            // When the network fix exists it is applied here and again at the second check, which
            // is harmless because it just rewrites the same values. Only when it is null is the
            // best provider's last fix tried.
            if (location != null) {
                onLocationChanged(location)
            } else {
                //get last known location from the best provider
                location = locationManager!!.getLastKnownLocation(provider!!)
            }
            if (location != null) { //check if we were able to get the location
                onLocationChanged(location)
            } else //Location can't be retrieved
                Toast.makeText(baseContext, "Location can't be retrieved", Toast.LENGTH_SHORT)
                    .show()
        } else //no provider found
            Toast.makeText(baseContext, "No Provider Found", Toast.LENGTH_SHORT).show()
    }


    /**
     * The dialog is built again on each tap and stored in alertDialog, so the cancel and submit
     * handlers close the current one.
     */
    protected fun mShowDialog() {
        val inflater2 = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v2 = inflater2.inflate(R.layout.custome_dialog_confirm_dmt, null)
        val textview_oper =
            v2.findViewById<View>(R.id.textview_operator) as TextView
        val textview_mobnumber =
            v2.findViewById<View>(R.id.textview_mobnumber) as TextView
        val textview_amount =
            v2.findViewById<View>(R.id.textview_amount) as TextView

        val button_submit =
            v2.findViewById<View>(R.id.button_confirm) as Button
        val button_cancel =
            v2.findViewById<View>(R.id.button_cancel) as Button
        textview_oper.text = beneficiary.bankName
        textview_mobnumber.text = beneficiary.accountNumber
        textview_amount.text = "Rs " + ed_amount.text.toString()

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(v2)
        alertDialog = alertDialogBuilder.create()

        var tv_transaction_pin = v2.findViewById<EditText>(R.id.ed_transaction_pin)
        //pin enable
        if (SharePrefManager.getInstance(this).mGetSingleData("transaction_pin") == "1") {
            tv_transaction_pin.visibility = View.VISIBLE
            tv_transaction_pin.setHint("Enter Transaction PIN")
        }

        button_submit.setOnClickListener {
            val isNetworkAvailable = DetectConnection.checkInternetConnection(this)
            if (isNetworkAvailable) {
                // Only a visible PIN field is required to be non-empty; its text is sent with the
                // transfer.
                if (tv_transaction_pin.visibility == View.VISIBLE && tv_transaction_pin.text.toString()
                        .equals("")
                ) {
                    Toast.makeText(
                        this,
                        "Please enter transaction PIN",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val api_token = SharePrefManager.getInstance(this).mGetApiToken()

                    val amount = ed_amount.text.toString()
                    // The confirm dialog closes before the request is made, so a second tap cannot
                    // send a duplicate transfer from the same dialog.
                    alertDialog.dismiss()
                    progressBar.mShowDialog()
                    viewModel.mMakeTransaction(
                        api_token,
                        beneficiary.mobileNumber.toString(),
                        beneficiary.beneficiaryId.toString(),
                        beneficiary.accountNumber.toString(),
                        beneficiary.ifscCode.toString(),
                        mSelectedChannel,
                        amount,
                        lat.toString(),
                        log.toString(),
                        tv_transaction_pin.text.toString()
                    )
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    "No Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        button_cancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }


    /**
     * If the reply has an "errors" object, only its amount and transaction_pin messages are shown.
     * Status and message are then ignored, and other error keys produce no feedback.
     */
    private fun mShowTransactionResponse(data: String) {
        try {
            var status = ""
            var message = ""
            val jsonObject = JSONObject(data)
            if (jsonObject.has("status")) {
                status = jsonObject.getString("status")
            }
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message")
            }

            if (jsonObject.has("errors")) {
                val errors = jsonObject.getJSONObject("errors")
                if (errors.has("amount")) {
                    var err = errors.getString("amount")
                    // The error value is a JSON array printed as text, so brackets and quotes are
                    // stripped to leave plain text, for example ["Too low"] becomes Too low.
                    err = err.replace("\\[".toRegex(), "")
                    err = err.replace("]".toRegex(), "")
                    err = err.replace("\"".toRegex(), "")
                    Toast.makeText(this, err, Toast.LENGTH_SHORT).show()
                }
                if (errors.has("transaction_pin")) {
                    var err = errors.getString("transaction_pin")
                    err = err.replace("\\[".toRegex(), "")
                    err = err.replace("]".toRegex(), "")
                    err = err.replace("\"".toRegex(), "")
                    Toast.makeText(
                        applicationContext,
                        err,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                if (status != "") {
                    // A success status, matched case-insensitively, opens the receipt with the raw
                    // reply and closes this screen, so back navigation skips the form. The amount
                    // is read from the field as it was at submit.
                    if (status.equals("success", true)) {
                        val intent = Intent(this, DMTReceipt::class.java)
                        val bundle = Bundle()
                        bundle.putString("status", status)
                        bundle.putString("message", message)
                        bundle.putString("data", data)
                        bundle.putString("activity", "transaction")
                        bundle.putString("amount", ed_amount.text.toString())
                        bundle.putString("name", beneficiary.beneficiaryName)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    } else {
                        // A non-success status with no message falls back to a generic alert. A
                        // missing status falls back to "Server not responding...".
                        if (message.length>0) {
                            mShowAlertDialog(message)
                        } else {
                            mShowAlertDialog("Something went wrong...")
                        }
                    }
                } else {
                    if (message.length>0) {
                        mShowAlertDialog(message)
                    } else {
                        mShowAlertDialog("Server not responding...")
                    }
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun mShowAlertDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Money transfer")
        builder.setMessage(message)
        builder.setPositiveButton(
            "Ok",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                }
            })
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * This callback from MyLocation writes the same fields as onLocationChanged.
     */
    var locationResult: MyLocation.LocationResult =
        object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                var Longitude = location.getLongitude()
                var Latitude = location.getLatitude()
                lat = Latitude
                log = Longitude
            }
        }

}
