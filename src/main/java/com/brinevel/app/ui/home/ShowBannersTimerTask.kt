/*
 * Runs on the Timer's thread but posts the update Runnable to the Handler's thread.
 */
package com.brinevel.app.ui.home

import android.os.Handler

import java.util.TimerTask

internal class ShowBannersTimerTask(private val handler: Handler, private val update: Runnable) :
    TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
