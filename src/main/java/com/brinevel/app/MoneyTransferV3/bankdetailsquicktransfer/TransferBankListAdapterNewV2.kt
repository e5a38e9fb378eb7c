/*
 * Shows banks in a RecyclerView through ListAdapter, which diffs each submitted list against the
 * previous one using DiffUtill. Each row shows the bank name next to its capitalised first letter,
 * with the icon image hidden, and a tap passes that row's BankList to onClick.
 */
package com.brinevel.app.MoneyTransferV3.bankdetailsquicktransfer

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

class TransferBankListAdapterNewV2(
    val context: Context,
    val onClick: (BankList) -> Unit = {}
) : ListAdapter<BankList, TransferBankListAdapterNewV2.ViewHolder>(DiffUtill()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textview_operator.text = item.bankName
        // Visibility is reset on every bind, so a recycled row always shows the letter and never
        // the icon.
        holder.imageview_operator_icon.visibility = View.GONE
        holder.textview_capital_latter_operator.visibility = View.VISIBLE
        if (!item.bankName.isNullOrEmpty()) {
            // The first character is uppercased with Locale.ROOT so the result doesn't depend on
            // the device locale, e.g. "zeta" gives "Z".
            holder.textview_capital_latter_operator.text =
                item.bankName!!.substring(0, 1).uppercase(Locale.ROOT)
        }
        // The listener is set again on every bind so the lambda captures the row's current item
        // rather than one from an earlier binding.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.operator_items, parent, false)

        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textview_capital_latter_operator: TextView =
            view.findViewById<TextView>(R.id.textview_capital_latter_operator)
        val imageview_operator_icon: ImageView = view.findViewById<ImageView>(R.id.imageview_operator_icon)
        val textview_operator: TextView = view.findViewById<TextView>(R.id.textview_operator)
    }

    // Rows are matched by bankId, and a matched row is redrawn only when BankList equality fails.
    class DiffUtill : DiffUtil.ItemCallback<BankList>() {
        override fun areItemsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            return oldItem.bankId == newItem.bankId
        }

        override fun areContentsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            return oldItem == newItem
        }

    }
}
