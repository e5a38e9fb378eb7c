/*
 * Makes the back button step through the sender screens. From the add-sender card it returns to
 * validation, from the confirm card it returns to add-sender, and otherwise it closes the
 * activity.
 */
package app.upi

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.rentetix.aeps.UPITransferDetails.UPISenderDetail

class SenderBackPressedCallback(private val activity: UPISenderDetail) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // The add-sender check comes first, so if both cards are visible, back returns to
        // validation.
        if (activity.cv_add_sender.visibility == View.VISIBLE) {
            activity.cv_add_sender.visibility = View.GONE
            activity.cv_add_sender_confirm.visibility = View.GONE
            activity.cv_validate.visibility = View.VISIBLE
        } else if (activity.cv_add_sender_confirm.visibility == View.VISIBLE) {
            activity.cv_add_sender.visibility = View.VISIBLE
            activity.cv_add_sender_confirm.visibility = View.GONE
            activity.cv_validate.visibility = View.GONE
        } else {
            activity.finish()
        }
    }
}
