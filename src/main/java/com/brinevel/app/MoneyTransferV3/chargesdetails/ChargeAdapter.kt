/*
 * Shows a fixed list of charge rows, each with its amount, charges and total prefixed by the
 * R.string.Rs text. The list is taken at construction and never replaced, so showing new data
 * needs a new adapter.
 */
package com.brinevel.app.MoneyTransferV3.chargesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class ChargeAdapter(
    val list: List<ChargeListV2>,
    val mContext: Context,
) : RecyclerView.Adapter<ChargeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_amount: TextView = view.findViewById<TextView>(R.id.tv_amount)
        val tv_charges: TextView = view.findViewById<TextView>(R.id.tv_charges)
        val tv_total: TextView = view.findViewById<TextView>(R.id.tv_total)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The prefix and value are joined with a space, e.g. an amount of 500 gives the Rs text, a
        // space, then 500.
        holder.tv_amount.text = "${mContext.resources.getString(R.string.Rs)} ${item.amount}"
        holder.tv_charges.text = "${mContext.resources.getString(R.string.Rs)} ${item.charges}"
        holder.tv_total.text = "${mContext.resources.getString(R.string.Rs)} ${item.totalAmount}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.charge_item_layout,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The item count follows the list size, so an empty list shows no rows.
        return list?.size ?: 0
    }
}
