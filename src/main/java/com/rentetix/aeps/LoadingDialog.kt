/*
 * Builds, once, a progress dialog that the user cannot cancel, with a transparent window around a
 * custom layout whose image spins. The show method starts the rotation and then shows the dialog.
 * The dismiss method closes the dialog only if it is showing, so repeated calls do nothing.
 */
package com.rentetix.aeps

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView

class LoadingDialog(private val context: Context) {
    private val dialog: AlertDialog
    lateinit var iv_rotate: ImageView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.custom_alert_dialog_for_progressbar, null)
        iv_rotate = dialogView.findViewById(R.id.iv_rotate)
        val builder = AlertDialog.Builder(context)
        // Back presses and outside taps cannot close it; only dismiss() does.
        builder.setCancelable(false)
        builder.setView(dialogView)
        dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun show() {
        // The animation is loaded afresh on each show, so the spin restarts every time.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
        iv_rotate.startAnimation(animation)
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
