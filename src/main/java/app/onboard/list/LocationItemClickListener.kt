/*
 * Handles a tap on a selector list row. It reads the tapped BankItem, writes its id and name into
 * the matching Onboard fields based on the item's type, and then closes the shared bottom sheet.
 */
package app.onboard.list

import android.view.View
import com.rentetix.aeps.OnboardDetails.Onboard

class LocationItemClickListener(private val holder : BankViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The casts below need the adapter's context to be the Onboard activity, or they throw
        // ClassCastException.
        val item = holder.adapter.items[holder.adapterPosition] as BankItem
        // The type check ignores case. Picking a district also sets stateId, and a later city pick
        // leaves it as it is. An unknown type changes nothing but still closes the sheet.
        if (item.type.equals("district", ignoreCase = true)) {
            (holder.adapter.context as Onboard).districtId = item.id
            (holder.adapter.context as Onboard).tvDistrict.setText(item.name)
            (holder.adapter.context as Onboard).stateId = item.stateId
            println("state id ${(holder.adapter.context as Onboard).stateId}")

        } else if (item.type.equals("city", ignoreCase = true)) {
            (holder.adapter.context as Onboard).cityId = item.id
            (holder.adapter.context as Onboard).tvCity.setText(item.name)
            println("state id ${(holder.adapter.context as Onboard).stateId}")
        } else if (item.type.equals("bank", ignoreCase = true)) {
            (holder.adapter.context as Onboard).bankId = item.id
            (holder.adapter.context as Onboard).tvBank.setText(item.name)

        }
        SelectorBottomSheet.instance.dismiss()
    }
}
