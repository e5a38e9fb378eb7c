/*
 * Shows beneficiaries in a RecyclerView list and diffs each submitted list by id and then by
 * content. Each row shows the name, account, bank and IFSC, marks verified accounts with an icon,
 * and labels its action button from statusId. Taps either open TransactionNewV4 with the record or
 * call back into the host screen for verify and delete. Because of that, the context passed in
 * must be a BeneficiaryListV4, or those casts throw ClassCastException.
 */
package com.brinevel.app.MoneyTransferNewV4

import android.content.Context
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

class BeneficiaryAdapterV4(val context: Context) : ListAdapter<BeneficiariesV2, BeneficiaryAdapterV4.ViewHolder>(DiffUtill()) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_account: TextView = view.findViewById(R.id.tv_account)
        val tv_bank: TextView = view.findViewById(R.id.tv_bank)
        val tv_ifsc: TextView = view.findViewById(R.id.tv_ifsc)
        val bt_delete: TextView = view.findViewById(R.id.bt_delete)
        val bt_transfer: TextView = view.findViewById(R.id.bt_transfer)
    }

    /**
     * areItemsTheSame matches rows by id, and two records with null ids count as the same item.
     */
    class DiffUtill : DiffUtil.ItemCallback<BeneficiariesV2>() {
        override fun areItemsTheSame(oldItem: BeneficiariesV2, newItem: BeneficiariesV2): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BeneficiariesV2, newItem: BeneficiariesV2): Boolean {
            // This is data-class equality, so it compares every constructor property, including
            // serviceName and senderNumber.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Prints each bound row to standard output.
        println("data ${item.beneficiaryId}, ${item.beneficiaryName}")
        holder.tv_name.text = item.beneficiaryName
        holder.tv_account.text = "A/c : ${item.accountNumber}"
        // clear an icon left over from a recycled view
        holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (item.isVerify != null) {
            // This match is case-sensitive, so a value such as "verified" shows no icon.
            if (item.isVerify.equals("Verified")) {
                holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_icon, 0)
            }
        }
        holder.tv_bank.text = "Bank : ${item.bankName}"
        holder.tv_ifsc.text = "IFSC : ${item.ifscCode}"

        // Only statusId 1 gives Transfer. A null id, or any other value such as 0 or 2, gives
        // Verify.
        if (item.statusId != null) {
            if (item.statusId == 1) {
                holder.bt_transfer.text = "Transfer"
            } else {
                holder.bt_transfer.text = "Verify"
            }
        } else {
            holder.bt_transfer.text = "Verify"
        }

        // The listener is set again on every bind, so a recycled row acts on its current item and
        // not on one it showed before.
        holder.bt_transfer.setOnClickListener {
            if (item.statusId != null) {
                if (item.statusId == 1) {
                    val bundle = Bundle()
                    // The whole record goes under the key "DATA", so TransactionNewV4 must read
                    // that same key.
                    bundle.putSerializable("DATA", item)
                    context.startActivity(Intent(context, TransactionNewV4::class.java).putExtras(bundle))
                } else {
                    (context as BeneficiaryListV4).mVerifyBeneficiary(item)
                }
            } else {
                (context as BeneficiaryListV4).mVerifyBeneficiary(item)
            }

        }

        // The confirmation text lists the same four fields as the row, so the user can check which
        // beneficiary will be removed.
        holder.bt_delete.setOnClickListener {
            mDeleteDialog("Name : ${item.beneficiaryName}\nA/c : ${item.accountNumber}\nBank : ${item.bankName}\nIFSC : ${item.ifscCode}\n\nare you sure, you want to delete ?", item)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.money_transfer1_new_beneficiary_item_layout, parent, false)
        return ViewHolder(view)
    }

    private fun mDeleteDialog(msg: String, item: BeneficiariesV2) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Delete beneficiary ?")
        alertDialogBuilder.setMessage(msg)

        // Deletion only happens here, after the user confirms. Cancel just closes the dialog.
        alertDialogBuilder.setPositiveButton("Delete ") { dialog, _ ->
            dialog?.dismiss()
            (context as BeneficiaryListV4).mCallDelete(item)
        }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog?.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // Setting this after show still applies. It also stops a tap outside the dialog from
        // closing it.
        alertDialog.setCancelable(false) //User not back by clicking back button
    }
}
