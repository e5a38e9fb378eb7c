/*
 * Shows a fixed list of charge rows, each giving the amount, the charges and the total, each
 * prefixed by the Rs string resource and a space. The list is set in the constructor and is not
 * replaced here, so the item count is always its size.
 */
package com.brinevel.app.MoneyTransferNewV2.chargesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class ChargeAdapter(
    val list: List<ChargeListV2>,
    val mContext: Context
) : RecyclerView.Adapter<ChargeAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_amount: TextView = view.findViewById(R.id.tv_amount)
        val tv_charges: TextView = view.findViewById(R.id.tv_charges)
        val tv_total: TextView = view.findViewById(R.id.tv_total)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // Int?.toString() turns a null field into the text "null". For example, an amount of 500
        // is shown as the Rs string, a space, then "500".
        holder.tv_amount.text = mContext.resources.getString(R.string.Rs)+" "+data.amount.toString()
        holder.tv_charges.text = mContext.resources.getString(R.string.Rs)+" "+data.charges.toString()
        holder.tv_total.text = mContext.resources.getString(R.string.Rs)+" "+data.totalAmount.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.charge_item_layout, parent, false))

    override fun getItemCount(): Int {
        return list.size
    }
}
