/*
 * Turns a tap on the UPI field's right-hand icon into a QR scan. When the finger lifts inside that
 * icon, it first asks for any permission in transfer.permissions that is still missing. Only when
 * all are granted does it launch UPIQrCodeReader through the activity's resultLauncher.
 */
package app.upi

import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import com.rentetix.aeps.UPITransferDetails.UPIQrCodeReader
import com.rentetix.aeps.UPITransferDetails.UPITransfer

class QrCodeTouchListener(private val transfer: UPITransfer) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // touch landed on the right-hand drawable of the UPI field
            if (event.rawX >= (transfer.ed_upi.right - transfer.ed_upi.compoundDrawables[2].bounds.width())) {
                for (permission in transfer.permissions) {
                    if (ActivityCompat.checkSelfPermission(transfer, permission) != PackageManager.PERMISSION_GRANTED) {
                        // The request uses code 1. Returning right after the request means the
                        // scan only starts on a later tap, once the permissions are granted.
                        ActivityCompat.requestPermissions(transfer, transfer.permissions, 1)
                        return true
                    }
                }
                val qrCodeIntent = Intent(transfer, UPIQrCodeReader::class.java)
                transfer.resultLauncher.launch(qrCodeIntent)

                return true
            }
        }
        // Returning false lets every other touch reach the field's normal handling.
        return false
    }
}
