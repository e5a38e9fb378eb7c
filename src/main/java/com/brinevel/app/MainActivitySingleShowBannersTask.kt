/*
 * On each timer tick, posts the update Runnable to the handler, so the Runnable runs on the
 * handler's thread.
 */
package com.brinevel.app

import android.os.Handler
import java.util.TimerTask

class MainActivitySingleShowBannersTask(
    val handler: Handler,
    val update: Runnable
) : TimerTask() {

    override fun run() {
        handler.post(update)
    }
}
