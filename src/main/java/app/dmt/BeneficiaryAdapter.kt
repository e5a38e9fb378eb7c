/*
 * Lists beneficiary records and binds each row's account, holder, bank and IFSC labels. Each row
 * has two actions. The transfer button opens the Transfer screen with the item attached, and a tap
 * on the row hands the item to the constructor's lambda.
 */
package app.dmt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BeneficiaryItemBinding
import com.rentetix.aeps.MoneyTransferNewDetails.Transfer

class BeneficiaryAdapter(private val onClick: (item: BeneficiaryItem) -> Unit) : ListAdapter<BeneficiaryItem, BeneficiaryViewHolder>(
    BeneficiaryDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return BeneficiaryViewHolder(BeneficiaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvAccount.text = "A/c : ${item.accountNumber}"

            // Only the exact string "1" shows the verified icon. Any other value, including null,
            // hides it, and the else branch resets recycled rows.
            if(item.isVerify == "1") ivVerify.visibility = View.VISIBLE else ivVerify.visibility = View.GONE
            tvName.text = "Holder : ${item.beneficiaryName}"

            tvBankName.text = "Bank : ${item.bankName}"

            tvIfsc.text = "IFSC : ${item.ifsc}"

            btTransfer.setOnClickListener {
                openTransferScreen(holder, item)
            }

            // a tap on the row itself offers to delete the beneficiary
            root.setOnClickListener{
                onItemClicked(item)
            }
        }
    }

    private fun openTransferScreen(holder: BeneficiaryViewHolder, item: BeneficiaryItem) {
        val intent = Intent(holder.itemView.context, Transfer::class.java)
        val bundle = Bundle()
        // The item goes under the key "data", and putSerializable needs BeneficiaryItem to be
        // Serializable.
        bundle.putSerializable("data", item)
        intent.putExtras(bundle)
        holder.itemView.context.startActivity(intent)
    }

    private fun onItemClicked(item: BeneficiaryItem){
        onClick.invoke(item)
    }
}
