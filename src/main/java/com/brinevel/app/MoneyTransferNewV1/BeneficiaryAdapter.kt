/*
 * Shows beneficiaries in a RecyclerView and binds each record's name, account, bank and IFSC into
 * one row. ListAdapter diffs each submitted list with DiffUtill: it matches rows by id and redraws
 * a row when any field differs. A Transfer tap goes straight to the onItemClick callback. A delete
 * tap first opens a confirmation dialog, whose positive button calls mCallDelete on the adapter's
 * context, so that context must be a BeneficiaryList or the cast throws.
 */
package com.brinevel.app.MoneyTransferNewV1

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R

class BeneficiaryAdapter(val context: Context, val onItemClick: (Beneficiaries) -> Unit) : ListAdapter<Beneficiaries, BeneficiaryAdapter.ViewHolder>(DiffUtill()) {

    class DiffUtill : DiffUtil.ItemCallback<Beneficiaries>() {
        override fun areItemsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            // Rows with equal ids count as the same item, and two null ids also compare equal.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            // Data-class equality compares every constructor property, including serviceName and
            // senderNumber.
            return oldItem == newItem
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_account: TextView = view.findViewById(R.id.tv_account)
        val tv_bank: TextView = view.findViewById(R.id.tv_bank)
        val tv_ifsc: TextView = view.findViewById(R.id.tv_ifsc)
        val bt_delete: TextView = view.findViewById(R.id.bt_delete)
        val bt_transfer: TextView = view.findViewById(R.id.bt_transfer)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)

       System.out.println("data ${data.beneficiaryId}, ${data.beneficiaryName}")

        holder.tv_name.text = data.beneficiaryName
        holder.tv_account.text = "A/c : ${data.accountNumber}"
        // Only the exact, case-sensitive string Verified shows the icon. The else branch clears
        // the drawable so a recycled row does not keep the previous item's icon.
        if (data.isVerify != null && data.isVerify.equals("Verified")) {
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.verified_icon,0)
        } else {
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        holder.tv_bank.text = "Bank : ${data.bankName}"
        holder.tv_ifsc.text = "IFSC : ${data.ifscCode}"

        holder.bt_transfer.text = "Transfer"
        // The lambda captures this position's data, and each new bind replaces the listener, so a
        // recycled view never sends a stale item.
        holder.bt_transfer.setOnClickListener {
            onItemClick(data)
        }

        holder.bt_delete.setOnClickListener {
            val msg = "Name : ${data.beneficiaryName}\n" + "A/c : ${data.accountNumber}\n" + "Bank : ${data.bankName}\n" + "IFSC : ${data.ifscCode}\n\n" + "are you sure, you want to delete ?"
            mDeleteDialog(msg,data)
        }
    }


    private fun mDeleteDialog(msg : String,data: Beneficiaries) {
        val custom_dialog_builder: AlertDialog.Builder = AlertDialog.Builder(context)
        custom_dialog_builder.setTitle("Delete beneficiary ?")
        custom_dialog_builder.setMessage(msg)

        custom_dialog_builder.setPositiveButton("Delete ", DialogInterface.OnClickListener { dialog, which -> // Delete button.
            dialog?.dismiss()
            (context as BeneficiaryList).mCallDelete(data)
        })

        custom_dialog_builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which -> //negative button.
            dialog?.dismiss()

        })
        val dialog: AlertDialog = custom_dialog_builder.create()
        dialog.show()
        // Because it is set non-cancelable, back presses and outside taps do not close the dialog;
        // only Delete or Cancel dismiss it.
        dialog.setCancelable(false)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.money_transfer1_new_beneficiary_item_layout, parent, false))

    }
}
