/*
 * Shows a full-height bottom sheet that lists banks, lets the user filter them by name and hands
 * the chosen bank back to the host activity. onCreateDialog does all the setup. It gets the
 * activity-scoped TransferViewModelNewV1, registers an observer on bankListResponse, requests the
 * list when the device is online and then builds the views. Parsed BankList items are kept in list
 * as the unfiltered source, and the search box pushes filtered copies of it into the adapter.
 * Picking a row or tapping the back icon dismisses the sheet; outside taps and the back key do
 * not.
 */
package com.brinevel.app.MoneyTransferNewV1.bankdetailsquicktransfer

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferNewV1.AddBeneficiaryTransferNewV1
import com.brinevel.app.MoneyTransferNewV1.TransferViewModelNewV1
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

class BankListBottomSheetDialogFragmentTransferNewV1 : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<*>? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(context, R.layout.bottom_sheet_layout_for_bank, null)
        // The view model is scoped to the host activity, so the sheet shares its bank list
        // response with that activity; hosting the sheet in any other activity throws a
        // ClassCastException here.
        viewModel= ViewModelProvider(activity as AddBeneficiaryTransferNewV1).get(TransferViewModelNewV1::class.java)
        // Observing with this fragment as lifecycle owner ties this observer to the sheet, so it
        // is removed when the sheet is destroyed.
        viewModel.bankListResponse.observe(this) { it: JsonElement? ->
            println("bank list " + it.toString())
            if (it != null) {

                // A malformed body, or an item that lacks bank_id, bank_name or ifsc_code, throws
                // here. Items added before the failure stay in list, but submitList is skipped.
                try {
                    val jsonObject = JSONObject(it.toString())

                    if (jsonObject.has("bank_list")) {
                        val bankListArray = jsonObject.getJSONArray("bank_list")
                        // The list is cleared first, since a new sheet receives the last response
                        // held by the view model as well as its own.
                        list.clear()
                        for (i in 0 until bankListArray.length()) {
                            val json = bankListArray.getJSONObject(i)
                            var bankList = BankList()
                            bankList.bankId=json.getString("bank_id")
                            bankList.bankName=json.getString("bank_name")
                            bankList.ifscCode=json.getString("ifsc_code")

                            list.add(bankList)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(context, "Server not responding", Toast.LENGTH_SHORT).show()
            }
        }
        // Only the request is sent here; its result comes back through the observer above.
        if (DetectConnection.checkInternetConnection(activity as AddBeneficiaryTransferNewV1)) {
            val strtoken = SharePrefManager.getInstance(context).mGetApiToken()
            viewModel.mGetBankList(strtoken)
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }
        // Stretch the sheet to the full screen height
        val root = view.findViewById<LinearLayout>(R.id.root)
        val params: LinearLayout.LayoutParams = root.layoutParams as LinearLayout.LayoutParams
        params.height = Resources.getSystem().displayMetrics.heightPixels
        root.layoutParams = params
        dialogFragment=this

        imageview_back_icon=view.findViewById(R.id.imageview_back_icon)
        imageview_back_icon!!.setOnClickListener {
            dismiss()
        }
       // The adapter callback receives the tapped BankList, passes it to the host's mShowBankName
       // and then closes the sheet.
       recyclerview_bank_list=view.findViewById(R.id.recyclerview_bank_list)
        recyclerview_bank_list!!.layoutManager=LinearLayoutManager(activity)
        list =ArrayList()
       adapter=TransferBankListAdapterNewV1(activity as AddBeneficiaryTransferNewV1){

           (context as AddBeneficiaryTransferNewV1).mShowBankName(it)
           dismiss()
       }
        recyclerview_bank_list!!.adapter=adapter

        edittext_search=view.findViewById(R.id.edittext_search)
        edittext_search!!.visibility=View.VISIBLE
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and are left empty.
        edittext_search!!.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                // The match is a case-insensitive substring test on bankName. For example, typing
                // "sb" keeps "SBI Bank" and drops "Axis Bank". Clearing the box shows the full
                // list again.
                if (!s.toString().equals("")) {
                    // Matches go into a new list each time, so list always keeps every fetched
                    // bank for the next search.
                    val temp: MutableList<BankList> = ArrayList()
                    for (d in list!!) {
                        if (d.bankName!!.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.ROOT))
                        ) {
                            temp.add(d)
                        }
                    }
                    adapter.submitList(temp)
                    adapter.notifyDataSetChanged()

                } else {
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        dialog.setContentView(view)
        // The bottom sheet container is the parent of view, and view only has a parent after
        // setContentView, so this call must come after it.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        // With cancel turned off, a back press or a tap outside does not close the sheet.
        dialog.setCancelable(false)
        dialog.actionBar
        return dialog
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }


    lateinit var imageview_back_icon: ImageView
    lateinit var recyclerview_bank_list: RecyclerView
    /**
     * Holds every bank from the last response. It is cleared and refilled on each delivery, and
     * filtering only reads from it.
     */
    lateinit var list:MutableList<BankList>
    lateinit var adapter: TransferBankListAdapterNewV1
    lateinit var edittext_search: EditText
    lateinit var dialogFragment: BankListBottomSheetDialogFragmentTransferNewV1
    lateinit var viewModel: TransferViewModelNewV1
}
