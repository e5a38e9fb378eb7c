/*
 * Handles a tap on one row of the bank list. It closes the bank picker, stores the tapped bank's
 * name in AppConfig.bankId, and copies that name and the bank's id into the screen that opened the
 * picker. The string in BankListDialogFragment.activity decides which screen that is, and the
 * adapter's context is cast to the matching activity class.
 */
package adapter

import android.view.View
import app.async.AppConfig
import com.rentetix.aeps.AEPSICICI.AadhaarPay
import com.rentetix.aeps.AEPSICICI.BalaneEnquiry
import com.rentetix.aeps.AEPSICICI.MiniStatement
import com.rentetix.aeps.AEPSICICI.Withdrawal
import com.rentetix.aeps.aepsnew.AEPSNewService

class ItemClickListener(private val holder: BankViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        BankListDialogFragment.instance.dismiss()

        val parent = holder.parentAdapter
        AppConfig.bankId = parent.banks[holder.adapterPosition].name
        // Each flag is compared whole, ignoring case, so "with" does not match "withnew". An
        // unknown flag leaves only AppConfig.bankId set. Each cast below throws ClassCastException
        // if the flag does not name the activity that really hosts the adapter.
        if (BankListDialogFragment.activity.equals("mini", ignoreCase = true)) {
            val activity = parent.context as MiniStatement
            activity.bankTextView.text = parent.banks[holder.adapterPosition].name
            activity.bankId = parent.banks[holder.adapterPosition].id
        } else if (BankListDialogFragment.activity.equals("balance", ignoreCase = true)) {
            val activity = parent.context as BalaneEnquiry
            activity.bankText.text = parent.banks[holder.adapterPosition].name
            activity.bankId = parent.banks[holder.adapterPosition].id
        } else if (BankListDialogFragment.activity.equals("aadhaar", ignoreCase = true)) {

            val activity = parent.context as AadhaarPay
            activity.bankText.text = parent.banks[holder.adapterPosition].name
            activity.bankId = parent.banks[holder.adapterPosition].id

        } else if (BankListDialogFragment.activity.equals("with", ignoreCase = true)) {

            val activity = parent.context as Withdrawal
            activity.bankText.text = parent.banks[holder.adapterPosition].name
            activity.bankId = parent.banks[holder.adapterPosition].id
        } else if (BankListDialogFragment.activity.equals(
                "withnew",

                ignoreCase = true
            )
        ) {
            val activity = parent.context as AEPSNewService
            activity.textview_bank.text = parent.banks[holder.adapterPosition].name
            activity.bankId = parent.banks[holder.adapterPosition].id
        }
    }
}
