package com.brinevel.app.LoginDetails

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import backend.Backend
import com.brinevel.app.R
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from its launcher against the backend stand-in and writes a picture of the first
 * screen to target/first-screen.png (README: mvn -B test -Dtest=FirstScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FirstScreenTest {
    @Before
    fun setUp() {
        // Reset so the first screen starts from the same backend state every run.
        Backend.start().reset()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun launcherShowsTheLoginScreenAndWritesItsPicture() {
        val context = RuntimeEnvironment.getApplication()
        // Reads the launcher from the manifest, so the test follows whatever activity the manifest
        // names.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // visible() attaches the window, so the decor view gets a size and can be drawn.
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        assertEquals(Login::class.java, activity.javaClass)
        assertTrue(activity.findViewById<View>(R.id.button_login).isShown)

        val decor = activity.window.decorView
        // The qualifiers give 360x640 dp at xhdpi (2x), so the picture is 720x1280 px.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Relative to the working directory; target must already exist.
        val file = File("target/first-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }
}
