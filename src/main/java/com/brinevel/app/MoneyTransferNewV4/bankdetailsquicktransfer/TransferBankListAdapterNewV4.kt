/*
 * Shows banks in a RecyclerView, each row with the bank name and one capital letter in place of an
 * icon, and passes the tapped BankList to onClick. Rows are inflated from operator_items and
 * filled in onBindViewHolder. The data comes through ListAdapter.submitList, and DiffUtill decides
 * which rows changed between two submitted lists.
 */
package com.brinevel.app.MoneyTransferNewV4.bankdetailsquicktransfer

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

class TransferBankListAdapterNewV4(val context: Context, val onClick: (bankList: BankList) -> Unit = {}) :
    ListAdapter<BankList, TransferBankListAdapterNewV4.ViewHolder>(
        DiffUtill()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.operator_items, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = getItem(position)
        holder.textview_operator.text = listItem.bankName
        // The icon is hidden and the letter view shown on every bind, so a recycled row never
        // keeps another visibility.
        holder.imageview_operator_icon.visibility = View.GONE
        holder.textview_capital_latter_operator.visibility = View.VISIBLE
        if (listItem.bankName.isNullOrEmpty()) {
        } else {
            // Only the first character is shown, upper-cased with Locale.ROOT so the letter does
            // not change with the device language, e.g. "state bank" gives "S". A null bankName
            // takes the empty branch above.
            holder.textview_capital_latter_operator.text = listItem.bankName!!.substring(0, 1)
                .uppercase(Locale.ROOT)
        }
        // The listener captures this bind's item, so a recycled view reports the bank it now
        // shows.
        holder.itemView.setOnClickListener { onClick(listItem) }
    }

    //view holder class
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageview_operator_icon: ImageView = view.findViewById(R.id.imageview_operator_icon)
        val textview_operator: TextView = view.findViewById(R.id.textview_operator)
        val textview_capital_latter_operator: TextView =
            view.findViewById(R.id.textview_capital_latter_operator)
    }

    class DiffUtill : DiffUtil.ItemCallback<BankList>() {
        override fun areItemsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // Rows match by bankId alone, so a renamed bank with the same id is rebound in place,
            // not removed and inserted.
            return oldItem.bankId == newItem.bankId
        }

        override fun areContentsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // Uses BankList's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
