/*
 * Hilt root application; the annotation names Application as its base class.
 */
package com.brinevel.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
    }
}
