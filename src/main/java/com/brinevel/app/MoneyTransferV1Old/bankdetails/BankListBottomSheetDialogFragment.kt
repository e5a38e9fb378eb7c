/*
 * Presents a bottom sheet as tall as the screen in which the user picks a bank from a searchable
 * list, fetched through the MoneyViewModel shared with the hosting AddBeneficiary activity.
 * onCreateDialog first observes bankListResponse and requests the list when online, then builds
 * the views, list and adapter. The observer later parses the bank_list JSON array into list and
 * submits it. Search text filters list into a fresh list for display, and picking a row hands the
 * bank to the activity's mShowBankName before dismissing the sheet.
 */
package com.brinevel.app.MoneyTransferV1Old.bankdetails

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
import com.brinevel.app.DetectConnection
import com.brinevel.app.MoneyTransferV1Old.AddBeneficiary
import com.brinevel.app.MoneyTransferV1Old.MoneyViewModel
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import java.util.Locale
import org.json.JSONObject

class BankListBottomSheetDialogFragment: BottomSheetDialogFragment() {

    lateinit var dialogFragment: BankListBottomSheetDialogFragment
    lateinit var viewModel: MoneyViewModel
    lateinit var imageview_back_icon: ImageView

    lateinit var recyclerview_bank_list: RecyclerView
    /**
     * Full parsed list from the last response; search results are built from it, and it is
     * resubmitted when the query is empty.
     */
    lateinit var list:MutableList<BankList>
    lateinit var adapter: BankListAdapter
    lateinit var edittext_search:EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet_layout_for_bank, null)
        viewModel = ViewModelProvider(activity as AddBeneficiary).get(MoneyViewModel::class.java)

        // The observer is bound to the fragment lifecycle, so it is removed when the sheet is
        // destroyed.
        viewModel.bankListResponse.observe(this){
            System.out.println("bank list "+it)
            // LiveData delivers only once the fragment is started, which is after this method has
            // set list and adapter, so the lateinit fields are ready here; a null value shows a
            // toast.
            if (it != null){
                try {
                    val res = JSONObject(it.toString())
                    // A response without bank_list, or one that fails to parse, leaves the list as
                    // it was with no message.
                    if ( res.has("bank_list")){
                        val bankList = res.getJSONArray("bank_list")
                        val length = bankList.length()
                        // The list is cleared first, since a new sheet receives the last response
                        // held by the view model as well as its own.
                        list.clear()
                        for(i in 0 until length){
                            val data = bankList.getJSONObject(i)
                            val bank = BankList()
                            // getString throws when a key is missing, ending the loop; entries
                            // already added stay in list, but the adapter is not told.
                            bank.bankId = data.getString("bank_id")
                            bank.bankName = data.getString("bank_name")
                            bank.ifscCode = data.getString("ifsc_code")
                            list.add(bank)
                        }
                         adapter.submitList(list)
                         // On a repeat response, list is the same object the adapter already
                         // holds, and submitList ignores an identical list, so this call forces
                         // the rows to redraw.
                         adapter.notifyDataSetChanged()

                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                Toast.makeText(context,"Server not responding",Toast.LENGTH_SHORT).show()
            }
        }

        if (DetectConnection.checkInternetConnection(activity as AddBeneficiary)) {
            var token  = SharePrefManager.getInstance(context).mGetApiToken()
            // The !! throws if no token is stored; with no connection nothing is fetched and the
            // sheet stays empty.
            viewModel.mGetBankList(token!!)
        }
        else Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()

        val param = view.findViewById<LinearLayout>(R.id.root).layoutParams as LinearLayout.LayoutParams
        // Sets the root to the device's full screen height in pixels, so the content is as tall as
        // the screen.
        param.height = Resources.getSystem().displayMetrics.heightPixels
        view.findViewById<LinearLayout>(R.id.root).layoutParams = param
        dialogFragment=this

        imageview_back_icon = view.findViewById(R.id.imageview_back_icon)
        imageview_back_icon.setOnClickListener{
            this.dismiss()
        }

        recyclerview_bank_list = view.findViewById(R.id.recyclerview_bank_list)
        recyclerview_bank_list.layoutManager = LinearLayoutManager(activity as Context)

        list = mutableListOf()


        adapter = BankListAdapter(activity as AddBeneficiary){
            (context as AddBeneficiary).mShowBankName(it)
            this.dismiss()
        }
        recyclerview_bank_list.adapter = adapter

        edittext_search = view.findViewById(R.id.edittext_search)
        edittext_search.visibility = View.VISIBLE
        edittext_search.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                // An empty query restores the full list; any other text keeps banks whose
                // lowercased name contains the lowercased query, e.g. "axis" matches "AXIS Bank".
                if (editable.toString()!="") {
                    val temp = mutableListOf<BankList>()
                    list.forEach{
                        if (it.bankName!!.lowercase(Locale.getDefault()).contains(editable.toString().lowercase())){
                            temp.add(it)
                        }
                    }
                    adapter.submitList(temp)
                    adapter.notifyDataSetChanged()
                }else{
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        dialog.setContentView(view)
        // setContentView must run first, since the parent exists only once the dialog has wrapped
        // the view in its sheet container.
        val parent = view.parent as View
        mBehavior = BottomSheetBehavior.from(parent)

        // Back presses and outside touches no longer close the sheet, leaving the back icon and a
        // bank pick to close it.
        dialog.setCancelable(false)
        dialog.getActionBar()
        return dialog
    }

    private var mBehavior: BottomSheetBehavior<*>? = null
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
