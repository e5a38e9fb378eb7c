package com.brinevel.app.MoneyTransferNewV1

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import com.brinevel.app.R
import com.brinevel.app.databinding.CustomAlertDialogForProgressbarBinding

/** The app's busy dialog: a rotating image shown while a request runs. */
class CustomeProgressBar(context: Context) {
    private val dialog = Dialog(context)
    private val binding = CustomAlertDialogForProgressbarBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.setContentView(binding.root)
        // Not cancellable. Only mDismissDialog closes it, so every show needs a matching dismiss.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun mShowDialog() {
        // Restarted on each show, because dismiss clears the animation.
        binding.ivRotate.startAnimation(AnimationUtils.loadAnimation(dialog.context, R.anim.rotate_animation))
        dialog.show()
    }

    fun mDismissDialog() {
        binding.ivRotate.clearAnimation()
        // Calling this with nothing showing only stops the animation.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
