/*
 * Tells ListAdapter how to match beneficiary items. Items are the same when fully equal, and their
 * contents are the same when their ids match.
 */
package app.dmt

import androidx.recyclerview.widget.DiffUtil

class BeneficiaryDiffCallback: DiffUtil.ItemCallback<BeneficiaryItem>() {
    override fun areItemsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem): Boolean {
        return oldItem.id == newItem.id
    }
}
