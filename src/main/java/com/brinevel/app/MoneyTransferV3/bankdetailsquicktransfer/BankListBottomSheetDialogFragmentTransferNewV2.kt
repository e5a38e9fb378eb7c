/*
 * Shows a full-height bottom sheet where the user picks a bank for a new beneficiary. It asks the
 * activity-scoped view model for the bank list using the stored API token. The JSON reply reaches
 * an observer, which parses it into BankList rows in list and hands them to the adapter. Typing in
 * the search box gives the adapter filtered copies of list without changing it. Tapping a row
 * passes it to the hosting activity and closes the sheet.
 */
package com.brinevel.app.MoneyTransferV3.bankdetailsquicktransfer

import android.app.Dialog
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
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferV3.AddBeneficiaryTransferNewV2
import com.brinevel.app.MoneyTransferV3.TransferViewModelNewV2
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Must be hosted by AddBeneficiaryTransferNewV2, because onCreateDialog casts activity and context
 * to that class and any other host throws ClassCastException.
 */
class BankListBottomSheetDialogFragmentTransferNewV2 : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * Scoped to the activity rather than the sheet, so the activity and every sheet opened from it
     * share the same bank list response.
     */
    lateinit var viewModel: TransferViewModelNewV2

    lateinit var dialogFragment: BankListBottomSheetDialogFragmentTransferNewV2

    lateinit var imageview_back_icon: ImageView

    lateinit var recyclerview_bank_list: RecyclerView
    lateinit var edittext_search: EditText

    /**
     * Holds the full parsed set of rows; the search filter only reads it and builds separate
     * copies.
     */
    lateinit var list: MutableList<BankList>
    lateinit var adapter: TransferBankListAdapterNewV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet_layout_for_bank, null)

        viewModel =
            ViewModelProvider(activity as AddBeneficiaryTransferNewV2)
                .get(TransferViewModelNewV2::class.java)

        // Each non-null delivery replaces the rows in list, since a new sheet receives the last
        // response held by the view model as well as its own. Parse errors are only printed, and
        // rows read before the failure stay in list.
        viewModel.bankListResponse.observe(this) {
            println("bank list $it")
            if (it != null) {
                try {
                    // The reply is turned into a string and parsed again; a reply without a
                    // bank_list key leaves the current rows and adapter as they were.
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.has("bank_list")) {
                        val jsonArray: JSONArray = jsonObject.getJSONArray("bank_list")
                        val size: Int = jsonArray.length()
                        list.clear()
                        for (i in 0..size - 1) {
                            val data = jsonArray.getJSONObject(i)
                            val bankItem = BankList()
                            // getString throws JSONException when an entry lacks bank_id,
                            // bank_name or ifsc_code, which ends the loop.
                            bankItem.bankId = data.getString("bank_id")
                            bankItem.bankName = data.getString("bank_name")
                            bankItem.ifscCode = data.getString("ifsc_code")
                            list.add(bankItem)
                        }
                        adapter.submitList(list)
                        // Redraws every row, however submitList compares the new list with the old
                        // one.
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                // A null delivery is reported as a server failure, and any rows already shown stay
                // in place.
                Toast.makeText(context, "Server not responding", Toast.LENGTH_SHORT).show()
            }
        }

        // The request is sent only when a connection is found; its reply arrives through the
        // observer registered above.
        if (DetectConnection.checkInternetConnection((activity as AddBeneficiaryTransferNewV2))) {
            val mGetToken: String =
                SharePrefManager.getInstance(context).mGetApiToken()
            viewModel.mGetBankList(mGetToken)
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }

        // Stretch the sheet to the full screen height
        val root = view.findViewById<LinearLayout>(R.id.root)
        val params = root.layoutParams as LinearLayout.LayoutParams
        params.height = Resources.getSystem().displayMetrics.heightPixels
        root.layoutParams = params

        dialogFragment = this

        imageview_back_icon = view.findViewById<ImageView>(R.id.imageview_back_icon)
        imageview_back_icon.setOnClickListener { view ->
            dismiss()
        }

        recyclerview_bank_list = view.findViewById<RecyclerView>(R.id.recyclerview_bank_list)
        recyclerview_bank_list.layoutManager = LinearLayoutManager(activity)
        // The observer above writes to list and adapter, so both must exist before the first
        // response is delivered.
        list = ArrayList()
        adapter = TransferBankListAdapterNewV2(
            activity as AddBeneficiaryTransferNewV2
        ) {
            (context as AddBeneficiaryTransferNewV2).mShowBankName(it)
            dismiss()
        }
        recyclerview_bank_list.adapter = adapter

        edittext_search = view.findViewById<EditText>(R.id.edittext_search)
        edittext_search.setVisibility(View.VISIBLE)
        edittext_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // An empty query restores the full list rather than filtering against an empty
                // string.
                if (!editable.toString().equals("")) {
                    val temp: MutableList<BankList> = ArrayList()
                    for (d in list) {
                        // Matching is a case-insensitive substring test; for example, the query
                        // "Bank" becomes "bank" and keeps any bank name containing it anywhere.
                        if (d.bankName!!.lowercase(Locale.getDefault())
                                .contains(editable.toString().lowercase(Locale.ROOT))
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
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        // Back presses and outside taps do not close the sheet, so the back icon and a row tap are
        // the ways to dismiss it.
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
}
