/*
 * Robolectric tests that drive the AEPS service list's menu into agent onboarding, the two-step
 * eKYC (OTP, then a biometric capture) and two-factor authentication. They check both the screens
 * and the fake backend's recorded state. Each test signs in and opens the list first. The
 * AepsTestHelper calls then move between screens, choose sheet or device entries, answer captures
 * and poll until a dialog, toast or view state appears. Because answers come back asynchronously,
 * every step that depends on a server reply waits with waitUntil before asserting.
 */
package com.brinevel.app.AEPS4Details

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.AepsApi
import com.brinevel.app.AEPS4Details.AepsTestHelper.capture
import com.brinevel.app.AEPS4Details.AepsTestHelper.dialogMessage
import com.brinevel.app.AEPS4Details.AepsTestHelper.next
import com.brinevel.app.AEPS4Details.AepsTestHelper.pickDevice
import com.brinevel.app.AEPS4Details.AepsTestHelper.pickFromSheet
import com.brinevel.app.AEPS4Details.AepsTestHelper.waitUntil
import com.brinevel.app.AEPS4Details.EKYCDetails.EkycBiometricVerifyV4
import com.brinevel.app.AEPS4Details.EKYCDetails.EkycOTPVerifyV4
import com.brinevel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** B12: agent onboarding, eKYC (OTP, then fingerprint) and the daily 2FA from the AEPS list's menu. */
@RunWith(RobolectricTestRunner::class)
class AepsAgentTest {
    /**
     * The service list screen whose options menu starts every flow except the iris test.
     */
    private lateinit var list: AEPS4ServiceList

    @Before
    fun setUp() {
        // Signing in must come before opening the list, since the list is opened as the signed-in
        // agent.
        AepsTestHelper.signIn()
        list = AepsTestHelper.openServiceList()
    }

