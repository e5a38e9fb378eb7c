package app.dmt

import androidx.activity.OnBackPressedCallback
import com.rentetix.aeps.MoneyTransferNewDetails.SenderConfirm

/**
 * Enabled from construction, so back always finishes the sender confirm screen.
 */
class BackPressCallback(private val senderConfirm: SenderConfirm) : OnBackPressedCallback(true) {
    /**
     * This callback consumes the back press, so the default back behaviour doesn't run.
     */
    override fun handleOnBackPressed() {
        senderConfirm.finish()
    }
}
