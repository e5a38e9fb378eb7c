package app.async

import android.content.Context
import com.brinevel.app.DetectConnection

/** The SDK's name for the app's connectivity check; the screens call it under three names. */
object NetworkUtils {
    @JvmStatic
    fun isConnected(context: Context) = DetectConnection.checkInternetConnection(context)

    /**
     * All three names run the same check. Change only isConnected to keep them in step.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context) = isConnected(context)

    @JvmStatic
    fun isOnline(context: Context) = isConnected(context)
}
