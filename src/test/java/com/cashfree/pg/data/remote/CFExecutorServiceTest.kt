package com.cashfree.pg.data.remote

import android.util.Base64
import app.async.AesCipher
import backend.Backend
import com.cashfree.pg.data.remote.api.APIErrorListener
import com.cashfree.pg.data.remote.api.APISuccessListener
import com.rentetix.aeps.EncryptedStoreHelper
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** R14: CFExecutorService posts a form (the SDK's AES json_data) and answers on the main thread. */
@RunWith(RobolectricTestRunner::class)
class CFExecutorServiceTest {
    private var success: String? = null
    private var error: String? = null
    /**
     * Each listener keeps the raw body, and the tests check which of the two fields got set.
     */
    private val onSuccess = APISuccessListener { success = it }
    private val onError = APIErrorListener { error = it }

    @Before
    fun setUp() {
        // Both tests share one backend, reset before each so earlier orders don't carry over
        // between tests.
        Backend.start().reset()
    }

    private fun order(id: String, amount: String): Map<String, String> {
        // The key is read from the app's encrypted store, and toByteArray() gives its UTF-8 bytes.
        // AES only takes 16, 24 or 32 byte keys, so any other length fails inside encrypt, not
        // here.
        val key = SecretKeySpec(EncryptedStoreHelper(RuntimeEnvironment.getApplication()).loadKey().toByteArray(), "AES")
        val json = JSONObject().put("order_id", id).put("order_amount", amount).toString()
        // Base64.DEFAULT wraps lines every 76 characters, so the receiving side must accept line
        // breaks.
        return mapOf("json_data" to Base64.encodeToString(AesCipher.encrypt(json, key), Base64.DEFAULT))
    }

    private fun awaitAnswer() {
        // Answers are posted to the main thread, so the main looper has to be idled or no listener
        // runs. After 20 s both fields stay null and the caller's `!!` fails.
        val end = System.currentTimeMillis() + 20_000
        while (success == null && error == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun postsTheEncryptedFormAndCallsTheSuccessListener() {
        CFExecutorService.getInstance().executePostRequest("https://payments.example/pg/orders", mapOf(), order("ord-1", "250.50"), onSuccess, onError)
        awaitAnswer()
        val answer = JSONObject(success!!)
        assertEquals("ord-1", answer.getString("order_id"))
        assertEquals("250.50", answer.getString("order_amount"))
        assertNull(error)
    }

    @Test
    fun aRefusedPostReachesTheErrorListenerWithItsBody() {
        CFExecutorService.getInstance().executePostRequest("https://payments.example/pg/orders", mapOf(), order("ord-2", "10"), onSuccess, onError)
        awaitAnswer()
        // Cleared so the second wait lasts until the second reply instead of returning at once.
        success = null
        // The same order id again: the server refuses it (409) with a body naming why.
        CFExecutorService.getInstance().executePostRequest("https://payments.example/pg/orders", mapOf(), order("ord-2", "10"), onSuccess, onError)
        awaitAnswer()
        assertNull(success)
        assertEquals("order exists", JSONObject(error!!).getString("message"))
    }
}
