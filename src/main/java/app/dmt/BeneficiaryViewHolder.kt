/*
 * Holds a row's view binding so the adapter can set its views directly.
 */
package app.dmt

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BeneficiaryItemBinding

class BeneficiaryViewHolder(val binding: BeneficiaryItemBinding): RecyclerView.ViewHolder(binding.root)
