package com.brinevel.app.SendMoneyDetails

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.brinevel.app.R
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job B14: service 28 opens QRCodeReaderActivity, whose scan hands the number to Wallet_To_Wallet, which shows it. */
@RunWith(RobolectricTestRunner::class)
class WalletToWalletScanTest {
    @Test
    fun scannedNumberIsHandedToWalletToWallet() {
        val app = RuntimeEnvironment.getApplication()
        // The reader screen is set up with a camera feature present on the device.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val reader = Robolectric.buildActivity(QRCodeReaderActivity::class.java,
            Intent(app, QRCodeReaderActivity::class.java).putExtra("service_name", "Wallet to Wallet")).setup().get()
        // The camera library hands its listener the decoded text.
        val listener = QRCodeReaderView::class.java.getDeclaredField("mOnQRCodeReadListener").apply { isAccessible = true }
        (listener.get(reader.findViewById(R.id.qrdecoderview)) as QRCodeReaderView.OnQRCodeReadListener)
            .onQRCodeRead("9812345678", arrayOf())

        // Nothing is idled after the listener call; handing on the number and finishing the reader
        // both happen inside it.
        val next = shadowOf(reader).nextStartedActivity
        assertEquals(Wallet_To_Wallet::class.java.name, next.component!!.className)
        assertEquals("9812345678", next.getStringExtra("number"))
        assertEquals("Wallet to Wallet", next.getStringExtra("service_name"))
        assertTrue(reader.isFinishing)
        // The Wallet_To_Wallet screen is built from the very intent the reader started, so it
        // shows exactly the extras that were handed over.
        val wallet = Robolectric.buildActivity(Wallet_To_Wallet::class.java, next).setup().get()
        assertEquals("9812345678", wallet.findViewById<TextView>(R.id.textview_number).text.toString())
        assertEquals("Wallet to Wallet", wallet.findViewById<TextView>(R.id.textview_service_name).text.toString())
    }
}
