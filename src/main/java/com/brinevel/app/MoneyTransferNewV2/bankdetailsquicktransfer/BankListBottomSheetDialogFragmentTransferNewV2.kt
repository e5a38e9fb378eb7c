/*
 * Shows a full-height bottom sheet that lists banks for the add-beneficiary screen, with a text
 * box that filters the list by name. It shares the host activity's view model. On creation it
 * requests the bank list when online and observes the response, parsing each "bank_list" entry
 * into a BankList kept in one mutable list that feeds the adapter. Typing builds a filtered copy
 * of that list for the adapter, and an empty query restores the full list. Tapping a bank hands it
 * to the activity and closes the sheet.
 */
package com.brinevel.app.MoneyTransferNewV2.bankdetailsquicktransfer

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
import com.brinevel.app.MoneyTransferNewV2.AddBeneficiaryTransferNewV2
import com.brinevel.app.MoneyTransferNewV2.TransferViewModelNewV2
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import java.util.Locale
import org.json.JSONObject

class BankListBottomSheetDialogFragmentTransferNewV2 : BottomSheetDialogFragment() {


    /**
     * Behavior of the sheet's container, taken from the content view's parent near the end of
     * onCreateDialog.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    lateinit var dialogFragment: BankListBottomSheetDialogFragmentTransferNewV2
    lateinit var adapter : TransferBankListAdapterNewV2
    lateinit var viewModel: TransferViewModelNewV2
    lateinit var imageview_back_icon : ImageView
    lateinit var recyclerview_bank_list : RecyclerView

    lateinit var list: MutableList<BankList>
    lateinit var edittext_search : EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = View.inflate(context, R.layout.bottom_sheet_layout_for_bank,null)

        // Scoped to the host activity, so this sheet and the activity share one view model
        // instance and its stored responses.
        viewModel = ViewModelProvider(activity as AddBeneficiaryTransferNewV2).get(TransferViewModelNewV2::class.java)
        // observe bank list on this sheet's lifecycle, so the observer goes with the sheet
        viewModel.bankListResponse.observe(this) {
            println("bank list $it")

            // LiveData delivers only once this fragment is started, which happens after
            // onCreateDialog returns, so list and adapter, assigned further down, are already set
            // when this block runs.
            if (it != null) {
                try {
                    val bankListJson = JSONObject(it.toString())
                    if (bankListJson.has("bank_list")) {
                        val jsonArray = bankListJson.getJSONArray("bank_list")
                        // The list is cleared first, since a new sheet receives the last response
                        // held by the view model as well as its own.
                        list.clear()
                        for (i in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(i)
                            val w = BankList()
                            // getString throws on a missing key and jumps to the catch below,
                            // which only prints the trace, so the adapter is not updated for that
                            // response.
                            w.bankId =  data.getString("bank_id")
                            w.bankName =  data.getString("bank_name")
                            w.ifscCode =  data.getString("ifsc_code")
                            list.add(w)
                        }
                         // The adapter gets the same list object that the search filter reads
                         // from, and notifyDataSetChanged redraws every row.
                         adapter.submitList(list)
                        adapter.notifyDataSetChanged()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            } else {
                // A null value leaves the shown list unchanged and only shows a toast.
                Toast.makeText(context,"Server not responding",Toast.LENGTH_SHORT).show()

            }
        }


        // The request is sent only when a connection is detected; otherwise the sheet opens empty
        // with a toast and no retry.
        if (DetectConnection.checkInternetConnection((activity as AddBeneficiaryTransferNewV2))) {
            val apiToken = SharePrefManager.getInstance(context).mGetApiToken()
            viewModel.mGetBankList(apiToken!!)
        } else {
            // Show a toast message when there is no internet connection
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }



        val root: LinearLayout = view.findViewById<LinearLayout>(R.id.root)
        val params: LinearLayout.LayoutParams =
            root.layoutParams as LinearLayout.LayoutParams
        // Uses the whole display height in pixels from system resources, e.g. 2400 on a 1080×2400
        // screen, so the sheet covers the full screen.
        params.height = Resources.getSystem().displayMetrics.heightPixels
        root.setLayoutParams(params)
        dialogFragment = this

        imageview_back_icon = view.findViewById(R.id.imageview_back_icon)
        imageview_back_icon.setOnClickListener {
            dismiss()
        }


        recyclerview_bank_list = view.findViewById(R.id.recyclerview_bank_list)
        recyclerview_bank_list.layoutManager = LinearLayoutManager(activity)
        // This list is the full backing store that both the response observer and the search
        // filter use.
        list = ArrayList()


        // On selection the chosen BankList goes to the activity's mShowBankName before the sheet
        // dismisses itself; context here is the same activity.
        adapter = TransferBankListAdapterNewV2(
                activity as AddBeneficiaryTransferNewV2) { bankList ->
            (context as AddBeneficiaryTransferNewV2).mShowBankName(
                    bankList
            )
            dismiss()

        }
        recyclerview_bank_list.adapter = adapter

        // search



        edittext_search = view.findViewById(R.id.edittext_search)
        edittext_search.visibility = View.VISIBLE
        edittext_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Filtering always starts from the full list, so deleting characters widens the
                // result again; e.g. "sta" keeps "State Bank" because its lowercased name contains
                // "sta".
                if (editable.toString() != "") {

                    val temp: ArrayList<BankList> = ArrayList<BankList>()
                    for (d in list) {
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


        bottomSheetDialog.setContentView(view)
      // The view has a parent only after setContentView, so this must come after it, since
      // BottomSheetBehavior.from needs that container.
      val content_view : View =     view.getParent() as View
        mBehavior = BottomSheetBehavior.from(content_view)

        // Back presses and outside taps do not close the sheet, so only the back icon or choosing
        // a bank dismisses it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.getActionBar()
        return bottomSheetDialog

    }


    /**
     * Dismisses the fragment when the sheet reaches STATE_HIDDEN and ignores slide progress.
     */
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
