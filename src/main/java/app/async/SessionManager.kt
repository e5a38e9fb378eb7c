package app.async

import android.content.Context

/** The SDK login's session (LoginV3): its token and the signed-in user's mobile number and name. */
class SessionManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("sdk_session", Context.MODE_PRIVATE)

    /**
     * A missing key reads as "", so a cleared session gives an empty token rather than null.
     */
    val token: String get() = prefs.getString("token", "")!!

    val loggedInUser: String get() = prefs.getString("name", "")!!

    fun fetchUserName() = loggedInUser

    fun saveToken(token: String) = prefs.edit().putString("token", token).apply()

    fun setMobileNumber(mobileNumber: String) = prefs.edit().putString("mobile_number", mobileNumber).apply()

    fun setName(name: String) = prefs.edit().putString("name", name).apply()

    fun clearSession() = prefs.edit().clear().apply()

    fun logout() = clearSession()

    companion object {
        // Not a singleton. Every instance uses the same "sdk_session" preferences, so each one
        // sees the others' writes.
        @JvmStatic
        fun getInstance(context: Context) = SessionManager(context)
    }
}
