/*
 * Restarts an animation whenever it ends, so it loops for as long as mCanceled stays false.
 */
package com.brinevel.app.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class StartAnimationListener : AnimatorListenerAdapter() {
    private var mCanceled = false
    override fun onAnimationEnd(animation: Animator) {
        if (!mCanceled) {
            animation.start()
        }
    }
}
