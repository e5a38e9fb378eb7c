/*
 * Shows beneficiaries in a RecyclerView whose items arrive through ListAdapter list submission and
 * are compared by DiffUtill. Each bound row fills its text views from one BeneficiariesV2 and
 * wires two buttons. Transfer opens TransactionNewV2 with the record in the intent extras under
 * "DATA". Delete shows a confirmation dialog that hands the record back to the hosting
 * BeneficiaryListV2. The adapter's context must therefore be that activity, because the delete
 * path casts it.
 */
package com.brinevel.app.MoneyTransferNewV2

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

class BeneficiaryAdapterV2(
    val context: Context
) : ListAdapter<BeneficiariesV2, BeneficiaryAdapterV2.ViewHolder>(DiffUtill()) {

    /**
     * Rows are matched by id, so two records with null ids count as the same item; content
     * equality uses the generated data-class equals over every constructor field.
     */
    class DiffUtill : DiffUtil.ItemCallback<BeneficiariesV2>() {

        override fun areItemsTheSame(
            oldItem: BeneficiariesV2,
            newItem: BeneficiariesV2
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BeneficiariesV2,
            newItem: BeneficiariesV2
        ): Boolean {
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

    override fun onBindViewHolder(holder: BeneficiaryAdapterV2.ViewHolder, position: Int) {

        val data = getItem(position)
        println("data ${data.beneficiaryId}, ${data.beneficiaryName}")

        holder.tv_name.text = data.beneficiaryName
        holder.tv_account.text = "A/c : " + data.accountNumber
        // The icon is set for verified items and cleared otherwise, since rows are recycled.
        if (data.isVerify != null && data.isVerify.equals("Verified")) {
            // This branch runs only on an exact, case-sensitive match, so "verified" or "VERIFIED"
            // shows no icon.
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.verified_icon, 0
            )
        } else {
            holder.tv_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        holder.tv_bank.text = "Bank : " + data.bankName
        holder.tv_ifsc.text = "IFSC : " + data.ifscCode

        holder.bt_transfer.text = "Transfer"

        // The listener captures this row's record and is replaced on every bind, so a recycled
        // holder always acts on its current item.
        holder.bt_transfer.setOnClickListener {

            val bundle = Bundle()
            // Putting the record into a Bundle relies on BeneficiariesV2 implementing
            // Serializable.
            bundle.putSerializable("DATA", data)

            val intent = Intent(context, TransactionNewV2::class.java)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }

        holder.bt_delete.setOnClickListener {

            val msg = ("Name : " + data.beneficiaryName
                    + "\nA/c : " + data.accountNumber
                    + "\nBank : " + data.bankName
                    + "\nIFSC : " + data.ifscCode
                    + "\n\nare you sure, you want to delete ?")

            mDeleteDialog(msg, data!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryAdapterV2.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.money_transfer1_new_beneficiary_item_layout,
                parent,
                false
            )

        return ViewHolder(view!!)
    }

    /**
     * The positive button dismisses the dialog and calls mCallDelete on the host; the cast throws
     * ClassCastException if the context is any other type, such as an application context.
     */
    private fun mDeleteDialog(msg: String, data: BeneficiariesV2) {

        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Delete beneficiary ?")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Delete ") { dialog, which ->
            dialog?.dismiss()
            (context as BeneficiaryListV2).mCallDelete(data)
        }

        alertDialogBuilder.setNegativeButton(
            "Cancel",
            DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // Although this is set after show, it still stops back presses and outside taps from
        // closing the dialog, which leaves only the two buttons.
        alertDialog.setCancelable(false)
    }
}
