package com.brinevel.app

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The signed-in agent's session: the API token, the agent's details and the services list that the
 * login answer carries, and single values that screens keep ("favourite", "outlet_id", ...).
 */
class SharePrefManager private constructor(context: Context) {
    /**
     * The application context is used, so a wrapper never holds on to an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Stores the session from the login confirmation: token, the agent's fields and the services JSON array. */
    fun mSaveLogin(token: String, user: JSONObject, services: String) {
        // Missing fields are stored as "", and a missing role_id as 0. apply() writes in the
        // background.
        prefs.edit()
            .putString("api_token", token)
            .putString("username", user.optString("mobile"))
            .putString("first_name", user.optString("first_name"))
            .putString("last_name", user.optString("last_name"))
            .putString("email", user.optString("email"))
            .putInt("role_id", user.optInt("role_id"))
            // read with mGetSingleData: "1" sends service 18 to NewV4, "1" asks V1Old's transfer for the PIN
            .putString("bank_transfer_otp_based", user.optString("bank_transfer_otp_based"))
            .putString("transaction_pin", user.optString("transaction_pin"))
            .putString("services", services)
            .apply()
    }

    fun mGetApiToken(): String = prefs.getString("api_token", "")!!

    fun mGetUsername(): String = prefs.getString("username", "")!!

    fun mGetFirstName(): String = prefs.getString("first_name", "")!!

    fun mGetLastName(): String = prefs.getString("last_name", "")!!

    fun mGetEmail(): String = prefs.getString("email", "")!!

    fun mGetRoleId(): Int = prefs.getInt("role_id", 0)

    /**
     * The default is "[]", so an absent list still reads as a valid JSON array.
     */
    fun mGetServices(): String = prefs.getString("services", "[]")!!

    fun mSaveSingleData(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun mGetSingleData(key: String): String = prefs.getString(key, "")!!

    /** Signs out: forgets the session and every stored value. */
    fun mLogout() {
        // This also clears single values such as "favourite" and "outlet_id", not only the
        // session.
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "brinevel_session"

        /**
         * Each call builds a new wrapper, but all of them share one file. A null context throws.
         */
        @JvmStatic
        fun getInstance(context: Context?): SharePrefManager = SharePrefManager(context!!)
    }
}
