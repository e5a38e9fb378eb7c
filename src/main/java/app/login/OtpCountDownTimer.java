/*
 * Counts down the wait before an OTP resend may be requested, showing the seconds left as the
 * resend button's hint and re-enabling the button when time runs out.
 */
package app.login;

import android.os.CountDownTimer;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

public final class OtpCountDownTimer extends CountDownTimer {
    public final LoginV3 activity;

    public OtpCountDownTimer(LoginV3 activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.resendOtpButton.setEnabled(true);
        activity.resendOtpButton.setText("Resend OTP");
        // Restores the countdown length in milliseconds, which SendOtpTask passes to the next
        // timer, since onTick overwrote the field with seconds.
        activity.resendTimeLeft = 15000L;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LoginV3 loginActivity = activity;
        // Whole seconds, e.g. 14350 ms left gives 14 and the hint "Resend in (14)"; the text is
        // cleared so the hint is visible.
        loginActivity.resendTimeLeft = millisUntilFinished / 1000;
        loginActivity.resendOtpButton.setText("");
        activity.resendOtpButton.setHint("Resend in (" + activity.resendTimeLeft + ")");
    }
}
