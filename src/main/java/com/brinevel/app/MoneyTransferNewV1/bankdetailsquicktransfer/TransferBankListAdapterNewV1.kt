/*
 * Shows banks as rows of the operator_items layout, each with the bank name and its uppercased
 * first letter in place of an icon. ListAdapter takes the list through submitList, and the nested
 * DiffUtill callback decides which rows changed. Tapping a row passes its BankList to the onClick
 * lambda given at construction.
 */
package com.brinevel.app.MoneyTransferNewV1.bankdetailsquicktransfer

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

/**
 * onClick defaults to an empty lambda, so taps do nothing unless a handler is passed.
 */
class TransferBankListAdapterNewV1(val context: Context,
                                   val onClick: (bankList: BankList) -> Unit = {}):
    ListAdapter<BankList, TransferBankListAdapterNewV1.ViewHolder>(DiffUtill()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferBankListAdapterNewV1.ViewHolder {
        return TransferBankListAdapterNewV1.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.operator_items, parent,false))
    }

    override fun onBindViewHolder(holder: TransferBankListAdapterNewV1.ViewHolder, position: Int) {
        val bankList:BankList = getItem(position)
        holder.textview_operator.text = bankList.bankName

        // Both visibilities are set on every bind, so a recycled row always shows the letter badge
        // rather than the icon.
        holder.imageview_operator_icon.visibility = View.GONE
        holder.textview_capital_latter_operator.visibility = View.VISIBLE
        // Uses Locale.ROOT so the letter does not depend on the device language, e.g. "hdfc" gives
        // "H".
        if (!bankList.bankName.isNullOrEmpty()) {
            holder.textview_capital_latter_operator.text =
                bankList.bankName!!.substring(0, 1).uppercase(
                    Locale.ROOT
                )
        }
        holder.itemView.setOnClickListener { onClick.invoke(bankList) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textview_capital_latter_operator: TextView =
            view.findViewById(R.id.textview_capital_latter_operator)
        val imageview_operator_icon: ImageView =
            view.findViewById(R.id.imageview_operator_icon)
        val textview_operator: TextView = view.findViewById(R.id.textview_operator)
    }


    class DiffUtill: DiffUtil.ItemCallback<BankList>() {
        override fun areItemsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            // Rows are matched by bankId, so a bank whose name changes is updated in place rather
            // than removed and reinserted.
            return oldItem.bankId == newItem.bankId
        }

        /**
         * Relies on BankList's equals; false makes DiffUtil rebind that row.
         */
        override fun areContentsTheSame(oldItem: BankList, newItem: BankList): Boolean {
            return oldItem == newItem
        }

    }
}