    @Test
    fun onboardingSendsTheForm() {
        // The menu item starts the onboarding form; next returns the started screen, typed as
        // AgentOnboardV4.
        shadowOf(list).clickMenuItem(R.id.action_onboard)
        val form = next(list, AgentOnboardV4::class.java)
        // Fills every text field of the form before the sheet picks; the map pairs each EditText
        // id with its value.
        mapOf(R.id.ed_pan to "ABCDE1234F", R.id.ed_aadhaar to "234567890124", R.id.ed_account to "30012345678",
            R.id.ed_ifsc to "SBIN0001234", R.id.ed_holder_name to "Asha Verma", R.id.ed_branch_name to "Karol Bagh",
            R.id.ed_firm to "Asha Stores", R.id.ed_pin_code to "110005", R.id.ed_address to "12 Market Road",
            R.id.ed_address2 to "Near Metro", R.id.ed_city to "New Delhi", R.id.ed_district to "Central Delhi"
        ).forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // Bank, state and company type are chosen from bottom sheets, not typed, so each row is
        // clicked and then the entry is picked by its label.
        form.findViewById<android.view.View>(R.id.rl_bank).performClick()
        pickFromSheet(form, "State Bank of India")
        form.findViewById<android.view.View>(R.id.rl_state).performClick()
        pickFromSheet(form, "Delhi")
        form.findViewById<android.view.View>(R.id.rl_company_type).performClick()
        pickFromSheet(form, "Proprietorship")
        form.findViewById<android.view.View>(R.id.bt_proceed).performClick()
        waitUntil { dialogMessage()?.startsWith("Agent onboarded successfully") == true }
        // The fake backend keeps the submitted form under the agent's mobile; the !! fails the
        // test if nothing was recorded.
        val sent = AepsApi.state(AepsTestHelper.backend).onboarded[AepsTestHelper.agent.mobile]!!
        assertEquals("ABCDE1234F", sent["pan_number"])
        // The bank is sent as its id, so picking "State Bank of India" from the sheet must produce
        // "1", together with the IFSC typed above.
        assertEquals("1", sent["bank_id"])
        assertEquals("SBIN0001234", sent["ifsc"])

        // A refused second submit keeps the form open once its message is confirmed.
        form.findViewById<android.view.View>(R.id.bt_proceed).performClick()
        // The same agent is already recorded as onboarded, so the backend refuses the
        // resubmission.
        waitUntil { dialogMessage() == "Agent is already onboarded" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper lets the button's handler run before the check that the form was
        // not closed.
        assertFalse(form.isFinishing)
    }

    @Test
    fun ekycWithOtpThenFingerprint() {
        // The eKYC entry first opens the OTP screen, which asks for PAN and Aadhaar.
        shadowOf(list).clickMenuItem(R.id.action_ekyc)
        val otpScreen = next(list, EkycOTPVerifyV4::class.java)
        otpScreen.binding.edPan.setText("ABCDE1234F")
        otpScreen.binding.edAadhaar.setText("234567890124")
        otpScreen.binding.btVerify.performClick()
        // The OTP row becomes visible only after the first verify succeeds, so the SMS can be read
        // only after this wait.
        waitUntil { otpScreen.binding.llOtp.visibility == android.view.View.VISIBLE }
        val sms = AepsTestHelper.backend.lastSms(AepsTestHelper.agent.mobile)
        // The OTP is the first run of six digits in the latest SMS to the agent's mobile.
        otpScreen.binding.edOtp.setText(Regex("\\d{6}").find(sms)!!.value)
        otpScreen.binding.btVerify.performClick()

        // A correct OTP starts the biometric screen, which is the second eKYC step.
        val bioScreen = next(otpScreen, EkycBiometricVerifyV4::class.java)
        pickDevice(bioScreen.binding.rlDevice)
        bioScreen.binding.btVerify.performClick()
        capture(bioScreen, true)
        waitUntil { dialogMessage() == "eKYC completed successfully" }
        // The backend marks eKYC as done for the agent only after the capture is answered; the !!
        // fails if no entry exists.
        assertTrue(AepsApi.state(AepsTestHelper.backend).ekycDone[AepsTestHelper.agent.mobile]!!)
    }

    @Test
    fun ekycWithTheIrisDeviceAsksTheIrisService() {
        // Installing this package makes the iris RD service visible to the package manager, so the
        // screen can target it.
        val iris = "com.mantra.mis100v2.rdservice"
        shadowOf(list.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = iris
            applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = iris }
        })
        // Builds the biometric screen directly with the PAN and Aadhaar extras, skipping the OTP
        // step, because only the capture request is checked.
        val bioScreen = org.robolectric.Robolectric.buildActivity(EkycBiometricVerifyV4::class.java,
            android.content.Intent(list, EkycBiometricVerifyV4::class.java).putExtra("pan", "ABCDE1234F").putExtra("aadhaar", "234567890124")).setup().get()
        bioScreen.binding.rlDevice.performClick()
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(2)) // the Mantra iris device
        bioScreen.binding.btVerify.performClick()
        // The capture is started for a result and never answered; the test checks only where the
        // intent was sent.
        val request = shadowOf(bioScreen).nextStartedActivityForResult.intent
        assertEquals(iris, request.`package`)
        // The intent must name both the installed iris package and the UIDAI iris capture action.
        assertEquals("in.gov.uidai.rdservice.iris.CAPTURE", request.action)
    }

    @Test
    fun wrongEkycPanAndOtpAreRefused() {
        shadowOf(list).clickMenuItem(R.id.action_ekyc)
        val otpScreen = next(list, EkycOTPVerifyV4::class.java)
        // The tenth character is a digit, so the value does not match the PAN pattern of five
        // letters, four digits and one letter, and the field error shows.
        otpScreen.binding.edPan.setText("ABCDE12345")
        otpScreen.binding.edAadhaar.setText("234567890124")
        otpScreen.binding.btVerify.performClick()
        waitUntil { otpScreen.binding.tvPanError.visibility == android.view.View.VISIBLE }
        assertEquals("The PAN number format is invalid.", otpScreen.binding.tvPanError.text.toString())

        // The same screen is reused with a valid PAN to reach the OTP step.
        otpScreen.binding.edPan.setText("ABCDE1234F")
        otpScreen.binding.edAadhaar.setText("234567890124")
        otpScreen.binding.btVerify.performClick()
        waitUntil { otpScreen.binding.llOtp.visibility == android.view.View.VISIBLE }
        val otp = Regex("\\d{6}").find(AepsTestHelper.backend.lastSms(AepsTestHelper.agent.mobile))!!.value
        // Enters whichever of 000000 and 111111 differs from the real OTP, so the code is wrong in
        // every case.
        otpScreen.binding.edOtp.setText(if (otp == "000000") "111111" else "000000")
        otpScreen.binding.btVerify.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        // A refused OTP must not start the biometric screen.
        assertEquals(null, shadowOf(otpScreen).nextStartedActivity)
    }

    @Test
    fun twoFactorAuthentication() {
        shadowOf(list).clickMenuItem(R.id.action_2fa)
        val screen = next(list, TwoFactorAuthV4::class.java)
        screen.binding.edAadhaar.setText("234567890124")
        // Choosing the Aadhaar radio selects the Aadhaar Pay service, which the toast and the
        // backend key below confirm.
        screen.binding.radiobuttonAadhaar.performClick()
        pickDevice(screen.binding.rlDevice)
        screen.binding.btProceed.performClick()
        capture(screen, true)
        // The screen finishes itself once the backend accepts the capture.
        waitUntil { screen.isFinishing }
        assertEquals("Two factor authentication completed for Aadhaar Pay", ShadowToast.getTextOfLatestToast())
        // The backend keys two-factor records by agent mobile plus a service suffix; "/AP" goes
        // with the Aadhaar Pay toast above.
        assertTrue(AepsApi.state(AepsTestHelper.backend).twoFactor.containsKey(AepsTestHelper.agent.mobile + "/AP"))
    }
}
