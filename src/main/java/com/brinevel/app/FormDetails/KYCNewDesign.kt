package com.brinevel.app.FormDetails

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/** The KYC form screen; the beneficiary lists use its permission check before opening their add screens. */
class KYCNewDesign : AppCompatActivity() {
    companion object {
        /** True when every one of the permissions is granted. */
        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
