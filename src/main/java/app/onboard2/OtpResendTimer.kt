/*
 * Counts down sixty seconds in one-second ticks, showing the seconds left on the resend label and
 * enabling it when finished.
 */
package app.onboard2

import android.os.CountDownTimer
import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard

class OtpResendTimer(val onboard: YesBankOnboard) : CountDownTimer(60000, 1000) {

    var secondsLeft: Int = 0

    override fun onFinish() {
        onboard.tvResendOtp.isEnabled = true
        onboard.tvResendOtp.text = "Resend OTP"
    }

    override fun onTick(millisUntilfinished: Long) {
        // For example, 45300 ms gives 45300 / 1000 = 45, and % 60 leaves 45.
        secondsLeft = millisUntilfinished.toInt() / 1000 % 60
        onboard.tvResendOtp.text = "Resend OTP ( in " + secondsLeft + ")"
    }

}
