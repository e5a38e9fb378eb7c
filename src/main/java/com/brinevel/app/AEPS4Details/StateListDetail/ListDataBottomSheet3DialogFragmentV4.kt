package com.brinevel.app.AEPS4Details.StateListDetail

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.AEPS4Details.AEPS4Service
import com.brinevel.app.AEPS4Details.AgentOnboardV4
import com.brinevel.app.databinding.BottomSheetLayoutBinding
import com.brinevel.app.databinding.ListDataItemLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

/**
 * Searchable sheet of the "data" list of a bank, state or company-type response (argument "data");
 * argument "type" ("bank", "bank_onboard", "state", "company") says which host method gets the pick.
 */
class ListDataBottomSheet3DialogFragmentV4 : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding = BottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
        val type = requireArguments().getString("type", "")
        // Without a "data" argument, or without a "data" array inside it, the list stays empty.
        val array = JSONObject(requireArguments().getString("data", "{}")).optJSONArray("data")
        val list = ArrayList<ListDataItemsV4>()
        // The loop runs only when array is not null, so the !! below never fails.
        for (i in 0 until (array?.length() ?: 0)) {
            val item = array!!.getJSONObject(i)
            // An entry without "id" or "name" throws, and the sheet is not created.
            list.add(ListDataItemsV4(item.getString("id"), item.getString("name")))
        }
        // "bank", "bank_onboard" and any unknown type all get the bank title.
        binding.textviewTitle.text = when (type) {
            "state" -> "Select state"
            "company" -> "Select company type"
            else -> "Select bank"
        }
        // The host must match the type: "bank" needs AEPS4Service and the others need
        // AgentOnboardV4, else the cast throws. An unknown type only closes the sheet.
        val adapter = ListDataAdapter { item ->
            when (type) {
                "bank" -> (activity as AEPS4Service).mGetBankName(item)
                "bank_onboard" -> (activity as AgentOnboardV4).mGetBankName(item)
                "state" -> (activity as AgentOnboardV4).mGetStateDetail(item)
                "company" -> (activity as AgentOnboardV4).mGetCompanyType(item)
            }
            dismiss()
        }
        adapter.items = list
        binding.recyclerviewBankList.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewBankList.adapter = adapter
        binding.imageviewBackIcon.setOnClickListener { dismiss() }
        binding.edittextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The full list is filtered each time, so deleting letters widens the result
                // again. Matching ignores case, and empty text shows everything.
                adapter.items = list.filter { it.name.contains(s.toString(), true) }
                adapter.notifyDataSetChanged()
            }
        })
        // binding.root is the inner LinearLayout with id "root"; the sheet shows the whole layout.
        dialog.setContentView(binding.getRoot())
        return dialog
    }

    class ListDataAdapter(val onItemClick: (ListDataItemsV4) -> Unit) :
        RecyclerView.Adapter<ListDataAdapter.ViewHolder>() {
        /**
         * Replaced whole on each search, so the caller must call notifyDataSetChanged.
         */
        var items: List<ListDataItemsV4> = ArrayList()

        inner class ViewHolder(val binding: ListDataItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListDataItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.textviewName.text = items[position].name
            holder.itemView.setOnClickListener { onItemClick(items[position]) }
        }

        override fun getItemCount() = items.size
    }
}
