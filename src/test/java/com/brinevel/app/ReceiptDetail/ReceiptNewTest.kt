package com.brinevel.app.ReceiptDetail

import android.view.ViewGroup
import com.brinevel.app.databinding.ActivityReceiptNewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job B16: ReceiptNew opens and shows its receipt layout (every view of its binding). */
@RunWith(RobolectricTestRunner::class)
class ReceiptNewTest {
    @Test
    fun receiptNewOpensWithItsLayout() {
        val activity = Robolectric.buildActivity(ReceiptNew::class.java).setup().get()
        // The first child of the content view is the root of the layout the activity set.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // bind throws if any view of the binding is missing from that root, so this one call
        // checks them all.
        assertEquals("Share Receipt", ActivityReceiptNewBinding.bind(root).buttonDownload.text.toString())
    }
}
