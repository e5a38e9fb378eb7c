/*
 * Lists beneficiaries through ListAdapter, which diffs each submitted list against the previous
 * one using DiffUtill. Each row shows mobile, name, account, bank and IFSC text. Its select button
 * hands that row's Beneficiaries to onClick.
 */
package com.brinevel.app.MoneyTransferV1Old.selectremitterdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brinevel.app.R

/**
 * onClick defaults to a no-op, so taps do nothing unless a caller passes a handler.
 */
class RemitterAdapter(val onClick: (Beneficiaries) -> Unit = {}) :
    ListAdapter<Beneficiaries, RemitterAdapter.ViewHolder>(DiffUtill()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Any null field renders as the text null, because toString is applied to a nullable
        // String.
        holder.tv_mobile.text = "Mobile " + item.remiterNumber.toString()
        holder.tv_name.text = "Name : " + item.name.toString()
        holder.tv_account.text = "A/c : " + item.accountNumber.toString()
        holder.tv_bank.text = "Bank : " + item.bankName.toString()
        holder.tv_ifsc.text = "IFSC : " + item.ifsc.toString()
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows, not an earlier one.
        holder.bt_select.setOnClickListener {
            onClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_remitter_item_layout, parent, false)
        return ViewHolder(view)
    }

    class DiffUtill : DiffUtil.ItemCallback<Beneficiaries>() {
        override fun areItemsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            // Rows with the same remitter number count as the same item. Two beneficiaries sharing
            // a number are therefore matched as one during diffing.
            return oldItem.remiterNumber == newItem.remiterNumber
        }

        override fun areContentsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            // Data-class equality compares all five fields, so any change to one of them rebinds
            // the row.
            return oldItem == newItem
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_mobile = view.findViewById<TextView>(R.id.tv_mobile)
        val tv_account = view.findViewById<TextView>(R.id.tv_account)
        val tv_bank = view.findViewById<TextView>(R.id.tv_bank)
        val tv_ifsc = view.findViewById<TextView>(R.id.tv_ifsc)
        val bt_select = view.findViewById<Button>(R.id.bt_select)
    }
}
