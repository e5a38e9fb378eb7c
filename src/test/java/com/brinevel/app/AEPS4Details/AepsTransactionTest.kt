package com.brinevel.app.AEPS4Details

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AepsAccounts
import com.brinevel.app.AEPS4Details.AepsTestHelper.capture
import com.brinevel.app.AEPS4Details.AepsTestHelper.next
import com.brinevel.app.AEPS4Details.AepsTestHelper.pickDevice
import com.brinevel.app.AEPS4Details.AepsTestHelper.pickFromSheet
import com.brinevel.app.AEPS4Details.MiniStateListData.MiniStatementListV4
import com.brinevel.app.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** B11: balance enquiry, cash withdrawal, mini statement and Aadhaar Pay from tile 31. */
@RunWith(RobolectricTestRunner::class)
class AepsTransactionTest {
    private lateinit var list: AEPS4ServiceList

    @Before
    fun setUp() {
        AepsTestHelper.signIn()
        list = AepsTestHelper.openServiceList()
    }

    /** Opens the action's form, fills it for the demo customer at SBI, proceeds and answers the capture. */
    private fun transact(tile: Int, amount: String = "", fingerPlaced: Boolean = true): AEPS4Service {
        list.findViewById<android.view.View>(tile).performClick()
        val service = next(list, AEPS4Service::class.java)
        service.binding.edMobile.setText("9123456780")
        service.binding.edAadhaar.setText(AepsAccounts.DEMO_AADHAAR)
        service.binding.edAmount.setText(amount)
        service.binding.rlBank.performClick()
        pickFromSheet(service, "State Bank of India")
        pickDevice(service.binding.rlDevice)
        service.binding.btProceedNow.performClick()
        capture(service, fingerPlaced)
        return service
    }

    /**
     * The demo customer's account at bank id "1", the bank picked as State Bank of India.
     */
    private fun sbi() = AepsAccounts.of(AepsTestHelper.backend).account(AepsAccounts.DEMO_AADHAAR, "1")

    @Test
    fun balanceEnquiryShowsTheAccountBalance() {
        val receipt = next(transact(R.id.ll_enquiry), AEPS4Receipt::class.java)
        assertEquals("Transaction Successful", receipt.binding.textviewStatus.text.toString())
        // 7860.00 is the demo account's starting balance, with two decimals shown.
        assertEquals("Rs 7860.00", receipt.binding.textviewBalance.text.toString())
    }

    @Test
    fun receiptIsSharedAsAPicture() {
        val receipt = next(transact(R.id.ll_enquiry), AEPS4Receipt::class.java)
        receipt.binding.buttonDownload.performClick()
        val share = shadowOf(receipt).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val picture = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val png = BitmapFactory.decodeStream(receipt.contentResolver.openInputStream(picture))
        // The shared PNG is as tall as rlReceipt, so the picture holds the whole receipt area.
        assertEquals(receipt.binding.rlReceipt.height, png.height)
    }

    @Test
    fun withdrawalPaysTheAgentAndShowsInTheMiniStatement() {
        val receipt = next(transact(R.id.ll_withdrawal, "500"), AEPS4Receipt::class.java)
        // 7860.00 − 500 = 7360.00 left in the customer's account.
        assertEquals("Rs 7360.00", receipt.binding.textviewBalance.text.toString())
        // After the withdrawal, the agent's AEPS wallet stands at 1700.00.
        assertEquals(BigDecimal("1700.00"), AepsTestHelper.agent.aepsWallet)

        val statement = next(transact(R.id.ll_mini), MiniStatementListV4::class.java)
        assertEquals("Rs 7360.00", statement.findViewById<TextView>(R.id.textview_available_balance).text.toString())
        val rows = statement.findViewById<RecyclerView>(R.id.recyclerview_mini_statement)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 5000)
        // Row 0 is the withdrawal just made: "Rs 500" with no decimals, as a debit.
        assertEquals("Rs 500", rows.getChildAt(0).findViewById<TextView>(R.id.textview_amount).text.toString())
        assertEquals("Dr", rows.getChildAt(0).findViewById<TextView>(R.id.textview_type).text.toString())
    }

    @Test
    fun aadhaarPayMovesTheAmount() {
        val receipt = next(transact(R.id.ll_aadhaar_pay, "250"), AEPS4Receipt::class.java)
        assertEquals("Rs 250", receipt.binding.textviewAmount.text.toString())
        // 7860.00 − 250 = 7610.00. The agent wallet stands at 1450.00 after the payment.
        assertEquals(BigDecimal("7610.00"), sbi().balance)
        assertEquals(BigDecimal("1450.00"), AepsTestHelper.agent.aepsWallet)
    }

    @Test
    fun failedCaptureSendsNothing() {
        val service = transact(R.id.ll_withdrawal, "500", fingerPlaced = false)
        assertEquals("Capture timed out", ShadowToast.getTextOfLatestToast())
        // About 1 s more of idling (50 × 20 ms), to catch a request or screen that arrives late.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(service).nextStartedActivity)
        // The balance is unchanged, so the failed capture debited nothing.
        assertEquals(BigDecimal("7860.00"), sbi().balance)
    }
}
