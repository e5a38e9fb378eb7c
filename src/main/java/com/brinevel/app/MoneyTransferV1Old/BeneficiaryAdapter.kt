/*
 * Renders beneficiaries in a RecyclerView and routes each row's two buttons. ListAdapter diffs
 * each submitted list with DiffUtill, matching rows by id and comparing their fields. A row whose
 * statusId is 1 opens the Transaction screen with the record. Any other row asks the hosting
 * BeneficiaryList to verify it. Delete goes through a confirmation dialog before
 * BeneficiaryList.mCallDelete. The context must be a BeneficiaryList activity, because both the
 * verify and delete paths cast it.
 */
package com.brinevel.app.MoneyTransferV1Old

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

class BeneficiaryAdapter(val context: Context) : ListAdapter<Beneficiaries, BeneficiaryAdapter.ViewHolder>(DiffUtill()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryAdapter.ViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context).inflate(R.layout.money_transfer1_new_beneficiary_item_layout, parent, false)
        return ViewHolder(layoutInflate)
    }

    override fun onBindViewHolder(holder: BeneficiaryAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        val data = "data "+item.beneficiaryId +", "+item.beneficiaryName
        println(data)

        holder.tv_name.text = item.beneficiaryName
        holder.tv_account.text = "A/c : ${item.accountNumber}"

        // Clears any drawable first, because a recycled holder may still carry the verified icon
        // from the row it showed before.
        holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        if (item.isVerify != null) {
            val verify = item.isVerify

            if (verify != null) {
                if (verify == 1) {
                    holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.verified_icon,0)
                }
            }
        }
        holder.tv_bank.text = "Bank : ${item.bankName}"
        holder.tv_ifsc.text = "IFSC : ${item.ifscCode}"

        val statusId = item.statusId
        // A null statusId, or any value other than 1, shows Verify. For example, statusId 0 labels
        // the button Verify, and a click then calls mVerifyBeneficiary.
        holder.bt_transfer.text = if (statusId != null) {
            if (statusId == 1) "Transfer" else "Verify"
        } else "Verify"


        // Reads statusId from the bound item at click time, so the action follows the same rule as
        // the label. The return skips the verify call that ends the lambda.
        holder.bt_transfer.setOnClickListener {
            if (item.statusId != null) {
                val statusId = item.statusId
                if (statusId != null) {
                    if (statusId == 1) {
                        val extras = Bundle()
                        extras.putSerializable("DATA", item)

                        val intent = Intent(context, Transaction::class.java)
                        intent.putExtras(extras)
                        context.startActivity(intent)
                        return@setOnClickListener
                    }
                }
            }
            (context as BeneficiaryList).mVerifyBeneficiary(item)
        }

        holder.bt_delete.setOnClickListener {
            val strMsg = "Name : ${item.beneficiaryName}\n"+
            "A/c : ${item.accountNumber}\n"+
            "Bank : ${item.bankName}\n"+
            "IFSC : ${item.ifscCode}\n\n"+
            "are you sure, you want to delete ?"
            mDeleteDialog(strMsg,item)
        }

    }


    /**
     * Builds the confirmation dialog. Only the Delete button forwards the item to the activity,
     * and Cancel just dismisses.
     */
    private fun mDeleteDialog(msg: String, item: Beneficiaries) {

        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder
                .setTitle("Delete beneficiary ?")
        alertDialogBuilder.setMessage(msg)
                .setPositiveButton("Delete " , {dialog, which ->
                    dialog?.dismiss()
                    (context as BeneficiaryList).mCallDelete(item)
                })
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog?.dismiss()
                }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // Applied after show, so back presses and outside touches do not dismiss the dialog; only
        // its buttons close it.
        alertDialog.setCancelable(false)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_account: TextView = view.findViewById(R.id.tv_account)
        val tv_bank: TextView = view.findViewById(R.id.tv_bank)
        val tv_ifsc: TextView = view.findViewById(R.id.tv_ifsc)
        val bt_delete: TextView = view.findViewById(R.id.bt_delete)
        val bt_transfer: TextView = view.findViewById(R.id.bt_transfer)

    }

    /**
     * areItemsTheSame keys rows on id, so two records that both have a null id count as the same
     * row. areContentsTheSame compares all nine fields through data-class equality.
     */
    class DiffUtill : DiffUtil.ItemCallback<Beneficiaries>() {

        override fun areItemsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Beneficiaries, newItem: Beneficiaries): Boolean {
            return oldItem == newItem

        }

    }
}
