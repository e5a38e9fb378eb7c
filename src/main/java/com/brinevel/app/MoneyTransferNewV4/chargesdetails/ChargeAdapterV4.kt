/*
 * Lists charge rows from a List<ChargeListV2> taken once at construction, binding each row's
 * amount, charges and total into charge_item_layout. The adapter has no method to replace the
 * list, so showing other charges means building a new adapter.
 */
package com.brinevel.app.MoneyTransferNewV4.chargesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class ChargeAdapterV4(val list: List<ChargeListV2>, val mContext: Context) :
    RecyclerView.Adapter<ChargeAdapterV4.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.charge_item_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chargesModel = list[position]
        // Each text is the R.string.Rs text, a space and the value, e.g. amount 500 gives that
        // text then " 500"; a null Int prints as "null".
        holder.tv_amount.text = mContext.resources.getString(R.string.Rs)+" " +chargesModel.amount
        holder.tv_charges.text = mContext.resources.getString(R.string.Rs)+" " +chargesModel.charges
        holder.tv_total.text = mContext.resources.getString(R.string.Rs)+" " +chargesModel.totalAmount


    }

    override fun getItemCount(): Int {
      return  if (list == null) {
          0
      } else{
            list.size
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_amount: TextView = view.findViewById(R.id.tv_amount)
        val tv_charges: TextView = view.findViewById(R.id.tv_charges)
        val tv_total: TextView = view.findViewById(R.id.tv_total)
    }
}
