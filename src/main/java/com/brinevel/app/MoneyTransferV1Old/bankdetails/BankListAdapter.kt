/*
 * Shows BankList items in a RecyclerView, each row with the bank name and, instead of an icon, the
 * name's first letter in upper case. DiffUtill tells ListAdapter which rows changed when a new
 * list is submitted. A tap on a row passes its item to onClick, which does nothing by default.
 */
package com.brinevel.app.MoneyTransferV1Old.bankdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R
import java.util.Locale

class BankListAdapter(
    val context: Context,
    val onClick :((BankList)->Unit) = {},
):ListAdapter<BankList,BankListAdapter.ViewHolder>(DiffUtill()) {

    class ViewHolder(view: View) :RecyclerView.ViewHolder(view){
        val textview_capital_latter_operator = view.findViewById<TextView>(R.id.textview_capital_latter_operator)
        val imageview_operator_icon = view.findViewById<ImageView>(R.id.imageview_operator_icon)
        val textview_operator = view.findViewById<TextView >(R.id.textview_operator)
    }

    class DiffUtill : DiffUtil.ItemCallback<BankList>() {
        override fun areItemsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // Rows are matched by bankId, so two entries with null ids count as the same item.
            return oldItem.bankId == newItem.bankId
        }

        override fun areContentsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            return oldItem==newItem
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankList = getItem(position)
        holder.textview_operator.text = bankList.bankName
        // Both visibilities are set on every bind because holders are reused for other rows.
        holder.imageview_operator_icon.visibility = View.GONE
        holder.textview_capital_latter_operator.visibility = View.VISIBLE
        // An empty or null name skips the letter update, leaving whatever text a recycled holder
        // last had.
        if (!bankList.bankName.isNullOrEmpty()){
            // The check above guarantees a first character, e.g. "axis bank" shows "A".
            holder.textview_capital_latter_operator.text =
                bankList.bankName!!.substring(0, 1).uppercase(Locale.ROOT)
        }
        holder.itemView.setOnClickListener {
            // The listener captures this bind's item and is replaced when the holder is bound
            // again.
            onClick(bankList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.operator_items, parent, false)
        return ViewHolder(view)
    }


}
