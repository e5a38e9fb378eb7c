/*
 * Shows banks as rows with each bank's name and an uppercase first-letter badge in place of an
 * icon, and passes the tapped bank to the onClick callback. Items arrive through
 * ListAdapter.submitList. The DiffUtill callback matches old and new rows by bankId and redraws a
 * matched row when the two items are not equal. Each row is inflated from operator_items, and
 * ViewHolder looks up its three views once.
 */
package com.brinevel.app.MoneyTransferNewV2.bankdetailsquicktransfer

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
) :
    ListAdapter<BankList, TransferBankListAdapterNewV2.ViewHolder>(DiffUtill()) {

    override fun onBindViewHolder(holder: TransferBankListAdapterNewV2.ViewHolder, position: Int) {
        val data = getItem(position)

        holder.textview_operator.text = data.bankName

        // Both visibilities are set on every bind because holders are recycled, so each row shows
        // the letter badge and never the icon.
        holder.imageview_operator_icon.visibility = View.GONE
        holder.textview_capital_latter_operator.visibility = View.VISIBLE

        // The initial is written only when the name has at least one character, so substring(0, 1)
        // stays in range; for example "state bank" shows "S".
        if (!data.bankName.isNullOrEmpty()) {
            holder.textview_capital_latter_operator.text =
                data.bankName!!.substring(0, 1).uppercase(Locale.ROOT)
        }

        // The listener is set again on each bind so that it captures the item now at this
        // position, not one from an earlier use of the holder.
        holder.itemView.setOnClickListener {
            onClick.invoke(data)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransferBankListAdapterNewV2.ViewHolder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.operator_items, parent, false)
        )


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textview_capital_latter_operator: TextView =
            view.findViewById(R.id.textview_capital_latter_operator)
        val imageview_operator_icon: ImageView = view.findViewById(R.id.imageview_operator_icon)
        val textview_operator: TextView = view.findViewById(R.id.textview_operator)
    }

    class DiffUtill : DiffUtil.ItemCallback<BankList>() {
        override fun areItemsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // Rows count as the same item when their bankId matches, even if the name changed.
            return oldItem.bankId == newItem.bankId
        }

        override fun areContentsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // This relies on BankList's equals; any difference it reports rebinds the row.
            return oldItem == newItem
        }
    }
}
