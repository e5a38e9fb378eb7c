/*
 * Shows a full-height bottom sheet that the user cannot cancel, listing banks fetched through the
 * hosting activity's shared view model, and lets the user filter the list by name and pick one.
 * onCreateDialog first registers an observer that turns the JSON response into BankList items in
 * the shared list field, then requests the data if a connection exists, then builds the views, the
 * adapter and the search watcher. The observer replaces the list's contents, and the watcher
 * submits either a filtered copy or the whole list. Picking a row passes the item to the activity
 * and closes the sheet.
 */
package com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer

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
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferNewV4.AddBeneficiaryTransferNewV4
import com.brinevel.app.MoneyTransferNewV4.TransferViewModelNewV4
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

/**
 * The host must be AddBeneficiaryTransferNewV4, since the activity and context are cast to that
 * type while the dialog is built; any other host throws ClassCastException.
 */
class BankListBottomSheetDialogFragmentTransferNewV2 : BottomSheetDialogFragment() {
    lateinit var edittext_search: EditText
    lateinit var list: MutableList<BankList>
    lateinit var recyclerview_bank_list: RecyclerView
    lateinit var imageview_back_icon: ImageView
    private var mBehavior: BottomSheetBehavior<*>? = null
    lateinit var viewModel: TransferViewModelNewV4
    lateinit var adapter: TransferBankListAdapterNewV4
    lateinit var dialogFragment: BankListBottomSheetDialogFragmentTransferNewV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // creating a bottom sheet dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        //inflate your xml file
        val rootView: View =
            View.inflate(context, R.layout.bottom_sheet_layout_for_bank, null)

        // Scoped to the activity, so the sheet and the activity share one view model instance and
        // its last bank-list response.
        viewModel =
            ViewModelProvider(activity as AddBeneficiaryTransferNewV4).get(
                TransferViewModelNewV4::class.java
            )
        // The observer is registered on this fragment's lifecycle, so it stops and is removed
        // when the sheet is dismissed.
        viewModel.bankListResponse.observe(this) {
            println("bank list " + it)
            if (it != null) {
                try {
                    // Parses the response's string form; a response without a "bank_list" key
                    // leaves the current rows as they are.
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("bank_list")) {
                        val jsonArray = jsonObject.getJSONArray("bank_list")
                        list.clear()
                        for (i in 0 until jsonArray.length()) {
                            // If an entry lacks bank_id, bank_name or ifsc_code, getString throws
                            // and the catch below logs it. The list then keeps only the entries
                            // read before that one, and the adapter is not refreshed.
                            val data = jsonArray.getJSONObject(i)
                            val bankItem = BankList()
                            bankItem.bankId = data.getString("bank_id")
                            bankItem.bankName = data.getString("bank_name")
                            bankItem.ifscCode = data.getString("ifsc_code")
                            // The list is cleared above, since a new sheet receives the last
                            // response held by the view model as well as its own.
                            list.add(bankItem)
                        }
                        adapter.submitList(list)
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A null response leaves the list unchanged and only shows a toast.
                Toast.makeText(context, "Server not responding", Toast.LENGTH_SHORT).show()
            }
        }


        // The request runs only when online, and its result arrives later through the observer
        // above. When offline, only a response the view model already holds can fill the sheet.
        if (DetectConnection.checkInternetConnection((activity as AddBeneficiaryTransferNewV4))) {
            val token = SharePrefManager.getInstance(context).mGetApiToken()!!
            viewModel.mGetBankList(token);
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }
        val bottom_Shit_Root = rootView.findViewById<LinearLayout>(R.id.root)
        val bottomSheetRules = bottom_Shit_Root.layoutParams as LinearLayout.LayoutParams
        // Full screen height in pixels
        bottomSheetRules.height = Resources.getSystem().displayMetrics.heightPixels
        bottom_Shit_Root.layoutParams = bottomSheetRules

        dialogFragment = this

        imageview_back_icon = rootView.findViewById(R.id.imageview_back_icon)


        imageview_back_icon.setOnClickListener {
            dismiss()
        }

        recyclerview_bank_list = rootView.findViewById(R.id.recyclerview_bank_list)
        recyclerview_bank_list.layoutManager = LinearLayoutManager(activity)

        list = ArrayList<BankList>()


        // The row callback hands the clicked item to the activity's mShowBankName and then
        // dismisses the sheet.
        adapter = TransferBankListAdapterNewV4(activity as AddBeneficiaryTransferNewV4) {
            ((context) as AddBeneficiaryTransferNewV4).mShowBankName(it)
            dismiss()
        }
        recyclerview_bank_list.adapter = adapter

        edittext_search = rootView.findViewById(R.id.edittext_search)
        edittext_search.visibility = View.VISIBLE
        edittext_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Blank text shows the full list. Otherwise, rows whose lowercased name contains
                // the lowercased text go into a new list, so "nat" keeps both "National Bank" and
                // "Punjab National Bank". Filtering never changes list itself.
                if (!editable.toString().equals("")) {
                    val temp: MutableList<BankList> = ArrayList()
                    for (d in list!!) {
                        if (d.bankName!!.lowercase(Locale.getDefault())
                                .contains(editable.toString().lowercase(Locale.ROOT))
                        ) {
                            temp.add(d)
                        }
                    }
                    adapter.submitList(temp)
                    adapter.notifyDataSetChanged()
                } else {
                    // No new request is needed here, because list still holds every bank from the
                    // last response.
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })


        dialog.setContentView(rootView)
        // This must come after setContentView, because rootView only gets the sheet container as
        // its parent once it is set as the dialog's content.
        mBehavior = BottomSheetBehavior.from(rootView.getParent() as View)
        // Back presses and taps outside do not close the sheet; the back icon and a bank choice
        // do.
        dialog.setCancelable(false)
        dialog.getActionBar()
        return dialog
    }

    private val mBottomSheetBehaviorCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
