package com.brinevel.app

import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startCreatesMyAppWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        // Only a Hilt-generated application implements this holder, so this cast fails at once
        // when MyApp is not set up for Hilt.
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is MyApp_HiltComponents.SingletonC)
    }
}
