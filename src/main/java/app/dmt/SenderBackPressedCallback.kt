/*
 * On back press, if the add-sender card is visible, hides it and shows the check-sender card
 * again; otherwise it finishes SenderActivity.
 */
package app.dmt

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.rentetix.aeps.MoneyTransferNewDetails.SenderActivity

/**
 * Passing true enables the callback as soon as it is created.
 */
class SenderBackPressedCallback(private val activity: SenderActivity): OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
        activity.binding.run {
            if(cvAddSender.visibility == View.VISIBLE){
                cvAddSender.visibility = View.GONE
                cvCheckSender.visibility = View.VISIBLE
            }else{
                activity.finish()
            }
        }
    }
}
