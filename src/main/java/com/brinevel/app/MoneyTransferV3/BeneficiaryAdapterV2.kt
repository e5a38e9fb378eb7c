/*
 * Shows a list of beneficiaries as rows with name, account, bank and IFSC, each with transfer and
 * delete actions. onCreateViewHolder inflates a row and ViewHolder caches its six views;
 * onBindViewHolder fills them from getItem and wires both click handlers. Transfer starts
 * TransactionNewV2 with the row's item in a Bundle under "DATA". Delete builds a summary text and
 * passes it to mDeleteDialog, which calls mCallDelete on the hosting BeneficiaryListV2 only after
 * the user confirms. DiffUtill compares submitted lists by id and then by equality, so only
 * changed rows are rebound.
 */
package com.brinevel.app.MoneyTransferV3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class BeneficiaryAdapterV2(val context: Context): ListAdapter<BeneficiariesV2, BeneficiaryAdapterV2.ViewHolder>(DiffUtill())  {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        println("data ${item.beneficiaryId}, ${item.beneficiaryName}")

        // Attach all Data
        holder.tv_name.text = item.beneficiaryName
        holder.tv_account.text = "A/c : "+item.accountNumber
        // Recycled holders may carry a verified icon set earlier, so the drawable is cleared
        // when the item is not "Verified".
        if (item.isVerify != null && item.isVerify.equals("Verified")){
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_icon, 0);
        } else {
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.tv_bank.text = "Bank : "+item.bankName
        holder.tv_ifsc.text = "IFSC : "+item.ifscCode
        holder.bt_transfer.text = "Transfer"

        // Click action
        holder.bt_transfer.setOnClickListener {
            val extra = Bundle()
            // putSerializable needs BeneficiariesV2 to implement Serializable at runtime.
            extra.putSerializable("DATA", item )
           context.startActivity(Intent(context, TransactionNewV2::class.java).putExtras(extra))
        }

        holder.bt_delete.setOnClickListener {
            // For a beneficiary named Ravi with account 123, the dialog text starts "Name :
            // Ravi\nA/c : 123" and ends with the confirmation question after a blank line.
            var sms: String = "Name : " +item.beneficiaryName
            sms += "\nA/c : " +item.accountNumber
            sms += "\nBank : " +item.bankName
            sms += "\nIFSC : " +item.ifscCode
            sms += "\n\nare you sure, you want to delete ?"

            mDeleteDialog(sms, item)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false applies the row's layout params while letting
        // RecyclerView attach the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.money_transfer1_new_beneficiary_item_layout,parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) :  RecyclerView.ViewHolder(view){

       // Initialize the views
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_account: TextView = view.findViewById(R.id.tv_account)
        val tv_bank: TextView = view.findViewById(R.id.tv_bank)
        val tv_ifsc: TextView = view.findViewById(R.id.tv_ifsc)
        val bt_delete: TextView = view.findViewById(R.id.bt_delete)
        val bt_transfer: TextView = view.findViewById(R.id.bt_transfer)

    }

    class DiffUtill : DiffUtil.ItemCallback<BeneficiariesV2>()
    {
        override fun areItemsTheSame(oldItem: BeneficiariesV2, newItem: BeneficiariesV2): Boolean {
            // Rows with equal id count as the same row, so edited fields rebind that row in place
            // instead of removing and reinserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BeneficiariesV2, newItem: BeneficiariesV2): Boolean {
            // Relies on BeneficiariesV2's equals; if contents differ, the row is rebound.
            return oldItem == newItem
        }
    }


    private fun mDeleteDialog(msg: String, data: BeneficiariesV2) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Delete beneficiary ?")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Delete ",
            DialogInterface.OnClickListener { dialog, arg1 ->
                dialog?.dismiss()
                (context as BeneficiaryListV2).mCallDelete(data)
            })

        alertDialogBuilder.setNegativeButton("Cancel",DialogInterface.OnClickListener{dialog, which ->
            dialog?.dismiss()
        })

        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // For a Dialog this also blocks dismissal by the back key, so only the two buttons close
        // it.
        alertDialog.setCancelable(false) // disable outside tap
    }

}
