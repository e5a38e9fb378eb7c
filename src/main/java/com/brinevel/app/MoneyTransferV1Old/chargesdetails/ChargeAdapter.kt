/*
 * Shows charge rows in a RecyclerView. Each row inflates charge_item_layout and displays one List
 * entry's amount, charges and total amount, each prefixed by the Rs string resource and a space.
 */
package com.brinevel.app.MoneyTransferV1Old.chargesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinevel.app.R

class ChargeAdapter(val list: kotlin.collections.List<com.brinevel.app.MoneyTransferV1Old.chargesdetails.List>, val mContext: Context) :
    RecyclerView.Adapter<ChargeAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // toString on a nullable Int prints null when the field is missing. For example, amount
        // 500 shows the Rs string, a space, then 500.
        holder.tv_amount.text = mContext.resources.getString(R.string.Rs)+" "+item.amount.toString()
        holder.tv_charges.text = mContext.resources.getString(R.string.Rs)+" "+item.charges.toString()
        holder.tv_total.text = mContext.resources.getString(R.string.Rs)+" "+item.totalAmount.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.charge_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (list == null) {
            0
        } else {
            list.size
        }
    }

    /**
     * Looks up the three TextViews once per inflated row, so each rebind reuses them instead of
     * searching the view again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_charges = view.findViewById<TextView>(R.id.tv_charges)
        val tv_total = view.findViewById<TextView>(R.id.tv_total)
    }
}
