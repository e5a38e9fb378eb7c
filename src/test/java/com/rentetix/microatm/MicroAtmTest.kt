package com.rentetix.microatm

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MicroAtmTest {
    @Test
    fun aTileRunsOnTheCardDeviceAndReturnsItsResultToTheCaller() {
        val request = Intent().putExtra("remark", "matm").putExtra("mobile", "9876543210").putExtra("outlet_id", "OUT7")
        val menu = Robolectric.buildActivity(AllServices::class.java, request).setup().get()

        menu.findViewById<LinearLayout>(R.id.ll_enquiry).performClick()
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(ATMFingPay::class.java.name, started.intent.component!!.className)
        assertEquals(4, started.intent.getIntExtra("type", 0))
        assertEquals("OUT7", started.intent.getStringExtra("outlet_id"))

        val device = Robolectric.buildActivity(ATMFingPay::class.java, started.intent).setup().get()
        val answer = shadowOf(device)
        shadowOf(menu).receiveResult(started.intent, answer.resultCode, answer.resultIntent)

        assertTrue(menu.isFinishing)
        assertEquals(1421, shadowOf(menu).resultCode)
        assertEquals("9876543210", shadowOf(menu).resultIntent.getStringExtra("mobile"))
        assertEquals(Activity.RESULT_OK, answer.resultCode)
    }
}
