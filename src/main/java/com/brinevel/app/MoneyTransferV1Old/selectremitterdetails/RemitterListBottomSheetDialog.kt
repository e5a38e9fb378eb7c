/*
 * Shows a full-height bottom sheet listing beneficiaries parsed from the JSON string passed in the
 * "data" argument. onCreateDialog builds the views and adapter before calling mShowRemitterList,
 * so the adapter exists when rows are added. Tapping a row closes the sheet and passes the chosen
 * Beneficiaries to the host activity's mGetSelectedRemitter. The host activity must be a
 * SenderDetail, because it is cast to that type both for the layout manager and for the row
 * callback.
 */
package com.brinevel.app.MoneyTransferV1Old.selectremitterdetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinevel.app.MoneyTransferV1Old.SenderDetail
import com.brinevel.app.R
import org.json.JSONObject

class RemitterListBottomSheetDialog() : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<*>? = null
    lateinit var list : MutableList<Beneficiaries>
    lateinit var recyclerview_remitter_list : RecyclerView
    lateinit var adapter: RemitterAdapter
    lateinit var imageview_back_icon: ImageView
    lateinit var dialogFragment: RemitterListBottomSheetDialog
    private var data = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        @SuppressLint("InflateParams")
        val view = View.inflate(context, R.layout.bottom_sheet_layout_for_remitter, null)
        val root: LinearLayout = view.findViewById(R.id.root)
        val params = root.layoutParams as LinearLayout.LayoutParams
        // Uses the full device screen height from the system display metrics, so the sheet's root
        // is sized to fill the screen.
        params.height = Resources.getSystem().displayMetrics.heightPixels

        root.layoutParams = params
        list=ArrayList()
        recyclerview_remitter_list=view.findViewById(R.id.recyclerview_remitter_list)
        // The cast throws a ClassCastException if the fragment is attached to any other activity.
        recyclerview_remitter_list.layoutManager=LinearLayoutManager(activity as SenderDetail)
        // The sheet is dismissed before the selection is handed to the activity, so a row tap
        // always closes the sheet.
        adapter=RemitterAdapter {remitter ->
            dismiss()
            (activity as SenderDetail).mGetSelectedRemitter(remitter)
        }
        recyclerview_remitter_list.adapter=adapter
        dialogFragment=this

        imageview_back_icon=view.findViewById(R.id.imageview_back_icon)
        imageview_back_icon.setOnClickListener { dismiss() }

        dialog.setContentView(view)
        // This must come after setContentView, because the inflated view gets its parent container
        // only once it is attached to the dialog.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        dialog.actionBar
        // requireArguments throws if the fragment was created without a Bundle; when the "data"
        // key is absent the list stays empty.
        if (requireArguments().containsKey("data"))
        {
            // If the stored value is null, toString gives the text "null", and JSONObject would
            // then fail to parse it.
            data=requireArguments().getString("data").toString()
            mShowRemitterList(data)
        }

        return dialog
    }

    /**
     * Expects a top-level object with a "beneficiaries" array, and getJSONArray throws
     * JSONException if it is missing; for example {"beneficiaries":[{"name":"A"}]} yields one row
     * with only name set.
     */
    private fun mShowRemitterList(data: String) {
        val jsonObject=JSONObject(data)
        val jsonArrayBeneficiaries = jsonObject.getJSONArray("beneficiaries")
        if (jsonArrayBeneficiaries.length() != 0) {
            for (i in 0 until jsonArrayBeneficiaries.length()) {
                val jsonObject: JSONObject = jsonArrayBeneficiaries.getJSONObject(i)
                val beneficiaries = Beneficiaries()

                // Each field is copied only when its key exists, so missing keys leave the
                // Beneficiaries defaults unchanged.
                if (jsonObject.has("remiter_number")) {
                    val remitterNumber: String = jsonObject.getString("remiter_number")
                    beneficiaries.remiterNumber = remitterNumber
                }
                if (jsonObject.has("account_number")) {
                    val accountNumber: String = jsonObject.getString("account_number")
                    beneficiaries.accountNumber = accountNumber
                }
                if (jsonObject.has("ifsc")) {
                    val ifsc: String = jsonObject.getString("ifsc")
                    beneficiaries.ifsc = ifsc
                }
                if (jsonObject.has("bank_name")) {
                    val bankName: String = jsonObject.getString("bank_name")
                    beneficiaries.bankName = bankName
                }
                if (jsonObject.has("name")) {
                    val name: String = jsonObject.getString("name")
                    beneficiaries.name = name
                }

                list.add(beneficiaries)
                // The same list instance is resubmitted after every entry, and
                // notifyDataSetChanged then forces a full redraw.
                adapter.submitList(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
