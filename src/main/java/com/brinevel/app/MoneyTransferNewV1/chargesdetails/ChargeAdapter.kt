/*
 * Lists charge breakdowns in a RecyclerView, one row per List entry showing its amount, charges
 * and total. Each value is prefixed with the R.string.Rs label and a space. Rows read straight
 * from the mutable list passed in, so changes to it appear only after a notify call on the
 * adapter.
 */
package com.brinevel.app.MoneyTransferNewV1.chargesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class ChargeAdapter(val list: MutableList<List>, val mContext: Context)
    : RecyclerView.Adapter<ChargeAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ChargeAdapter.ViewHolder, position: Int) {
         val list = list.get(position)
        // For example, an amount of 1000 shows the Rs string, a space, then 1000.
        holder.tv_amount.setText(mContext.resources.getString(R.string.Rs)+" "+list.amount)
        holder.tv_charges.setText(mContext.resources.getString(R.string.Rs)+" "+list.charges)
        holder.tv_total.setText(mContext.resources.getString(R.string.Rs)+" "+list.totalAmount)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChargeAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.charge_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list.size
    }
    /**
     * Finds the three text views once per inflated row, so each bind only sets their text.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tv_amount : TextView
        val tv_charges : TextView
        val tv_total : TextView
        init {
            tv_amount = v.findViewById(R.id.tv_amount)
            tv_charges = v.findViewById(R.id.tv_charges)
            tv_total = v.findViewById(R.id.tv_total)
        }
    }
}
